package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class PddCategoryBean {
    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String optId;
        private String optName;

        public String getOptId() {
            return optId;
        }

        public String getOptName() {
            return optName;
        }
    }
}
