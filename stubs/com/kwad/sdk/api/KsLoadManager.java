// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): ad loading; every request answers onError (no ad) on the
// main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    public static final int NO_AD = 40003;

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    KsLoadManager() {
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, "没有广告");
            }
        });
    }
}
