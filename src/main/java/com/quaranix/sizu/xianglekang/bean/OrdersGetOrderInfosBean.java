/*
 * Holds the details of one order. A code and message wrap a DataBean with order fields, an
 * AddressInfoBean and a list of ChartListBean lines. Each line pairs a number string with a
 * GoodsDealDetailsBean that carries that good's prices, id, image, name, describes and deduction.
 * Reaching a price goes through getData(), getChartList(), an element, then getGoodsDealDetails(),
 * and any link in that chain may be null when it was not assigned. Only getters exist at every
 * level.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class OrdersGetOrderInfosBean {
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
        private int pharmacyId;
        /**
         * createDate and payTime are longs, unlike the String createDate in GoodsDealDetailsBean
         * below. An unset value reads as 0, so it cannot be told apart from a real zero.
         */
        private long createDate;
        private int state;
        private double freight;
        private double bid;
        private String ordersId;
        /**
         * allGoodsPrice, freight and bid are all doubles, so adding them carries binary rounding
         * rather than exact decimal results.
         */
        private double allGoodsPrice;
        private List<ChartListBean> chartList;
        private AddressInfoBean addressInfo;
        private long payTime;
        private String distributionType;
        private String payType;
        /**
         * copperCut is a String here, the same type it has in OrdersConfirmPayBean.
         */
        private String copperCut;
        private String pharmacyName;
        private String pharmacyPhone;

        public int getPharmacyId() {
            return pharmacyId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getState() {
            return state;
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

        public double getAllGoodsPrice() {
            return allGoodsPrice;
        }

        public List<ChartListBean> getChartList() {
            return chartList;
        }

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public long getPayTime() {
            return payTime;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public String getPayType() {
            return payType;
        }

        public String getCopperCut() {
            return copperCut;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getPharmacyPhone() {
            return pharmacyPhone;
        }

        /**
         * AddressInfoBean keeps name, phone and address together with expressCompany and
         * waybillCode; each is a String that stays null when not assigned.
         */
        public static class AddressInfoBean {
            private String name;
            private String phone;
            private String address;
            private String expressCompany;
            private String waybillCode;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public String getWaybillCode() {
                return waybillCode;
            }
        }

        /**
         * number is a String and needs parsing before arithmetic, and goodsDealDetails is a nested
         * object that may be null.
         */
        public static class ChartListBean {
            private GoodsDealDetailsBean goodsDealDetails;
            private String number;

            public GoodsDealDetailsBean getGoodsDealDetails() {
                return goodsDealDetails;
            }

            public String getNumber() {
                return number;
            }

            public static class GoodsDealDetailsBean {
                private String createDate;
                /**
                 * Prices here are doubles while deduction is a String, the reverse of
                 * MainMainSearchBean, where prices are Strings and deduction is a double.
                 */
                private double betterPrice;
                private double originalPrice;
                private String goodsId;
                private String image;
                private String name;
                private String describes;
                private String deduction;

                public String getCreateDate() {
                    return createDate;
                }

                public double getBetterPrice() {
                    return betterPrice;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getDescribes() {
                    return describes;
                }

                public String getDeduction() {
                    return deduction;
                }
            }
        }
    }
}
