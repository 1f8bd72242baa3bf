/*
 * Wraps a response whose data holds a single info record for an address. The record has
 * coordinates as doubles, name, phone, house number, post code, area name, a detailed address and
 * a defaultFlag. The info sits two levels down, so callers read getData().getInfo() and must allow
 * either step to be null.
 */
package com.quaranix.sizu.xianglekang.bean;

public class addressGetInfoBean {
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
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * longitude and latitude are primitive doubles, so a missing key gives 0.0. That is a
             * real coordinate rather than an absent marker.
             */
            private double longitude;
            private double latitude;
            private String detailedAddress;
            private String name;
            private String phone;
            private String houseNumber;
            private String postCode;
            private String areaName;
            private boolean defaultFlag;

            public double getLongitude() {
                return longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public String getDetailedAddress() {
                return detailedAddress;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getHouseNumber() {
                return houseNumber;
            }

            public String getPostCode() {
                return postCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public boolean isDefaultFlag() {
                return defaultFlag;
            }
        }
    }
}
