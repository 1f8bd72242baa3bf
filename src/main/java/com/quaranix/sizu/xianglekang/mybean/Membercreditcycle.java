/*
 * Entry with a buildtime String and a boxed count that may be null.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class Membercreditcycle {
    private String buildtime;
    private Integer count;

    public String getBuildtime() {
        return buildtime;
    }

    public Integer getCount() {
        return count;
    }
}
