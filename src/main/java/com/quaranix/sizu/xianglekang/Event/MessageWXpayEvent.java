/*
 * Carries a single int wxpay value, given at construction and replaceable through its setter; no
 * range is checked.
 */
package com.quaranix.sizu.xianglekang.Event;

public class MessageWXpayEvent {
    private int wxpay;

    public int getWxpay() {
        return wxpay;
    }

    public void setWxpay(int wxpay) {
        this.wxpay = wxpay;
    }

    public MessageWXpayEvent (int wxpay) {
        this.wxpay = wxpay;
    }
}
