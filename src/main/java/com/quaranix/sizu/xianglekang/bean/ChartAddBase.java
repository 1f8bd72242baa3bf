/*
 * Holds a response with an int data, an int code and a message; data is a bare number, not a
 * nested object.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ChartAddBase {
    private int data;
    private int code;
    private String message;

    public int getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
