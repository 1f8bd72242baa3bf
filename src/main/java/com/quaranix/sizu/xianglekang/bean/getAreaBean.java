/*
 * Wraps a response whose data is a list of entries, each pairing a name with an int id. A null
 * list means the data key was absent.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class getAreaBean {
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
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
