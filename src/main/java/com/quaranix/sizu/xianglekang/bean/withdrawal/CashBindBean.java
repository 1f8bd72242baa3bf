/*
 * Reply listing bound accounts, each with username, gid and headphoto; every class is Serializable
 * so the list can be written whole, provided the runtime list is serializable too.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.io.Serializable;
import java.util.List;

public class CashBindBean implements Serializable {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
        private String username;
        private String gid;
        private String headphoto;

        public String getUsername() {
            return username;
        }

        public String getGid() {
            return gid;
        }

        public String getHeadphoto() {
            return headphoto;
        }
    }
}
