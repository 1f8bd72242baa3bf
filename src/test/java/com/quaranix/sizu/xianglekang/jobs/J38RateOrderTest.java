/*
 * A Robolectric test that rates the seed's received order 3 from my orders: submitting with no
 * stars is refused, then full stars for each ware finish the evaluation screen, set the order's
 * state to 6 and store two scores. The evaluation screen's result is handed back to the list,
 * which then shows the order as done.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.row;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.tap;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.EvaluateActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J38: a received order (the seed's order 3, 待评价) is rated from my orders; unrated goods are refused first. */
@Config(qualifiers = "w411dp-h3000dp")
public class J38RateOrderTest extends AppTest {
    @Test
    public void rateAReceivedOrder() throws Exception {
        signIn();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        settle();
        // Scrolls every lv_myorder found so position 2 is at the top and its rate button is shown.
        for (View list : find(orders.getWindow().getDecorView(), R.id.lv_myorder)) // the order waiting for a rating is the third one
            ((android.support.v7.widget.LinearLayoutManager) ((android.support.v7.widget.RecyclerView) list).getLayoutManager()).scrollToPositionWithOffset(2, 0);
        View rate = null;
        // Keeps the last shown rate button found, not the first.
        for (View b : find(orders.getWindow().getDecorView(), R.id.bt_evaluate)) if (b.isShown()) rate = b;
        tap(orders, rate);
        Intent intent = next(orders);
        assertEquals(EvaluateActivity.class.getName(), intent.getComponent().getClassName());

        Activity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        settle();
        assertEquals("3", text(evaluate, R.id.tv_OrderId));
        // Submitting before any star is picked is refused with a dialog.
        click(evaluate.findViewById(R.id.button));
        assertEquals("亲!请为购买的商品评分", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());

        // Clicks every top star view, one for each ware in the order, so each ware gets the full
        // score.
        for (View star : find(evaluate.getWindow().getDecorView(), R.id.iamge_scores05)) click(star);
        click(evaluate.findViewById(R.id.button));
        assertTrue(evaluate.isFinishing());
        assertEquals(6, row("orders", "id", 3).get("state").getAsInt());
        // The two stored scores match the two wares rated above.
        assertEquals(2, row("orders", "id", 3).getAsJsonArray("scores").size());

        // Hands the evaluation screen's result back to the list; the test passes if any shown
        // status reads 已完成.
        shadowOf(orders).receiveResult(intent, shadowOf(evaluate).getResultCode(), shadowOf(evaluate).getResultIntent());
        boolean done = false;
        for (View v : find(orders.getWindow().getDecorView(), R.id.tv_zhuangtai)) done |= v.isShown() && ((TextView) v).getText().toString().equals("已完成");
        assertTrue(done);
    }
}
