/*
 * Holds a page at the top level: an isHasNextPage flag and a list of entries. Each entry has a
 * list of image strings, an int dynamicHealthId and an int focusFlag. It also has strings for head
 * image, name, content, likes, commentCount, createDate, browses and hasGifts. All fields are
 * read-only here.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class KangLeCircleBean {
    private List<ListBean> list;
    private boolean isHasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIsHasNextPage() {
        return isHasNextPage;
    }

    public static class ListBean {
        private List<String> imgs;
        private int dynamicHealthId;
        /**
         * focusFlag is an int here, not a boolean, so callers compare it with values; it reads 0
         * when unset.
         */
        private int focusFlag;
        private String headImg;
        private String name;
        private String content;
        /**
         * likes, commentCount, browses and hasGifts are Strings, so any arithmetic or truth test
         * on them needs parsing first.
         */
        private String likes;
        private String commentCount;
        private String createDate;
        private String browses;
        private String hasGifts;

        public List<String> getImgs() {
            return imgs;
        }

        public int getDynamicHealthId() {
            return dynamicHealthId;
        }

        public int getFocusFlag() {
            return focusFlag;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getLikes() {
            return likes;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getBrowses() {
            return browses;
        }

        public String getHasGifts() {
            return hasGifts;
        }
    }
}
