/*
 * Holds a code, a message and an int data value, which reads 0 when unset.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ResponseCodeBean {
    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
