/*
 * Holds a response whose code and message are both Strings, unlike the int code in the other
 * response beans here.
 */
package com.quaranix.sizu.xianglekang.bean;

public class CodeBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
