package com.quaranix.sizu.xianglekang.mybean;

public class ApplyRecordListBean {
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
        private String auditStatus;
        private String reimburseMemberName;
        private String reimburseAmount;
        private String applyDate;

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
    }
}
