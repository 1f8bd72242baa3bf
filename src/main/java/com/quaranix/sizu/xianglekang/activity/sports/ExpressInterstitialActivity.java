/*
 * Creates a full-screen interstitial ad for a fixed ad slot and shows it as soon as loading
 * succeeds. gercp builds the ad, registers a load listener that passes load and no-ad results on
 * to mExpressInterstitialListener, attaches adDownloadListener, and then starts loading. gercp
 * reads both listener fields when it runs, so they must be assigned before the call.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

public class ExpressInterstitialActivity extends Activity {

    private static final String TAG = "ExpressInterstitialActivity";
    Context context;
    ExpressInterstitialAd.InterAdDownloadWindowListener adDownloadListener;
    ExpressInterstitialListener mExpressInterstitialListener;
    ExpressInterstitialAd expressInterstitialAd;

    public void gercp(Context context) {
        // 插屏广告的广告位id为7950271
        expressInterstitialAd = new ExpressInterstitialAd(context, "7950271");
        // 广告加载回调接口，加载成功后再展示
        final ExpressInterstitialListener listener = mExpressInterstitialListener;
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                if (listener != null) {
                    listener.onADLoaded();
                }
                // show() runs after the caller's callback and runs even when no listener is set,
                // so every successful load leads to display.
                expressInterstitialAd.show();
            }

            @Override
            public void onNoAd(int code, String message) {
                if (listener != null) {
                    listener.onNoAd(code, message);
                }
            }
        });
        // 下载弹窗回调接口
        expressInterstitialAd.setDownloadListener(adDownloadListener);

        // 不使用弹框样式
        expressInterstitialAd.setDialogFrame(false);
        // Loading starts last, so every listener and option is already in place when the first
        // callback can fire.
        expressInterstitialAd.load();
    }
}
