/*
 * Holds a code and a list of boxed Long values; unboxing a null element throws
 * NullPointerException.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class OrdersIdsBean {
    private List<Long> data;
    private int code;

    public List<Long> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
