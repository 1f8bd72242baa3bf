package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthTestGetAnswerBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
