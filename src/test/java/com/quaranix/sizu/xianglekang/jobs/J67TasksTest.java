package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WithdrawalOptionsActivity;
import com.quaranix.sizu.xianglekang.activity.sports.RewardVideoActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * J67: a withdrawal task's reward video is watched; the ad platform reports it to the app's server, which counts it for the
 * user and task ("今日已视频提现：N次").
 */
public class J67TasksTest extends AppTest {
    @Test
    public void aWatchedRewardVideoCounts() throws Exception {
        signIn();
        // a phone with a step counter (without one the screen stops setting itself up)
        shadowOf((SensorManager) App.context.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(App.context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);

        // as MyAccountActivity opens the options for the cash account (member 1)
        WithdrawalOptionsActivity options = Robolectric.buildActivity(WithdrawalOptionsActivity.class,
                new Intent(App.context, WithdrawalOptionsActivity.class).putExtra("type", "money").putExtra("userid", "1")).setup().get();
        options.findViewById(R.id.tvVideo).performClick();
        Intent video = shadowOf(options).getNextStartedActivity();
        RewardVideoActivity task = Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get();
        TextView count = task.findViewById(R.id.tvPower);
        runUntil(() -> count.getText().length() > 0);
        assertEquals("今日已视频提现：0次", count.getText().toString());

        task.findViewById(R.id.ll1).performClick();
        // table() waits for a call the stand-in is answering, so the order is read whole
        runUntil(() -> Backend.store().table("adlink_order").size() == 1);
        JsonObject order = Backend.store().table("adlink_order").get(0).getAsJsonObject();
        assertEquals("1", order.get("memberid").getAsString());
        assertEquals(video.getStringExtra("taskid"), order.get("extrainfo").getAsString());

        // the screen counts on its next opening
        RewardVideoActivity again = Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get();
        TextView counted = again.findViewById(R.id.tvPower);
        runUntil(() -> counted.getText().length() > 0);
        assertEquals("今日已视频提现：1次", counted.getText().toString());
    }

    /**
     * Stops the screen's step threads: they loop for good, outliving their screens (nothing in the app ends them), and
     * their posts would keep the next test classes' main looper from ever going idle.
     */
    @After
    @SuppressWarnings({"deprecation", "removal"})
    public void stopStepThreads() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
            for (StackTraceElement e : t.getValue())
                if (e.getClassName().equals(RewardVideoActivity.class.getName()) && e.getMethodName().startsWith("lambda$AfterViewLogic")) {
                    t.getKey().setUncaughtExceptionHandler((thread, death) -> { }); // not the app's crash handler, which ends the process
                    t.getKey().stop();
                    break;
                }
    }

    /**
     * Runs the main looper by its clock, 100 ms at a time (the posts then due run, the animations move on), until the
     * condition holds or 10 s have passed: the screen's step thread posts every 2 s and its entries float forever, so the
     * looper is never idle and settle() would not return; the server calls answer on their own threads meanwhile.
     */
    private static void runUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; )
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
