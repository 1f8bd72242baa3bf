/*
 * A Robolectric test that asks for a return on paid order 1 from my orders, is refused once with
 * an empty reason, then submits a reason, a note and a photo and finally withdraws the return from
 * the list. The order's row in the Backend's orders table is checked after each step, and the
 * refund screen's result is handed back to the list by hand so the list redraws its status.
 * dialogTitle reads the message of each SweetAlert dialog along the way.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.J36OrdersTest.firstShown;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.row;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.RefundActivity2;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** J37: a return is asked for a paid order, with a reason and a photo (an empty reason is refused first), then withdrawn. */
@Config(qualifiers = "w411dp-h3000dp")
public class J37RefundTest extends AppTest {

    /**
     * Reads the title of the latest dialog, which must have a SweetAlert title_text view; with no
     * dialog shown this throws.
     */
    static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void askForAReturnAndWithdrawIt() throws Exception {
        signIn();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        settle();
        tap(orders, firstShown(orders, R.id.bt_refund)); // order 1, paid and waiting to be shipped
        Intent intent = next(orders);
        assertEquals(RefundActivity2.class.getName(), intent.getComponent().getClassName());
        Activity refund = Robolectric.buildActivity(RefundActivity2.class, intent).setup().get();
        // Submitting before any reason is picked must be refused with a dialog.
        click(refund.findViewById(R.id.bt_commit));
        assertEquals("请填写退货原因", dialogTitle());

        // btn_select_03 picks reason 3, which the order's reason field holds after submitting.
        click(refund.findViewById(R.id.btn_select_03));
        ((TextView) refund.findViewById(R.id.edit_text_content)).setText("药品包装破损");
        // A 4×4 PNG written to the cache directory gives the picker's answer a real file to point
        // at.
        File photo = new File(App.context.getCacheDir(), "box.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The add button opens a dialog whose bendi choice starts an activity for a result; the
        // test answers it with RESULT_OK and the photo's Uri.
        click(refund.findViewById(R.id.image_picture_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bendi));
        shadowOf(refund).receiveResult(shadowOf(refund).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        click(refund.findViewById(R.id.bt_commit));
        assertEquals("申请退货成功！", dialogTitle());
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        // The order is now in return, with reason 3 and an images_ field.
        JsonObject order = row("orders", "id", 1);
        assertTrue(order.get("inReturn").getAsBoolean());
        assertEquals(3, order.get("reason").getAsInt());
        assertTrue(order.has("images_"));

        // Hands the refund screen's result code and intent back to the list, as if the refund
        // screen had returned to it.
        shadowOf(orders).receiveResult(intent, shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        settle();
        assertEquals("退货申请中", ((TextView) firstShown(orders, R.id.tv_zhuangtai)).getText().toString());
        // Withdrawing needs a confirmation, after which the order leaves return and its status
        // goes back to waiting for shipment.
        tap(orders, firstShown(orders, R.id.bt_cancel_refund));
        click(((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertFalse(row("orders", "id", 1).get("inReturn").getAsBoolean());
        assertEquals("待发货", ((TextView) firstShown(orders, R.id.tv_zhuangtai)).getText().toString());
    }
}
