/*
 * Holds three asset figures: an int commission and two groups of copper, silver and gold amounts.
 * Each group stores its amounts as strings and parses them to double only when a getter is called,
 * so the string set last decides the value read.
 */
package com.quaranix.sizu.xianglekang.bean;

public class WodeZichan {

    private int myCommission;
    private MyDividendBean myDividend;
    private MyLeCoinBean myLeCoin;

    public int getMyCommission() {
        return myCommission;
    }

    public void setMyCommission(int myCommission) {
        this.myCommission = myCommission;
    }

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

    public static class MyDividendBean {

        private String copper;
        private String silver;

        /**
         * Parses on every call: "12.5" gives 12.5, a null field throws NullPointerException, and
         * text such as "abc" throws NumberFormatException.
         */
        public double getGold() {
            return Double.parseDouble(gold);
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        private String gold;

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

    /**
     * Same string-to-double parsing as MyDividendBean, with the same exceptions on null or
     * non-numeric text.
     */
    public static class MyLeCoinBean {

        private String copper;
        private String silver;
        private String gold;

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
