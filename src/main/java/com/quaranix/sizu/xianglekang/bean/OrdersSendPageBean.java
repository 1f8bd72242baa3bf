/*
 * Holds data for one order's send page. A code and message wrap a DataBean with the order id,
 * date, address, expressCompanyName, phone, PS, name and a list of ChartListBean goods. Every
 * DataBean and ChartListBean field is a String or a list and only getters exist, so unassigned
 * values arrive as null, never as 0.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class OrdersSendPageBean {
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
        private List<ChartListBean> chartList;
        private String ordersId;
        private String createDate;
        private String address;
        private String expressCompanyName;
        private String phone;
        /**
         * PS is an upper-case field with the getter getPS(), so code referencing it must use that
         * exact spelling.
         */
        private String PS;
        private String name;

        public List<ChartListBean> getChartList() {
            return chartList;
        }

        public String getOrdersId() {
            return ordersId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getAddress() {
            return address;
        }

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPS() {
            return PS;
        }

        public String getName() {
            return name;
        }

        public static class ChartListBean {
            private String image;
            private String name;
            private String format;
            /**
             * price and number are Strings here, unlike the double prices in the order list beans,
             * so any total needs both parsed first.
             */
            private String price;
            private String number;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getFormat() {
                return format;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
