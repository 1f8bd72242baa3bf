/*
 * Holds a code and a DataBean of account totals: two ints, myDividend and myCommission, plus a
 * nested MyLeCoinBean with gold, silver and copper amounts. The ints read 0 when unset. The three
 * nested amounts are strings, so adding them needs parsing first; for example, "3" + "4"
 * concatenates to "34", not 7.
 */
package com.quaranix.sizu.xianglekang.bean;

public class PropertyHeadBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int myDividend;
        private int myCommission;
        private MyLeCoinBean myLeCoin;

        public int getMyDividend() {
            return myDividend;
        }

        public int getMyCommission() {
            return myCommission;
        }

        public MyLeCoinBean getMyLeCoin() {
            return myLeCoin;
        }

        public static class MyLeCoinBean {
            private String gold;
            private String silver;
            private String copper;

            public String getGold() {
                return gold;
            }

            public String getSilver() {
                return silver;
            }

            public String getCopper() {
                return copper;
            }
        }
    }
}
