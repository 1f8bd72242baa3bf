/*
 * Account figures: a flag read through isHavePayPsw and two amounts kept as Strings, so arithmetic
 * needs parsing.
 */
package com.quaranix.sizu.xianglekang.bean;

public class Balance {
    private boolean havePayPsw;
    private String silver;
    private String copper;

    public boolean isHavePayPsw() {
        return havePayPsw;
    }

    public String getSilver() {
        return silver;
    }

    public String getCopper() {
        return copper;
    }
}
