/*
 * Withdrawal settings: lines_max, lines_min, fee_ratio and fee_one, all held as Strings under
 * data.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class CashInfo {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Being Strings, the limits and fees need parsing before any comparison; a missing key gives
     * null, and parsing null throws.
     */
    public static class DataBean {
        private String lines_max;
        private String lines_min;
        private String fee_ratio;
        private String fee_one;

        public String getLines_max() {
            return lines_max;
        }

        public String getLines_min() {
            return lines_min;
        }

        public String getFee_ratio() {
            return fee_ratio;
        }

        public String getFee_one() {
            return fee_one;
        }
    }
}
