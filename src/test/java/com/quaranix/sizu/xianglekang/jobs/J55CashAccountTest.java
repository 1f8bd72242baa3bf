package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.withdrawal.MyAccountActivity;
import com.quaranix.sizu.xianglekang.activity.withdrawal.WithdrawalActivity;
import com.quaranix.sizu.xianglekang.fragment.withdrawal.PirceListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J55: my cash account; with a bound WeChat account, withdrawal opens on it, and the withdrawal shows in the records tab. */
public class J55CashAccountTest extends MutualJobTest {

    @Test
    public void cashAccountShowsBalancesAndWithdrawalOpensOnTheBoundAccount() throws Exception {
        signIn();
        MyAccountActivity account = start(MyAccountActivity.class, new Intent());
        assertEquals(Backend.store().table("user_getBalance").size(), ((ViewGroup) account.findViewById(R.id.llUser)).getChildCount());
        assertEquals("互助金", ((TextView) account.findViewById(R.id.tv1Title)).getText().toString());
        WithdrawalActivity withdrawal = open(account, account.findViewById(R.id.btnWithdrawal), WithdrawalActivity.class);
        ((EditText) withdrawal.findViewById(R.id.etPrice)).setText("0.01");
        ((EditText) withdrawal.findViewById(R.id.etCode)).setText("123456");
        click(withdrawal.findViewById(R.id.tvConfirm));
        // the dialog's title reads "确认提现" too: press the button beside "取消"
        click(((ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").getParent()).getChildAt(1));
        click(find(account.getWindow().getDecorView(), "提现进度"));
        View records = null;
        for (android.support.v4.app.Fragment f : account.getSupportFragmentManager().getFragments()) if (f instanceof PirceListFragment) records = f.getView();
        View row = row((RecyclerView) records.findViewById(R.id.recyclerview), 0);
        assertEquals("0.01", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("申请提现", ((TextView) row.findViewById(R.id.tvBalance)).getText().toString());
        assertEquals("消费奖励", ((TextView) row.findViewById(R.id.tvTypeName)).getText().toString());
    }
}
