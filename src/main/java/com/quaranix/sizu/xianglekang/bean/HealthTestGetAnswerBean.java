/*
 * Carries an integer code and a list of strings as data, with no message field.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthTestGetAnswerBean {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
