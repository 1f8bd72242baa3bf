package com.quaranix.sizu.xianglekang.bean;

public class XunYiWenZhenListBean {
    private ListBean list;
    private boolean hasNextPage;
    private int currentPage;

    public ListBean getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public static class ListBean {
        private String coverImg;
        private String detailPosition;
        private String name;

        public String getCoverImg() {
            return coverImg;
        }

        public String getDetailPosition() {
            return detailPosition;
        }

        public String getName() {
            return name;
        }
    }
}
