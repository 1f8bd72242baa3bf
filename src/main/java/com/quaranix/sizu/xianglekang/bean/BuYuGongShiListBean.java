package com.quaranix.sizu.xianglekang.bean;

public class BuYuGongShiListBean {
    private ListBean list;
    private boolean hasNextPage;

    public ListBean getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private String memberName;
        private String failTime;
        private String failDescribe;
        private String failReason;

        public String getMemberName() {
            return memberName;
        }

        public String getFailTime() {
            return failTime;
        }

        public String getFailDescribe() {
            return failDescribe;
        }

        public String getFailReason() {
            return failReason;
        }
    }
}
