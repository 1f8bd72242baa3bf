/*
 * Opens a pharmacy storefront with a pharmacyId and type 5, and checks its header, the info tab's
 * web page, the in-store order dialog, and the rows that open product details. Each case keeps its
 * ActivityController so the screen can be taken down with pause, stop and destroy. The second and
 * third cases do this before asserting, after first reading every text and started intent they
 * need. Intents the storefront starts queue on its shadow and are read back in the order the
 * clicks happened.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: a pharmacy's storefront (opened as the nearby list opens a pharmacy, type 5) and an in-store order; J33: its promotion and recommended rows open their wares. */
public class J29StorefrontTest extends AppTest {

    @Test
    public void storefrontAndInStoreOrder() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearpharmacyShangjiadianpuHome.class)
                .putExtra("pharmacyId", 2).putExtra("type", 5);
        ActivityController<NearpharmacyShangjiadianpuHome> screen = Robolectric.buildActivity(NearpharmacyShangjiadianpuHome.class, intent).setup();
        NearpharmacyShangjiadianpuHome shop = screen.get();
        // The header fields are read only after Lists.run(3000).
        Lists.run(3000);
        assertEquals("仁心药店", J13DoctorProfileTest.text(shop, R.id.tv_pharmacygetMain_name));
        assertEquals("北京市海淀区中关村大街2号", J13DoctorProfileTest.text(shop, R.id.tv_pharmacygetMain_position));
        assertEquals("3星", J13DoctorProfileTest.text(shop, R.id.tv_pharmacygetMain_stars)); // the shop record's score, as its favourite row reads it (J10)

        // the 药店信息 tab: the page it loads shows the pharmacy's record
        TabLayout tabs = shop.findViewById(R.id.tl_pharmacygetMain);
        // Selecting tab 2 makes the pager create that tab's fragment, whose WebView is read below.
        tabs.getTabAt(2).select();
        Lists.run(1000);
        ViewPager pages = shop.findViewById(R.id.vp_pharmacygetMain);
        // The title check ties index 2 to the info tab before its page is fetched.
        assertEquals("药店信息", pages.getAdapter().getPageTitle(2).toString());
        WebView info = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView().findViewById(R.id.webviews);
        String url = shadowOf(info).getLastLoadedUrl();
        // Robolectric's WebView keeps the loaded URL without rendering it, so the page is fetched
        // over HTTP and its HTML searched instead.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) { // fetched as the page's browser does
            String html = page.body().string();
            for (String fact : new String[]{"仁心药店", "北京市海淀区中关村大街2号", "010-67020002", "08:30-21:00"})
                assertTrue(fact + " in " + html, html.contains(fact));
        }

        // The size before the order lets the check below require exactly one new row.
        int orders = Backend.store().table("v_vendor_venofflineorders").size();
        Lists.click(shop.findViewById(R.id.apply_deduction));
        // The order is placed only by the dialog's determine button, and the success toast and new
        // row follow from that click.
        Lists.click(ShadowDialog.getLatestDialog().findViewById(R.id.determine));
        assertEquals("申请成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(orders + 1, Backend.store().table("v_vendor_venofflineorders").size());
        assertFalse(Backend.sentInClear("/api/v/pass/vendor/venofflineorders/app/add")); // his id, phone and nickname
        // Tears the screen down so its work does not run into the next case.
        screen.pause().stop().destroy();
    }

    @Test
    public void shop1sPromotionOpensTheWareItShows() throws Exception {
        signIn();
        ActivityController<NearpharmacyShangjiadianpuHome> screen = Robolectric.buildActivity(NearpharmacyShangjiadianpuHome.class,
                new Intent(RuntimeEnvironment.getApplication(), NearpharmacyShangjiadianpuHome.class).putExtra("pharmacyId", 1).putExtra("type", 5)).setup();
        Lists.run(3000);
        // The address is read now, because the checks run after the screen is destroyed.
        String position = J13DoctorProfileTest.text(screen.get(), R.id.tv_pharmacygetMain_position);
        RecyclerView promotions = screen.get().findViewById(R.id.rv_shangjiadianpushouye_hengxiang);
        // The row text holds the name, a tab, then the format, so only the part before the tab is
        // compared later.
        String shown = J12FindDoctorTest.text(promotions, 0, R.id.tv_cutlist_title_1); // its name, then its format
        Lists.tap(promotions, 0, 0);
        // The promotion's intent is taken at once, before the later clicks queue theirs behind it.
        Intent promoted = shadowOf(screen.get()).getNextStartedActivity();
        // Fragment 0 holds the recommended list and fragment 1 holds all goods.
        RecyclerView recommended = screen.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        String named = J12FindDoctorTest.text(recommended, 1, R.id.tv_Commodity_name);
        J12FindDoctorTest.item(recommended, 1).findViewById(R.id.item_linear_flag).performClick();
        RecyclerView all = screen.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerview03); // 全部商品
        String listed = J12FindDoctorTest.text(all, 1, R.id.tv_cutlist_title_1);
        J12FindDoctorTest.item(all, 1).findViewById(R.id.ll_healthstore_cutlist).performClick();
        screen.pause().stop().destroy(); // its timer stopped before any check
        Activity ware = Robolectric.buildActivity(Business_Product_DetailsActivity.class, promoted).setup().get();
        // The queue now returns the recommended row's intent first, then the all-goods row's,
        // matching the click order.
        Activity opened = Robolectric.buildActivity(Business_Product_DetailsActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        Activity fromAll = Robolectric.buildActivity(Business_Product_DetailsActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        Lists.run(2000);
        // The recommended row's text is split on the tab and only the name is compared.
        assertEquals(named.split("\t")[0], J13DoctorProfileTest.text(opened, R.id.tv_waresgetWare_name_1)); // a recommended row opens the ware it names
        // The header shows the position stored on the pharmacy row with id 1.
        assertEquals(ShopTest.row("pharmacy", "id", 1).get("position").getAsString(), position); // the shop's one address
        assertEquals(shown.split("\t")[0], J13DoctorProfileTest.text(ware, R.id.tv_waresgetWare_name_1));
        assertEquals(listed, J13DoctorProfileTest.text(fromAll, R.id.tv_waresgetWare_name_1)); // so does a row of 全部商品
    }

    @Test
    public void aRecommendedPriceRoundsHalfUp() throws Exception {
        signIn();
        // The nearest double to 2.675 lies just below it, so "¥2.68" is only reached if the price
        // is rounded half up on its decimal value. The row is changed before the screen loads it.
        ShopTest.row("pharmacyMain", "id", 2).getAsJsonArray("flag").get(0).getAsJsonObject().addProperty("betterPrice", 2.675);
        ActivityController<NearpharmacyShangjiadianpuHome> screen = Robolectric.buildActivity(NearpharmacyShangjiadianpuHome.class,
                new Intent(RuntimeEnvironment.getApplication(), NearpharmacyShangjiadianpuHome.class).putExtra("pharmacyId", 2).putExtra("type", 5)).setup();
        Lists.run(3000);
        RecyclerView recommended = screen.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        String price = J12FindDoctorTest.text(recommended, 0, R.id.tv_Commodity_price);
        screen.pause().stop().destroy(); // its timer stopped before the check
        assertEquals("¥2.68", price);
    }
}
