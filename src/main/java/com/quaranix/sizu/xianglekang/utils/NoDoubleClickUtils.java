package com.quaranix.sizu.xianglekang.utils;

import android.os.SystemClock;

/**
 * 防止重复点击: a click within a second of the last accepted one counts as a double click.
 */
public class NoDoubleClickUtils {
    private static final long INTERVAL = 1000;
    private static long lastClickTime = -INTERVAL;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long passed = now - lastClickTime;
        if (passed >= 0 && passed < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
