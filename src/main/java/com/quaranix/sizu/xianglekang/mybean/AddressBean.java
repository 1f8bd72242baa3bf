/*
 * Wraps an int code and a Data1 whose only content is a header of the package-level HeadBean type.
 * Both levels are set once in constructors and read through getters.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class AddressBean {
    private int code;
    private Data1 data;

    public AddressBean(int code, Data1 data) {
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

        public Data1(HeadBean head) {
            this.head = head;
        }

        public HeadBean getHead() {
            return head;
        }
    }
}
