/*
 * One page of withdrawal records, each with orderstatus, buildtime, amount and targetid, plus a
 * hasNextPage flag.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.util.List;

public class CashListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        // one page of records: the screen adds them all (addData) and pages on hasNextPage
        private List<ListBean> list;
        /**
         * false when the key is missing, which reads as no further page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            /**
             * orderstatus is an int code while amount is a String, so status checks compare
             * numbers and the amount is parsed or shown as text.
             */
            private int orderstatus;
            private String buildtime;
            private String amount;
            private String targetid;

            public int getOrderstatus() {
                return orderstatus;
            }

            public String getBuildtime() {
                return buildtime;
            }

            public String getAmount() {
                return amount;
            }

            public String getTargetid() {
                return targetid;
            }
        }
    }
}
