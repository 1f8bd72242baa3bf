/*
 * Holds a response whose data has a title, an introduce text, a list of content strings, a list of
 * Boolean progress flags and an int joinFlag. joinFlag is the only field with a setter.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthPlanInfoBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<String> content;
        /**
         * Elements are boxed Booleans, so a null element throws NullPointerException when unboxed,
         * for example in if (list.get(i)).
         */
        private List<Boolean> rateOfProgress;
        private int joinFlag;
        private String title;
        private String introduce;

        public List<String> getContent() {
            return content;
        }

        public List<Boolean> getRateOfProgress() {
            return rateOfProgress;
        }

        public int getJoinFlag() {
            return joinFlag;
        }

        /**
         * joinFlag is an int, not a boolean, and is the one field a caller can change after
         * loading.
         */
        public void setJoinFlag(int joinFlag) {
            this.joinFlag = joinFlag;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
