/*
 * Represents one page of prize history: a code, a message, and a DataBean with a list of entries
 * and isHasNextPage. Each entry holds only strings: name, createDate and notice. createDate is not
 * parsed here, so sorting by it as text works only if every value uses the same fixed-width
 * format.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PrizeHistoryGetListByPageBean {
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
        private List<ListBean> list;
        private boolean isHasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            private String name;
            private String createDate;
            private String notice;

            public String getName() {
                return name;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getNotice() {
                return notice;
            }
        }
    }
}
