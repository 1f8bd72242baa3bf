package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class AccountDetailsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean list;
        private boolean hasNextPage;

        public ListBean getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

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
