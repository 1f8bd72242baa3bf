package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class PddActivityResponBean {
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
        private String activityId;
        private String activityName;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }
    }
}
