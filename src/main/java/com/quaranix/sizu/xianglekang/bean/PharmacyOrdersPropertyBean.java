/*
 * Holds a code, a message and a DataBean summarising one pharmacy: logo, name, level, score,
 * position and several count-like fields. score, bid, orders, totleBid, totleInManage and
 * totleArrive are all stored as strings, so any sum or comparison needs parsing first. Only level
 * is numeric, and it reads 0 when unset.
 */
package com.quaranix.sizu.xianglekang.bean;

public class PharmacyOrdersPropertyBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String logo;
        private String name;
        private int level;
        /**
         * Because score is text, "9" compares greater than "10" as a string; parse it before
         * ordering.
         */
        private String score;
        private String position;
        private String bid;
        private String orders;
        private String totleBid;
        private String totleInManage;
        private String totleArrive;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public String getScore() {
            return score;
        }

        public String getPosition() {
            return position;
        }

        public String getBid() {
            return bid;
        }

        public String getOrders() {
            return orders;
        }

        public String getTotleBid() {
            return totleBid;
        }

        public String getTotleInManage() {
            return totleInManage;
        }

        public String getTotleArrive() {
            return totleArrive;
        }
    }
}
