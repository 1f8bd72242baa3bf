/*
 * Holds a code and a DataBean with NO, URL and FORCE values.
 */
package com.quaranix.sizu.xianglekang.bean;

public class PackageVersion {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * NO is a boxed Double, so it can be null; unboxing it into a double then throws
         * NullPointerException.
         */
        private Double NO;
        private String URL;
        private String FORCE;

        public Double getNO() {
            return NO;
        }

        public String getURL() {
            return URL;
        }

        public String getFORCE() {
            return FORCE;
        }
    }
}
