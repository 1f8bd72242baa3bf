/*
 * Walks the cash-account screen and its WeChat withdrawal for the first member, then the account's
 * two list fragments. The first test withdraws 10 from a 50.00 balance. A wrong code leaves the
 * screen open, and the code last sent to the member's phone closes it. The account is then
 * reopened to read 40.00, the newest ledger line and the first progress row. The second test adds
 * a user_addCash record directly and reaches the progress tab by swiping the pager. Fragment views
 * are found by class through the helper at the end, and the withdrawal dialog is confirmed by its
 * position next to the cancel button.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.withdrawal.MyAccountActivity;
import com.quaranix.sizu.xianglekang.activity.withdrawal.WithdrawalActivity;
import com.quaranix.sizu.xianglekang.fragment.withdrawal.AccountDetailsListFragment;
import com.quaranix.sizu.xianglekang.fragment.withdrawal.PirceListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J55: my cash account; with a bound WeChat account, withdrawal (with the SMS code) takes the amount off the balance and shows in the ledger and the records tab. */
public class J55CashAccountTest extends MutualJobTest {

    @Test
    public void cashAccountShowsBalancesAndWithdrawalOpensOnTheBoundAccount() throws Exception {
        signIn();
        MyAccountActivity account = start(MyAccountActivity.class, new Intent());
        assertEquals(1, ((ViewGroup) account.findViewById(R.id.llUser)).getChildCount()); // the signed-in member's accounts only
        assertEquals("互助金", ((TextView) account.findViewById(R.id.tv1Title)).getText().toString());
        assertEquals("50.00", ((TextView) account.findViewById(R.id.tv2)).getText().toString());
        WithdrawalActivity withdrawal = open(account, account.findViewById(R.id.btnWithdrawal), WithdrawalActivity.class);
        assertEquals("(小康)", ((TextView) withdrawal.findViewById(R.id.tvWXAccount)).getText().toString()); // the bound WeChat account's name
        ((EditText) withdrawal.findViewById(R.id.etPrice)).setText("10");
        click(withdrawal.findViewById(R.id.bt_Code));
        ((EditText) withdrawal.findViewById(R.id.etCode)).setText("000000");
        confirm(withdrawal);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong code the screen stays open, so the member can retry with the right one.
        assertFalse(withdrawal.isFinishing());
        ((EditText) withdrawal.findViewById(R.id.etCode)).setText(Backend.lastSms("13800000001"));
        confirm(withdrawal);
        assertTrue(withdrawal.isFinishing());

        MyAccountActivity back = start(MyAccountActivity.class, new Intent()); // as the account reloads on coming back
        assertEquals("40.00", ((TextView) back.findViewById(R.id.tv2)).getText().toString());
        View details = fragment(back, AccountDetailsListFragment.class);
        RecyclerView lines = details.findViewById(R.id.recyclerview);
        // The withdrawal is expected as the last line of the ledger list.
        View line = row(lines, lines.getAdapter().getItemCount() - 1);
        assertEquals("-10.00", ((TextView) line.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("余额20.00", ((TextView) line.findViewById(R.id.tvBalance)).getText().toString());
        assertEquals("消费奖励提现", ((TextView) line.findViewById(R.id.tvTypeName)).getText().toString());
        // The progress tab is opened by clicking the view that carries its text; its list is then
        // read from PirceListFragment.
        click(find(back.getWindow().getDecorView(), "提现进度"));
        View row = row((RecyclerView) fragment(back, PirceListFragment.class).findViewById(R.id.recyclerview), 0);
        // The progress row shows the amount without a sign, 10.00, where the ledger line showed
        // −10.00.
        assertEquals("10.00", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("申请提现", ((TextView) row.findViewById(R.id.tvBalance)).getText().toString());
        assertEquals("消费奖励", ((TextView) row.findViewById(R.id.tvTypeName)).getText().toString());
    }

    @Test
    public void swipingToTheProgressTabLoadsIt() throws Exception {
        signIn();
        com.google.gson.JsonObject cash = new com.google.gson.JsonObject(); // a withdrawal the member applied for
        cash.addProperty("memberid", "1");
        cash.addProperty("userId", 1);
        // The amount is stored in hundredths as a string, so 1000 is expected to show as 10.00
        // below.
        cash.addProperty("amount", "1000");
        cash.addProperty("orderstatus", 0);
        cash.addProperty("targetid", "15362195-eb60-44dc-84e4-47be653hh58d");
        cash.addProperty("buildtime", "1733011200000");
        Backend.store().table("user_addCash").add(cash);
        MyAccountActivity account = start(MyAccountActivity.class, new Intent());
        ((android.support.v4.view.ViewPager) account.findViewById(R.id.viewPager)).setCurrentItem(1); // swiped, not tapped
        // Letting the pending work run after the page change gives the progress tab time to load
        // before its first row is read.
        settle();
        View row = row((RecyclerView) fragment(account, PirceListFragment.class).findViewById(R.id.recyclerview), 0);
        assertEquals("10.00", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
    }

    /** Confirms the withdrawal: the dialog's title reads "确认提现" too, so the button beside "取消" is pressed. */
    private static void confirm(WithdrawalActivity withdrawal) throws InterruptedException {
        click(withdrawal.findViewById(R.id.tvConfirm));
        // The second child of the parent of 取消 is taken as the confirm button, so reordering the
        // dialog's buttons would press the wrong one.
        click(((ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").getParent()).getChildAt(1));
    }

    private static View fragment(MyAccountActivity account, Class<?> type) {
        // Returns the view of the first attached fragment of the given class, or null when there
        // is none, which makes the caller fail with a NullPointerException.
        for (android.support.v4.app.Fragment f : account.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }
}
