// Stand-in for the GDT (Tencent union) ad SDK (not served here): a reward video. Loading answers onADLoad and onVideoCached; showing a
// loaded ad plays it through as a user who watches it (onADShow, onADExpose, onVideoComplete), then the platform's server reports the
// reward to the app's server with the server-side verification data (adplatform.RewardCallback) and onReward (transId) and
// onADClose follow. An ad is shown once; showing before it has loaded shows nothing.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.NoAd;

import adplatform.RewardCallback;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options = new ServerSideVerificationOptions(null, null);
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        showAD(null);
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                RewardCallback.report("gdt", options.userId, options.customData, new RewardCallback.Done() {
                    @Override
                    public void rewarded(String transId) {
                        Map<String, Object> info = new HashMap<>();
                        info.put("transId", transId);
                        listener.onReward(info);
                        listener.onADClose();
                    }
                });
            }
        });
    }

    public int getRewardAdType() {
        return 0;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void setBidECPM(int price) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }
}
