/*
 * Response carrying only a status code and message, readable through getters.
 */
package com.quaranix.sizu.xianglekang.bean;

public class AddFocusBena {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
