/*
 * Plain holder for a pay-confirmation reply: a code, a message and a DataBean with silverCut,
 * copperCut and hasentSetPayPsw, each keeping its Java default when absent.
 */
package com.quaranix.sizu.xianglekang.bean;

public class OrdersConfirmPayBean {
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
        private int silverCut;
        /**
         * copperCut is a String while silverCut is an int, so the two cannot be compared or summed
         * without parsing.
         */
        private String copperCut;
        private boolean hasentSetPayPsw;

        public int getSilverCut() {
            return silverCut;
        }

        public String getCopperCut() {
            return copperCut;
        }

        public boolean isHasentSetPayPsw() {
            return hasentSetPayPsw;
        }
    }
}
