/*
 * Holds a code, a message and a list of DataBean entries, each with an id, an image and a name,
 * read through getters only.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PharmacyExpressesBean {
    /**
     * data is a List directly, as in My_GiftBean, and is null rather than empty when never
     * assigned.
     */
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
        private String image;
        private String name;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
