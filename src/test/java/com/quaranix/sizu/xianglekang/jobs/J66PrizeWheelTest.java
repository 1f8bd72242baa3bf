/*
 * Spins the prize wheel once and checks the spin's effects: the draw counter drops by one, the
 * result dialog names the prize, and the user's silver balance in the backend store rises by it.
 * The prize history screen is then opened from the intent the wheel started, and its first row
 * must show the same prize. Time on the main looper is advanced by hand so the spin can finish and
 * show its dialog.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyPrizeHistoryActiviy;
import com.quaranix.sizu.xianglekang.luckpan.LuckpanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J66: a spin of the wheel wins the stand-in's prize, uses a draw, and the prize heads my prize history. */
public class J66PrizeWheelTest extends AppTest {
    @Test
    public void spinWinsPrizeShownInHistory() throws Exception {
        signIn();
        LuckpanActivity wheel = Robolectric.buildActivity(LuckpanActivity.class).setup().get();
        settle();
        TextView draws = wheel.findViewById(R.id.tv_num);
        assertEquals("剩余抽奖次数:\t3次", draws.getText().toString());
        // The counter drops as soon as "go" is tapped, before any result is shown.
        click(wheel.findViewById(R.id.go));
        assertEquals("剩余抽奖次数:\t2次", draws.getText().toString());
        // Running the main looper 30 s ahead lets the delayed posts of the spin run, so the result
        // dialog exists when getLatestDialog is called.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("10银乐币", ((TextView) won.findViewById(R.id.tv_luck_name)).getText().toString());
        // A prize of 10 on a balance of 20 gives 30.
        assertEquals(30.0, backend.Backend.store().table("user").get(0).getAsJsonObject().get("silver").getAsDouble(), 0.001); // it reached my 20
        // The dialog is closed before the next screen is opened.
        won.dismiss();

        click(wheel.findViewById(R.id.linaer_my_Prize));
        Intent next = shadowOf(wheel).getNextStartedActivity();
        MyPrizeHistoryActiviy history = Robolectric.buildActivity(MyPrizeHistoryActiviy.class, next).setup().get();
        settle();
        RecyclerView list = history.findViewById(R.id.recyclerview03);
        // The list needs this measure and layout pass before findViewHolderForAdapterPosition can
        // return its first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        assertEquals("10银乐币", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
