package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 拼多多 app 检测.
 */
public class PddUtils {

    /** Whether the 拼多多 app is installed to open pinduoduo:// links. */
    public static boolean checkPDD(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.xunmeng.pinduoduo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
