// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): an interstitial ad; loading answers onNoAD, and with no ad
// loaded there is nothing to show.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.NoAd;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map passThroughInfo, String token) {
        this(activity, posId, listener);
    }

    /**
     * Never asks for an ad: once posted, it always calls onNoAD unless destroy came first, whereas
     * the real SDK requests one and can answer onADReceive.
     */
    public void loadAD() {
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onNoAD(NoAd.error());
                }
            }
        });
    }

    /**
     * Empty body, so nothing is shown, whereas the real call displays a loaded ad.
     */
    public void showAsPopupWindow() {
    }

    public void close() {
    }

    public void destroy() {
        destroyed = true;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setBidECPM(int price) {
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
}
