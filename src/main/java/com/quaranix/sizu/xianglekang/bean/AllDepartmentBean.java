/*
 * Holds a list of entries with id, name and imageUrl; unlike the other responses here it has no
 * code or message field.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class AllDepartmentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
