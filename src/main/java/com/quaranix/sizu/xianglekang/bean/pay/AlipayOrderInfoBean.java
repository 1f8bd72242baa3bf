/*
 * Wraps a response whose data object holds an orderid and a second string also named data.
 * getData().getData() returns that string, while the outer getData() returns the object.
 */
package com.quaranix.sizu.xianglekang.bean.pay;

public class AlipayOrderInfoBean {
    private DataBean data;
    private String message;
    private int code;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String data;
        private String orderid;

        public String getData() {
            return data;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
