// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): reward video callbacks.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> info);

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
