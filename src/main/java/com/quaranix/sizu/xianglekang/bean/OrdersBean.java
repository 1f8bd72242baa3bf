/*
 * Models a paged list of orders. Code and message wrap a DataBean whose ListBean entries each
 * describe one order with state, freight, bid, ids, date, pharmacy, distribution type and a list
 * of ChartListBean goods. Only state and inReturn have setters, so those two values can be updated
 * on an existing entry while the rest keep their first values.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class OrdersBean {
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
         * This paging flag uses the isHasNextPage field name and is read through
         * isIsHasNextPage(). False is also the default when nothing was assigned.
         */
        private boolean isHasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            private int state;
            private double freight;
            private double bid;
            /**
             * ordersId is a String here but an int in OrdersListBean, so values from the two beans
             * need converting before they are compared.
             */
            private String ordersId;
            private List<ChartListBean> chartList;
            private boolean inReturn;
            private int pharmacyId;
            private String createDate;
            private String pharmacyName;
            private String distributionType;

            public int getState() {
                return state;
            }

            /**
             * setState and setInReturn let a caller change an order entry in place, without
             * replacing the object in the list.
             */
            public void setState(int state) {
                this.state = state;
            }

            public double getFreight() {
                return freight;
            }

            public double getBid() {
                return bid;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public List<ChartListBean> getChartList() {
                return chartList;
            }

            public boolean isInReturn() {
                return inReturn;
            }

            public void setInReturn(boolean inReturn) {
                this.inReturn = inReturn;
            }

            public int getPharmacyId() {
                return pharmacyId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public String getDistributionType() {
                return distributionType;
            }

            public static class ChartListBean {
                /**
                 * Both prices are binary doubles, so sums can drift; for example, 0.1 + 0.2 gives
                 * 0.30000000000000004. number is a String and needs parsing before any arithmetic.
                 */
                private double originalPrice;
                private String image;
                private double betterPrice;
                private String describe;
                private String name;
                private String number;

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public String getImage() {
                    return image;
                }

                public double getBetterPrice() {
                    return betterPrice;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }
            }
        }
    }
}
