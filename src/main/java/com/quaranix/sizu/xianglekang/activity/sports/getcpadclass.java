package com.quaranix.sizu.xianglekang.activity.sports;

import android.app.Activity;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.quaranix.sizu.xianglekang.activity.ad.DemoBiddingC2SUtils;
import com.quaranix.sizu.xianglekang.activity.ad.DemoUtil;
import com.quaranix.sizu.xianglekang.activity.ad.util.DownloadConfirmHelper;

/**
 * The interstitial ad of a shop screen: loads a GDT interstitial for the activity, shows it as a
 * popup once it arrives and releases it when the owner is destroyed.
 */
public class getcpadclass {

    private static final String TAG = "getcpadclass";
    private UnifiedInterstitialAD iad;

    public UnifiedInterstitialAD getcpAD(Activity activity, final Context context, LifecycleOwner owner) {
        iad = new UnifiedInterstitialAD(activity, "YOUR_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                DemoBiddingC2SUtils.reportBiddingWinLoss(iad);
                if (DemoUtil.isNeedSetBidECPM()) {
                    iad.setBidECPM(300);
                }
                iad.showAsPopupWindow();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError error) {
                Log.i(TAG, "no ad for " + context.getPackageName());
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        });
        iad.setLoadAdParams(DemoUtil.getLoadAdParams("interstitial"));
        owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    iad.destroy();
                }
            }
        });
        iad.loadAD();
        return iad;
    }
}
