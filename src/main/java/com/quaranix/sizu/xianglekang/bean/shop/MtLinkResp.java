/*
 * Wraps a response whose data is a plain string rather than an object, alongside code and message.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

public class MtLinkResp {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
