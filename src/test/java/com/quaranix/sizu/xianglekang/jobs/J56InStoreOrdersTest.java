package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderMainActivity;
import com.quaranix.sizu.xianglekang.myactivity.TonglebiPayForActivity;

import org.junit.Test;

import backend.Backend;

/** J56: my in-store orders; an unpaid one opens the coin payment page. */
public class J56InStoreOrdersTest extends MutualJobTest {

    @Test
    public void inStoreOrdersListAndAnUnpaidOneOpensPayment() throws Exception {
        signIn();
        TongLeBiOrderMainActivity orders = start(TongLeBiOrderMainActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.lv_myorder);
        assertEquals(Backend.store().table("v_vendor_venofflineorders").size(), list.getAdapter().getItemCount());
        open(orders, row(list, 0), TonglebiPayForActivity.class);
    }
}
