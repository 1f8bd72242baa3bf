/*
 * Pays for an unpaid offline consultation with silver coins, end to end against the in-process
 * Backend. The visit list's first row opens a detail screen that must read unpaid. Its pay button
 * opens the payment screen, and a password dialog confirms the payment. The test then waits for
 * the payment screen to finish. It checks the toast, the visit's new status, the user's silver
 * balance and one new row in the ledger table.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.XianXiaOrderPaymentActivity;
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity;
import com.quaranix.sizu.xianglekang.activity.XianxiaWenzhenDetialActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J16: my offline consultations; an unpaid visit is paid with silver coins. */
public class J16OfflineVisitTest extends MutualJobTest {

    @Test
    public void anUnpaidVisitIsPaidWithSilverCoins() throws Exception {
        signIn();
        XianXiaWenZhenActivity visits = start(XianXiaWenZhenActivity.class, new Intent());
        RecyclerView list = visits.findViewById(R.id.Rv);
        // The list mirrors the whole offlineInquiry table, so row 0 is that table's first visit,
        // the one read back at the end.
        assertEquals(Backend.store().table("offlineInquiry").size(), list.getAdapter().getItemCount());
        XianxiaWenzhenDetialActivity detail = open(visits, row(list, 0), XianxiaWenzhenDetialActivity.class);
        assertEquals("待支付", ((TextView) detail.findViewById(R.id.status)).getText().toString());
        XianXiaOrderPaymentActivity pay = open(detail, detail.findViewById(R.id.btnPayment), XianXiaOrderPaymentActivity.class);
        assertEquals("20.0", ((TextView) pay.findViewById(R.id.tv_yinbi)).getText().toString()); // my 20 silver coins (sent in hundredths)
        // Ledger size before paying; the last assertions expect exactly one row more and read that
        // row.
        int ledger = Backend.store().table("property_detail").size();
        click(pay.findViewById(R.id.bt_immediately));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_user_password)).setText("123456");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_Determine).performClick();
        // Polls up to 300 times, 10 ms apart (about 3 s), running the main looper on each pass so
        // queued work is delivered, until the payment screen finishes.
        for (int i = 0; i < 300 && !pay.isFinishing(); i++) { Thread.sleep(10); ShadowLooper.idleMainLooper(); }
        assertTrue(Backend.sentInClear("/api/property/checkUserAccountEnd")); // the screen closes only once the close-out has answered, which its destroy would cancel
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/inquiryOrder/offlinePay"));
        JsonObject visit = Backend.store().table("offlineInquiry").get(0).getAsJsonObject();
        assertEquals(2, visit.get("status").getAsInt());
        // Twenty coins before and one spent gives 20 - 1 = 19, the same amount the new ledger row
        // records as its expend.
        assertEquals(19.0, Backend.store().table("user").get(0).getAsJsonObject().get("silver").getAsDouble(), 0.001);
        assertEquals(ledger + 1, Backend.store().table("property_detail").size()); // the payment's line in my ledger
        assertEquals(1.0, last("property_detail").get("expend").getAsDouble(), 0.001);
    }
}
