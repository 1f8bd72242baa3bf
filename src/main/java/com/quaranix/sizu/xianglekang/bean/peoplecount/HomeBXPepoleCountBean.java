package com.quaranix.sizu.xianglekang.bean.peoplecount;

public class HomeBXPepoleCountBean {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
