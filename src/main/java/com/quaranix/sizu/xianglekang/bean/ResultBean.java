/*
 * Holds a message, a code and a double data value, which reads 0.0 when unset.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ResultBean {
    private String message;
    private double data;
    private int code;

    public String getMessage() {
        return message;
    }

    public double getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
