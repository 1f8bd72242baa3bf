/*
 * Covers the gifts a user holds, sends and receives, reading the store's gift and user tables
 * after each step. exchangePopup is shared by the first and third tests. It opens the exchange
 * screen from my gifts and taps its first gift. The third test sends a gift to post 2, then signs
 * in as another user to see it held and received. It opens two exchange popups before confirming
 * either, so only the first confirm may exchange.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.MyGiftActivity;
import com.quaranix.sizu.xianglekang.activity.ToExchangeGiftActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J64: my gifts are listed and one is exchanged, which takes it from the ones I hold; a gift to a post reaches its author. */
public class J64GiftsTest extends AppTest {
    @Test
    public void giftIsExchanged() throws Exception {
        signIn();
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        settle();
        RecyclerView held = gifts.findViewById(R.id.recycler_view);
        assertEquals(2, held.getAdapter().getItemCount());

        PopupWindow pop = exchangePopup(gifts);
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        JsonObject flowers = Backend.store().table("gift").get(0).getAsJsonObject();
        assertEquals(2, flowers.get("get_count").getAsInt());
        assertEquals(false, pop.isShowing());
        assertEquals(60.0, Backend.store().table("user").get(0).getAsJsonObject().get("gold").getAsDouble(), 0.001); // a flower is worth 10 gold
    }

    /** Opens the exchange screen from my gifts and the exchange popup of the first gift I hold. */
    static PopupWindow exchangePopup(MyGiftActivity gifts) throws InterruptedException {
        // It needs a MyGiftActivity that is set up and settled. The exchange list is laid out at
        // 720 wide so its first row has a view holder to click. The popup is read from the
        // application's shadow, so it is whichever popup was shown last.
        click(gifts.findViewById(R.id.tv_exchange));
        Intent next = shadowOf(gifts).getNextStartedActivity();
        ToExchangeGiftActivity exchange = Robolectric.buildActivity(ToExchangeGiftActivity.class, next).setup().get();
        settle();
        RecyclerView list = exchange.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        return shadowOf(exchange.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void sentGiftsShowWhenTheyWereGiven() throws Exception {
        signIn();
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        settle();
        // The third menu tab brings up the sent-gifts page, whose list is then found by fragment
        // type.
        click(gifts.findViewById(R.id.tv_gift_menu3));
        RecyclerView sent = null;
        for (android.support.v4.app.Fragment f : gifts.getSupportFragmentManager().getFragments())
            if (f instanceof com.quaranix.sizu.xianglekang.fragment.SentGiftFragment) sent = f.getView().findViewById(R.id.recycler_view);
        String time = ((android.widget.TextView) MutualJobTest.row(sent, 0).findViewById(R.id.tv_time)).getText().toString();
        // substring(0, 13) keeps the label and the 10-character date only, dropping whatever
        // follows. A text shorter than 13 characters throws.
        assertEquals("时间：2024-01-02", time.substring(0, 13));
        assertEquals("赠送给：小乐", ((TextView) MutualJobTest.row(sent, 0).findViewById(R.id.tv_from)).getText().toString()); // the post's author
    }

    @Test
    public void aGiftToAPostReachesItsAuthor() throws Exception {
        signIn();
        DetailsActivity post = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(App.context, DetailsActivity.class).putExtra("dynamicHealthId", 2)).setup().get(); // 小乐's post
        settle();
        click(post.findViewById(R.id.linear_gift));
        Lists.tap((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.pop_recycler), 1, 0); // 掌声
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gift_confirm));

        // The session switches to a second account, whose held and received gifts are read next.
        signIn("13800000002", PASSWORD);
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        settle();
        RecyclerView held = gifts.findViewById(R.id.recycler_view);
        assertEquals(1, held.getAdapter().getItemCount());
        View clap = MutualJobTest.row(held, 0);
        assertEquals("掌声 1", ((TextView) clap.findViewById(R.id.tv_name)).getText() + " " + ((TextView) clap.findViewById(R.id.tv_count)).getText());
        click(gifts.findViewById(R.id.tv_gift_menu2));
        RecyclerView received = null;
        for (android.support.v4.app.Fragment f : gifts.getSupportFragmentManager().getFragments())
            if (f instanceof com.quaranix.sizu.xianglekang.fragment.ReceivedGiftFragment) received = f.getView().findViewById(R.id.recycler_view);
        assertEquals(2, received.getAdapter().getItemCount()); // the seeded 2 掌声 from 小康, and this one
        assertEquals("赠送人：小康", ((TextView) MutualJobTest.row(received, 1).findViewById(R.id.tv_from)).getText().toString());

        // she exchanges her 掌声 (the app names the catalogue gift): hers goes, not 小康's; the screen opened twice can't exchange it twice
        PopupWindow once = exchangePopup(gifts), twice = exchangePopup(gifts);
        // Both popups were opened before either confirm, so both point at the same held gift; the
        // second confirm brings the failure toast.
        click(once.getContentView().findViewById(R.id.tv_confirm));
        click(twice.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        // Rows 1 and 2 are checked apart. Row 1 keeps its count of 1, while row 2 drops to 0.
        assertEquals(1, Backend.store().table("gift").get(1).getAsJsonObject().get("get_count").getAsInt()); // 小康's
        assertEquals(0, Backend.store().table("gift").get(2).getAsJsonObject().get("get_count").getAsInt()); // hers
        // With her count at 0, confirming is refused and the popup stays shown.
        PopupWindow none = exchangePopup(gifts); // she holds none: the popup sends 0, which is refused
        click(none.getContentView().findViewById(R.id.tv_confirm));
        assertEquals(true, none.isShowing());
    }
}
