// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (not served here; no payment service behind it, so every payment ends unpaid): the app's package name, the last payment outcome, and
// resource look-up by name.
package com.chinapay.mobilepayment.utils;

import android.app.Application;

import com.chinapay.mobilepayment.global.ResultInfo;

public final class Utils {
    public static String packageName;
    private static ResultInfo resultInfo;

    private Utils() {
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static ResultInfo getResultInfo() {
        return resultInfo;
    }

    public static void setResultInfo(ResultInfo info) {
        resultInfo = info;
    }

    public static int getResourceId(String pkg, String type, String name) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getResources().getIdentifier(name, type, pkg);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
