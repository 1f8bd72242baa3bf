/*
 * Holds a message, a code and a boolean data flag read through isData; the flag is false when
 * unset.
 */
package com.quaranix.sizu.xianglekang.bean;

public class RegBean {
    private String message;
    private int code;
    private boolean data;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }
}
