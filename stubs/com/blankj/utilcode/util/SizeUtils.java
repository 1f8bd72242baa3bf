// Small replacement for AndroidUtilCode's SizeUtils: dp to px with the device's density.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
