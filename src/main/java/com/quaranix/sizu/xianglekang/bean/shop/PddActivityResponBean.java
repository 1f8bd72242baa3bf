package com.quaranix.sizu.xianglekang.bean.shop;

public class PddActivityResponBean {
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
        private String activityName;

        public String getActivityName() {
            return activityName;
        }
    }
}
