package com.quaranix.sizu.xianglekang.bean;

public class YiLiaoZiXunListBean {
    private ListBean list;
    private boolean hasNextPage;

    public ListBean getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
