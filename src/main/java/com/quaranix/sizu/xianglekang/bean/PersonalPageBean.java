/*
 * Models a personal page. A code and message wrap a DataBean with focusCount, beFocusCount, a
 * TopBean header and a DynamicListBean page of ListBean entries. Each entry carries images, likes,
 * ids, focusFlag, likeOrNot and text fields. Only likes, focusFlag and likeOrNot have setters, so
 * an entry can have those three values changed in place while the rest keep their first values.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PersonalPageBean {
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
        private int focusCount;
        private TopBean top;
        /**
         * dynamicList is a nested object rather than a list, so reaching entries goes through
         * getDynamicList() and then getList(), and either may return null.
         */
        private DynamicListBean dynamicList;
        private int beFocusCount;

        public int getFocusCount() {
            return focusCount;
        }

        public TopBean getTop() {
            return top;
        }

        public DynamicListBean getDynamicList() {
            return dynamicList;
        }

        public int getBeFocusCount() {
            return beFocusCount;
        }

        public static class DynamicListBean {
            private boolean isHasNextPage;
            private List<ListBean> list;

            public boolean isIsHasNextPage() {
                return isHasNextPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private List<String> imgs;
                private int likes;
                /**
                 * userId, focusFlag and dynamicHealthId are primitive ints, so unset values read
                 * as 0.
                 */
                private int userId;
                private int focusFlag;
                private int dynamicHealthId;
                /**
                 * likeOrNot and likes are separate fields with separate setters, and setting one
                 * never changes the other. For example, setLikeOrNot(true) on an entry with likes
                 * 4 leaves likes at 4.
                 */
                private boolean likeOrNot;
                private String name;
                private String content;
                private String createDate;
                /**
                 * commentCount and browses are Strings although likes is an int, so using them as
                 * numbers needs parsing.
                 */
                private String commentCount;
                private String browses;
                private String headImg;

                public List<String> getImgs() {
                    return imgs;
                }

                public int getLikes() {
                    return likes;
                }

                public void setLikes(int likes) {
                    this.likes = likes;
                }

                public int getUserId() {
                    return userId;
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

                public boolean isLikeOrNot() {
                    return likeOrNot;
                }

                public void setLikeOrNot(boolean likeOrNot) {
                    this.likeOrNot = likeOrNot;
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

                public String getCommentCount() {
                    return commentCount;
                }

                public String getBrowses() {
                    return browses;
                }

                public String getHeadImg() {
                    return headImg;
                }
            }
        }

        public static class TopBean {
            private String headImg;
            private String name;
            private String profession;
            /**
             * This focusFlag has no setter, unlike the focusFlag on each ListBean entry, so the
             * header value cannot be changed in place.
             */
            private int focusFlag;

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public String getProfession() {
                return profession;
            }

            public int getFocusFlag() {
                return focusFlag;
            }
        }
    }
}
