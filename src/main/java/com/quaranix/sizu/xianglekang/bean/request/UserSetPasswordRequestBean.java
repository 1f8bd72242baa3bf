/*
 * Has only a nested Data class holding phone, password and content, with contentType starting as
 * "1".
 */
package com.quaranix.sizu.xianglekang.bean.request;

public class UserSetPasswordRequestBean {

    public static class Data {

        public String phone;
        public String password;
        public String content;
        public String contentType = "1";
    }
}
