/*
 * Converts dp to pixels using the screen density and rounds to the nearest integer. Example: 4dp
 * at density 2.75 is 11.0, plus 0.5, which truncates to 11.
 */
package com.quaranix.sizu.xianglekang.luckpan;

import android.content.Context;

/**
 * Unit conversion for the prize wheel.
 */
public class Util {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
