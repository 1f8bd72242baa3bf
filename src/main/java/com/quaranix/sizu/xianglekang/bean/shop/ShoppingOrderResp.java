package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class ShoppingOrderResp {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String orderinfo;
            private String caption;
            private String attch;
            private long buildtime;
            private int payamount;

            public String getOrderinfo() {
                return orderinfo;
            }

            public String getCaption() {
                return caption;
            }

            public String getAttch() {
                return attch;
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
