/*
 * Carries a response envelope: an int code, a message and a DataBean holding one pharmacy's
 * settings, which nests an express company record and an area record. No setter or constructor
 * assigns any field here, so every value keeps its Java default (0, false, 0.0, null) unless set
 * by reflection. Callers read the code, then getData, then the nested getters, and must check each
 * object level for null.
 */
package com.quaranix.sizu.xianglekang.bean;

public class PharmacyForSetBean {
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
        private String allPosition;
        private ExpressCompanyBean expressCompany;
        private String name;
        /**
         * Freight amounts are kept as text, so a caller doing arithmetic must parse them and
         * handle null or non-numeric values itself.
         */
        private String freight;
        private String freightFree;
        private String introduces;
        private String positionDetail;
        private String logo;
        private String qualification;
        private boolean cashOnDelivery;
        private boolean toShop;
        /**
         * Coordinates default to 0.0 when unset, which cannot be told apart from a real position
         * at 0.0.
         */
        private double longitude;
        private double latitude;
        private Shop_AreaBean shop_Area;

        public String getAllPosition() {
            return allPosition;
        }

        public ExpressCompanyBean getExpressCompany() {
            return expressCompany;
        }

        public String getName() {
            return name;
        }

        public String getFreight() {
            return freight;
        }

        public String getFreightFree() {
            return freightFree;
        }

        public String getIntroduces() {
            return introduces;
        }

        public String getPositionDetail() {
            return positionDetail;
        }

        public String getLogo() {
            return logo;
        }

        public String getQualification() {
            return qualification;
        }

        public boolean isCashOnDelivery() {
            return cashOnDelivery;
        }

        public boolean isToShop() {
            return toShop;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public Shop_AreaBean getShop_Area() {
            return shop_Area;
        }

        /**
         * Holds only an id and an image string; getId returns 0 when no id was set.
         */
        public static class ExpressCompanyBean {
            private int id;
            private String image;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }

        public static class Shop_AreaBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
