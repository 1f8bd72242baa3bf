// Stand-in for the Kuaishou ad SDK (not served here): ad loading. A reward-video request answers on the main thread with one ad
// (onRequestResult, onRewardVideoAdLoad). Showing it plays it through as a user who watches it (onVideoPlayStart, onVideoPlayEnd),
// then the platform's server reports the reward to the app's server with the scene's callback data (thirdUserId, extraData;
// adplatform.RewardCallback) and onRewardVerify and onPageDismiss follow. An ad is shown once.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adplatform.RewardCallback;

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
                listener.onRequestResult(1);
                listener.onRewardVideoAdLoad(Collections.<KsRewardVideoAd>singletonList(new Reward(scene.rewardCallbackExtraData)));
            }
        });
    }

    private static final class Reward implements KsRewardVideoAd {
        private final Map<String, String> extra;
        private RewardAdInteractionListener listener;
        private boolean shown;

        Reward(Map<String, String> extra) {
            this.extra = extra == null ? new HashMap<String, String>() : extra;
        }

        @Override
        public boolean isAdEnable() {
            return !shown;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            final RewardAdInteractionListener l = listener;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onVideoPlayStart();
                    l.onVideoPlayEnd();
                    RewardCallback.report("ks", extra.get("thirdUserId"), extra.get("extraData"), new RewardCallback.Done() {
                        @Override
                        public void rewarded(String transId) {
                            l.onRewardVerify();
                            l.onPageDismiss();
                        }
                    });
                }
            });
        }
    }
}
