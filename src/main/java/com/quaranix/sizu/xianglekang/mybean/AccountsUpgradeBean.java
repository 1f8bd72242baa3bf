/*
 * Builds a nested request in the same shape as AccountsActiveBean: a String code and a DataBean
 * pairing a header with an ObjBean. Here the ObjBean carries member id, pay type and remark. Each
 * level is set once in its constructor and exposed through getters only.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class AccountsUpgradeBean {
    private String code;
    private DataBean data;

    public AccountsUpgradeBean(String code, DataBean data) {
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
         * The constructor forwards all seven Strings unchanged, in the same order, to the
         * package-level HeadBean. A swapped pair of arguments would compile and go unnoticed.
         */
        public static class HeadBean extends com.quaranix.sizu.xianglekang.mybean.HeadBean {
            public HeadBean(String appId, String version, String platform, String deviceId, String channel, String timestamp, String sign) {
                super(appId, version, platform, deviceId, channel, timestamp, sign);
            }
        }

        /**
         * ObjBean takes memberId where AccountsActiveBean takes accountId, and it has no combo
         * field. Constructor order is memberId, payType, remark.
         */
        public static class ObjBean {
            private String memberId;
            private String payType;
            private String remark;

            public ObjBean(String memberId, String payType, String remark) {
                this.memberId = memberId;
                this.payType = payType;
                this.remark = remark;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getPayType() {
                return payType;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
