/*
 * Holds an int code, a message and a DataBean with pharmacy name, person name, record id, an image
 * string and two amounts, all as Strings. Both classes implement Serializable, so the whole object
 * can go through Java serialization.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class ApplyBuyMedicalResubmitBean implements Serializable {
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

    /**
     * DataBean must stay Serializable because the outer class holds it in a non-transient field.
     * If it were not, serializing the outer bean with a non-null DataBean would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String healCertificationImgs;
        /**
         * payAmount and reimburseAmount are text, so any arithmetic needs parsing first, and a
         * null or malformed value fails at that step.
         */
        private String payAmount;
        private String pharmacyName;
        private String name;
        private String recordId;
        private String reimburseAmount;

        public String getHealCertificationImgs() {
            return healCertificationImgs;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getName() {
            return name;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getReimburseAmount() {
            return reimburseAmount;
        }
    }
}
