/*
 * Converts dp to whole pixels by screen density, rounding half away from zero: 10dp at density 1.5
 * gives 15px.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;

/**
 * 尺寸换算.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
