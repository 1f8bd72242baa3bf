/*
 * Opens the events list and follows its second event into the detail and sign-up screens. Along
 * the way it counts the activity_join table across a first and a repeated sign-up. Each next
 * screen is built from the intent the previous one started. A screen is rebuilt from its own
 * intent whenever it must load again. The second test checks that the list holds both events right
 * after setup, with no refresh.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HuoDongDetialActivity;
import com.quaranix.sizu.xianglekang.activity.ReMenHuoDongActivity;
import com.quaranix.sizu.xianglekang.activity.WoYaoBaoMingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J63: an event is found in the list, opened, and signed up for (once). */
public class J63EventsTest extends AppTest {
    @Test
    public void eventIsJoined() throws Exception {
        signIn();
        ReMenHuoDongActivity events = Robolectric.buildActivity(ReMenHuoDongActivity.class).setup().get();
        settle();
        // the list loads again when the user pulls it down
        ((SmartRefreshLayout) events.findViewById(R.id.SmartRefresh)).autoRefresh();
        settle();
        RecyclerView list = events.findViewById(R.id.Rv);
        // Measuring and laying the list out at 720 by up to 4000 gives the row at position 1 a
        // view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView);

        HuoDongDetialActivity detail = Robolectric.buildActivity(HuoDongDetialActivity.class, shadowOf(events).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("义诊进社区", ((TextView) detail.findViewById(R.id.Name)).getText().toString());
        click(detail.findViewById(R.id.BtnBaoMing));

        WoYaoBaoMingActivity signUp = Robolectric.buildActivity(WoYaoBaoMingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The size read before the click is both the base of the count and the index of the new
        // row, whose id must be 2.
        int joined = Backend.store().table("activity_join").size();
        click(signUp.findViewById(R.id.BtnBaoMing));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(joined + 1, Backend.store().table("activity_join").size());
        assertEquals(2, Backend.store().table("activity_join").get(joined).getAsJsonObject().get("id").getAsInt());
        // a second sign-up for the same event is refused and not counted
        signUp = Robolectric.buildActivity(WoYaoBaoMingActivity.class, signUp.getIntent()).setup().get();
        // The screen was rebuilt from signUp's own intent, so this click asks again for the same
        // event.
        click(signUp.findViewById(R.id.BtnBaoMing));
        assertEquals("您已报名该活动", ShadowToast.getTextOfLatestToast());
        assertEquals(joined + 1, Backend.store().table("activity_join").size());
        // the event's sign-ups count it
        detail = Robolectric.buildActivity(HuoDongDetialActivity.class, detail.getIntent()).setup().get();
        // The detail screen rebuilt from its own intent loads the event again, and the count now
        // includes this sign-up.
        settle();
        assertEquals("报名人数：13", ((TextView) detail.findViewById(R.id.Count)).getText().toString());
    }

    @Test
    public void theEventsShowWhenTheScreenOpens() throws Exception {
        signIn();
        ReMenHuoDongActivity events = Robolectric.buildActivity(ReMenHuoDongActivity.class).setup().get();
        settle();
        assertEquals(2, ((RecyclerView) events.findViewById(R.id.Rv)).getAdapter().getItemCount());
        assertEquals("35", J12FindDoctorTest.text(events.findViewById(R.id.Rv), 0, R.id.Count)); // the row shows how many took part
    }
}
