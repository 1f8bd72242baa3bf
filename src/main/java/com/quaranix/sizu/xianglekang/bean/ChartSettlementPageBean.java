/*
 * Holds a read-only checkout summary response. Its data carries overall totals, one address, a
 * flat commodityLists, and waresLists grouped per pharmacyId with per-group totals, freight,
 * counts and flags. Apart from setPrescription on a group, no field has a setter. The totals are
 * whatever was loaded and are never recomputed from the items here.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ChartSettlementPageBean {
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
        /**
         * allTotle and commodityTotle are doubles stored as given. This class never sums them from
         * item prices, so they can disagree with the lists if those lists are changed through
         * their getters.
         */
        private double allTotle;
        private AddressBean address;
        /**
         * Freight (commoFreight here, pharmacyFreight per group) is an int while totals are
         * doubles, so adding freight to a total yields a double: 12.5 + 8 gives 20.5.
         */
        private int commoFreight;
        /**
         * commodityCount, waresCount and each item's number are Strings. Arithmetic needs
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String commodityCount;
        private double commodityTotle;
        /**
         * cashOnDelivery and toShop appear both here and on each WaresListsBean; the two levels
         * are independent fields and nothing here derives one from the other.
         */
        private boolean cashOnDelivery;
        private boolean toShop;
        private List<CommodityListsBean> commodityLists;
        private List<WaresListsBean> waresLists;

        public double getAllTotle() {
            return allTotle;
        }

        public AddressBean getAddress() {
            return address;
        }

        public int getCommoFreight() {
            return commoFreight;
        }

        public String getCommodityCount() {
            return commodityCount;
        }

        public double getCommodityTotle() {
            return commodityTotle;
        }

        public boolean isCashOnDelivery() {
            return cashOnDelivery;
        }

        public boolean isToShop() {
            return toShop;
        }

        public List<CommodityListsBean> getCommodityLists() {
            return commodityLists;
        }

        public List<WaresListsBean> getWaresLists() {
            return waresLists;
        }

        /**
         * Holds a single address. data.address is null until filled, so check it before reading
         * any of these fields.
         */
        public static class AddressBean {
            private int addressId;
            private boolean addressCheck;
            private String name;
            private String phone;
            private String position;

            public int getAddressId() {
                return addressId;
            }

            public boolean isAddressCheck() {
                return addressCheck;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getPosition() {
                return position;
            }
        }

        /**
         * CommodityListsBean and WaresListsBean.ListBean have identical fields but are distinct
         * types, so a List of one cannot be assigned to a List of the other.
         */
        public static class CommodityListsBean {
            private double price;
            private String images;
            private String name;
            private String summary;
            private String number;
            private int goodId;

            public double getPrice() {
                return price;
            }

            public String getImages() {
                return images;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }

            public String getNumber() {
                return number;
            }

            public int getGoodId() {
                return goodId;
            }
        }

        public static class WaresListsBean {
            private int pharmacyId;
            private String pharmacyName;
            private boolean cashOnDelivery;
            private boolean toShop;
            private double pharmacyTotle;
            private int pharmacyFreight;
            private String waresCount;
            private boolean prescription;
            private List<ListBean> list;

            public int getPharmacyId() {
                return pharmacyId;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public boolean isCashOnDelivery() {
                return cashOnDelivery;
            }

            public boolean isToShop() {
                return toShop;
            }

            public double getPharmacyTotle() {
                return pharmacyTotle;
            }

            public int getPharmacyFreight() {
                return pharmacyFreight;
            }

            public String getWaresCount() {
                return waresCount;
            }

            public boolean isPrescription() {
                return prescription;
            }

            /**
             * This is the only setter in the response: prescription can be changed on a group
             * after loading, while its items and totals stay as loaded.
             */
            public void setPrescription(boolean prescription) {
                this.prescription = prescription;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private double price;
                private String images;
                private String name;
                private String summary;
                private String number;
                private int goodId;

                public double getPrice() {
                    return price;
                }

                public String getImages() {
                    return images;
                }

                public String getName() {
                    return name;
                }

                public String getSummary() {
                    return summary;
                }

                public String getNumber() {
                    return number;
                }

                public int getGoodId() {
                    return goodId;
                }
            }
        }
    }
}
