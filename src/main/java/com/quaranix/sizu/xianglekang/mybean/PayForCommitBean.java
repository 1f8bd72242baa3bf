/*
 * Request body assembled from the inside out: construct ObjBean with member, combo, payment-type
 * and password values, pair it with a nested HeadBean in DataBean, then wrap that with a String
 * code. None of the classes has setters, so a new object is needed to change any value.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class PayForCommitBean {
    private String code;
    private DataBean data;

    public PayForCommitBean(String code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This HeadBean resolves to the nested class declared below, so callers must pass a
         * PayForCommitBean.DataBean.HeadBean; a plain top-level HeadBean does not fit.
         */
        private HeadBean head;
        private ObjBean obj;

        public DataBean(HeadBean head, ObjBean obj) {
            this.head = head;
            this.obj = obj;
        }

        public HeadBean getHead() {
            return head;
        }

        public ObjBean getObj() {
            return obj;
        }

        /**
         * Naming the superclass in full keeps the simple name from resolving to this nested class
         * itself.
         */
        public static class HeadBean extends com.quaranix.sizu.xianglekang.mybean.HeadBean {
            public HeadBean(String appId, String version, String platform, String deviceId, String channel, String timestamp, String sign) {
                super(appId, version, platform, deviceId, channel, timestamp, sign);
            }
        }

        public static class ObjBean {
            private String memberId;
            private String combosId;
            private String payForType;
            /**
             * All four values are Strings, payForType included.
             */
            private String password;

            public ObjBean(String memberId, String combosId, String payForType, String password) {
                this.memberId = memberId;
                this.combosId = combosId;
                this.payForType = payForType;
                this.password = password;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getCombosId() {
                return combosId;
            }

            public String getPayForType() {
                return payForType;
            }

            public String getPassword() {
                return password;
            }
        }
    }
}
