/*
 * Holds an int code, a message and a list of application records. Each record carries audit
 * status, member name, amount, apply date and record id as Strings, read through getters only.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class ApplyRecordListBean {
    /**
     * data is a List of entries, not a single object. It is null rather than empty on a fresh
     * instance, so code that iterates it needs a null check.
     */
    private List<DataBean> data;
    private int code;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String auditStatus;
        private String reimburseMemberName;
        private String reimburseAmount;
        private String applyDate;
        private String applyRecordId;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getReimburseMemberName() {
            return reimburseMemberName;
        }

        public String getReimburseAmount() {
            return reimburseAmount;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyRecordId() {
            return applyRecordId;
        }
    }
}
