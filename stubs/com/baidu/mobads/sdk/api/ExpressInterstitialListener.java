// Stand-in for the Baidu Mobads SDK (not served here; no ad service behind it): interstitial load callbacks.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onNoAd(int code, String message);
}
