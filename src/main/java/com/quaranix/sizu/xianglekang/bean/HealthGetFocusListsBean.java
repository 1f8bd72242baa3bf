/*
 * Holds a paged response of entries, each with an id, a name, a head image and a focus flag.
 * focusFlag is the only field with a setter, so a caller can flip it in place after loading while
 * every other field stays as received.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthGetFocusListsBean {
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
        private boolean isHasNextPage;
        private List<ListBean> list;

        /**
         * The getter adds another is prefix to the field isHasNextPage; it reads false if never
         * filled.
         */
        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private boolean focusFlag;
            private String headImage;
            private String name;

            public int getId() {
                return id;
            }

            public boolean isFocusFlag() {
                return focusFlag;
            }

            /**
             * Mutates the entry object itself, so every holder of a reference to the same list
             * sees the new value.
             */
            public void setFocusFlag(boolean focusFlag) {
                this.focusFlag = focusFlag;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getName() {
                return name;
            }
        }
    }
}
