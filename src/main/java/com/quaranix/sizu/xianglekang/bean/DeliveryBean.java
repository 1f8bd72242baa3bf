/*
 * Holds a delivery reply: a code and message, plus a DataBean with a status, a type, a url, a
 * courier name and phone, a timestamp and a string map.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.Map;

public class DeliveryBean {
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
         * map holds arbitrary string pairs, its keys are not fixed by this class, and a lookup on
         * a missing key gives null.
         */
        private Map<String,String> map;
        private int status;
        private String url;
        private String courier_name;
        /**
         * timestamp is a String, not a number, so ordering by it needs parsing first.
         */
        private String timestamp;
        private int type;
        private String courier_phone;

        public Map<String,String> getMap() {
            return map;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getCourier_name() {
            return courier_name;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }

        public String getCourier_phone() {
            return courier_phone;
        }
    }
}
