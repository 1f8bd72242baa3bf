/*
 * Holds a bare list of id and name pairs with no code or message; getData returns null when the
 * list was never set.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class Province {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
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
