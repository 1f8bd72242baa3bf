package com.quaranix.sizu.xianglekang.activity.sports.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Today's steps (the task screen's count) come from the sensor's running total since boot. */
@RunWith(RobolectricTestRunner.class)
public class StepUtilTest {
    @Test
    public void todayCountsFromTheFirstReadingAndSurvivesACounterRestart() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, StepUtil.getTodayStep(context));
        StepUtil.saveStepCounter(context, 1000);
        StepUtil.saveStepCounter(context, 1250);
        assertEquals(250, StepUtil.getTodayStep(context));
        // the phone restarted: the total starts again from 0
        StepUtil.saveStepCounter(context, 30);
        assertEquals(280, StepUtil.getTodayStep(context));
    }

    @Test
    public void aSecondRestartTheSameDayKeepsTheStepsInBetween() {
        Context context = RuntimeEnvironment.getApplication();
        StepUtil.saveStepCounter(context, 1000);
        StepUtil.saveStepCounter(context, 1250);
        StepUtil.saveStepCounter(context, 30); // restarted: 280
        StepUtil.saveStepCounter(context, 20); // restarted again, 20 steps since
        assertEquals(300, StepUtil.getTodayStep(context));
    }
}
