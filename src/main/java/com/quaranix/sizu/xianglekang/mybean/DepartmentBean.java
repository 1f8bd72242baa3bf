package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class DepartmentBean {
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
        private String imageUrl;
        private String name;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
