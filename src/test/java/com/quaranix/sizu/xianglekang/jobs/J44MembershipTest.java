/*
 * Exercises the membership account screens against the seeded backend. The tests check the family
 * count, balances, referral count and member cards. They also revoke a medical claim under review,
 * and revoke one consultation claim before resubmitting a refused one. A backend change followed
 * by a pull-to-refresh must update the card, and the older account screen shows per-family-row
 * funds. The tests that change or delete seeded rows reset the backend in finally, so later tests
 * start from the seed.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WoDeZhangHuActivity;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import backend.Backend;

/** J44: my membership: member cards, family, balances; revoke a claim under review. */
public class J44MembershipTest extends MutualJobTest {

    @Test
    public void membershipShowsFamilyAndBalanceAndRevokesAPendingClaim() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        assertEquals("我和家人共2位", ((TextView) account.findViewById(R.id.wodezhanghu_family_num)).getText().toString());
        assertEquals("120.00", ((TextView) account.findViewById(R.id.wodezhanghu_huzhubi_num)).getText().toString());
        assertEquals("2人", ((TextView) account.findViewById(R.id.FrendCount)).getText().toString()); // the users he brought in
        // The pager holds one card per member of this user, two here.
        assertEquals(2, ((ViewPager) account.findViewById(R.id.wodezhanghu_viewpager)).getAdapter().getCount());

        // Opens the medical claim tab, whose list is read below.
        click(account.findViewById(R.id.buy_medical_record));
        RecyclerView claims = account.findViewById(R.id.Rv_buy_medical);
        int all = Backend.store().table("m_apply_record").size(), filed = all - 1; // the ones user 1 filed: all but 王小明's (another user's)
        assertEquals(filed, claims.getAdapter().getItemCount());
        // The first row is a claim under review, so its button offers 撤回.
        TextView revoke = row(claims, 0).findViewById(R.id.btn_withdraw_or_continuecommit);
        assertEquals("撤回", revoke.getText().toString());
        click(revoke);
        answerDialog("确认");
        // Revoking deletes the record from the table, one row fewer overall.
        assertEquals(all - 1, Backend.store().table("m_apply_record").size());
        assertEquals(filed - 1, claims.getAdapter().getItemCount());
    }

    @Test
    public void aConsultationClaimIsRevokedAndARefusedOneResubmitted() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        click(account.findViewById(R.id.department_record)); // the consultation claims
        RecyclerView claims = account.findViewById(R.id.Rv);
        // Revoking removes a seeded row, so the backend is reset in finally.
        try {
            click(row(claims, 0).findViewById(R.id.btn_withdraw_or_continuecommit)); // 撤回, the one waiting for review
            answerDialog("确认");
            assertFalse(Backend.sentInClear("/api/mutual-help/reimburse/cancelOperation"));
            // With the pending claim gone, one row is left, the refused claim, now at row 0.
            assertEquals(1, claims.getAdapter().getItemCount());
            click(row(claims, 0).findViewById(R.id.btn_withdraw_or_continuecommit)); // 重新提交, the refused one
            assertFalse(Backend.sentInClear("/api/mutual-help/reimburse/resubmitToGetReburseRecord"));
            // Resubmitting opens the claim form rather than sending the claim again at once.
            assertEquals(ShenQingHuZhuBaoXiaoNewActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Backend.reset();
        }
    }

    @Test
    public void aPullToRefreshShowsTheCardsAsTheyAreNow() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        // The card shows the account amount divided by 100, to two places.
        assertEquals("1.20", ((TextView) card(account, "张三").findViewById(R.id.yihuzhu_huzhubi_num)).getText().toString());
        try {
            // The store is changed directly, so only a reload from the backend can bring the new
            // amount to the card. Here 150.0 shows as 1.50.
            Backend.store().table("m_member").get(0).getAsJsonObject().getAsJsonArray("accountActiveResponse").get(0).getAsJsonObject().addProperty("amount", 150.0);
            ((SmartRefreshLayout) account.findViewById(R.id.SmartRefresh)).autoRefresh();
            // settle() lets the refresh triggered by autoRefresh finish before the card is read.
            settle();
            assertEquals("1.50", ((TextView) card(account, "张三").findViewById(R.id.yihuzhu_huzhubi_num)).getText().toString());
        } finally {
            Backend.reset();
        }
    }

    @Test
    public void aFamilyRowShowsItsOwnSeriousIllnessFund() throws Exception {
        signIn();
        WoDeZhangHuActivity account = start(WoDeZhangHuActivity.class, new Intent());
        android.view.View first = row(account.findViewById(R.id.wodezhanghu_myfamily_rv), 0);
        // Each family row shows its own hospital and serious-illness funds, formatted to two
        // places.
        assertEquals("住院互助金：0.02", ((TextView) first.findViewById(R.id.item_myfamily_huzhubi_zhuyuan)).getText().toString());
        assertEquals("重疾互助金：2.00", ((TextView) first.findViewById(R.id.item_myfamily_huzhubi_zhongji)).getText().toString());
    }
}
