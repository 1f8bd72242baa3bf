/*
 * Wraps a code and data holding a list of entries, each with an author (userId, name, headImg),
 * content, images and counters. Entries are mostly read-only, but five fields have setters:
 * commentCount, likes, focusFlag, browses and likeOrNot. Code holding an entry can update those
 * counts and flags in place without reloading the list.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class BynamicHealthGetListBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * getImgs returns this list itself, not a copy, so adding or removing through it
             * changes the entry.
             */
            private List<String> imgs;
            private int commentCount;
            private int likes;
            private int focusFlag;
            private int dynamicHealthId;
            private int userId;
            private int browses;
            /**
             * likeOrNot and likes are separate fields with separate setters, and setting one
             * leaves the other unchanged, so callers must update both to keep them consistent.
             */
            private boolean likeOrNot;
            private String headImg;
            private String name;
            private String content;
            /**
             * createDate is kept as a plain string; this class does no date parsing or formatting.
             */
            private String createDate;
            /**
             * hasGifts is stored as a String, not a boolean, so compare its text rather than
             * treating it as a flag.
             */
            private String hasGifts;

            public List<String> getImgs() {
                return imgs;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getFocusFlag() {
                return focusFlag;
            }

            public void setFocusFlag(int focusFlag) {
                this.focusFlag = focusFlag;
            }

            public int getDynamicHealthId() {
                return dynamicHealthId;
            }

            public int getUserId() {
                return userId;
            }

            public int getBrowses() {
                return browses;
            }

            public void setBrowses(int browses) {
                this.browses = browses;
            }

            public boolean isLikeOrNot() {
                return likeOrNot;
            }

            public void setLikeOrNot(boolean likeOrNot) {
                this.likeOrNot = likeOrNot;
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

            public String getCreateDate() {
                return createDate;
            }

            public String getHasGifts() {
                return hasGifts;
            }
        }
    }
}
