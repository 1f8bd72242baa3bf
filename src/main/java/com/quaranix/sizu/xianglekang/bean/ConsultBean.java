/*
 * Holds only an int code, which reads 0 until set.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ConsultBean {
    private int code;

    public int getCode() {
        return code;
    }
}
