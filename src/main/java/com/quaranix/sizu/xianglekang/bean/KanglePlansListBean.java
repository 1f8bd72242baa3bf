/*
 * Holds a paged response whose data has a next-page flag and a list of entries. Each entry has an
 * int id, an int joinFlag, a title, a jianjie text and a forMan text. joinFlag alone has a setter.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class KanglePlansListBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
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

        /**
         * The getter adds another is prefix to the field isHasNextPage and returns false when
         * unset.
         */
        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            private int id;
            private int joinFlag;
            private String title;
            private String jianjie;
            private String forMan;

            public int getId() {
                return id;
            }

            public int getJoinFlag() {
                return joinFlag;
            }

            /**
             * Changes only this entry's joinFlag, in place; every holder of the same list object
             * sees the new value.
             */
            public void setJoinFlag(int joinFlag) {
                this.joinFlag = joinFlag;
            }

            public String getTitle() {
                return title;
            }

            public String getJianjie() {
                return jianjie;
            }

            public String getForMan() {
                return forMan;
            }
        }
    }
}
