/*
 * Wraps a response with layered data. The outer data object holds an orderid and an inner data
 * object of seven string parameters: appid, mch_id, prepay_id, package, nonce_str, timestamp and
 * sign. The middle type is named DataBeanX because Java forbids a nested type from sharing its
 * enclosing type's name. Callers reach the parameters through getData().getData().
 */
package com.quaranix.sizu.xianglekang.bean.pay;

import com.google.gson.annotations.SerializedName;

public class WXPayOrderInfoBean {
    private DataBeanX data;
    private String message;
    private int code;

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public static class DataBeanX {
        private DataBean data;
        private String orderid;

        public DataBean getData() {
            return data;
        }

        public String getOrderid() {
            return orderid;
        }

        public static class DataBean {
            private String appid;
            private String mch_id;
            private String prepay_id;
            /**
             * The JSON key package is a Java keyword, so the field takes the name packageX and the
             * annotation points Gson at the real key.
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
}
