/*
 * Checks the My favourites screen against the collection table, whose rows carry a type (1 goods,
 * 2 shops, 3 doctors, 4 hospitals) and a userId. Each tab is a fragment with its own
 * recyclerview03, found by listed or by its type argument, and every list count is compared with
 * mine(type) for user 1. Cases delete rows in edit mode, add a ware from its own page, open a held
 * ware, unfavourite a doctor and a hospital from their pages, and check that the list reloads from
 * the result handed back. The table is shared across cases, so a case that needs the seeded rows
 * calls Backend.reset() first.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MyCollectionActivity;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.fragment.ClinicCollectFragment;
import com.quaranix.sizu.xianglekang.fragment.CommodityFragment;
import com.quaranix.sizu.xianglekang.fragment.ShopFragment;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J10: my favourites: goods, shops, doctors, hospitals. */
public class J10FavouritesTest extends AccountJobTest {

    @Test
    public void myFavouriteGoodsAndShopsComeFromTheServerAndGoWhenDeleted() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        MyCollectionActivity favourites = open(main, myTab(main).findViewById(R.id.mykangle_linear_01), MyCollectionActivity.class);
        assertEquals("我的收藏", ((TextView) favourites.findViewById(R.id.main_title)).getText().toString());
        assertEquals(View.GONE, favourites.findViewById(R.id.imageView_make).getVisibility()); // no dead buttons
        assertEquals(View.GONE, favourites.findViewById(R.id.title_return).getVisibility());
        RecyclerView goods = listed(favourites, CommodityFragment.class), shops = listed(favourites, ShopFragment.class);
        // Counted before anything is deleted, so each deletion can be checked as exactly one
        // fewer.
        int myGoods = mine(1), myShops = mine(2);
        assertEquals(myGoods, goods.getAdapter().getItemCount());
        assertEquals(myShops, shops.getAdapter().getItemCount());
        // A row shorter than half the window means the shop's stars did not wrap onto extra lines.
        org.junit.Assert.assertTrue(shops.getChildAt(0).getHeight() < favourites.getWindow().getDecorView().getHeight() / 2); // a shop's stars stand in one row
        assertEquals("3", J12FindDoctorTest.text(shops, 0, R.id.tv_scoreAvg)); // 仁心药店's one score, as its storefront reads it (J29)
        // "edit" shows each row's delete button and 完成; deleting asks first, then the server and the list lose the row
        assertEquals(View.GONE, favourites.findViewById(R.id.tv_complete).getVisibility());
        // Edit mode shows each row's delete button and the done label, which delete() relies on.
        click(favourites.findViewById(R.id.im_info));
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.tv_complete).getVisibility());
        delete(goods);
        delete(shops);
        assertEquals(myGoods - 1, mine(1));
        assertEquals(myShops - 1, mine(2));
        // The lists have to drop the deleted rows without being reopened.
        assertEquals(mine(1), goods.getAdapter().getItemCount());
        assertEquals(mine(2), shops.getAdapter().getItemCount());
    }

    @Test
    public void aWareFavouritedOnItsPageShowsUnderGoodsAlone() throws Exception {
        signIn();
        // Opens the product page for ware id 2 directly, with the id as its intent extra.
        Activity product = Robolectric.buildActivity(Business_Product_DetailsActivity.class, new Intent(App.context, Business_Product_DetailsActivity.class).putExtra("id", 2)).setup().get();
        settle();
        click(product.findViewById(R.id.linear_shoucang));
        MyCollectionActivity favourites = favouritesAt(0);
        RecyclerView goods = listed(favourites, CommodityFragment.class);
        // A newly favourited ware is expected to be the last row of the goods list.
        int last = goods.getAdapter().getItemCount() - 1;
        assertEquals("阿莫西林胶囊 ¥15.5", J12FindDoctorTest.text(goods, last, R.id.Commodity_name) + " " + J12FindDoctorTest.text(goods, last, R.id.Commodity_price));
        assertEquals(mine(1), goods.getAdapter().getItemCount());
        assertEquals(mine(2), listed(favourites, ShopFragment.class).getAdapter().getItemCount());
        ((TabLayout) favourites.findViewById(R.id.kanglecirec_tab)).getTabAt(3).select(); // lays out 专属医生 and 医院
        settle();
        for (Fragment f : favourites.getSupportFragmentManager().getFragments())
            if (f instanceof ClinicCollectFragment) assertEquals(mine(f.getArguments().getInt("type")), ((RecyclerView) f.getView().findViewById(R.id.recyclerview03)).getAdapter().getItemCount());
    }

    @Test
    public void aHeldWareOpensFromMyFavouritesAsHeldAndLeavesThemThere() throws Exception {
        // Other cases delete seeded rows, so the table is reset to have the first ware back.
        Backend.reset(); // the seeded favourites, whichever the other cases have deleted
        MyCollectionActivity favourites = favouritesAt(0);
        RecyclerView goods = listed(favourites, CommodityFragment.class);
        int myGoods = mine(1);
        assertEquals("复方丹参片", J12FindDoctorTest.text(goods, 0, R.id.Commodity_name));
        // Taps the first row, whose product page is started as a new activity.
        Lists.tap(goods, 0, 0);
        settle();
        // The product page is built from the intent the list tried to start, because Robolectric
        // does not launch it on its own.
        Activity product = Robolectric.buildActivity(Business_Product_DetailsActivity.class, shadowOf(favourites).getNextStartedActivity()).setup().get();
        settle();
        TextView favourite = product.findViewById(R.id.tv_shoucang);
        assertEquals("已收藏", favourite.getText().toString());
        click(product.findViewById(R.id.linear_shoucang));
        assertEquals("收藏", favourite.getText().toString());
        // One tap toggles the ware off, so the count drops by one and no row is added.
        assertEquals(myGoods - 1, mine(1)); // that one favourite gone, none added
    }

    @Test
    public void aDoctorUnfavouritedOnHisPageLeavesMyFavourites() throws Exception {
        MyCollectionActivity favourites = favouritesAt(2);
        RecyclerView doctors = listed(favourites, ClinicCollectFragment.class);
        int myDoctors = mine(3);
        assertEquals(myDoctors, doctors.getAdapter().getItemCount());
        // The doctor page is started for a result, which is how the list learns to reload.
        Activity doctor = open(favourites, J12FindDoctorTest.item(doctors, 0).findViewById(R.id.root), HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
        TextView favourite = doctor.findViewById(R.id.btn_doctorgetbyid_jiankangquan);
        assertEquals("已收藏", favourite.getText().toString());
        click(favourite);
        assertEquals(myDoctors - 1, mine(3));
        // back on the list, the doctor page's answer reloads it
        shadowOf(favourites).receiveResult(shadowOf(favourites).peekNextStartedActivityForResult().intent, shadowOf(doctor).getResultCode(), shadowOf(doctor).getResultIntent());
        settle();
        assertEquals(mine(3), doctors.getAdapter().getItemCount());
    }

    @Test
    public void theLastHospitalUnfavouritedLeavesAnEmptyList() throws Exception {
        MyCollectionActivity favourites = favouritesAt(3);
        // Stays null if no clinic fragment has type 4, and the count check below then fails.
        RecyclerView hospitals = null;
        for (Fragment f : favourites.getSupportFragmentManager().getFragments())
            if (f instanceof ClinicCollectFragment && f.getArguments().getInt("type") == 4) hospitals = f.getView().findViewById(R.id.recyclerview03);
        // The seed holds exactly one hospital favourite for user 1, so removing it must leave an
        // empty list.
        assertEquals(1, mine(4));
        assertEquals(1, hospitals.getAdapter().getItemCount());
        click(J12FindDoctorTest.item(hospitals, 0).findViewById(R.id.root));
        Intent opened = shadowOf(favourites).peekNextStartedActivityForResult().intent;
        // Built from the intent the tap started, so the page gets the same hospital.
        ActivityController<NonShopInstitutionActivity> page = Robolectric.buildActivity(NonShopInstitutionActivity.class, opened).setup();
        Lists.run(3000); // the page's timer never lets the looper fall quiet
        // The menu's right button toggles the favourite off on the server.
        Lists.click(page.get().findViewById(R.id.menuRight));
        assertEquals(0, mine(4));
        page.pause().stop(); // the timer stops while the page is hidden
        // The page's result goes back to the list, which then reloads with no rows.
        shadowOf(favourites).receiveResult(opened, shadowOf(page.get()).getResultCode(), shadowOf(page.get()).getResultIntent());
        settle();
        assertEquals(0, hospitals.getAdapter().getItemCount());
    }

    /**
     * Taps the first row's delete button, then confirms the dialog it opens; the row only goes
     * after the confirmation.
     */
    private static void delete(RecyclerView list) throws InterruptedException {
        Lists.tap(list, 0, R.id.item_delete);
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
    }

    /** The seeded user's favourites, opened from the My tab, on one page (2 doctors, 3 hospitals). */
    private static MyCollectionActivity favouritesAt(int tab) throws InterruptedException {
        // Signs in as the seeded user and walks from the My tab, so each case starts on a fresh
        // screen.
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        MyCollectionActivity favourites = open(main, myTab(main).findViewById(R.id.mykangle_linear_01), MyCollectionActivity.class);
        ((TabLayout) favourites.findViewById(R.id.kanglecirec_tab)).getTabAt(tab).select();
        settle();
        return favourites;
    }

    /**
     * Returns the list of the first fragment of the given class; it fails the test if that
     * fragment is not attached.
     */
    private static RecyclerView listed(MyCollectionActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerview03);
        throw new AssertionError(page + " not shown");
    }

    /** The seeded user's favourites of one type (1 goods, 2 shops, 3 doctors, 4 hospitals). */
    private static int mine(int type) {
        // Counts rows of the given type whose userId is 1, read live each time, so it reflects
        // every deletion and addition made so far.
        int n = 0;
        for (JsonElement e : Backend.store().table("collection"))
            if (e.getAsJsonObject().get("type").getAsInt() == type && e.getAsJsonObject().get("userId").getAsInt() == 1) n++;
        return n;
    }
}
