// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): SDK set-up (remembers the app id).
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
