/*
 * Holds a search reply: a code and a DataBean with a list of entries, each an int id, a head image
 * string, a name and an introduce text.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class DepartmentSearchBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * The list reads null, not empty, when it was never set, so callers must check it before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String headImage;
            private String name;
            private String introduce;

            public int getId() {
                return id;
            }

            public String getHeadImage() {
                return headImage;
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
