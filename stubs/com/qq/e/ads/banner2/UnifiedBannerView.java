// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): a banner view that stays empty; it answers onNoAD once attached.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.NoAd;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && UnifiedBannerView.this.listener != null) {
                    UnifiedBannerView.this.listener.onNoAD(NoAd.error());
                }
            }
        });
    }

    public void setRefresh(int seconds) {
    }

    public void destroy() {
        destroyed = true;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }
}
