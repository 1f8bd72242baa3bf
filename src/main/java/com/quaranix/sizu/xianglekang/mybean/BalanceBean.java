/*
 * Wraps an int code and a Data1 that pairs a package-level HeadBean with a Data holding one int
 * id. Each level is set once in its constructor.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class BalanceBean {
    private int code;
    private Data1 data;

    public BalanceBean(int code, Data1 data) {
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
        private Data obj;

        public Data1(HeadBean head, Data obj) {
            this.head = head;
            this.obj = obj;
        }

        public HeadBean getHead() {
            return head;
        }

        public Data getObj() {
            return obj;
        }

        /**
         * Data carries only an int id, set once in its constructor with no setter afterwards.
         */
        public static class Data {
            private int id;

            public Data(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
