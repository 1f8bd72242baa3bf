/*
 * Holds one page of wares: a code, plus a DataBean with a list of entries and an isHasNextPage
 * flag read through isIsHasNextPage. Each entry has a waresId, name, format, price and img. No
 * message field is present.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PharmacyOrdersWaresListBean {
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
            private int waresId;
            private String name;
            private String format;
            /**
             * price is a string here, not a double, so it must be parsed before any arithmetic,
             * and null must be handled.
             */
            private String price;
            private String img;

            public int getWaresId() {
                return waresId;
            }

            public String getName() {
                return name;
            }

            public String getFormat() {
                return format;
            }

            public String getPrice() {
                return price;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
