/*
 * Runs the shopping flows against the in-memory backend store: keyword search, the product page's
 * favourite, cart sheet and buy-now, a ware running out of stock, the cart screen's count buttons,
 * selection, checkout and delete, checkout through the payment screen, a promotional order's zero
 * amount, and confirming receipt in my orders. Its static helpers read backend records, collect
 * views by id, tap views by touch and take started intents, and other test classes import them.
 * Several tests also assert that certain cart and order requests were not sent in clear. The tall
 * qualifier lets long lists lay out all their rows.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.ShoppingActivity02;
import com.quaranix.sizu.xianglekang.activity.ViewOrderActivity;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** J31, J33–J36: searching goods, a product, the cart, checking out and paying, my orders. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h3000dp")
public class ShopTest extends AppTest {

    /**
     * Scans a backend table for the first record whose key field, read as an int, equals id.
     * Records without the key are skipped, and null is returned when nothing matches, so a chained
     * get on the result then throws.
     */
    static JsonObject row(String table, String key, int id) {
        for (JsonElement e : Backend.store().table(table))
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The views with this id under root, once the screen has been laid out. */
    static List<View> find(View root, int id) {
        // Idles the main looper for 100 ms on every call, including each recursive one, so pending
        // layout and posted work run before the tree is read. A deep tree repeats this many times.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<View> out = new ArrayList<>();
        // Matches are collected depth-first with the root first, so get(0) is the first match in
        // tree order whether or not it is visible.
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** Taps a view of a list row as a finger does (the lists take their row clicks from touches). */
    static void tap(Activity a, View v) throws InterruptedException {
        // The centre of the view in window coordinates, because the events are dispatched from the
        // decor view. A view that has scrolled out of the window gets a point outside it.
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Each call removes and returns the next started intent, or null when none is left, so two
     * calls see two different starts.
     */
    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    @Test
    public void searchGoodsByKeyword() throws Exception {
        Activity search = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.activity.MainTwoSearchActivity.class).setup().get();
        android.widget.EditText box = search.findViewById(R.id.edit_tv_search);
        // The empty box is searched first, so the toast for missing input is checked before any
        // text is typed.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("还没输入搜索信息", ShadowToast.getTextOfLatestToast());
        box.setText("丹参");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        List<View> names = find(search.getWindow().getDecorView(), R.id.tv_commoditygetListByMenu_title);
        assertEquals(1, names.size());
        assertEquals("复方丹参片", ((TextView) names.get(0)).getText().toString());
        // The result row is tapped by touch rather than performClick, since the list takes its row
        // clicks from touches.
        tap(search, find(search.getWindow().getDecorView(), R.id.ll_commoditygetListByMenu).get(0));
        assertEquals(1, next(search).getIntExtra("id", 0)); // the product's page asks for it by this id
    }

    @Test
    public void theTitleSearchButtonSearchesGoodsByKeyword() throws Exception {
        Activity search = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.activity.HomepageTitlesearchActivity.class).setup().get();
        ((android.widget.EditText) search.findViewById(R.id.ed_titlesearch)).setText("丹参");
        click(search.findViewById(R.id.iv_qiehuanchengshi_search));
        Intent results = next(search);
        assertNotNull(results);
        assertEquals(com.quaranix.sizu.xianglekang.activity.MainMainSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("丹参", results.getStringExtra("keyWord"));
    }

    /**
     * The xhdpi phone qualifier makes 32dp come out as 64 px for the button-size check, and the
     * WeChatApp shadow records the mini-program request made at the end.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = J72HealthServicesTest.WeChatApp.class)
    public void viewAProductFavouriteItAddToCartAndBuyNow() throws Exception {
        signIn("13800000002", PASSWORD); // a user whose cart holds none of these goods, whatever the other cases have put in user 1's
        Activity product = Robolectric.buildActivity(Business_Product_DetailsActivity.class,
                new Intent(App.context, Business_Product_DetailsActivity.class).putExtra("id", 1)).setup().get();
        settle();
        assertEquals("复方丹参片", text(product, R.id.tv_waresgetWare_name_1));
        View price = find(product.getWindow().getDecorView(), R.id.tv_waresgetWare_betterPrice).get(0);
        int[] at = new int[2];
        price.getLocationInWindow(at);
        // The bottom edge of the price, in window coordinates, must lie above the decor view's
        // height.
        assertTrue(at[1] + price.getHeight() < product.getWindow().getDecorView().getHeight()); // name and price on a phone's first screen

        click(product.findViewById(R.id.linear_shoucang));
        assertEquals("已收藏", text(product, R.id.tv_shoucang));
        assertEquals(11, MutualJobTest.last("collection").get("toId").getAsInt()); // his new one, under the ware's specificationId
        product = Robolectric.buildActivity(Business_Product_DetailsActivity.class, product.getIntent()).setup().get(); // left and opened again
        settle();
        assertEquals("已收藏", text(product, R.id.tv_shoucang));

        // The cart size before adding is also the index at which the new row lands, and the checks
        // below use it that way.
        int before = Backend.store().table("cart").size();
        click(product.findViewById(R.id.add_commodity));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View more = sheet.getContentView().findViewById(R.id.tv_item_count_add);
        assertTrue(more.getWidth() >= 64 && more.getHeight() >= 64); // a finger's size: 32dp at xhdpi
        // The sheet starts at a count of 1, and one tap on plus makes it 2, the number stored for
        // the new cart row.
        click(more);
        click(sheet.getContentView().findViewById(R.id.bt_add_cart_btn));
        assertEquals(before + 1, Backend.store().table("cart").size());
        assertEquals(2, Backend.store().table("cart").get(before).getAsJsonObject().get("number").getAsInt());
        click(product.findViewById(R.id.add_commodity)); // the same goods again raise that row's count
        // A second sheet opens at 1 again, so the same row goes from 2 to 3 with no new row added.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_add_cart_btn));
        assertEquals(before + 1, Backend.store().table("cart").size());
        assertEquals(3, Backend.store().table("cart").get(before).getAsJsonObject().get("number").getAsInt()); // 2 + the sheet's 1

        click(product.findViewById(R.id.relativ_immediately));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_pay_btn));
        Intent confirm = next(product);
        assertEquals(ConfirmorderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(before + 2, Backend.store().table("cart").size()); // buying now buys just the chosen count, in a row of its own
        assertEquals(1, confirm.getStringArrayListExtra("chartIds").size());

        // buying a prescription drug (阿莫西林胶囊) asks for a paid consultation, which WeChat opens on the new order (rxorder 2)
        product = Robolectric.buildActivity(Business_Product_DetailsActivity.class, new Intent(App.context, Business_Product_DetailsActivity.class).putExtra("id", 2)).setup().get();
        settle();
        assertEquals("收藏", text(product, R.id.tv_shoucang)); // a ware not held
        click(product.findViewById(R.id.relativ_immediately));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_pay_btn));
        // The prescription prompt is confirmed by pressing its button labelled 确定.
        MutualJobTest.answerDialog("确定");
        // The shadow's handed field now holds the mini-program launch request, whose path carries
        // the new order's id.
        assertEquals("pages/navigate/index/index?orderId=2", ((WXLaunchMiniProgram.Req) J72HealthServicesTest.WeChatApp.handed).path);
    }

    @Test
    public void aProductOutOfStockCannotBeBought() throws Exception {
        signIn();
        Intent ware = new Intent(App.context, Business_Product_DetailsActivity.class).putExtra("id", 3);
        Activity product = Robolectric.buildActivity(Business_Product_DetailsActivity.class, ware).setup().get();
        settle();
        click(product.findViewById(R.id.relativ_immediately)); // its last one bought
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_pay_btn));
        Activity confirm = Robolectric.buildActivity(ConfirmorderActivity.class, next(product)).setup().get();
        settle();
        click(confirm.findViewById(R.id.choose_buy_user));
        // The buyer chooser's answer is delivered by hand with request code 100 and health file 1.
        shadowOf(confirm).receiveResult(next(confirm), 100, new Intent().putExtra("healthFileId", 1));
        click(J36OrdersTest.firstShown(confirm, R.id.li_item_distribution));
        click(confirm.findViewById(R.id.buy_Submit));
        // The product page is opened again after the submit so that it shows the stock left after
        // that order.
        product = Robolectric.buildActivity(Business_Product_DetailsActivity.class, ware).setup().get();
        settle();
        assertEquals("暂无库存", text(product, R.id.btn_buy));
    }

    @Test
    public void theCartListsMyGoodsBySelectionSettlesAndDeletes() throws Exception {
        signIn();
        ShoppingActivity02 cart = Robolectric.buildActivity(ShoppingActivity02.class).setup().get();
        settle();
        List<View> shops = find(cart.getWindow().getDecorView(), R.id.tvs_malls);
        assertEquals("康乐大药房", ((TextView) shops.get(0)).getText().toString());
        assertFalse(Backend.sentInClear("/api/chart/getList"));
        int[] at = new int[2];
        shops.get(0).getLocationInWindow(at);
        assertTrue(at[1] < cart.getWindow().getDecorView().getHeight() / 3); // the cart's rows start near the top
        assertTrue(shops.get(0).getBottom() <= ((View) shops.get(0).getParent()).findViewById(R.id.item_recyclerview_wares).getTop()); // the shop's name heads its goods
        // The first plus button belongs to cart row chartId 1, which holds 2 before the tap, as
        // the checks for 3 and then 2 show.
        click(find(cart.getWindow().getDecorView(), R.id.cart_plus_btn).get(0));
        assertEquals(3, row("cart", "chartId", 1).get("number").getAsInt()); // + raises the row's count
        assertFalse(Backend.sentInClear("/api/chart/chartAdd"));
        click(find(cart.getWindow().getDecorView(), R.id.cart_minus_btn).get(0));
        assertEquals(2, row("cart", "chartId", 1).get("number").getAsInt()); // − takes one off, the row stays
        assertFalse(Backend.sentInClear("/api/chart/cut"));

        // The first selection toggle selects a row, and buy then passes only its chartId "1" to
        // the confirm screen.
        click(find(cart.getWindow().getDecorView(), R.id.iamge_btn01).get(0));
        click(cart.findViewById(R.id.buy_btn));
        Intent confirm = next(cart);
        assertEquals(ConfirmorderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1", confirm.getStringArrayListExtra("chartIds").get(0));

        click(find(cart.getWindow().getDecorView(), R.id.iamge_btn01).get(0));
        click(find(cart.getWindow().getDecorView(), R.id.iamge_btn01).get(0));
        click(cart.findViewById(R.id.im_info));
        // The delete asks for confirmation in a SweetAlertDialog, taken as the latest dialog and
        // confirmed through its button id.
        cn.pedant.SweetAlert.SweetAlertDialog ask = (cn.pedant.SweetAlert.SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertEquals(0, Backend.store().table("cart").size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, where the checkout scrolls
    public void checkOutMakesAnUnpaidOrderThatPayingLeavesUnpaid() throws Exception {
        signIn();
        Activity product = Robolectric.buildActivity(Business_Product_DetailsActivity.class,
                new Intent(App.context, Business_Product_DetailsActivity.class).putExtra("id", 1)).setup().get();
        settle();
        click(product.findViewById(R.id.relativ_immediately));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_pay_btn));
        // The stock of the ware's first format is read before checkout so the order can be shown
        // to take exactly one from it.
        int stock = row("wares_getWare", "id", 1).getAsJsonArray("format").get(0).getAsJsonObject().get("inventory").getAsInt();

        Activity confirm = Robolectric.buildActivity(ConfirmorderActivity.class, next(product)).setup().get();
        settle();
        // 25.0 is the goods total before postage. The pay screen later shows 35.0 once the shop's
        // postage of 10 is added.
        assertEquals("25.0", text(confirm, R.id.tv_Price));
        assertFalse(Backend.sentInClear("/api/chart/settlementPage")); // it carries my token
        click(confirm.findViewById(R.id.buy_Submit));
        // Submitting before a delivery method is chosen is refused with a toast.
        assertEquals("请选择配送方式！", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.choose_buy_user));
        shadowOf(confirm).receiveResult(next(confirm), 100, new Intent().putExtra("healthFileId", 1));
        View delivery = null; // the shop's delivery choice, in its row of the shops' list
        // Keeps the last delivery option that has a click listener and passes over rows without
        // one.
        for (View v : find(confirm.getWindow().getDecorView(), R.id.li_item_distribution)) if (v.hasOnClickListeners()) delivery = v;
        assertNotNull("the shops' list shows its rows", delivery);
        // Scrolling first brings the option into the window, so tap's window coordinates land on
        // it.
        delivery.requestRectangleOnScreen(new android.graphics.Rect(0, 0, delivery.getWidth(), delivery.getHeight()), true); // the screen scrolls to it
        tap(confirm, delivery);
        List<View> word = find(delivery, R.id.tv_distribution); // the tapped choice shows its word inside it
        assertTrue(word.size() == 1 && word.get(0).isShown() && word.get(0).getWidth() > 0);
        assertEquals("配送", ((TextView) word.get(0)).getText().toString());
        click(confirm.findViewById(R.id.buy_Submit));
        Intent pay = next(confirm);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The first entry of dataList is turned into text and parsed as the new order's id.
        int id = Integer.parseInt(((List<?>) pay.getSerializableExtra("dataList")).get(0).toString());
        // The new order starts in state 0, and the same state is checked again after the failed
        // payment below.
        assertEquals(0, row("orders", "id", id).get("state").getAsInt());
        assertEquals(stock - 1, row("wares_getWare", "id", 1).getAsJsonArray("format").get(0).getAsJsonObject().get("inventory").getAsInt());

        Activity payScreen = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        settle();
        // Characters other than digits and dots, such as the currency sign, are stripped before
        // comparing.
        assertEquals("35.0", text(payScreen, R.id.tv_Order_money).replaceAll("[^0-9.]", "")); // with the shop's postage 10
        android.widget.CompoundButton box = (android.widget.CompoundButton) find(payScreen.getWindow().getDecorView(), R.id.checks_btn02).get(0); // the goods' 消费金 deduction
        assertTrue(box.isChecked()); // as deducted at load
        assertEquals("¥1.00", text(payScreen, R.id.tv_Deductible));
        // The checkbox is tapped by touch so it goes through the screen's own handling, as a
        // finger's tap would.
        tap(payScreen, box);
        assertEquals("¥0.00", text(payScreen, R.id.tv_Deductible)); // the first tap takes the deduction off
        click(payScreen.findViewById(R.id.tvPay));
        // Alipay is not available here, so no pay request goes out and the order keeps state 0.
        assertEquals("支付宝支付暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/orders/pay"));
        assertEquals(0, row("orders", "id", id).get("state").getAsInt());

        Activity page = Robolectric.buildActivity(ViewOrderActivity.class, new Intent(App.context, ViewOrderActivity.class).putExtra("orders_Id", "" + id)).setup().get();
        settle();
        JsonObject address = row("address", "id", 1); // the buyer's default address: its area and its street
        assertEquals("收货地址:\t" + address.get("detailedAddress").getAsString() + address.get("houseNumber").getAsString(), text(page, R.id.receive_people_address));
        assertEquals("\t运单号:\t\t", text(page, R.id.tv_expressCompany)); // not shipped yet: no company, no waybill

        row("user", "id", 1).addProperty("copper", "0"); // a user with no 消费金 pays the full total
        // The pay screen is rebuilt from the same intent so that it loads the user's changed
        // balance.
        payScreen = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        settle();
        assertEquals("¥0.00", text(payScreen, R.id.tv_Deductible));
        assertEquals("35.0", text(payScreen, R.id.tvTotalPrice));
        // Each event is posted sticky, so it reaches the subscribed screen. A code of -2 leaves
        // the screen open, and only the later code 0 finishes it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent(-2)); // WeChat answers that the payment was cancelled
        assertFalse(payScreen.isFinishing());
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent(0)); // and then that it is paid
        assertTrue(payScreen.isFinishing());
    }

    @Test
    public void aPromotionalOrderIsPaidWithoutMoney() throws Exception {
        signIn();
        ArrayList<String> ids = new ArrayList<>();
        ids.add("4"); // the buyer's unpaid order
        Activity pay = Robolectric.buildActivity(OrderPayActivity.class, new Intent(App.context, OrderPayActivity.class)
                .putExtra("dataList", ids).putExtra("huodongshangpin", 1)).setup().get(); // as the checkout of promotional goods opens it
        settle();
        // With the promotional flag set to 1, the actual amount reads ¥0, with no decimals.
        assertEquals("¥0", text(pay, R.id.tv_Actual_money));
    }

    @Test
    public void myOrdersListAndConfirmReceipt() throws Exception {
        signIn();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        settle();
        View receipt = null;
        // Keeps the last receipt button that is shown.
        for (View b : find(orders.getWindow().getDecorView(), R.id.bt_receipt)) if (b.isShown()) receipt = b;
        assertNotNull(receipt);
        tap(orders, receipt);
        // Receipt is confirmed in a SweetAlertDialog, which moves order 2 to state 3.
        click(((cn.pedant.SweetAlert.SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertEquals(3, row("orders", "id", 2).get("state").getAsInt());
        boolean shown = false;
        // At least one shown status label must read 待评价 once the list has refreshed.
        for (View v : find(orders.getWindow().getDecorView(), R.id.tv_zhuangtai)) shown |= v.isShown() && ((TextView) v).getText().toString().equals("待评价");
        assertTrue(shown);
    }
}
