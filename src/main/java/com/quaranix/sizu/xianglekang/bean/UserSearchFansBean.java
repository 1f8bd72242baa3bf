/*
 * Holds a code, a message and a DataBean with a list of matched fans, each with a fansId, a name,
 * a head image and a createDate string. There is no paging flag, so the list is the whole result
 * this bean carries.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class UserSearchFansBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * fansId reads 0 when unset, which a caller cannot tell apart from a real id of 0.
             */
            private int fansId;
            private String name;
            private String headImage;
            private String createDate;

            public int getFansId() {
                return fansId;
            }

            public String getName() {
                return name;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
