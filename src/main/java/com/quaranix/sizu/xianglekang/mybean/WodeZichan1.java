/*
 * Holds an asset response: a status code, a message, and a DataBean with two nested groups of
 * gold, copper and silver values plus an int commission. The value groups store strings as set and
 * parse them to double only when read, so bad text surfaces at the getter rather than the setter.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class WodeZichan1 implements Serializable {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private MyDividendBean myDividend;
        private MyLeCoinBean myLeCoin;
        /**
         * An int, so an absent commission reads as 0.
         */
        private int myCommission;

        public MyDividendBean getMyDividend() {
            return myDividend;
        }

        public void setMyDividend(MyDividendBean myDividend) {
            this.myDividend = myDividend;
        }

        public MyLeCoinBean getMyLeCoin() {
            return myLeCoin;
        }

        public void setMyLeCoin(MyLeCoinBean myLeCoin) {
            this.myLeCoin = myLeCoin;
        }

        public int getMyCommission() {
            return myCommission;
        }

        public void setMyCommission(int myCommission) {
            this.myCommission = myCommission;
        }

        /**
         * MyDividendBean and MyLeCoinBean have the same three string fields and parsing getters; a
         * change to one does not carry over to the other.
         */
        public static class MyDividendBean implements Serializable {

            private String gold;
            private String copper;
            private String silver;

            public double getGold() {
                // Double.parseDouble parses the stored text on each call: "12.50" gives 12.5; null
                // throws NullPointerException and non-numeric text such as "abc" throws
                // NumberFormatException.
                return Double.parseDouble(gold);
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public double getCopper() {
                return Double.parseDouble(copper);
            }

            public void setCopper(String copper) {
                this.copper = copper;
            }

            public double getSilver() {
                return Double.parseDouble(silver);
            }

            public void setSilver(String silver) {
                this.silver = silver;
            }
        }

        public static class MyLeCoinBean implements Serializable {

            private String gold;
            private String copper;
            private String silver;

            /**
             * Same parsing rules as the dividend getters: null throws NullPointerException,
             * non-numeric text NumberFormatException.
             */
            public double getGold() {
                return Double.parseDouble(gold);
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public double getCopper() {
                return Double.parseDouble(copper);
            }

            public void setCopper(String copper) {
                this.copper = copper;
            }

            public double getSilver() {
                return Double.parseDouble(silver);
            }

            public void setSilver(String silver) {
                this.silver = silver;
            }
        }
    }
}
