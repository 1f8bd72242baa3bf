/*
 * Request body assembled from an Obj of merchant and user details and a Head, paired in Data and
 * wrapped with an int code. Objects are fixed at construction since none of the classes has
 * setters.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class TonglebiAddOrderBean {
    private int code;
    private Data data;

    public TonglebiAddOrderBean(int code, Data data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Head is this file's own nested class and does not extend the package-level HeadBean, so
         * a HeadBean cannot be passed here.
         */
        private Head head;
        private Obj obj;

        public Data(Head head, Obj obj) {
            this.head = head;
            this.obj = obj;
        }

        public Head getHead() {
            return head;
        }

        public Obj getObj() {
            return obj;
        }
    }

    public static class Head {
    }

    public static class Obj {
        private int merchantId;
        private String merchantName;
        /**
         * merchantId and userId are ints here, while OrderChangeStatus keeps userId as a String,
         * so ids must be converted when moving between them.
         */
        private int userId;
        private String phone;
        private String nickname;

        public Obj(int merchantId, String merchantName, int userId, String phone, String nickname) {
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.userId = userId;
            this.phone = phone;
            this.nickname = nickname;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public int getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
