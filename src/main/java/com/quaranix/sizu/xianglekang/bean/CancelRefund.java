/*
 * Holds a single statusCode, kept as text, with a getter and no setter.
 */
package com.quaranix.sizu.xianglekang.bean;

public class CancelRefund {
    private String statusCode;

    public String getStatusCode() {
        return statusCode;
    }
}
