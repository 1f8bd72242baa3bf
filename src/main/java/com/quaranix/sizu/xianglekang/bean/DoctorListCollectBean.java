/*
 * Holds a paged collection reply: a code and a DataBean with a list and a has-next flag. Each
 * entry carries an image, an int toId, a name and an allPosition string.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class DoctorListCollectBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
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
            private String img;
            /**
             * toId is the only id in an entry, and it reads 0 when never set, which a caller
             * cannot tell apart from a real id of 0.
             */
            private int toId;
            private String name;
            private String allPosition;

            public String getImg() {
                return img;
            }

            public int getToId() {
                return toId;
            }

            public String getName() {
                return name;
            }

            public String getAllPosition() {
                return allPosition;
            }
        }
    }
}
