package com.quaranix.sizu.xianglekang.gaodemap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 定位结果的辅助方法.
 */
public class Utils {

    /** A millisecond time in the pattern given, or yyyy-MM-dd HH:mm:ss when the pattern is empty. */
    public static String formatUTC(long time, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
