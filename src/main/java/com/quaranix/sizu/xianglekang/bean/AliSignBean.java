/*
 * Response whose payload is a single String in data, returned with a code and message.
 */
package com.quaranix.sizu.xianglekang.bean;

public class AliSignBean {
    private String data;
    private int code;
    private String message;

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
