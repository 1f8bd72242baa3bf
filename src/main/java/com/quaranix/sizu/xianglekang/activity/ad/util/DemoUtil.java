package com.quaranix.sizu.xianglekang.activity.ad.util;

/**
 * Client-side bidding settings of the GDT ads: whether a loaded ad reports that it won or lost.
 */
public class DemoUtil {

    public static final int REPORT_BIDDING_DISABLE = 0;
    public static final int REPORT_BIDDING_WIN = 1;
    public static final int REPORT_BIDDING_LOSS = 2;

    private static int reportBiddingLoss = REPORT_BIDDING_DISABLE;

    /**
     * @return REPORT_BIDDING_WIN, REPORT_BIDDING_LOSS or REPORT_BIDDING_DISABLE (no report)
     */
    public static int isReportBiddingLoss() {
        return reportBiddingLoss;
    }

    /**
     * The ad SDK's image loader would get the WebView user agent here; this build has no such
     * loader, so there is nothing to set.
     */
    public static void setAQueryImageUserAgent() {
    }
}
