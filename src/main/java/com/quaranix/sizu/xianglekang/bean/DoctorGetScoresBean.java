/*
 * Holds the same paged comment shape as DoctorGetScoreBean, with the same five entry fields in a
 * different order, plus a message string at the top level. The two classes are distinct types, so
 * a value of one cannot be passed where the other is expected without copying.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class DoctorGetScoresBean {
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
        /**
         * Reads false when never set, the same value as a reply that reports no next page.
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
            private String headImg;
            private String userName;
            private String context;
            private String createDate;
            private String commentSatisfaction;

            public String getHeadImg() {
                return headImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getContext() {
                return context;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCommentSatisfaction() {
                return commentSatisfaction;
            }
        }
    }
}
