package com.quaranix.sizu.xianglekang.activity.ad;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.quaranix.sizu.xianglekang.activity.ad.util.DemoUtil;

/**
 * Client-side bidding report of a loaded interstitial ad, as DemoUtil's setting says.
 */
public class DemoBiddingC2SUtils {

    private static final String TAG = "DemoBiddingC2SUtils";

    public static void reportBiddingWinLoss(UnifiedInterstitialAD ad) {
        int mode = DemoUtil.isReportBiddingLoss();
        if (mode == DemoUtil.REPORT_BIDDING_WIN) {
            Log.d(TAG, "bidding win, ecpm " + ad.getECPM());
        } else if (mode == DemoUtil.REPORT_BIDDING_LOSS) {
            Log.d(TAG, "bidding loss, ecpm " + ad.getECPM());
        }
    }
}
