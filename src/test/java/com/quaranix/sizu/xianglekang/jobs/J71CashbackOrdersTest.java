/*
 * Signs in, opens the shop order screen and checks the all-orders tab: three orders, the first
 * row's paid amount and rebate, and the dialog a tap on the rebate opens. It then checks that the
 * third tab lists one order. The rows exist as child views only after the list is measured and
 * laid out, so layout comes before getChildAt.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.shop.ShopOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** J71: my cashback orders, each with its rebate, the rebate's details in a dialog. */
public class J71CashbackOrdersTest extends AppTest {

    @Test
    public void ordersShowTheirRebates() throws Exception {
        signIn();
        // as the home page's entry "医互葆7" opens it
        ShopOrderActivity orders = Robolectric.buildActivity(ShopOrderActivity.class).setup().visible().get();
        settle();
        // The pager's first fragment holds the all-orders list, read after settle so its rows have
        // been filled.
        RecyclerView all = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerViewGoods);
        assertEquals(3, all.getAdapter().getItemCount());
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        all.measure(0, 0);
        all.layout(0, 0, 1080, 4000);
        View first = all.getChildAt(0);
        assertEquals("付款金额¥15.0", ((TextView) first.findViewById(R.id.tvPayMoney)).getText().toString());
        TextView rebate = first.findViewById(R.id.tvReturnMoney);
        assertEquals("¥1.0", rebate.getText().toString());
        click(rebate);
        // The dialog is read right after the click because getLatestDialog returns whichever
        // dialog was shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("预计可获得提现金额", ((TextView) dialog.findViewById(R.id.tv3)).getText().toString());

        android.support.v4.view.ViewPager tabs = orders.findViewById(R.id.viewPager);
        tabs.setCurrentItem(2); // 已到账: the settled order only
        settle();
        // The third tab's fragment is taken from the pager's adapter by index 2, the same index
        // that was just selected.
        RecyclerView settled = ((android.support.v4.app.FragmentStatePagerAdapter) tabs.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerViewGoods);
        assertEquals(1, settled.getAdapter().getItemCount());
    }
}
