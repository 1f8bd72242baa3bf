package com.quaranix.sizu.xianglekang.activity.sports.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 今日步数：StepService 把计步传感器的累计值交给 saveStepCounter，这里换算成当天的步数保存。
 * 传感器的值从开机起累计，所以每天第一次收到的值作为当天的起点；值比上次小（重启过）时从 0 重新算起。
 */
public class StepUtil {

    private static final String KEY_DATE = "stepDate";
    private static final String KEY_OFFSET = "stepOffset";
    private static final String KEY_TODAY_STEP = "todayStep";

    /**
     * 手机是否有计步传感器
     */
    public static boolean isSupportStep(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && sensorManager != null
                && sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    /**
     * 今天已走的步数（还没有数据时为 0）
     */
    public static int getTodayStep(Context context) {
        if (!today().equals(StepSharedPreferencesUtil.getParam(context, KEY_DATE, ""))) {
            return 0;
        }
        Object step = StepSharedPreferencesUtil.getParam(context, KEY_TODAY_STEP, 0);
        return step == null ? 0 : (Integer) step;
    }

    /**
     * 记下计步传感器的累计值 counter，更新今天的步数。
     */
    static void saveStepCounter(Context context, int counter) {
        String today = today();
        Object offsetValue = StepSharedPreferencesUtil.getParam(context, KEY_OFFSET, counter);
        int offset = offsetValue == null ? counter : (Integer) offsetValue;
        if (!today.equals(StepSharedPreferencesUtil.getParam(context, KEY_DATE, ""))) {
            // The first value of a day is its starting point.
            offset = counter;
            StepSharedPreferencesUtil.setParam(context, KEY_DATE, today);
        } else if (counter - offset < getTodayStep(context)) {
            // The counter restarted (reboot): keep today's steps and count on from them.
            Object before = StepSharedPreferencesUtil.getParam(context, KEY_TODAY_STEP, 0);
            offset = -(before == null ? 0 : (Integer) before);
        }
        StepSharedPreferencesUtil.setParam(context, KEY_OFFSET, offset);
        StepSharedPreferencesUtil.setParam(context, KEY_TODAY_STEP, counter - offset);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
