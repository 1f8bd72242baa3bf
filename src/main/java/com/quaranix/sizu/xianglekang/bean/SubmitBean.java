/*
 * Reply with a code, a message and a list of strings as data; data is null, not empty, when the
 * reply has none.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class SubmitBean {
    private List<String> data;
    private String message;
    private int code;

    public List<String> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
