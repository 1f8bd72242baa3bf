/*
 * Represents one page of products: a code, a message and a DataBean with isHasNextPage and a list
 * of product entries. Each entry carries two double prices, a cut string, a name, an image, an id
 * and an int supportReimburse. isIsHasNextPage is the getter for the isHasNextPage field and
 * returns false when the field is unset.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PharmacygetAllBean {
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

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Both prices default to 0.0 when absent. For an entry with originalPrice 10.0 and a
             * missing betterPrice, their difference comes out as 10.0 rather than failing.
             */
            private double betterPrice;
            private double originalPrice;
            private String cut;
            private String name;
            private int supportReimburse;
            private String imgurl;
            private int id;

            public double getBetterPrice() {
                return betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public String getCut() {
                return cut;
            }

            public String getName() {
                return name;
            }

            public int getSupportReimburse() {
                return supportReimburse;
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
