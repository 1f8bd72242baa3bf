/*
 * Wraps a code, a message and a DataBean whose single qr_url string is read through getQr_url; the
 * DataBean itself may be null.
 */
package com.quaranix.sizu.xianglekang.bean;

public class QrCodeBean {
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
        private String qr_url;

        public String getQr_url() {
            return qr_url;
        }
    }
}
