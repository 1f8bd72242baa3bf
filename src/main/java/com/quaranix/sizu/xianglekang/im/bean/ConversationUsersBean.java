/*
 * Server reply holding a status code and a list of users, each with an account name, an avatar
 * image and a nickname; fields have getters only.
 */
package com.quaranix.sizu.xianglekang.im.bean;

import java.util.List;

public class ConversationUsersBean {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String uesrname;
        private String img;
        private String nickname;

        public String getUesrname() {
            return uesrname;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
