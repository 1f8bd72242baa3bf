/*
 * Models a paged order list. A code wraps a DataBean with a next-page flag and ListBean entries
 * holding freight, bid, state, ordersId, inReturn, userName, createDate and a list of
 * ChartListBean goods. Apart from setState, entries expose only getters, so state is the single
 * field that can be changed on an existing entry.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class OrdersListBean {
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
        /**
         * This flag is read through isIsHasNextPage(), and an unassigned flag reads as false, the
         * same as a last page.
         */
        private boolean isHasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            private double freight;
            private double bid;
            private int state;
            /**
             * ordersId is an int here, whereas OrdersBean keeps it as a String, so the two forms
             * need converting before comparison.
             */
            private int ordersId;
            private boolean inReturn;
            private List<ChartListBean> chartList;
            private String userName;
            private String createDate;

            public double getFreight() {
                return freight;
            }

            public double getBid() {
                return bid;
            }

            public int getState() {
                return state;
            }

            /**
             * setState changes the entry in place. Because getList() returns the stored list, the
             * change is visible to everything holding that list.
             */
            public void setState(int state) {
                this.state = state;
            }

            public int getOrdersId() {
                return ordersId;
            }

            public boolean isInReturn() {
                return inReturn;
            }

            public List<ChartListBean> getChartList() {
                return chartList;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public static class ChartListBean {
                /**
                 * Prices are doubles and number is a String, matching the ChartListBean in
                 * OrdersBean.
                 */
                private double originalPrice;
                private double betterPrice;
                private String image;
                private String name;
                private String describe;
                private String number;

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public double getBetterPrice() {
                    return betterPrice;
                }

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getNumber() {
                    return number;
                }
            }
        }
    }
}
