/*
 * Holds a response whose data pairs an info record with a newComment wrapper around a list of
 * comments. The info record has a title, content, a creation date, view and like counts and a
 * liked flag. The info record exposes a setter only for its like count. Each comment exposes
 * setters for both its like count and its liked flag. All other fields are read-only, so callers
 * can adjust likes in place after loading without touching the rest.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthInformationGetInfoBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private NewCommentBean newComment;
        private InfoBean info;

        /**
         * Returns the wrapper, not the list; the comments sit at getNewComment().getList(), and
         * either step is null when unset.
         */
        public NewCommentBean getNewComment() {
            return newComment;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private int likesCount;
            private int viewsCount;
            /**
             * createDate is a String while each comment's time is a long, so the two kinds of
             * timestamp need different handling.
             */
            private String createDate;
            private boolean likeOrNot;
            private String title;
            private String content;

            public int getLikesCount() {
                return likesCount;
            }

            /**
             * Only the count changes here; likeOrNot has no setter on this class, so changing a
             * like updates the number but leaves the flag as loaded.
             */
            public void setLikesCount(int likesCount) {
                this.likesCount = likesCount;
            }

            public int getViewsCount() {
                return viewsCount;
            }

            public String getCreateDate() {
                return createDate;
            }

            public boolean isLikeOrNot() {
                return likeOrNot;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class NewCommentBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int commentId;
                /**
                 * time is a long, so it holds values past 2147483647 that would overflow an int.
                 */
                private long time;
                private int likes;
                private boolean likeOrNot;
                private int userId;
                private String headImage;
                private String content;
                private String name;

                public int getCommentId() {
                    return commentId;
                }

                public long getTime() {
                    return time;
                }

                public int getLikes() {
                    return likes;
                }

                /**
                 * Nothing keeps likes and likeOrNot in step, because each setter changes only its
                 * own field. Moving an entry from likes 4 and false to likes 5 and true takes both
                 * calls.
                 */
                public void setLikes(int likes) {
                    this.likes = likes;
                }

                public boolean isLikeOrNot() {
                    return likeOrNot;
                }

                public void setLikeOrNot(boolean likeOrNot) {
                    this.likeOrNot = likeOrNot;
                }

                public int getUserId() {
                    return userId;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public String getContent() {
                    return content;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
