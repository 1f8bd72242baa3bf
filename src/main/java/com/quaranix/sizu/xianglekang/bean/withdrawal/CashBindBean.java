package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.util.List;

public class CashBindBean {
    private List<DataBean> data;
    private String code;

    public List<DataBean> getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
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
