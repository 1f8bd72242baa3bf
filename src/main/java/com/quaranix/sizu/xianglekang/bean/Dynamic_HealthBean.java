/*
 * Holds one post's reply: a code and message, and a DataBean with the post detail and a page of
 * comments. DetailBean carries the post's counts, like state, focus flag, text, images and author
 * as a UserBean. CommentsBean carries an isHasNextPage flag and ListBean comments with their own
 * like state. Setters exist only for likes, likeOrNot and focusFlag, so those fields can be
 * updated in place while the rest keep the values they were filled with.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class Dynamic_HealthBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private CommentsBean comments;
        private DetailBean detail;

        public CommentsBean getComments() {
            return comments;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class CommentsBean {
            /**
             * Reads false both on the last page and when the flag was never set.
             */
            private boolean isHasNextPage;
            private List<ListBean> list;

            public boolean isIsHasNextPage() {
                return isHasNextPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int likes;
                private String headImage;
                private boolean likeOrNot;
                private int commentId;
                private String name;
                private String time;
                private String content;
                private String profession;
                /**
                 * deleteAble has no setter, so it keeps the value it was filled with.
                 */
                private boolean deleteAble;

                public int getLikes() {
                    return likes;
                }

                /**
                 * likes and likeOrNot have separate setters and nothing keeps them in step, so a
                 * caller toggling a like must set both, for example from likeOrNot false and likes
                 * 4 to true and 5.
                 */
                public void setLikes(int likes) {
                    this.likes = likes;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public boolean isLikeOrNot() {
                    return likeOrNot;
                }

                public void setLikeOrNot(boolean likeOrNot) {
                    this.likeOrNot = likeOrNot;
                }

                public int getCommentId() {
                    return commentId;
                }

                public String getName() {
                    return name;
                }

                public String getTime() {
                    return time;
                }

                public String getContent() {
                    return content;
                }

                public String getProfession() {
                    return profession;
                }

                public boolean isDeleteAble() {
                    return deleteAble;
                }
            }
        }

        public static class DetailBean {
            private int commentCount;
            /**
             * focusFlag is an int, not a boolean, and setFocusFlag can change it, but this class
             * does not fix which values it takes.
             */
            private int focusFlag;
            private UserBean user;
            private int likes;
            private boolean likeOrNot;
            private String content;
            /**
             * createDate is a long, unlike the String time on comments, so it can be compared
             * numerically without parsing.
             */
            private long createDate;
            /**
             * browses and hasGifts are Strings, so any numeric or true/false test on them needs
             * parsing.
             */
            private String browses;
            private String hasGifts;
            private int type;
            /**
             * imgs is one String rather than a List, and this class does no splitting into
             * separate image entries.
             */
            private String imgs;

            public int getCommentCount() {
                return commentCount;
            }

            public int getFocusFlag() {
                return focusFlag;
            }

            public void setFocusFlag(int focusFlag) {
                this.focusFlag = focusFlag;
            }

            public UserBean getUser() {
                return user;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public boolean isLikeOrNot() {
                return likeOrNot;
            }

            public void setLikeOrNot(boolean likeOrNot) {
                this.likeOrNot = likeOrNot;
            }

            public String getContent() {
                return content;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getBrowses() {
                return browses;
            }

            public String getHasGifts() {
                return hasGifts;
            }

            public int getType() {
                return type;
            }

            public String getImgs() {
                return imgs;
            }

            /**
             * Holds the post author's public details, and the int id reads 0 if it was never set.
             */
            public static class UserBean {
                private String imageUrl;
                private String nickname;
                private String profession;
                private int id;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getProfession() {
                    return profession;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
