/*
 * Holds a paged list of account log entries in three levels: an outer wrapper with a message and
 * an int code, a DataBean with a next-page flag and the entry list, and ListBean entries with an
 * int increment, a biz label and a build time string. Only getters are declared, so a new instance
 * holds null references, 0 and false.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class AccountLogBean {
    private DataBean data;
    private String message;
    private int code;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * isHasNextPage returns false when the flag was never set, the same as an explicit last
         * page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int increment;
            private String biz;
            private String buildtime;

            public int getIncrement() {
                return increment;
            }

            public String getBiz() {
                return biz;
            }

            public String getBuildtime() {
                return buildtime;
            }
        }
    }
}
