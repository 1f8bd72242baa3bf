/*
 * Holds only a response code and message, with no data payload.
 */
package com.quaranix.sizu.xianglekang.bean;

public class WithdrawVerifiedBean {
    private String message;
    private int code;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
