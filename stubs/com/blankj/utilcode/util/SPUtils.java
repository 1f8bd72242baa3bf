// Small replacement for AndroidUtilCode's SPUtils: the default "spUtils" preferences of the app.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Unlike the library, which caches one instance per name, this builds a new wrapper on each call.
 */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
