/*
 * Holds a paged commodity listing. The outer object carries a code and message, DataBean carries
 * the total page count, a has-next flag and the items, and each ListBean carries one item's two
 * prices, ids, names, image and two int values. No class here has a setter or constructor, so code
 * outside these classes can write the private fields only by reflection. Unset fields read as 0,
 * false or null.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class CommodityGetListByMenuBean {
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
        private int totalPage;
        private List<ListBean> list;
        private boolean isHasNextPage;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Returns false both when the reply says there is no next page and when the flag was never
         * set, since false is the field default.
         */
        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            /**
             * Prices are doubles, so a value such as 0.1 is held as a binary approximation, and
             * rounding for display is left to the reader.
             */
            private double originalPrice;
            private double betterPrice;
            private int id;
            private String pharmacyName;
            private String name;
            private String introduce;
            private String imgurl;
            private int deduction;
            private int supportReimburse;
            private int pharmacyId;
            private String productionEnterprises;

            public double getOriginalPrice() {
                return originalPrice;
            }

            public double getBetterPrice() {
                return betterPrice;
            }

            public int getId() {
                return id;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getDeduction() {
                return deduction;
            }

            public int getSupportReimburse() {
                return supportReimburse;
            }

            public int getPharmacyId() {
                return pharmacyId;
            }

            public String getProductionEnterprises() {
                return productionEnterprises;
            }
        }
    }
}
