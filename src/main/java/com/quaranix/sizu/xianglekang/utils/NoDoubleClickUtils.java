package com.quaranix.sizu.xianglekang.utils;

/**
 * 防止重复点击: a click within a second of the last accepted one counts as a double click.
 */
public class NoDoubleClickUtils {
    private static final long INTERVAL = 1000;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        long passed = now - lastClickTime;
        // a clock set back is no reason to refuse a click
        if (passed >= 0 && passed < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
