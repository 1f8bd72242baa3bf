/*
 * Reply with a code and one double, data.count; a missing data object leaves getData null, a
 * missing count leaves 0.0.
 */
package com.quaranix.sizu.xianglekang.bean.sports;

public class ProfitBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double count;

        public double getCount() {
            return count;
        }
    }
}
