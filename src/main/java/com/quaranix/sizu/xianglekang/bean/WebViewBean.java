/*
 * Wraps a response whose data holds a contentUrl string and a list of commodity entries, each
 * giving an int id and an int pharmacyId.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class WebViewBean {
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
        private String contentUrl;
        private List<CommoditiesBean> commodities;

        public String getContentUrl() {
            return contentUrl;
        }

        public List<CommoditiesBean> getCommodities() {
            return commodities;
        }

        /**
         * Both ids are ints, so an absent key leaves 0, which a caller cannot tell apart from an
         * id of 0.
         */
        public static class CommoditiesBean {
            private int pharmacyId;
            private int id;

            public int getPharmacyId() {
                return pharmacyId;
            }

            public int getId() {
                return id;
            }
        }
    }
}
