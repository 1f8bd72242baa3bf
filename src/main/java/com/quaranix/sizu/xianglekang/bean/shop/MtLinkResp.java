package com.quaranix.sizu.xianglekang.bean.shop;

public class MtLinkResp {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
