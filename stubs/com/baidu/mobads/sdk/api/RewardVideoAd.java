// Stand-in for the Baidu Mobads SDK (not served here): a reward video. Loading answers onAdLoaded and onVideoDownloadSuccess on the main
// thread, and the ad is then ready; show() plays a ready ad through as a user who watches it (onAdShow, playCompletion), then the
// platform's server reports the reward to the app's server with the user id and extra info (adplatform.RewardCallback) and
// onRewardVerify(true) and onAdClose(1) follow. An ad is shown once; show() before it is ready shows nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adplatform.RewardCallback;

public class RewardVideoAd {
    static final int NO_AD = 3040000;

    private final RewardVideoAdListener listener;
    private String userId;
    private String extraInfo;
    private boolean showDialogOnSkip;
    private boolean useRewardCountdown;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    listener.onAdLoaded();
                    listener.onVideoDownloadSuccess();
                }
            });
        }
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.playCompletion();
                RewardCallback.report("baidu", userId, extraInfo, new RewardCallback.Done() {
                    @Override
                    public void rewarded(String transId) {
                        listener.onRewardVerify(true);
                        listener.onAdClose(1f);
                    }
                });
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void biddingSuccess(String price) {
    }

    public String getECPMLevel() {
        return "";
    }

    public void setShowDialogOnSkip(boolean show) {
        showDialogOnSkip = show;
    }

    public void setUseRewardCountdown(boolean use) {
        useRewardCountdown = use;
    }
}
