/*
 * Request body with an int code and a Data payload of a HeadBean header and a phone number String,
 * all set by constructors with no setters.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class SmsCodeBean {
    private int code;
    private Data data;

    public SmsCodeBean(int code, Data data) {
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
        private HeadBean head;
        private String phone;

        /**
         * The phone value is stored as given, with no format check.
         */
        public Data(HeadBean head, String phone) {
            this.head = head;
            this.phone = phone;
        }

        public HeadBean getHead() {
            return head;
        }

        public String getPhone() {
            return phone;
        }
    }
}
