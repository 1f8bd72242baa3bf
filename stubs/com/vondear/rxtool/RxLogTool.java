// Small replacement for RxTool: error-level logging through android.util.Log.
package com.vondear.rxtool;

import android.util.Log;

public final class RxLogTool {
    private static final String TAG = "RxLogTool";

    private RxLogTool() {
    }

    public static void e(Object msg) {
        e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
