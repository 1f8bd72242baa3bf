/*
 * Builds a nested request graph in three levels. The outer bean pairs a String code with a
 * DataBean. The DataBean pairs a header with an ObjBean that carries account, pay type, combo and
 * remark strings. Every level is filled only through its constructor and read through getters, so
 * the graph cannot change once built. Build it innermost first: HeadBean and ObjBean, then
 * DataBean, then the outer bean.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class AccountsActiveBean {
    private String code;
    private DataBean data;

    /**
     * code is a String here, while AccountLogBean keeps its code as an int.
     */
    public AccountsActiveBean(String code, DataBean data) {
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
         * The nested HeadBean only forwards its seven strings, in the same order, to the
         * package-level HeadBean constructor. Keep the order appId, version, platform, deviceId,
         * channel, timestamp, sign: all are Strings, so a swapped argument still compiles.
         */
        public static class HeadBean extends com.quaranix.sizu.xianglekang.mybean.HeadBean {
            public HeadBean(String appId, String version, String platform, String deviceId, String channel, String timestamp, String sign) {
                super(appId, version, platform, deviceId, channel, timestamp, sign);
            }
        }

        public static class ObjBean {
            private String accountId;
            private String payType;
            private String combosId;
            private String remark;

            public ObjBean(String accountId, String payType, String combosId, String remark) {
                this.accountId = accountId;
                this.payType = payType;
                this.combosId = combosId;
                this.remark = remark;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getPayType() {
                return payType;
            }

            public String getCombosId() {
                return combosId;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
