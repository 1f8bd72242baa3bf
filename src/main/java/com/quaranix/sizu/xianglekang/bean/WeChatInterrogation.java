package com.quaranix.sizu.xianglekang.bean;

public class WeChatInterrogation {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    /** The query the mini program's consultation page takes after its path: the consultation order's id. */
    @Override
    public String toString() {
        return "?orderId=" + orderId;
    }
}
