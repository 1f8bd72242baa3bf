/*
 * Builds a request from an int code and a DataBean that pairs a package-level HeadBean with an
 * ObjBean carrying one apply record id. Values go in through constructors and come out through
 * getters only.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class ApplyDetailBean {
    private int code;
    private DataBean data;

    public ApplyDetailBean(int code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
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
    }

    /**
     * ObjBean is nested directly in ApplyDetailBean, not inside DataBean, so it is constructed as
     * ApplyDetailBean.ObjBean.
     */
    public static class ObjBean {
        private String applyRecordId;

        public ObjBean(String applyRecordId) {
            this.applyRecordId = applyRecordId;
        }

        public String getApplyRecordId() {
            return applyRecordId;
        }
    }
}
