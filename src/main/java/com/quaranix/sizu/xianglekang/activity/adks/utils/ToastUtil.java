/*
 * Shows the given text as a short toast and swallows any Throwable, so a failed toast never
 * reaches the caller.
 */
package com.quaranix.sizu.xianglekang.activity.adks.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 土司信息
 */
public class ToastUtil {
    public static void showToast(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
        }
    }
}
