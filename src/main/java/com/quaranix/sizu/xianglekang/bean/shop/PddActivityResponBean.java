/*
 * Wraps a response whose data is a list of activities, each pairing an activityId with an
 * activityName. The ids are strings, so no numeric parsing happens and leading zeros survive.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class PddActivityResponBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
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
