/*
 * Wraps a paged list of goods: code and message sit beside a DataBean that holds a next-page flag
 * and ListBean entries with a name, two prices, text, an image and an id. Only getters exist, so
 * fields keep Java defaults unless something outside this class sets them.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class MoreWaresFlagBean {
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
        /**
         * The field itself is named isHasNextPage, which is why its getter reads
         * isIsHasNextPage(). A false result also comes back when the field was never assigned.
         */
        private boolean isHasNextPage;
        private List<ListBean> list;

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String betterPrice;
            private String originalPrice;
            private String introduce;
            private String imgurl;
            private int id;

            public String getName() {
                return name;
            }

            public String getBetterPrice() {
                return betterPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getId() {
                return id;
            }
        }
    }
}
