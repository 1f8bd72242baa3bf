/*
 * Holds an int code, a message and a list of departments. Each department has an int id, an image
 * link and a name. Both classes are Serializable, so the whole structure can be serialized.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean implements Serializable {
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

    /**
     * DataBean must stay Serializable because the outer bean holds a list of them. Each entry
     * reads id as 0 when unset.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String imageUrl;
        private String name;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
