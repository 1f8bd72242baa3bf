/*
 * Holds a paged response whose data has a next-page flag and a list of entries, each with an id, a
 * title and a cover string.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthTestGetListBean {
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
        private List<ListBean> list;
        private boolean isHasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Reads the isHasNextPage field through a getter that adds another is prefix; it returns
         * false when unset.
         */
        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            private String title;
            /**
             * cover is a plain string that is null when absent.
             */
            private String cover;
            private int id;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }
        }
    }
}
