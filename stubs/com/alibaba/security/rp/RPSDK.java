// Stand-in for the Alibaba real-person verification SDK (not served here; no verification service
// behind it): every verification ends "not verified" (AUDIT_NOT), reported on the main thread.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPSDK {
    private RPSDK() {
    }

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(String verifyToken, Context context, final RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuditResult(AUDIT.AUDIT_NOT, "实人认证不可用");
            }
        });
    }
}
