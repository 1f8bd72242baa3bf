/*
 * Robolectric tests of the buyer's order screens, which sign in as the shop or the buyer and work
 * on the Backend's orders and wares_getWare tables. One test ships order 1 as the shop and then
 * follows it as the buyer through the list, the delivery screen and the detail page; others
 * cancel, delete, pay and page orders. Tests that need extra orders copy a seeded order under a
 * fresh id (6, 7, 8, 9 and 101–110), so their rows never collide with the seed or with each other.
 * firstShown is also used by the refund test.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.row;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.tap;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DeliverGoodsActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.ViewOrderActivity;
import com.quaranix.sizu.xianglekang.fragment.AllOrdersFragment;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.myactivity.DeliveryInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J36: the buyer follows an order the shop has shipped (list, delivery, detail); cancelling an unpaid order gives its goods back to stock. */
@Config(qualifiers = "w411dp-h3000dp")
public class J36OrdersTest extends AppTest {

    /**
     * Returns the first view with this id that is shown, in find's order, or null when none is
     * shown. Callers cast or tap the result directly, so a missing view fails there with a
     * NullPointerException.
     */
    static View firstShown(Activity a, int id) {
        for (View v : find(a.getWindow().getDecorView(), id)) if (v.isShown()) return v;
        return null;
    }

    /**
     * The order of steps matters: the shop must ship before the buyer's list can show order 1 as
     * waiting for delivery with its waybill.
     */
    @Test
    public void theShopShipsAndTheBuyerFollowsTheOrder() throws Exception {
        signIn("13800000015", PASSWORD); // the shop ships order 1 (as its order list starts the shipping screen)
        // The shipping screen is started directly with ordersId 1 instead of through the shop's
        // order list.
        Activity deliver = Robolectric.buildActivity(DeliverGoodsActivity.class,
                new Intent(App.context, DeliverGoodsActivity.class).putExtra("ordersId", 1)).setup().get();
        settle();
        ((EditText) deliver.findViewById(R.id.edittext_waybillCode)).setText("SF1001");
        // The waybill number typed before the click is the one the buyer's detail page shows later
        // beside the express company.
        click(deliver.findViewById(R.id.bt_Deliver));

        // With no arguments signIn switches back to the buyer, who owns order 1.
        signIn();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        settle();
        assertEquals("待收货", ((android.widget.TextView) firstShown(orders, R.id.tv_zhuangtai)).getText().toString());
        int[] at = new int[2];
        firstShown(orders, R.id.tv_zhuangtai).getLocationInWindow(at);
        assertTrue(at[1] < orders.getWindow().getDecorView().getHeight() / 2); // the list takes the screen: its first row starts near the top
        assertEquals("2024-01-01", ((android.widget.TextView) firstShown(orders, R.id.tv_time)).getText().toString().substring(0, 10)); // a date, not milliseconds
        // The express button of the first shown row starts the delivery screen, whose intent is
        // built into DeliveryInfoActivity below.
        tap(orders, firstShown(orders, R.id.bt_express));
        Activity delivery = Robolectric.buildActivity(DeliveryInfoActivity.class, next(orders)).setup().get();
        settle();
        // The courier line carries the shop's name and the receiver line the order's receiver.
        assertEquals("配送员：康乐大药房", text(delivery, R.id.delivery_user_name));
        assertEquals("收货人：李明", text(delivery, R.id.delivery_over_name));

        // Tapping the status text of the same row opens the order's detail page.
        tap(orders, firstShown(orders, R.id.tv_zhuangtai));
        Activity detail = Robolectric.buildActivity(ViewOrderActivity.class, next(orders)).setup().get();
        settle();
        assertEquals("等待买家收货", text(detail, R.id.tv_view_selete));
        assertEquals(row("wares_getWare", "id", 1).get("name").getAsString(), text(detail, R.id.content)); // the goods as its record names it
        assertEquals("¥25.00", text(detail, R.id.price)); // the ware's price
        // The total adds the goods and the postage: 56.00 + 10.00 = 66.00.
        assertEquals("¥\t56.00 ¥\t10.00 ¥\t66.00", text(detail, R.id.all_money) + " " + text(detail, R.id.money2) + " " + text(detail, R.id.money4)); // 25 + 2 × 15.5, the shop's postage
        assertEquals("顺丰速运\t运单号:\t\tSF1001", text(detail, R.id.tv_expressCompany));
        // Order 2 is opened directly by its id, passed as a string.
        Activity cents = Robolectric.buildActivity(ViewOrderActivity.class, new Intent(App.context, ViewOrderActivity.class).putExtra("orders_Id", "2")).setup().get();
        settle();
        // 31.00 + 29.70 = 60.70.
        assertEquals("¥\t60.70", text(cents, R.id.all_money)); // 2 × 15.5 + 3 × 9.9: a total with cents opens its page
    }

    /**
     * Cancels unpaid order 4 from its detail page and checks the order's state, the ware's stock
     * and the page's buttons afterwards.
     */
    @Test
    public void cancellingAnUnpaidOrderReturnsItsGoods() throws Exception {
        signIn();
        Activity detail = Robolectric.buildActivity(ViewOrderActivity.class,
                new Intent(App.context, ViewOrderActivity.class).putExtra("orders_Id", "4").putExtra("inReturn", false)).setup().get();
        settle();
        assertEquals("等待买家付款", text(detail, R.id.tv_view_selete));
        String shown = "";
        // Reads btn4 to btn10 in order and keeps the label of each shown button followed by a
        // space, which is why the expected string ends in one.
        for (int id : new int[]{R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10}) if (detail.findViewById(id).isShown()) shown += text(detail, id) + " ";
        assertEquals("取消订单 付款 ", shown);
        // The stock of ware 1's first format is read before cancelling, so the check afterwards
        // does not depend on the seed's number.
        int stock = row("wares_getWare", "id", 1).getAsJsonArray("format").get(0).getAsJsonObject().get("inventory").getAsInt();
        click(detail.findViewById(R.id.btn4));
        // The cancel button asks first; the order changes only after the dialog's confirm button
        // is clicked.
        click(((cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertEquals(7, row("orders", "id", 4).get("state").getAsInt());
        // Cancelling returned the order's two items of that format to stock.
        assertEquals(stock + 2, row("wares_getWare", "id", 1).getAsJsonArray("format").get(0).getAsJsonObject().get("inventory").getAsInt());
        // After cancelling, btn6 is visible on the page.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn6).getVisibility());
    }

    /**
     * Puts two cancelled orders, ids 7 and 8, at the top of the table, deletes both from the list
     * without settling in between, and checks that the list and the table agree.
     */
    @Test
    public void twoOrdersDeletedOneAfterTheOtherBothLeaveTheList() throws Exception {
        signIn();
        // Order 4 is taken as the template before the table is emptied.
        JsonObject unpaid = row("orders", "id", 4);
        // The table is emptied and refilled with the two new orders first and a deep copy of the
        // old rows after them, so the new orders lead the list.
        JsonArray table = backend.Backend.store().table("orders"), kept = table.deepCopy();
        while (table.size() > 0) table.remove(0);
        for (int id : new int[]{7, 8}) { // two cancelled orders, which the list offers to delete, at its top
            JsonObject cancelled = unpaid.deepCopy();
            cancelled.addProperty("id", id);
            cancelled.addProperty("state", 7);
            table.add(cancelled);
        }
        table.addAll(kept);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        settle();
        RecyclerView list = (RecyclerView) firstShown(orders, R.id.lv_myorder);
        com.quaranix.sizu.xianglekang.adapter.OrdersAdapter rows = (com.quaranix.sizu.xianglekang.adapter.OrdersAdapter) list.getAdapter();
        find(list, R.id.bt_deletes); // lays the rows out
        java.util.List<View> deletes = new java.util.ArrayList<>();
        // Finds the two rows by order id rather than by position. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, so both rows must fit on the tall test
        // screen.
        for (int i = 0; i < rows.getData().size(); i++)
            if ("7".equals(rows.getData().get(i).getOrdersId()) || "8".equals(rows.getData().get(i).getOrdersId()))
                deletes.add(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.bt_deletes));
        int before = rows.getData().size();
        for (View delete : deletes) { // the second is tapped before the first delete has answered
            tap(orders, delete);
            // Each confirmation is clicked as soon as its dialog appears; settle runs only once,
            // after both deletes.
            ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        }
        settle();
        // Both rows must leave the list, not only one of them.
        assertEquals(before - 2, rows.getData().size());
        for (com.quaranix.sizu.xianglekang.bean.OrdersBean.DataBean.ListBean order : rows.getData())
            assertTrue(row("orders", "id", Integer.parseInt(order.getOrdersId())) != null); // the rows left are the orders left
    }

    /**
     * Copies order 4 as order 6, cancels it from its detail page and checks that the page drops
     * its pay button.
     */
    @Test
    public void aCancelledOrderOffersNoPayment() throws Exception {
        signIn();
        com.google.gson.JsonObject unpaid = row("orders", "id", 4).deepCopy(); // a copy, so order 4 stays unpaid for the case above
        unpaid.addProperty("id", 6);
        backend.Backend.store().table("orders").add(unpaid);
        Activity detail = Robolectric.buildActivity(ViewOrderActivity.class,
                new Intent(App.context, ViewOrderActivity.class).putExtra("orders_Id", "6")).setup().get();
        settle();
        click(detail.findViewById(R.id.btn4));
        click(((cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertEquals(View.GONE, detail.findViewById(R.id.btn5).getVisibility()); // no 付款 for a cancelled order
        assertEquals("已取消订单", text(detail, R.id.tv_view_selete));
    }

    /**
     * Copies order 4 as order 9 with state 0, pays it from its detail page and checks the result
     * handed back to the list.
     */
    @Test
    public void anOrderPaidFromItsPageGoesBackToTheListPaid() throws Exception {
        signIn();
        JsonObject order = row("orders", "id", 4).deepCopy();
        order.addProperty("id", 9);
        order.addProperty("state", 0);
        backend.Backend.store().table("orders").add(order);
        Activity detail = Robolectric.buildActivity(ViewOrderActivity.class, new Intent(App.context, ViewOrderActivity.class).putExtra("orders_Id", "9")).setup().get();
        settle();
        // btn5 is the pay button and starts the payment screen.
        click(detail.findViewById(R.id.btn5));
        // The payment screen is not run, so the state is set in the store directly; order is the
        // same object added to the table.
        order.addProperty("state", 1); // the payment screen paid it
        // The payment screen's answer is delivered with request code 51 and the intent the pay
        // button started.
        org.robolectric.Shadows.shadowOf(detail).receiveResult(next(detail), 51, new Intent());
        settle();
        // The default of -2 makes a missing extra fail the check instead of reading as a state.
        assertEquals(1, org.robolectric.Shadows.shadowOf(detail).getResultIntent().getIntExtra("mState", -2)); // the list is told it is paid
    }

    /**
     * Adds ten orders for a second page, makes the first load-more fail, then loads again and
     * checks that the list holds every order of the user exactly once.
     */
    @Test
    public void aLoadMoreThatFailsLosesNoPageOfOrders() throws Exception {
        signIn();
        JsonArray all = backend.Backend.store().table("orders");
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        // Copies of order 1 with ids 101 to 110, kept in added so the finally block removes
        // exactly these objects.
        for (int id = 101; id <= 110; id++) { // ten more orders: a second page
            JsonObject order = row("orders", "id", 1).deepCopy();
            order.addProperty("id", id);
            all.add(order);
            added.add(order);
        }
        try {
            MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
            settle();
            Fragment list = null;
            // The list belongs to the AllOrdersFragment, so the RecyclerView and pull layout are
            // looked up in that fragment's view.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) if (f instanceof AllOrdersFragment) list = f;
            RecyclerView rows = list.getView().findViewById(R.id.lv_myorder);
            TwinklingRefreshLayout pull = list.getView().findViewById(R.id.refreshLayout);
            assertEquals(10, rows.getAdapter().getItemCount());
            // The proxy port is saved here and restored after the failed load, so the second load
            // runs with the original setting.
            String port = System.getProperty("http.proxyPort");
            System.setProperty("http.proxyPort", "1"); // the network drops while page 2 loads
            // Drops pooled connections, so the failing load cannot reuse a connection opened
            // before the port was changed.
            com.lzy.okgo.OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
            pull.startLoadMore();
            settle();
            System.setProperty("http.proxyPort", port);
            pull.startLoadMore();
            settle();
            int mine = 0;
            // The expected count is every order in the table with userId 1; a repeated or missing
            // page would make the counts differ.
            for (JsonElement o : all) if (o.getAsJsonObject().get("userId").getAsInt() == 1) mine++;
            assertEquals(mine, rows.getAdapter().getItemCount()); // page 2 once, after page 1
        } finally {
            // Removes only the ten added orders and leaves the seed's orders in place.
            for (JsonObject order : added) all.remove(order);
        }
    }
}
