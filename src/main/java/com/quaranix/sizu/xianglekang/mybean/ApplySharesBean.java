/*
 * Holds an int code, a message and a list of share records. Each record carries create time, name,
 * record id and three count-like values, all as Strings read through getters.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class ApplySharesBean {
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
        private String createTime;
        private String name;
        /**
         * silver, gotSilver and inCount are text, not numbers. For example, the gap between silver
         * and gotSilver can only be computed after parsing both.
         */
        private String silver;
        private String inCount;
        private String gotSilver;
        private String recordId;

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getSilver() {
            return silver;
        }

        public String getInCount() {
            return inCount;
        }

        public String getGotSilver() {
            return gotSilver;
        }

        public String getRecordId() {
            return recordId;
        }
    }
}
