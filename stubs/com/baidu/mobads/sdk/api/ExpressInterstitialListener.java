// Stand-in for the Baidu Mobads SDK (not served here; no ad service behind it): interstitial load callbacks. With no ad,
// onADLoaded is never called here.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onNoAd(int code, String message);
}
