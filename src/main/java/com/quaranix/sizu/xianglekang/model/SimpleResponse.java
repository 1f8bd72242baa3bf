package com.quaranix.sizu.xianglekang.model;

public class SimpleResponse {
    private String toLzyResponse;

    public String getToLzyResponse() {
        return toLzyResponse;
    }
}
