/*
 * Signs in, opens the plan screen and tries to leave the plan twice. With the terms box cleared
 * the submit adds no plan_exit row. With it ticked, one row holding the typed reason is added, the
 * app moves to the main screen, and a newly started plan screen shows the plan as invalid.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ChakanJihuaActivity;
import com.quaranix.sizu.xianglekang.activity.ExitPlanActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;

import org.junit.Test;

import backend.Backend;

/** J48: leave the plan (only with the terms ticked). */
public class J48LeavePlanTest extends MutualJobTest {

    @Test
    public void leavingNeedsTheTermsTickedThenSendsTheReason() throws Exception {
        signIn();
        ChakanJihuaActivity plan = start(ChakanJihuaActivity.class, new Intent());
        assertEquals("有效", ((android.widget.TextView) plan.findViewById(R.id.Status)).getText().toString());
        // The status value sits beside its label, which wordBeside reads.
        assertEquals("计划状态：", wordBeside(plan.findViewById(R.id.Status)));
        ExitPlanActivity exit = open(plan, plan.findViewById(R.id.ExitPlan), ExitPlanActivity.class);
        // The row count before any attempt, so the checks below measure only this test's
        // additions.
        int exits = Backend.store().table("plan_exit").size();
        ((EditText) exit.findViewById(R.id.Reason)).setText("已购买其他保障");
        ((CheckBox) exit.findViewById(R.id.checkbox)).setChecked(false);
        click(exit.findViewById(R.id.Commit));
        // Unticked, the submit adds nothing.
        assertEquals(exits, Backend.store().table("plan_exit").size());

        ((CheckBox) exit.findViewById(R.id.checkbox)).setChecked(true);
        click(exit.findViewById(R.id.Commit));
        assertEquals(exits + 1, Backend.store().table("plan_exit").size());
        assertEquals("已购买其他保障", last("plan_exit").get("reason").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        ChakanJihuaActivity after = start(ChakanJihuaActivity.class, new Intent()); // the plan is no longer in force
        assertEquals("无效", ((android.widget.TextView) after.findViewById(R.id.Status)).getText().toString());
    }
}
