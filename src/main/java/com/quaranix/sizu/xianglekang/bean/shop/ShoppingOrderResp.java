/*
 * Reply for a page of shopping orders: a code and message plus a DataBean, whose list holds one
 * ListBean per order and whose hasNextPage tells whether another page exists.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class ShoppingOrderResp {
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
         * list is null rather than empty when the reply carries none, so check it before adding or
         * iterating.
         */
        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String caption;
            private String attch;
            private String orderinfo;
            /**
             * buildtime is a long and payamount an int, and neither is converted here, so format
             * them where they are shown.
             */
            private long buildtime;
            private int payamount;

            public String getCaption() {
                return caption;
            }

            public String getAttch() {
                return attch;
            }

            public String getOrderinfo() {
                return orderinfo;
            }

            public long getBuildtime() {
                return buildtime;
            }

            public int getPayamount() {
                return payamount;
            }
        }
    }
}
