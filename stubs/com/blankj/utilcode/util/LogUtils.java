// Small replacement for AndroidUtilCode's LogUtils: writes the given values to logcat at error level.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (Object o : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(String.valueOf(o));
            }
        } else {
            sb.append("null");
        }
        Log.e(TAG, sb.toString());
    }
}
