package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.AccountActivationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J45: activate a member account; the order is placed, WeChat Pay has no service here so it stays unpaid. */
public class J45ActivationTest extends MutualJobTest {

    @Test
    public void activationPlacesTheOrderAndPaymentStaysUnpaid() throws Exception {
        signIn();
        AccountActivationActivity pay = start(AccountActivationActivity.class, new Intent()
                .putExtra("money", "120.00").putExtra("combosId", "1").putExtra("accountId", "12"));
        assertEquals(Backend.store().table("m_pay_type").size(), ((RecyclerView) pay.findViewById(R.id.account_activation_rv)).getAdapter().getItemCount());
        int orders = Backend.store().table("m_account_order").size();
        click(pay.findViewById(R.id.account_activation_commit));
        assertEquals(orders + 1, Backend.store().table("m_account_order").size());
        assertEquals("12", last("m_account_order").get("accountId").getAsString());
        assertEquals("当前微信版本不支持支付功能", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }
}
