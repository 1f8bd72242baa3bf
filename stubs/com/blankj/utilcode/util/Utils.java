// Small replacement for AndroidUtilCode (com.blankj.utilcode): shared helper that finds the
// running Application without an explicit init call.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {
    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
