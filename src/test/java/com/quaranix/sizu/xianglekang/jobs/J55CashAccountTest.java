package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.withdrawal.MyAccountActivity;
import com.quaranix.sizu.xianglekang.activity.withdrawal.WithdrawalActivity;

import org.junit.Test;

import backend.Backend;

/** J55: my cash account; with a bound WeChat account, withdrawal opens on it. */
public class J55CashAccountTest extends MutualJobTest {

    @Test
    public void cashAccountShowsBalancesAndWithdrawalOpensOnTheBoundAccount() throws Exception {
        signIn();
        MyAccountActivity account = start(MyAccountActivity.class, new Intent());
        assertEquals(Backend.store().table("user_getBalance").size(), ((ViewGroup) account.findViewById(R.id.llUser)).getChildCount());
        assertEquals("互助金", ((TextView) account.findViewById(R.id.tv1Title)).getText().toString());
        open(account, account.findViewById(R.id.btnWithdrawal), WithdrawalActivity.class);
    }
}
