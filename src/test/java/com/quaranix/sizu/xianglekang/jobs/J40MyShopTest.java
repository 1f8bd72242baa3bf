/*
 * Drives a merchant account through its shop dashboard, its funds and a withdrawal, then its shop
 * settings, and checks the backend rows. A buyer's checkout must then reflect the new name,
 * postage and express company. The first test carries state forward: the withdrawal leaves 56 − 30
 * = 26 arrived. The saved settings are then read by the buyer's cart and confirm screens. The
 * second test resets the backend before and after it runs. It checks that a save changing only the
 * name leaves the seeded longitude and express id untouched.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.J36OrdersTest.firstShown;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.row;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity;
import com.quaranix.sizu.xianglekang.activity.LoanActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.MyShopActivity;
import com.quaranix.sizu.xianglekang.activity.ShopSettingActivity02;
import com.quaranix.sizu.xianglekang.activity.ShoppingActivity02;
import com.quaranix.sizu.xianglekang.activity.WithdrawalsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J40: the merchant's shop dashboard, its funds (worked out from its orders), and its settings changed and saved (an empty postage is refused first), which a buyer's checkout then offers. */
@Config(qualifiers = "w411dp-h3000dp")
public class J40MyShopTest extends AppTest {
    @Test
    public void dashboardFundsAndSettings() throws Exception {
        signIn("13800000015", PASSWORD);
        Activity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        settle();
        assertEquals("康乐大药房", text(shop, R.id.shop_tv_name));
        assertEquals("成交总额:\t112乐币", text(shop, R.id.shop_tv_totle)); // the goods of its paid orders 1 (to ship) and 5 (done); 4 is unpaid
        assertEquals("今日订单:\t0", text(shop, R.id.shop_tv_orders));

        click(shop.findViewById(R.id.myshop_04));
        Activity funds = Robolectric.buildActivity(LoanActivity.class, next(shop)).setup().get();
        settle();
        // Both the funds in hand and the arrived funds show 56 here, half of the 112 total on the
        // dashboard.
        assertEquals("56", text(funds, R.id.tv_pharmacyOrdersproperty_totleInManage));
        assertEquals("56", text(funds, R.id.tv_pharmacyOrdersproperty_totleArrive));
        assertEquals("已到账：", wordBeside(funds.findViewById(R.id.tv_pharmacyOrdersproperty_totleArrive))); // the figure beside its word
        click(funds.findViewById(R.id.button));
        Activity withdraw = Robolectric.buildActivity(WithdrawalsActivity.class, next(funds)).setup().get();
        assertEquals("56", text(withdraw, R.id.tv_gold_count)); // the arrived funds are the ceiling
        settle();
        ((EditText) withdraw.findViewById(R.id.et_Amount_01)).setText("30"); // more than his gold (0): taken from the arrived funds
        // The SMS code is requested before the code field is filled, so that a code exists for
        // lastSms to return.
        click(withdraw.findViewById(R.id.bt_coder));
        ((EditText) withdraw.findViewById(R.id.et_Amount_04)).setText(backend.Backend.lastSms("13800000015"));
        click(withdraw.findViewById(R.id.bt_Confirm));
        // The withdrawal is made only after this confirm button in the dialog is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cash_withdrawal_confirm));
        // A fresh funds screen reads the figures again: 56 arrived less the 30 withdrawn gives the
        // 26 asserted below.
        Activity after = Robolectric.buildActivity(LoanActivity.class).setup().get();
        settle();
        assertEquals("26", text(after, R.id.tv_pharmacyOrdersproperty_totleArrive));

        click(shop.findViewById(R.id.myshop_06));
        Activity settings = Robolectric.buildActivity(ShopSettingActivity02.class, next(shop)).setup().get();
        settle();
        assertEquals("康乐大药房", text(settings, R.id.edit_shop_name));
        click(settings.findViewById(R.id.imageButton_freight));
        Dialog express = ShadowDialog.getLatestDialog();
        // The dialog list's second child is the company picked. The save below is expected to
        // store expressId 2.
        View second = ((android.view.ViewGroup) express.findViewById(R.id.rv_phone)).getChildAt(1);
        int[] xy = new int[2];
        second.getLocationInWindow(xy);
        // Both events carry time t as their down time and event time, making one quick tap.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) // a finger on the second company
            express.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[0] + 5, xy[1] + 5, 0));
        settle();

        click(settings.findViewById(R.id.shop_radiobutton01_yes)); // 支持货到付款
        ((EditText) settings.findViewById(R.id.edit_shop_name)).setText("康乐大药房朝阳店"); // a new name, which the cart and the checkout read
        ((EditText) settings.findViewById(R.id.edit_shop_freight)).setText("");
        click(settings.findViewById(R.id.bt_Confirm));
        assertEquals("请输入邮费", ShadowToast.getTextOfLatestToast());
        ((EditText) settings.findViewById(R.id.edit_shop_freight)).setText("12.0");
        click(settings.findViewById(R.id.bt_Confirm));
        assertTrue(settings.isFinishing());
        // The screen finishes with result code 1007 rather than a standard result.
        assertEquals(1007, shadowOf(settings).getResultCode());
        // The typed text is stored as given, "12.0", while the order later holds freight 12 as a
        // number.
        assertEquals("12.0", row("pharmacy", "id", 1).get("freight").getAsString());
        assertEquals(2, row("pharmacy", "id", 1).get("expressId").getAsInt());

        signIn(); // a buyer checks out the shop's goods (2 × 25, under its free-postage 99) as the shop now says
        ShoppingActivity02 cart = Robolectric.buildActivity(ShoppingActivity02.class).setup().get();
        settle();
        assertEquals("康乐大药房朝阳店", ((TextView) find(cart.getWindow().getDecorView(), R.id.tvs_malls).get(0)).getText().toString());
        click(find(cart.getWindow().getDecorView(), R.id.iamge_btn01).get(0));
        click(cart.findViewById(R.id.buy_btn));
        Activity confirm = Robolectric.buildActivity(ConfirmorderActivity.class, next(cart)).setup().get();
        settle();
        assertEquals("康乐大药房朝阳店", ((TextView) firstShown(confirm, R.id.tv_mall)).getText().toString());
        // The goods come to 2 × 25 = 50, under the 99 free-postage threshold, so the set 12
        // postage applies.
        assertEquals("快递：¥\t12.00\t由商家选择合作快递为您配送", ((TextView) firstShown(confirm, R.id.tv_freight)).getText().toString());
        click(confirm.findViewById(R.id.choose_buy_user));
        // The buyer screen's answer is given directly, with request code 100 and health file id 1.
        shadowOf(confirm).receiveResult(next(confirm), 100, new Intent().putExtra("healthFileId", 1));
        click(firstShown(confirm, R.id.li_item_cash_on_delivery));
        click(firstShown(confirm, R.id.li_item_distribution));
        click(confirm.findViewById(R.id.buy_Submit));
        assertEquals(MyOrderActivity.class.getName(), next(confirm).getComponent().getClassName()); // nothing to pay online
        com.google.gson.JsonArray orders = backend.Backend.store().table("orders");
        // The newest order is the table's last row.
        com.google.gson.JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("货到付款", order.get("payType").getAsString());
        assertEquals(1, order.get("state").getAsInt()); // 待发货
        assertEquals(12, order.get("freight").getAsInt());
    }

    @Test
    public void aNewNameAloneKeepsTheShopsPlaceAndExpress() throws Exception {
        // The backend is reset so the shop row holds its seeded values, whatever the other test
        // saved.
        backend.Backend.reset();
        signIn("13800000015", PASSWORD);
        Activity settings = Robolectric.buildActivity(ShopSettingActivity02.class).setup().get();
        settle();
        ((EditText) settings.findViewById(R.id.edit_shop_name)).setText("康乐大药房朝阳店");
        click(settings.findViewById(R.id.bt_Confirm)); // no new fix, no express dialog
        try {
            // The delta of 0 demands the seeded longitude exactly.
            assertEquals(1.5, row("pharmacy", "id", 1).get("longitude").getAsDouble(), 0);
            assertEquals(1, row("pharmacy", "id", 1).get("expressId").getAsInt());
        } finally {
            // The reset runs in finally so a failed assertion still leaves the seeded data for
            // later tests.
            backend.Backend.reset();
        }
    }
}
