package com.quaranix.sizu.xianglekang.bean;

public class ResponseDataBean {
    private double data;
    private String message;
    private int code;

    public double getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
