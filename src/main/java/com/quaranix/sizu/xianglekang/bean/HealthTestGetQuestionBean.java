/*
 * Carries only a list of strings as data and an integer code; there is no message field.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthTestGetQuestionBean {
    private List<String> data;
    private int code;

    public List<String> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
