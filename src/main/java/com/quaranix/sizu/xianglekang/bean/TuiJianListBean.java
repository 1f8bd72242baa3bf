/*
 * Holds one item directly, with no envelope: two double prices and string code, name, deduction
 * and img fields. Unlike the other beans' int status codes, code here is a String.
 */
package com.quaranix.sizu.xianglekang.bean;

public class TuiJianListBean {
    private double betterPrice;
    private double originalPrice;
    private String code;
    private String name;
    private String deduction;
    private String img;

    public double getBetterPrice() {
        return betterPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getImg() {
        return img;
    }
}
