/*
 * Holds a single string, data, with no code or message wrapper.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

public class MtLinkBean {
    private String data;

    public String getData() {
        return data;
    }
}
