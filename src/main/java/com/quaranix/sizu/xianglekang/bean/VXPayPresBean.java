/*
 * Wraps a response whose data object carries seven string parameters: appid, mch_id, prepay_id,
 * package, nonce_str, timestamp and sign.
 */
package com.quaranix.sizu.xianglekang.bean;

import com.google.gson.annotations.SerializedName;

public class VXPayPresBean {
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
        private String appid;
        private String mch_id;
        private String prepay_id;
        /**
         * package is a reserved Java word, so the field is named packageX and Gson maps the JSON
         * key "package" onto it. Changing the annotation value breaks that mapping.
         */
        @SerializedName("package")
        private String packageX;
        private String nonce_str;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
