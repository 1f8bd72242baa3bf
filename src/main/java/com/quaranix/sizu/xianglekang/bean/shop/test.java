/*
 * Holds two return amounts as plain strings with getters and setters; neither is parsed or
 * checked, and both are null until set.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

public class test {

    private String returnPri;
    private String returnMoney;

    public String getReturnPri() {
        return returnPri;
    }

    public void setReturnPri(String returnPri) {
        this.returnPri = returnPri;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }
}
