/*
 * Wraps one page of a paged list: a code and a message, then a DataBean with a list of entries and
 * a hasNextPage flag. Each entry holds an id, logo, name and introduce text. hasNextPage defaults
 * to false when unset, so a loop that continues only while isHasNextPage is true stops after this
 * page. The list getter returns the stored reference, or null if none was set.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PharmacyGetPush {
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
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String logo;
            private String name;
            private String introduce;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
