/*
 * Holds an int code, flag and access strings, and a Data1 that pairs a client id with a member id.
 * Everything is set once through constructors and read through getters.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class GeTuiBean {
    private int code;
    private String flag;
    private String access;
    private Data1 data;

    public GeTuiBean(int code, String flag, String access, Data1 data) {
        this.code = code;
        this.flag = flag;
        this.access = access;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }

    public String getAccess() {
        return access;
    }

    public Data1 getData() {
        return data;
    }

    /**
     * Data1 takes clientId before memberId. Both are Strings, so swapping them compiles without
     * warning.
     */
    public static class Data1 {
        private String clientId;
        private String memberId;

        public Data1(String clientId, String memberId) {
            this.clientId = clientId;
            this.memberId = memberId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
