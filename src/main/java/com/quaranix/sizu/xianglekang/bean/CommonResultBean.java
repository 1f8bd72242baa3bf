/*
 * Holds a generic reply of code, message and a data field typed as a plain String rather than a
 * nested object.
 */
package com.quaranix.sizu.xianglekang.bean;

public class CommonResultBean {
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
