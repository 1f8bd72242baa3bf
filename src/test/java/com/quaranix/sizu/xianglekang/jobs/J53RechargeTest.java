/*
 * Places recharge orders for the signed-in user and checks that neither payment route completes
 * under Robolectric. The WeChat route books an order of 500 and stops at the unsupported-version
 * toast, and a posted cancel event must not close the screen. The UnionPay route starts the
 * payment activity with the order's id inside its orderInfo JSON and runs it. The test then pauses
 * and resumes the recharge screen so it reads the failed outcome.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J53: recharge coins; the order is placed, WeChat Pay has no service here so it stays unpaid. */
public class J53RechargeTest extends MutualJobTest {

    @Test
    public void aRechargeOrderIsPlacedAndStaysUnpaid() throws Exception {
        signIn();
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        // The order count is taken before paying, so the checks only look for one more order.
        int orders = Backend.store().table("recharge_order").size();
        click(recharge.findViewById(R.id.btn_chongzhi_2));
        click(recharge.findViewById(R.id.linear_weixin));
        click(recharge.findViewById(R.id.bt_determine));
        assertEquals(orders + 1, Backend.store().table("recharge_order").size());
        // The second amount button books a count of 500.
        assertEquals(500, last("recharge_order").get("count").getAsInt());
        assertEquals("当前微信版本不支持支付功能", ShadowToast.getTextOfLatestToast());
        // The event is posted sticky, so an EventBus subscriber registered later still receives
        // it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent(-2)); // a WeChat payment cancelled
        org.junit.Assert.assertFalse(recharge.isFinishing()); // no recharge result for the caller
    }

    @Test
    public void unionPayReachesItsPaymentScreenWhichLeavesItUnpaid() throws Exception {
        signIn();
        // Built with an ActivityController instead of start, so the same controller can pause and
        // resume the screen later.
        org.robolectric.android.controller.ActivityController<RechargeActivity> screen = org.robolectric.Robolectric.buildActivity(RechargeActivity.class).setup();
        RechargeActivity recharge = screen.get();
        settle();
        int orders = Backend.store().table("recharge_order").size();
        click(recharge.findViewById(R.id.btn_chongzhi_2));
        click(recharge.findViewById(R.id.linear_yinhang));
        click(recharge.findViewById(R.id.bt_determine));
        assertEquals(orders + 1, Backend.store().table("recharge_order").size());
        Intent pay = org.robolectric.Shadows.shadowOf(recharge).getNextStartedActivity();
        assertEquals(com.chinapay.mobilepayment.activity.MainActivity.class.getName(), pay.getComponent().getClassName());
        // MerOrderNo inside the orderInfo extra must equal the new order's id, which ties the
        // payment to the booked order.
        assertEquals(last("recharge_order").get("id").getAsString(), new org.json.JSONObject(pay.getStringExtra("orderInfo")).getString("MerOrderNo"));
        org.robolectric.Robolectric.buildActivity(com.chinapay.mobilepayment.activity.MainActivity.class, pay).setup(); // it closes at once
        screen.pause().resume(); // the recharge screen back in front reads the outcome
        assertEquals("充值失败!银联支付不可用", ShadowToast.getTextOfLatestToast());
    }
}
