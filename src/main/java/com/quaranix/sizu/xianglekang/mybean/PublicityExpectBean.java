/*
 * Response wrapper with an int code, a message and one DataBean of four String figures.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class PublicityExpectBean {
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
        /**
         * All four values, reimburseProbability included, are Strings, so any arithmetic or
         * comparison needs parsing first and fails with NumberFormatException on malformed text.
         */
        private String reimburseCount;
        private String reimburseAvgAmount;
        private String totalGet;
        private String reimburseProbability;

        public String getReimburseCount() {
            return reimburseCount;
        }

        public String getReimburseAvgAmount() {
            return reimburseAvgAmount;
        }

        public String getTotalGet() {
            return totalGet;
        }

        public String getReimburseProbability() {
            return reimburseProbability;
        }
    }
}
