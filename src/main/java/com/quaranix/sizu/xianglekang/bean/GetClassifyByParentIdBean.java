/*
 * Holds a response of an integer code, a message and a list of id-name entries. Nothing in the
 * class assigns its fields, so they keep Java defaults (0 or null) until filled from outside.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class GetClassifyByParentIdBean {
    private List<DataBean> data;
    private int code;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
