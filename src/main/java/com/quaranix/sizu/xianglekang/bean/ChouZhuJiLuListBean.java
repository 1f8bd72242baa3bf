package com.quaranix.sizu.xianglekang.bean;

public class ChouZhuJiLuListBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String headImg;
        private String nickname;
        private String time;
        private int amount;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public int getAmount() {
            return amount;
        }
    }
}
