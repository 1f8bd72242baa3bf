/*
 * Signs in and walks from the account screen's member cards to the shared-costs diary and the
 * health-credit screen, checking what each shows against rows in Backend's store. Most cases go in
 * the same order: sign in, start a screen, then reach the next screen by clicking a view on the
 * current one through open. After the diary is paged to another member, settle runs before any
 * list is read. Two cases instead start a screen on its own, one with a hand-built extra and one
 * with a bare fragment host. radar reads the chart's private entries by reflection, years gives an
 * age in completed years, and text reads a TextView's string.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyFamilyActivity;
import com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity03;
import com.quaranix.sizu.xianglekang.activity.YiHuzhuRijiActivity;
import com.quaranix.sizu.xianglekang.adapter.HuzhuJiluAdapter;
import com.quaranix.sizu.xianglekang.fragment.ViewPagerFragment;
import com.quaranix.sizu.xianglekang.myactivity.CreditHealthBranceActivity;
import com.quaranix.sizu.xianglekang.myactivity.HuzhuBaoxiaoGongshiDetialsNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.YiHuzhuRijiNewActivity;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountsBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.view.CustomRadarChart;

import org.junit.Test;

import backend.Backend;

/** J46 my cost-sharing diary and J47 my health-credit score, both opened from my member card. */
public class J46J47MemberCardTest extends MutualJobTest {

    @Test
    public void diaryShowsMySharesAndDays() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        YiHuzhuRijiNewActivity diary = open(account, card(account).findViewById(R.id.look_details), YiHuzhuRijiNewActivity.class);
        // The expected day count is rebuilt from the first m_member row's joinTime, read as epoch
        // milliseconds to match System.currentTimeMillis.
        long joined = Backend.store().table("m_member").get(0).getAsJsonObject().get("joinTime").getAsLong();
        // Integer division by the milliseconds in a day keeps whole days only: a joinTime 36 hours
        // back gives 129600000 / 86400000 = 1, shown as "1天".
        assertEquals((System.currentTimeMillis() - joined) / 86400000L + "天", text(diary, R.id.JodinDay));
        assertEquals("12.50元", text(diary, R.id.new_countMutualhelpMoney_Price));
        RecyclerView shares = diary.findViewById(R.id.Rv_buy_medical);
        assertEquals(2, shares.getAdapter().getItemCount()); // member 1's two shares
        // The second row (index 1) is clicked, and the claim screen it opens shows the claimant's
        // full name.
        HuzhuBaoxiaoGongshiDetialsNewActivity claim = open(diary, row(shares, 1), HuzhuBaoxiaoGongshiDetialsNewActivity.class); // 王*明's share opens his claim
        assertEquals("王小明", text(claim, R.id.head_user_name));
        // The claim screen carries its own total, 37.50, apart from the 12.50 shown on the diary.
        assertEquals("合计金额：￥37.50", text(claim, R.id.apply_detail_all_money));
        ((ViewPager) diary.findViewById(R.id.wodezhanghu_viewpager)).setCurrentItem(1); // 李四, member 2, has shared in none
        // settle lets the page change finish its work before the count is read.
        settle();
        // The RecyclerView reference taken earlier is read again, so the diary must refill this
        // same list when the page changes; a member with no shares leaves it empty.
        assertEquals(0, shares.getAdapter().getItemCount());
    }

    @Test
    public void swipingTheDiaryToAnotherMemberShowsHisRecordsOnce() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        // The diary is entered from the second card this time, so paging to index 0 is a real
        // change of member.
        YiHuzhuRijiNewActivity diary = open(account, card(account, "李四").findViewById(R.id.look_details), YiHuzhuRijiNewActivity.class);
        ((ViewPager) diary.findViewById(R.id.wodezhanghu_viewpager)).setCurrentItem(0); // to 张三, with his two records
        settle();
        // Exactly two: if the diary added the new member's records to the old ones, or loaded them
        // twice, the count would be higher.
        assertEquals(2, ((HuzhuJiluAdapter) ((RecyclerView) diary.findViewById(R.id.Rv)).getAdapter()).getData().size());
    }

    @Test
    public void aDiaryWithNoMembersClosesWithItsToast() throws Exception {
        signIn();
        // The bean carries code 200 with an empty member list, an answer that succeeded but found
        // no family.
        YiHuzhuRijiNewActivity diary = start(YiHuzhuRijiNewActivity.class, new Intent().putExtra("memberAccountsBean", new MemberAccountsBean(200, "请求成功", new java.util.ArrayList<>())));
        // isFinishing is already true right after start, so the screen ends itself during creation
        // when the list is empty.
        org.junit.Assert.assertTrue(diary.isFinishing());
        assertEquals("没有家人列表！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberCardPageIsMadeAgainWithItsScreen() throws Exception {
        // A one-member bean parsed from a minimal answer holding only a name, the upgrade flag and
        // one account record; no sign-in or Backend is involved.
        MemberAccountsBean.DataBean member = JsonUtil.parseJsonToBean("{\"data\":[{\"realName\":\"张三\",\"upgrade\":true,\"accountActiveResponse\":[{\"prjId\":\"x\",\"status\":\"PAID\"}]}]}", MemberAccountsBean.class).getData().get(0);
        org.robolectric.android.controller.ActivityController<android.support.v4.app.FragmentActivity> host = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        // commitNow adds the fragment at once; a plain commit could still be pending when recreate
        // runs.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ViewPagerFragment(member, "我的账户")).commitNow();
        // The framework rebuilds fragments through their no-argument constructor, so the name must
        // come back from the fragment's arguments or saved state, not from the constructor
        // argument.
        host.recreate(); // as a turn of the screen does
        // host.get() returns the new activity after recreate, so the lookup runs on the rebuilt
        // views.
        assertEquals("张三", ((TextView) host.get().findViewById(R.id.yihuzhu_name)).getText().toString());
    }

    @Test
    public void eachMembersDiaryShowsItsOwnShares() throws Exception {
        signIn();
        // This older diary screen takes the member id and name as extras rather than a bean.
        YiHuzhuRijiActivity mine = start(YiHuzhuRijiActivity.class, new Intent().putExtra("memberId", "1").putExtra("userName", "张三"));
        assertEquals("2次", text(mine, R.id.PartTime));
        assertEquals("2024-01-03", ((TextView) row(mine.findViewById(R.id.Rv), 0).findViewById(R.id.Time)).getText().toString());
        click(mine.findViewById(R.id.img)); // its info icon's page, the token in its address
        // The page address ends in "?" followed by the screen's token; getNextStartedActivity
        // removes the intent it returns.
        assertEquals("https://site.example/pages/mutualHelpPublicity/formula.html?" + mine.getToken(), shadowOf(mine).getNextStartedActivity().getStringExtra("urls"));
        YiHuzhuRijiActivity family = start(YiHuzhuRijiActivity.class, new Intent().putExtra("memberId", "2").putExtra("userName", "李四"));
        // Same screen class, second member, zero shares: the count follows the member id passed
        // in.
        assertEquals("0次", text(family, R.id.PartTime));
    }

    @Test
    public void theDiarysInfoIconsOpenTheirPagesWithTheTokenOverHttps() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        YiHuzhuRijiNewActivity diary = open(account, card(account).findViewById(R.id.look_details), YiHuzhuRijiNewActivity.class);
        click(diary.findViewById(R.id.img));
        assertEquals("https://health.example/pages/mutualHelpPublicity/formula.html?" + diary.getToken(), shadowOf(diary).getNextStartedActivity().getStringExtra("urls"));
        // The first intent was already taken off the queue, so this call returns the one the
        // second icon started.
        click(diary.findViewById(R.id.img1));
        assertEquals("https://health.example/pages/mutualHelpPublicity/expenseDetails.html?" + diary.getToken(), shadowOf(diary).getNextStartedActivity().getStringExtra("urls"));
    }

    @Test
    public void creditScoreShowsTheMemberWithHiddenIdCard() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        CreditHealthBranceActivity credit = open(account, card(account).findViewById(R.id.health_credit_branch_ll), CreditHealthBranceActivity.class);
        // Both heights above zero mean layout has run and neither view is gone or collapsed.
        org.junit.Assert.assertTrue(credit.findViewById(R.id.customRadarChart).getHeight() > 0 && credit.findViewById(R.id.credit_health_brance_viewPager).getHeight() > 0); // the radar and the category pages (本期问诊次数 ...) both show
        assertEquals("张三", text(credit, R.id.head_user_name));
        // Only the first four and last four characters of the ID number remain, with four
        // asterisks between them.
        assertEquals("1101****1234", text(credit, R.id.head_user_id_card));
        org.junit.Assert.assertFalse(Backend.sentInClear("/api/m/pass/creditscore/getCreditscoreDetails")); // its answer holds his ID number
        org.junit.Assert.assertFalse(Backend.sentInClear("/api/paymoney/getCreditscoreDetails")); // which the old score interface is sent
        // 活跃度: his 2 consultations and 2 purchases of the 7 on record; 健康状况: the other 3; his age; 互助: 2 of the 2 shared claims; 报销: 1 of his 3 claims passed
        assertArrayEquals(new float[]{57, 43, years(1990, 1, 1), 100, 33}, radar(credit), 0.01f);
    }

    @Test
    public void aDiaryOpenedFromTheSecondMemberActsForThatMember() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        YiHuzhuRijiNewActivity diary = open(account, card(account, "李四").findViewById(R.id.look_details), YiHuzhuRijiNewActivity.class);
        // The credit screen is opened from a card on the diary itself, picked by the second
        // member's name, so the diary must pass that member on.
        CreditHealthBranceActivity credit = open(diary, card(diary, "李四").findViewById(R.id.health_credit_branch_ll), CreditHealthBranceActivity.class);
        assertEquals("李四", text(credit, R.id.head_user_name));
        // With a 0.01 tolerance the figures must be whole percentages: 1 of 7 records is 14.3 and
        // the other 6 are 85.7, so the chart holds 14 and 86.
        assertArrayEquals(new float[]{14, 86, years(1992, 2, 2), 0, 0}, radar(credit), 0.01f); // 1 purchase, no consultation, share or claim
    }

    @Test
    public void aMemberWhoJoinsHasHisCardAndCreditScore() throws Exception {
        signIn("13800000002", PASSWORD); // in no plan yet
        YiHuZhuActivity03 join = joinFamily("王芳", "110101198807070020");
        // Submitting the join form leads to the family screen.
        open(join, join.findViewById(R.id.Commit), MyFamilyActivity.class);
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        // The new member gets a card on the account screen, found by name, and its credit row
        // opens her score screen.
        CreditHealthBranceActivity credit = open(account, card(account, "王芳").findViewById(R.id.health_credit_branch_ll), CreditHealthBranceActivity.class);
        assertEquals("王芳", text(credit, R.id.head_user_name));
    }

    /** The radar's five figures (活跃度, 健康状况, 年龄, 互助, 报销) as the credit screen hands them to it. */
    private static float[] radar(CreditHealthBranceActivity credit) throws Exception {
        // Both fields are private and looked up by name, so renaming either in CustomRadarChart
        // fails here with NoSuchFieldException at run time, not at compile time.
        java.lang.reflect.Field entries = CustomRadarChart.class.getDeclaredField("entries"), value = CustomRadarChart.RadarEntry.class.getDeclaredField("value");
        entries.setAccessible(true);
        value.setAccessible(true);
        float[] f = new float[5];
        // Each pass reads the chart's list again and takes entry i's value in list order; a chart
        // with fewer than five entries throws IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) f[i] = value.getFloat(((java.util.List<?>) entries.get(credit.findViewById(R.id.customRadarChart))).get(i));
        return f;
    }

    /**
     * Period.between counts completed years only, so on the day before a birthday it gives one
     * year fewer; the int becomes a float to sit in the radar array.
     */
    private static float years(int y, int m, int d) { return java.time.Period.between(java.time.LocalDate.of(y, m, d), java.time.LocalDate.now()).getYears(); }

    private static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the screen has no view with that id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
