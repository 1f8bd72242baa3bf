/*
 * Holds a reply of an int code and a list of entries, each pairing a firstName string with a
 * firstId int, with private fields read through getters only.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class CommodityGetClassifyBean {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String firstName;
        private int firstId;

        public String getFirstName() {
            return firstName;
        }

        public int getFirstId() {
            return firstId;
        }
    }
}
