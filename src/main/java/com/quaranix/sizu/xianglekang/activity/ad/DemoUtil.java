package com.quaranix.sizu.xianglekang.activity.ad;

import com.qq.e.comm.constants.LoadAdParams;

/**
 * Request settings of the GDT interstitial ads.
 */
public class DemoUtil {

    /**
     * Whether a test bid price is set on a loaded ad (off: the ad keeps the price it came with).
     */
    private static boolean needSetBidECPM = false;

    /**
     * Extra parameters of an ad request for this ad scene (e.g. "interstitial").
     */
    public static LoadAdParams getLoadAdParams(String value) {
        return new LoadAdParams();
    }

    public static boolean isNeedSetBidECPM() {
        return needSetBidECPM;
    }
}
