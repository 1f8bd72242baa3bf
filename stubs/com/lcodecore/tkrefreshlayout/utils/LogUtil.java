// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): its log helper.
package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) {
        Log.i("TwinklingRefreshLayout", msg);
    }
}
