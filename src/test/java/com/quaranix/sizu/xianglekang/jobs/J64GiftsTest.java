package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyGiftActivity;
import com.quaranix.sizu.xianglekang.activity.ToExchangeGiftActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

/** J64: my gifts are listed and one is exchanged, which takes it from the ones I hold. */
public class J64GiftsTest extends AppTest {
    @Test
    public void giftIsExchanged() throws Exception {
        signIn();
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        settle();
        RecyclerView held = gifts.findViewById(R.id.recycler_view);
        assertEquals(2, held.getAdapter().getItemCount());

        click(gifts.findViewById(R.id.tv_exchange));
        Intent next = shadowOf(gifts).getNextStartedActivity();
        ToExchangeGiftActivity exchange = Robolectric.buildActivity(ToExchangeGiftActivity.class, next).setup().get();
        settle();
        RecyclerView list = exchange.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        PopupWindow pop = shadowOf(exchange.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        JsonObject flowers = Backend.store().table("gift").get(0).getAsJsonObject();
        assertEquals(2, flowers.get("get_count").getAsInt());
        assertEquals(false, pop.isShowing());
        assertEquals(60.0, Backend.store().table("user").get(0).getAsJsonObject().get("gold").getAsDouble(), 0.001); // a flower is worth 10 gold
    }

    @Test
    public void sentGiftsShowWhenTheyWereGiven() throws Exception {
        signIn();
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        settle();
        click(gifts.findViewById(R.id.tv_gift_menu3));
        RecyclerView sent = null;
        for (android.support.v4.app.Fragment f : gifts.getSupportFragmentManager().getFragments())
            if (f instanceof com.quaranix.sizu.xianglekang.fragment.SentGiftFragment) sent = f.getView().findViewById(R.id.recycler_view);
        String time = ((android.widget.TextView) MutualJobTest.row(sent, 0).findViewById(R.id.tv_time)).getText().toString();
        assertEquals("时间：2024-01-02", time.substring(0, 13));
    }
}
