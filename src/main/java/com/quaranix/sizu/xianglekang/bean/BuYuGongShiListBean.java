/*
 * Holds one page of entries plus a hasNextPage flag, with getters only. Each entry is four
 * strings; failTime is raw text, so any date handling is left to callers.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class BuYuGongShiListBean {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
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
