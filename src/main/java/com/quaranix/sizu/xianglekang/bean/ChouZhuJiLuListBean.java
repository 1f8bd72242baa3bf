/*
 * Holds a list of entries, each with headImg, nickname, a time kept as raw text and an int amount.
 * The class exposes getters only and, unlike some other list beans, has no hasNextPage flag.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ChouZhuJiLuListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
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
