/*
 * Carries a response code and message plus a DataBean summary for one pharmacy, with getters only.
 */
package com.quaranix.sizu.xianglekang.bean;

public class MyPharmacyBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * Only level is numeric. The score, totle, views and orders fields are Strings, so sorting
         * or adding them needs parsing, and each is null rather than 0 when unassigned.
         */
        private int level;
        private String name;
        private String logo;
        private String score;
        private String totle;
        private String views;
        private String orders;

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getScore() {
            return score;
        }

        public String getTotle() {
            return totle;
        }

        public String getViews() {
            return views;
        }

        public String getOrders() {
            return orders;
        }
    }
}
