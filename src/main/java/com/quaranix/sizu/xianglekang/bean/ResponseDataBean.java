/*
 * Holds an int data value, a message and a code, the same types as ResponseCodeBean.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ResponseDataBean {
    private int data;
    private String message;
    private int code;

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
