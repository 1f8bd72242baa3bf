/*
 * Holds a code and a nested data object made of a HeadBean head and an Obj carrying a member id,
 * page size and offset. There are no setters; every field is given through a constructor and then
 * only read.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class AccountBalanceBean {
    private int code;
    private Data1 data;

    public AccountBalanceBean(int code, Data1 data) {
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
        private Obj obj;

        public Data1(HeadBean head, Obj obj) {
            this.head = head;
            this.obj = obj;
        }

        public HeadBean getHead() {
            return head;
        }

        public Obj getObj() {
            return obj;
        }

        public static class Obj {
            private int memberId;
            private int pageSize;
            private int offset;

            /**
             * Takes member id, page size and offset in that order. All three are int, so swapped
             * arguments still compile.
             */
            public Obj(int memberId, int pageSize, int offset) {
                this.memberId = memberId;
                this.pageSize = pageSize;
                this.offset = offset;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getOffset() {
                return offset;
            }
        }
    }
}
