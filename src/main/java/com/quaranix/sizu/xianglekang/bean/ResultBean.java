package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ResultBean {
    private String message;
    private List<String> data;
    private int code;

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
