/*
 * Request body with an int code and a Data payload pairing a nested Head with an Obj of category,
 * userId and pageNum, all fixed by constructors.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class TonglebiOrderBeanGet {
    private int code;
    private Data data;

    public TonglebiOrderBeanGet(int code, Data data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Head is this file's own nested class, separate from the same-named classes in the other
         * request beans.
         */
        private Head head;
        private Obj obj;

        public Data(Head head, Obj obj) {
            this.head = head;
            this.obj = obj;
        }

        public Head getHead() {
            return head;
        }

        public Obj getObj() {
            return obj;
        }
    }

    public static class Head {
    }

    public static class Obj {
        private int category;
        private int userId;
        private int pageNum;

        /**
         * All three values are ints with no range check, so zero or negative page numbers are
         * stored as given.
         */
        public Obj(int category, int userId, int pageNum) {
            this.category = category;
            this.userId = userId;
            this.pageNum = pageNum;
        }

        public int getCategory() {
            return category;
        }

        public int getUserId() {
            return userId;
        }

        public int getPageNum() {
            return pageNum;
        }
    }
}
