/*
 * Request body that pairs an int code with a payload of a HeadBean header and a member id, all set
 * once through constructors since no setters exist.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class HealthCreditBranchBean {
    private int code;
    private Data1 data;

    public HealthCreditBranchBean(int code, Data1 data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data1 getData() {
        return data;
    }

    public static class Data1 {
        private HeadBean head;
        private String memberId;

        /**
         * Both values are stored as given, with no null check.
         */
        public Data1(HeadBean head, String memberId) {
            this.head = head;
            this.memberId = memberId;
        }

        public HeadBean getHead() {
            return head;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
