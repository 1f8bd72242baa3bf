// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (not served here; no payment service behind it, so every payment ends unpaid): SDK set-up: clears the last payment outcome.
package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.utils.Utils;

public final class CPGlobalInfo {
    private CPGlobalInfo() {
    }

    public static void init() {
        Utils.setResultInfo(null);
    }
}
