/*
 * Holds a paged search result. A response code and message wrap a DataBean, which carries page
 * values and a list of ListBean entries, each describing one item with pharmacy, price, image and
 * text fields. The classes only expose getters, so nothing in them assigns the fields: unassigned
 * references stay null, and numbers stay 0 or false. Reaching an entry goes through getData() and
 * then getList(), and either may return null.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class MainMainSearchBean {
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
        /**
         * Unlike the other paged beans, this flag is named hasNextPage and is read through
         * isHasNextPage(). The currentPage and totalPage values below are Strings, so comparing
         * them numerically needs parsing first.
         */
        private boolean hasNextPage;
        private String currentPage;
        private String totalPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public static class ListBean {
            private int pharmacyId;
            private String betterPrice;
            private String pharmacyName;
            private String name;
            private int id;
            private String originalPrice;
            private String imgurl;
            /**
             * deduction is a double while both prices are Strings, so using them together in
             * arithmetic requires converting the prices first.
             */
            private double deduction;
            private String productionEnterprises;
            private int supportReimburse;
            private String introduce;

            public int getPharmacyId() {
                return pharmacyId;
            }

            public String getBetterPrice() {
                return betterPrice;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getImgurl() {
                return imgurl;
            }

            public double getDeduction() {
                return deduction;
            }

            public String getProductionEnterprises() {
                return productionEnterprises;
            }

            public int getSupportReimburse() {
                return supportReimburse;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
