/*
 * Holds one page of entries, each an int id and a title, with a hasNextPage flag the caller checks
 * before asking for more.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class YiLiaoZiXunListBean {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
