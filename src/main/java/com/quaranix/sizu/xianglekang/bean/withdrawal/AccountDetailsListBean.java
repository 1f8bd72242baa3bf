/*
 * One page of account ledger lines: data.list and a hasNextPage flag, with no code or message in
 * this reply.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.util.List;

public class AccountDetailsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list; // a page of ledger lines (the adapter adds them all)
        /**
         * false when absent, so a reply without the flag reads as the last page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * Every field is a String, increment and afterbalance included, so sums or sign checks
         * need parsing first and fail on null or on text that is not a number.
         */
        public static class ListBean {
            private String sourceid;
            private String buildtime;
            private String increment;
            private String afterbalance;
            private String category;
            private String caption;

            public String getSourceid() {
                return sourceid;
            }

            public String getBuildtime() {
                return buildtime;
            }

            public String getIncrement() {
                return increment;
            }

            public String getAfterbalance() {
                return afterbalance;
            }

            public String getCategory() {
                return category;
            }

            public String getCaption() {
                return caption;
            }
        }
    }
}
