/*
 * Pairs an int code with a ChuFangDan data object, exposing both through getters.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ChufangDan1 {
    private int code;
    private ChuFangDan data;

    public int getCode() {
        return code;
    }

    public ChuFangDan getData() {
        return data;
    }
}
