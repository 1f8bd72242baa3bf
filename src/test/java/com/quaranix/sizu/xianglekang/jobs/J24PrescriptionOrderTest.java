/*
 * Drives a signed-in user from the first consultation row of a health file through its
 * prescription sheet, the order confirmation and the payment screen. At each step it checks what
 * the screen shows and what the backend's offlineInquiry table holds. The new order row is found
 * by the table size read just before submitting. The same confirmation screen is submitted a
 * second time at the end, and the table must still be only one row larger than at the start.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity;
import com.quaranix.sizu.xianglekang.activity.order.CommonPayActivity;
import com.quaranix.sizu.xianglekang.myactivity.ConfirmationOrderNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyPrescriptionSheetNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: the prescribed drugs of a consultation ordered from its prescription and paid (Alipay and WeChat Pay answer unpaid here). */
public class J24PrescriptionOrderTest extends AppTest {

    @Test
    public void orderThePrescriptionOnceAndPay() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthfileActivity.class).putExtra("healthFileId", 1);
        // The file id 1 selects the file whose first row under recyclerview03 carries the
        // prescription button clicked next.
        HealthfileActivity file = Robolectric.buildActivity(HealthfileActivity.class, intent).setup().get();
        settle();
        // Row 0 is the consultation whose prescription is ordered, and its button starts the sheet
        // that open() picks up from the file screen.
        J12FindDoctorTest.item(file.findViewById(R.id.recyclerview03), 0).findViewById(R.id.bt_Prescription).performClick();
        MyPrescriptionSheetNewActivity sheet = J13DoctorProfileTest.open(MyPrescriptionSheetNewActivity.class, file);
        assertEquals("结算", J13DoctorProfileTest.text(sheet, R.id.cfd_submit));
        click(sheet.findViewById(R.id.cfd_submit));

        ConfirmationOrderNewActivity confirm = J13DoctorProfileTest.open(ConfirmationOrderNewActivity.class, sheet);
        RecyclerView items = confirm.findViewById(R.id.confirmation_new_rv);
        // Two adapter items, and the drug name is read at position 1, so the checked drug is the
        // second item.
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("硝苯地平缓释片10mg*30片(可报销)", J12FindDoctorTest.text(items, 1, R.id.item_name));
        // The confirmation shows the amount with two decimals ("57.50"), while the pay screen
        // further down shows the same 57.5 as "57.5".
        assertEquals("57.50", J13DoctorProfileTest.text(confirm, R.id.tv_Price));
        // The size read before the click is the index of the row the submit appends: with 3 rows
        // already stored, the new order is get(3).
        int orders = Backend.store().table("offlineInquiry").size();
        click(confirm.findViewById(R.id.buy_Submit));
        JsonObject order = Backend.store().table("offlineInquiry").get(orders).getAsJsonObject();
        // A freshly created order has status 1, and the same check after the cancelled payment
        // shows that a cancel leaves it there.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(57.5, order.get("totalAmount").getAsDouble(), 0);

        CommonPayActivity pay = J13DoctorProfileTest.open(CommonPayActivity.class, confirm);
        assertEquals("57.5", J13DoctorProfileTest.text(pay, R.id.tvTotalPrice));
        ViewGroup total = (ViewGroup) pay.findViewById(R.id.tvTotalPrice).getParent();
        assertEquals("合计：", ((TextView) total.getChildAt(0)).getText().toString());
        // Compares the pay button's top with the bottom of the row holding the total, so the
        // button must be laid out fully below that row.
        assertTrue(pay.findViewById(R.id.tvPay).getTop() >= total.getBottom()); // 立即支付 below the total
        assertEquals("微信支付", ((TextView) ((ViewGroup) pay.findViewById(R.id.image_weixin).getParent()).getChildAt(1)).getText().toString());
        // Paying before choosing a method uses the default, which only raises the
        // unavailable-method toast.
        click(pay.findViewById(R.id.tvPay));
        assertEquals("支付宝支付暂不可用", ShadowToast.getTextOfLatestToast());
        // Picking the other method first makes the next pay click take the second path.
        click(pay.findViewById(R.id.image_weixin));
        click(pay.findViewById(R.id.tvPay));
        assertEquals("当前微信版本不支持支付功能", ShadowToast.getTextOfLatestToast()); // no WeChat app here
        // A result code of -2 posted as a sticky event must neither close the pay screen nor
        // change the order's status.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent(-2)); // a WeChat payment cancelled
        org.junit.Assert.assertFalse(pay.isFinishing());
        assertEquals(1, order.get("status").getAsInt());

        // one order per consultation: a second one sends the user to their consultations' orders
        click(confirm.findViewById(R.id.buy_Submit));
        // The rejection comes from the same confirmation screen that created the order, so the
        // check is per consultation and not per screen.
        assertEquals("该问诊已经生成过订单", ShadowToast.getTextOfLatestToast());
        assertEquals(XianXiaWenZhenActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // Exactly one row over the count taken before the first submit, so the rejected second
        // submit stored nothing.
        assertEquals(orders + 1, Backend.store().table("offlineInquiry").size());
    }
}
