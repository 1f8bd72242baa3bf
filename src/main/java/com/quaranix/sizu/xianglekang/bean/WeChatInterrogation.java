package com.quaranix.sizu.xianglekang.bean;

public class WeChatInterrogation {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
