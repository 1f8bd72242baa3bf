/*
 * Holds a paged comment reply: a code and a DataBean with an isHasNextPage flag and a list of
 * entries. Each entry holds a head image, a user name, a satisfaction value, a text and a creation
 * date.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class DoctorGetScoreBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isHasNextPage;
        private List<ListBean> list;

        /**
         * Returns false both on the last page and when the flag was never set.
         */
        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String headImg;
            private String userName;
            /**
             * commentSatisfaction and createDate are strings with no format fixed here, so sorting
             * or averaging them needs parsing.
             */
            private String commentSatisfaction;
            private String context;
            private String createDate;

            public String getHeadImg() {
                return headImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getCommentSatisfaction() {
                return commentSatisfaction;
            }

            public String getContext() {
                return context;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
