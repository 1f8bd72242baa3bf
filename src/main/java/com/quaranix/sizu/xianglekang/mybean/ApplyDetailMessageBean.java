/*
 * Holds an int code, a message and a DataBean describing one application: status, caption, id,
 * rate, build time and three amounts. Only getters are declared, so a fresh instance has null
 * strings and 0 for both ints.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class ApplyDetailMessageBean {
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
        private String status;
        /**
         * healOrderId is the only numeric field in DataBean. It reads 0 when unset, which cannot
         * be told apart from a real id of 0.
         */
        private int healOrderId;
        private String applyRate;
        private String buildTime;
        /**
         * amount, auditAmount and realAmount are Strings. Comparing or summing them needs parsing,
         * with a null check first for any unset field.
         */
        private String amount;
        private String id;
        private String caption;
        private String auditAmount;
        private String realAmount;

        public String getStatus() {
            return status;
        }

        public int getHealOrderId() {
            return healOrderId;
        }

        public String getApplyRate() {
            return applyRate;
        }

        public String getBuildTime() {
            return buildTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getCaption() {
            return caption;
        }

        public String getAuditAmount() {
            return auditAmount;
        }

        public String getRealAmount() {
            return realAmount;
        }
    }
}
