/*
 * Signs in as the merchant, finds the first visible ship button in the order management list and
 * reads its order row. It opens the order's detail page and then the delivery screen, where
 * shipping without a waybill is refused and shipping with one finishes the screen and updates the
 * order in the backend store. It then signs in as the buyer and compares the consumer-credit
 * deduction on the buyer's order page with the one the merchant's detail page showed. The tall
 * screen qualifier gives the list room to lay out its rows.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.row;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DeliverGoodsActivity;
import com.quaranix.sizu.xianglekang.activity.OrdermanagementActivity;
import com.quaranix.sizu.xianglekang.activity.ViewOrder02Activity;
import com.quaranix.sizu.xianglekang.activity.ViewOrderActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J42: the merchant (the seed's shop owner) ships his shop's orders. */
@Config(qualifiers = "w411dp-h3000dp")
public class MerchantTest extends AppTest {
    private static final String MERCHANT = "13800000015";

    @Test
    public void shipAnOrderAndTheBuyerSeesItOnItsWay() throws Exception {
        signIn(MERCHANT, PASSWORD);
        Activity orders = Robolectric.buildActivity(OrdermanagementActivity.class).setup().get();
        settle();
        View ship = null;
        // Keeps the first ship button that is actually shown, skipping copies in rows that are not
        // displayed. If none is shown, ship stays null and the next line throws.
        for (View b : find(orders.getWindow().getDecorView(), R.id.bt_order_evaluate)) if (b.isShown() && ship == null) ship = b;
        View order = (View) ship.getParent(); // its row: the buyer, the amount and the time, as the list reads them
        while (order.findViewById(R.id.tv_order_names) == null) order = (View) order.getParent();
        assertEquals("小康", ((android.widget.TextView) order.findViewById(R.id.tv_order_names)).getText().toString());
        assertEquals("56.00", ((android.widget.TextView) order.findViewById(R.id.tv_order_originalPrice)).getText().toString());
        assertTrue(((android.widget.TextView) order.findViewById(R.id.tv_order_time)).getText().toString().startsWith("时间:\t2024-01-01"));
        tap(orders, order.findViewById(R.id.tv_order_names)); // the row opens that order
        // The tap only records the started intent, and the detail screen is built from it.
        Activity detail = Robolectric.buildActivity(ViewOrder02Activity.class, next(orders)).setup().get();
        settle();
        assertEquals("订单编号:\t1", ((android.widget.TextView) detail.findViewById(R.id.order_1)).getText().toString());
        assertEquals("\t运单号:\t\t", ((android.widget.TextView) detail.findViewById(R.id.tv_expressCompany)).getText().toString()); // not shipped yet
        // The deduction text is kept so it can be compared with the buyer's page after shipping.
        String cut = ((android.widget.TextView) detail.findViewById(R.id.pay_money5)).getText().toString(); // 消费金抵扣
        tap(orders, ship);
        Intent intent = next(orders);
        assertEquals(DeliverGoodsActivity.class.getName(), intent.getComponent().getClassName());

        Activity deliver = Robolectric.buildActivity(DeliverGoodsActivity.class, intent).setup().get();
        settle();
        assertEquals("复方丹参片", J12FindDoctorTest.text(deliver.findViewById(R.id.rv_phone), 0, R.id.text_name));
        // The first attempt is made with the waybill field still empty.
        click(deliver.findViewById(R.id.bt_Deliver));
        assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast());
        ((EditText) deliver.findViewById(R.id.edittext_waybillCode)).setText("SF1001");
        click(deliver.findViewById(R.id.bt_Deliver));
        assertTrue(deliver.isFinishing());
        // The order id comes from the intent the ship button started. The backend row with that id
        // must now have state 2 and the entered waybill.
        int id = intent.getIntExtra("ordersId", 0);
        assertEquals(2, row("orders", "id", id).get("state").getAsInt());
        assertEquals("SF1001", row("orders", "id", id).get("waybillCode").getAsString());

        signIn(); // the buyer's page of that order reads the same 消费金抵扣 (in yuan)
        Activity mine = Robolectric.buildActivity(ViewOrderActivity.class, new Intent(App.context, ViewOrderActivity.class).putExtra("orders_Id", "" + id)).setup().get();
        settle();
        // The two texts are compared as doubles within 0.001, so different formats of the same
        // amount, such as 1 and 1.00, still match.
        assertEquals(Double.parseDouble(((android.widget.TextView) mine.findViewById(R.id.pay_money5)).getText().toString()), Double.parseDouble(cut), 0.001);
    }
}
