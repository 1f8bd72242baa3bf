/*
 * Request body with an int code and a Data payload of an int id and a nested Head, fixed at
 * construction.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class TonglebiDeductionBean {
    private int code;
    private Data data;

    public TonglebiDeductionBean(int code, Data data) {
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
        private int id;
        /**
         * Head is this file's own empty nested class, distinct from HeadBean and from the Head
         * classes in other files.
         */
        private Head head;

        public Data(int id, Head head) {
            this.id = id;
            this.head = head;
        }

        public int getId() {
            return id;
        }

        public Head getHead() {
            return head;
        }
    }

    public static class Head {
    }
}
