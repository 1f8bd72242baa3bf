/*
 * Exercises the home tab of MainActivity: news list, member count, search entry, banner,
 * department tabs and two entries that depend on the account. Each test opens the app on the home
 * tab and reads its views from the fragment tagged One, and where it can it takes the expected
 * values from the Backend store. The department test first grants location permission and feeds
 * GPS fixes, because those tabs are filled only after a location answer. The last test signs in
 * after the app has opened, so the tab must pick up the account on resume.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MainTwoSearchActivity;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.activity.guid.BaoxiaoGuidActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** J2: the home tab reaches the services: search, news, banners, the plan's member count. */
public class J02HomeTest extends AccountJobTest {

    @Test
    public void homeShowsTheServersNewsAndMemberCountAndOpensTheSearch() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_shouye_layout);
        // The membership request must not be reported by Backend.sentInClear.
        assertFalse(Backend.sentInClear("/api/mutual-help/main/data")); // the membership data, asked for with the user's token
        View home = tab(main, "One").getView();
        RecyclerView news = home.findViewById(R.id.RecyclerView_information);
        assertEquals(Backend.store().table("healthInformation").size(), news.getAdapter().getItemCount()); // a row per article
        assertEquals("1", ((TextView) home.findViewById(R.id.tvPeopleCount)).getText().toString());
        // Row 1's title is compared with the opened article's title, so the tap has to open that
        // row's article and not just any article.
        String title = J12FindDoctorTest.text(news, 1, R.id.tvConvert1);
        assertEquals("高血压患者的日常饮食", title);
        HomepageKanglezixunActivity article = open(main, J12FindDoctorTest.item(news, 1), HomepageKanglezixunActivity.class);
        assertEquals(title, J13DoctorProfileTest.text(article, R.id.tv_info_title)); // the row is the article it opens

        open(main, home.findViewById(R.id.edit_tv_search_white1), MainTwoSearchActivity.class);
    }

    @Test
    public void theFirstBannerOpensItsPage() throws Exception {
        // No sign-in here: the banner works without an account.
        MainActivity main = openApp(R.id.daohanglan_shouye_layout);
        // The banner view's first child is its ViewPager, and that pager's first page is tapped.
        ViewPager pages = (ViewPager) ((ViewGroup) tab(main, "One").getView().findViewById(R.id.banner)).getChildAt(0);
        WebViewActivityxlk page = open(main, pages.getChildAt(0), WebViewActivityxlk.class);
        assertEquals(Backend.store().table("banner").get(0).getAsJsonObject().get("name").getAsString(), ((TextView) page.findViewById(R.id.textView_name)).getText().toString()); // the banner record it opens
    }

    @Test
    public void departmentTabsShowTheirDoctorsOnceThePhoneIsLocated() throws Exception {
        signIn();
        Gps.allow();
        MainActivity main = openApp(R.id.daohanglan_shouye_layout);
        // Runs the main looper for 5000 ms of clock time, with a GPS fix every 100 ms while the
        // app asks for one.
        Gps.at(39.9087, 116.3975, 5000); // the tabs come after the location's answer
        settle();
        View home = tab(main, "One").getView();
        ViewPager departments = home.findViewById(R.id.viewPager);
        assertEquals(3, departments.getAdapter().getCount());
        assertEquals("内科", departments.getAdapter().getPageTitle(0).toString());
        // findViewById on the pager searches its page views and returns the first doctor list it
        // finds.
        RecyclerView doctors = departments.findViewById(R.id.recyclerViewGoods);
        assertEquals(3, doctors.getAdapter().getItemCount());
        assertEquals("郑洁", J12FindDoctorTest.text(doctors, 0, R.id.tvDoctorName));
    }

    @Test
    public void servicesThatNeedAnAccountSendASignedOutUserToLogIn() throws Exception {
        MainActivity main = openApp(R.id.daohanglan_shouye_layout);
        View home = tab(main, "One").getView();
        // Signed out, this entry must start LandActivity.
        open(main, home.findViewById(R.id.llSeeDoctor), LandActivity.class);
    }

    @Test
    public void theClaimEntryOfAUserWhoSignedInAfterTheAppOpenedChecksTheMembershipFirst() throws Exception {
        // Consent is stored so MainActivity starts without the dialog, and the sign-in comes only
        // after setup.
        com.blankj.utilcode.util.SPUtils.getInstance().put("xieyi", true);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup(); // signed out: the home loads no membership data
        settle();
        signIn();
        // pause then resume plays the return from the sign-in screen, giving the tab its chance to
        // load the membership data before the claim entry is tapped.
        app.pause().resume(); // back from the sign-in screen
        settle();
        click(tab(app.get(), "One").getView().findViewById(R.id.llWybx)); // 我要报销
        assertFalse(Backend.sentInClear("/api/mutual-help/main/data"));
        // The next started activity must be the claim guide, after the membership request went out
        // without being reported by Backend.sentInClear.
        assertEquals(BaoxiaoGuidActivity.class.getName(), shadowOf(app.get()).getNextStartedActivity().getComponent().getClassName()); // a member's claim guide
    }
}
