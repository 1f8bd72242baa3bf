/*
 * Server reply holding a status code and the user name and password of a chat account; fields have
 * getters only.
 */
package com.quaranix.sizu.xianglekang.im.bean;

public class HxIdBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String user;
        private String password;

        public String getUser() {
            return user;
        }

        public String getPassword() {
            return password;
        }
    }
}
