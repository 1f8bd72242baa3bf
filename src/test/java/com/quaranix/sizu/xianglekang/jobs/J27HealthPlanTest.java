/*
 * Checks joining health plans and marking their steps done. A backend reset before each case makes
 * joins in healthPlanJoin count from zero. The first case joins from the newer plan page, marks a
 * step done through a confirm dialog, and reads both the progress dialog and a freshly built list.
 * The second case joins from a list row's button and from the older plan page. After each list or
 * join request it asserts that Backend.sentInClear reports false for that path.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglejihua02Activity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglejihuaActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglejihualiebiaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J27: join a health plan from its page, mark a step done and see the progress. */
public class J27HealthPlanTest extends AppTest {
    @Before
    public void seed() {
        Backend.reset(); // each case counts the joins from the seed's none
    }

    @Test
    public void joinAPlanAndCompleteAStep() throws Exception {
        signIn();
        HomepageKanglejihualiebiaoActivity plans = Robolectric.buildActivity(HomepageKanglejihualiebiaoActivity.class).setup().get();
        settle();
        assertFalse(Backend.sentInClear("/api/healthPlan/list"));
        RecyclerView list = plans.findViewById(R.id.recyclerview03);
        // Two plans are listed, and the one used is at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("控糖饮食计划", J12FindDoctorTest.text(list, 1, R.id.item_tv_title));
        assertEquals("未加入", J12FindDoctorTest.text(list, 1, R.id.bt_join));
        J12FindDoctorTest.item(list, 1).performClick();

        HomepageKanglejihua02Activity plan = J13DoctorProfileTest.open(HomepageKanglejihua02Activity.class, plans);
        assertEquals("未加入", J13DoctorProfileTest.text(plan, R.id.btn_jiankangjihua_start));
        click(plan.findViewById(R.id.btn_jiankangjihua_start));
        // Exactly one join row, because the reset left none.
        assertEquals(1, Backend.store().table("healthPlanJoin").size());
        assertFalse(Backend.sentInClear("/api/healthPlan/joinPlan"));
        // The same button changes label after joining, and a later click on it opens the progress
        // dialog instead of joining again.
        assertEquals("查看进度", J13DoctorProfileTest.text(plan, R.id.btn_jiankangjihua_start));

        RecyclerView steps = plan.findViewById(R.id.mRecyclerView); // a header, then the three steps
        // Position 2 is the second step, because position 0 holds the header.
        View second = J12FindDoctorTest.item(steps, 2);
        assertEquals("未完成", ((TextView) second.findViewById(R.id.tv_complete)).getText().toString());
        click(second.findViewById(R.id.item_liner_complete));
        // The status only changes after the dialog's confirm button, not on the row click alone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals("已完成", ((TextView) second.findViewById(R.id.tv_complete)).getText().toString());
        // After one confirmed step, the join row's done field serialises as the JSON array [1].
        assertEquals("[1]", Backend.store().table("healthPlanJoin").get(0).getAsJsonObject().get("done").toString());

        click(plan.findViewById(R.id.btn_jiankangjihua_start));
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog reports one day for this single step.
        assertEquals("1天", ((TextView) progress.findViewById(R.id.dialog_tv_time)).getText().toString());

        // A new list activity is built so the joined label comes from a fresh load and not from
        // the earlier list.
        plans = Robolectric.buildActivity(HomepageKanglejihualiebiaoActivity.class).setup().get();
        settle();
        assertEquals("已加入", J12FindDoctorTest.text(plans.findViewById(R.id.recyclerview03), 1, R.id.bt_join));
    }

    @Test
    public void joinFromTheListAndFromTheOldPlanPage() throws Exception {
        signIn();
        HomepageKanglejihualiebiaoActivity plans = Robolectric.buildActivity(HomepageKanglejihualiebiaoActivity.class).setup().get();
        settle();
        // Row 0's own button joins without opening the plan page.
        click(J12FindDoctorTest.item(plans.findViewById(R.id.recyclerview03), 0).findViewById(R.id.bt_join));
        assertEquals(1, Backend.store().table("healthPlanJoin").size());
        assertFalse(Backend.sentInClear("/api/healthPlan/joinPlan"));

        // The older page joins plan 2, giving a second join row.
        HomepageKanglejihuaActivity plan = Robolectric.buildActivity(HomepageKanglejihuaActivity.class,
                new android.content.Intent().putExtra("PlanId", 2)).setup().get();
        settle();
        click(plan.findViewById(R.id.btn_jiankangjihua_start));
        assertEquals(2, Backend.store().table("healthPlanJoin").size());
        assertFalse(Backend.sentInClear("/api/healthPlan/joinPlan"));
    }
}
