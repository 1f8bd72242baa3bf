// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (not served here; no payment service behind it, so every payment ends unpaid): the outcome the payment screen leaves behind.
package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.bean.OrderInfo;

public class ResultInfo {
    private final String respCode;
    private final String respDesc;

    public ResultInfo(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    /** The paid order: never any, as nothing is paid here. */
    public static OrderInfo getOrderInfo() {
        return null;
    }
}
