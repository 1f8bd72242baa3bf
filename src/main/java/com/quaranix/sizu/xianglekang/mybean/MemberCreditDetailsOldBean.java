/*
 * Response wrapper with an int code, a message and one DataBean of two counts and two percentages,
 * exposed through getters only.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class MemberCreditDetailsOldBean {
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
         * The two counts arrive as Strings, so arithmetic needs parsing first.
         */
        private String hisCount;
        private String buyingMedicineCount;
        /**
         * The percentages are primitive doubles and read 0.0 when never set.
         */
        private double activePercent;
        private double healthyPercent;

        public String getHisCount() {
            return hisCount;
        }

        public String getBuyingMedicineCount() {
            return buyingMedicineCount;
        }

        public double getActivePercent() {
            return activePercent;
        }

        public double getHealthyPercent() {
            return healthyPercent;
        }
    }
}
