/*
 * Holds one page of entries plus hasNextPage and currentPage, so a caller can ask for page
 * currentPage + 1 while hasNextPage is true. Each entry has string id, name, cover image and
 * detail position.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class XunYiWenZhenListBean {
    private List<ListBean> list;
    private boolean hasNextPage;
    private int currentPage;

    public List<ListBean> getList() {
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
        /**
         * id is a String here, unlike the int ids in the sibling list beans.
         */
        private String id;

        public String getCoverImg() {
            return coverImg;
        }

        public String getDetailPosition() {
            return detailPosition;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
