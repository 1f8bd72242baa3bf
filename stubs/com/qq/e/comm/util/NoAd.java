// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): the "no ad" answer every load gets, delivered on the main thread.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static final int CODE = 5004;

    private NoAd() {
    }

    public static AdError error() {
        return new AdError(CODE, "没有广告");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
