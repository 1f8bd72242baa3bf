/*
 * Walks the daily check-in screen through checking in today and making up yesterday. It checks the
 * status label, the streak count and the signed-in user's copper balance, which copper() reads
 * from the backend store. The repair screen is built from the intent the check-in screen started,
 * so its extras carry over. Its day list is measured and laid out by hand before its rows are
 * read. A fresh check-in screen at the end shows that the made-up day joined the streak.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageKangleshequMeiriqiandaoActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKangleshequMeiriqiandaoBuqianActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J65: checking in today counts once; a missed day is made up and joins the streak. */
public class J65CheckInTest extends AppTest {
    @Test
    public void checkInThenMakeUpYesterday() throws Exception {
        // Signing in comes first; both screens and copper() read the signed-in user's row.
        signIn();
        HomepageKangleshequMeiriqiandaoActivity page = Robolectric.buildActivity(HomepageKangleshequMeiriqiandaoActivity.class).setup().get();
        settle();
        TextView state = page.findViewById(R.id.btn_signsignPage_todaySign);
        TextView streak = page.findViewById(R.id.tv_signsignPage_continuousSign);
        assertEquals("今日未签到", state.getText().toString());
        assertEquals("0", streak.getText().toString());
        // The first tap flips the label and starts the streak; copper goes from 10 to 30.
        click(page.findViewById(R.id.rl_qiandao));
        assertEquals("今日已签到", state.getText().toString());
        assertEquals("1", streak.getText().toString());
        assertEquals(30.0, copper(), 0.001); // 10 and the first check-in's 20 消费金
        // A second tap on the same day is checked only for its toast; the label and streak
        // asserted above stay as they were.
        click(page.findViewById(R.id.rl_qiandao));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());

        click(page.findViewById(R.id.btn_signsignPage_buqian));
        // getNextStartedActivity hands over the intent the repair button started, which the repair
        // screen is then built from.
        Intent next = shadowOf(page).getNextStartedActivity();
        HomepageKangleshequMeiriqiandaoBuqianActivity repair = Robolectric.buildActivity(HomepageKangleshequMeiriqiandaoBuqianActivity.class, next).setup().get();
        settle();
        RecyclerView days = repair.findViewById(R.id.rv_buqian);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition below would return null; 720 wide by at most 4000 tall
        // leaves room for all seven rows.
        days.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 720, days.getMeasuredHeight());
        assertEquals(7, days.getAdapter().getItemCount());
        // Position 6 is the last of the seven rows, the one the test treats as yesterday.
        TextView yesterday = days.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.btn_meiriqiandao_buqian_signornot);
        assertEquals("补签", yesterday.getText().toString());
        click(yesterday);
        assertEquals("已签", yesterday.getText().toString());
        // 30 before, minus 20 for the make-up, leaves 10.
        assertEquals(10.0, copper(), 0.001); // a make-up day costs 20

        // A newly built screen reloads the streak: today plus the made-up day gives 2.
        HomepageKangleshequMeiriqiandaoActivity again = Robolectric.buildActivity(HomepageKangleshequMeiriqiandaoActivity.class).setup().get();
        settle();
        assertEquals("2", ((TextView) again.findViewById(R.id.tv_signsignPage_continuousSign)).getText().toString());
    }

    /**
     * Reads the first row of the store's user table, taken here to be the signed-in user.
     */
    private static double copper() {
        return backend.Backend.store().table("user").get(0).getAsJsonObject().get("copper").getAsDouble();
    }
}
