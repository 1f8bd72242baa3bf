/*
 * Builds a paged request from an int code and a DataBean that pairs a package-level HeadBean with
 * an ObjBean holding a member id and a page number. All fields are set through constructors and
 * read through getters.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class ApplyRecordBean {
    private int code;
    private DataBean data;

    public ApplyRecordBean(int code, DataBean data) {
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

    public static class ObjBean {
        private String memberId;
        /**
         * pageNum is fixed in the constructor and has no setter. Asking for the next page
         * therefore means building a new ObjBean, a new DataBean and a new outer bean.
         */
        private int pageNum;

        public ObjBean(String memberId, int pageNum) {
            this.memberId = memberId;
            this.pageNum = pageNum;
        }

        public String getMemberId() {
            return memberId;
        }

        public int getPageNum() {
            return pageNum;
        }
    }
}
