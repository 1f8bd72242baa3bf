package com.quaranix.sizu.xianglekang.bean.shop;

public class PddCategoryBean {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String optName;

        public String getOptName() {
            return optName;
        }
    }
}
