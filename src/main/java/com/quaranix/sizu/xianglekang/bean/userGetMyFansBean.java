/*
 * Reply for the fan list: data.top holds three level counts and data.down holds one page of fans
 * with a next-page flag. Reading a fan goes getData, getDown, getList, then get(i), and each level
 * above the list may be null.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class userGetMyFansBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TopBean top;
        private DownBean down;

        public TopBean getTop() {
            return top;
        }

        public DownBean getDown() {
            return down;
        }

        public static class DownBean {
            private List<ListBean> list;
            /**
             * The field name itself begins with is, so its getter carries the prefix twice, as
             * isIsHasNextPage; false when absent reads as the last page.
             */
            private boolean isHasNextPage;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isIsHasNextPage() {
                return isHasNextPage;
            }

            public static class ListBean {
                /**
                 * level and userId are ints, while createDate is a String kept as sent, not parsed
                 * into a date.
                 */
                private int level;
                private int userId;
                private String nickName;
                private String headImage;
                private String createDate;

                public int getLevel() {
                    return level;
                }

                public int getUserId() {
                    return userId;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public String getCreateDate() {
                    return createDate;
                }
            }
        }

        /**
         * level1, level2 and level3 are plain ints, each 0 when absent, and no total of them is
         * computed here.
         */
        public static class TopBean {
            private int level1;
            private int level2;
            private int level3;

            public int getLevel1() {
                return level1;
            }

            public int getLevel2() {
                return level2;
            }

            public int getLevel3() {
                return level3;
            }
        }
    }
}
