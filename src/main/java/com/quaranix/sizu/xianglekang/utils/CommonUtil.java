package com.quaranix.sizu.xianglekang.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.quaranix.sizu.xianglekang.global.App;

/**
 * Resources of the application context, and posting work to the main thread.
 */
public class CommonUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static String getString(int resId) {
        return App.context.getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return App.context.getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.context, resId);
    }

    /** Posts the task to the main thread's queue. */
    public static void runOnUIThread(Runnable task) {
        handler.post(task);
    }
}
