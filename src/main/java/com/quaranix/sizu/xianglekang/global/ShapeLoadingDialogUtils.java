/*
 * Holds a context in a lazily created shared instance. The first call to getInstance creates the
 * instance. Later calls return that same object and keep the first call's context.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;

public class ShapeLoadingDialogUtils {
    private static ShapeLoadingDialogUtils instance;
    private final Context mContext;

    public ShapeLoadingDialogUtils(Context context) {
        mContext = context;
    }

    public static ShapeLoadingDialogUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeLoadingDialogUtils(context);
        }
        return instance;
    }
}
