/*
 * Tests the in-store order list and paying an order with coins behind a pay password. The first
 * test opens the first order and is refused with a wrong password, then pays with the right one.
 * It checks that silver and copper each drop by their share and that two ledger lines are added.
 * It then feeds the pay screen's result back to the list so the list reloads and shows the order
 * done. The second test checks the institutions tab and that a recreated screen still lists the
 * pharmacy orders. The third pays an order whose deduction exactly equals the copper balance,
 * resetting the Backend before and after because it edits stored records.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.MyAssetsNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderMainActivity;
import com.quaranix.sizu.xianglekang.myactivity.TonglebiPayForActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J56: my in-store orders; an unpaid one is paid with coins after the pay password and shows as done. */
public class J56InStoreOrdersTest extends MutualJobTest {

    @Test
    public void anUnpaidOrderIsPaidWithCoinsAfterThePayPassword() throws Exception {
        signIn();
        TongLeBiOrderMainActivity orders = start(TongLeBiOrderMainActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.lv_myorder);
        // One row is expected per v_vendor_venofflineorders record.
        assertEquals(Backend.store().table("v_vendor_venofflineorders").size(), list.getAdapter().getItemCount());
        TonglebiPayForActivity pay = open(orders, row(list, 0), TonglebiPayForActivity.class);
        // The pay screen shows the 20.00 and 10.00 balances that the payment below reduces to 5
        // each.
        assertEquals("20.00", ((TextView) pay.findViewById(R.id.mine_yilebi)).getText().toString());
        assertEquals("10.00", ((TextView) pay.findViewById(R.id.mine_tonglebi)).getText().toString());
        int ledger = Backend.store().table("property_detail").size();

        // The later balance checks start from 20 and 10, so this refused attempt must debit
        // nothing.
        payWith(pay, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        payWith(pay, PASSWORD);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/paymoney/UserPayMoney"));
        assertTrue(pay.isFinishing());
        JsonObject me = Backend.store().table("user").get(0).getAsJsonObject();
        assertEquals(5.0, me.get("silver").getAsDouble(), 0.001); // 20 - 15.00
        assertEquals(5.0, me.get("copper").getAsDouble(), 0.001); // 10 - 5.00 消费金
        // The one payment adds two ledger lines, matching the two coins debited.
        assertEquals(ledger + 2, Backend.store().table("property_detail").size());

        // the page's result goes back to the list, which loads again and shows the order done
        shadowOf(orders).receiveResult(new Intent(orders, TonglebiPayForActivity.class), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // Letting the list's reload finish before row 0 is read again, since the row's status only
        // changes after it.
        settle();
        assertEquals("已完成", ((TextView) row(list, 0).findViewById(R.id.tonglebi_status)).getText().toString());
        MyAssetsNewActivity assets = start(MyAssetsNewActivity.class, new Intent());
        // The assets screen must list the same two new ledger lines.
        assertEquals(ledger + 2, ((RecyclerView) assets.findViewById(R.id.myassets_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void theInstitutionsTabListsMyOrdersWithTheirDates() throws Exception {
        signIn();
        TongLeBiOrderMainActivity orders = start(TongLeBiOrderMainActivity.class, new Intent());
        click(orders.findViewById(R.id.tonglebi_order_mechanism));
        RecyclerView list = null;
        // Looks for the visible fragment that holds lv_myorder; if none matches, list stays null
        // and the next line throws.
        for (android.support.v4.app.Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.lv_myorder) != null) list = f.getView().findViewById(R.id.lv_myorder);
        assertEquals(1, list.getAdapter().getItemCount()); // mine only
        // Only the date prefix is checked, so any time part after it is accepted.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tonglebi_date)).getText().toString().startsWith("2024-01-01"));
        // The expected institution name is read from the store rather than written into the test.
        assertEquals(Backend.store().table("medicalOrganization").get(0).getAsJsonObject().get("name").getAsString(), ((TextView) row(list, 0).findViewById(R.id.tonglebi_name)).getText().toString()); // its institution's name

        // made again by the system (a rotation): its pages come back from their classes and still list the pharmacy orders
        org.robolectric.android.controller.ActivityController<TongLeBiOrderMainActivity> shown = org.robolectric.Robolectric.buildActivity(TongLeBiOrderMainActivity.class).setup();
        settle(); // its pages have loaded before the screen turns
        // recreate destroys and rebuilds the activity the way a rotation does, and its fragment
        // pages are restored from their classes.
        TongLeBiOrderMainActivity again = shown.recreate().get();
        settle();
        assertEquals(Backend.store().table("v_vendor_venofflineorders").size(), ((RecyclerView) again.findViewById(R.id.lv_myorder)).getAdapter().getItemCount());
    }

    @Test
    public void aBalanceEqualToTheDeductionPaysTheOrder() throws Exception {
        // Reset first so this test starts from the stored records, and again in finally so its
        // edits don't reach later tests even when an assertion fails.
        Backend.reset();
        try {
            signIn();
            JsonObject me = Backend.store().table("user").get(0).getAsJsonObject();
            me.addProperty("copper", "4.35");
            // A deductionprice of 435 is in hundredths, so it equals the 4.35 copper balance
            // exactly.
            Backend.store().table("v_vendor_venofflineorders").get(0).getAsJsonObject().addProperty("deductionprice", 435);
            TongLeBiOrderMainActivity orders = start(TongLeBiOrderMainActivity.class, new Intent());
            TonglebiPayForActivity pay = open(orders, row(orders.findViewById(R.id.lv_myorder), 0), TonglebiPayForActivity.class);
            assertEquals("4.35", ((TextView) pay.findViewById(R.id.mine_tonglebi)).getText().toString());
            payWith(pay, PASSWORD);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            // A balance exactly equal to the deduction pays the order down to 0, so the payment
            // check must accept equality.
            assertEquals(0.0, me.get("copper").getAsDouble(), 0.001);
        } finally {
            Backend.reset();
        }
    }

    /** 确认支付, then the pay password into the dialog it opens. */
    private static void payWith(TonglebiPayForActivity pay, String password) throws InterruptedException {
        click(pay.findViewById(R.id.commit_payfor));
        // The password dialog is taken as the latest dialog shown after the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_user_password)).setText(password);
        click(dialog.findViewById(R.id.bt_Determine));
    }
}
