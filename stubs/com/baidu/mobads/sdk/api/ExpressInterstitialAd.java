// Stand-in for the Baidu Mobads SDK (not served here; no ad service behind it): an interstitial ad; loading answers onNoAd on the main thread
// and, with no ad, show() shows nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener loadListener;
    private InterAdDownloadWindowListener downloadListener;
    private boolean dialogFrame;

    public interface InterAdDownloadWindowListener {
    }

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        loadListener = listener;
    }

    public void setDownloadListener(InterAdDownloadWindowListener listener) {
        downloadListener = listener;
    }

    public void setDialogFrame(boolean dialogFrame) {
        this.dialogFrame = dialogFrame;
    }

    public void load() {
        final ExpressInterstitialListener l = loadListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onNoAd(RewardVideoAd.NO_AD, "没有广告");
                }
            });
        }
    }

    public void show() {
    }
}
