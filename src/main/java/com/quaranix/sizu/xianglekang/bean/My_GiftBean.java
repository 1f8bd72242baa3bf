/*
 * Holds a list of gift records, where each DataBean pairs a GiftBean (price, id, name, coinType
 * and logo) with a get_count value. Unlike most beans here, data is a List directly and no message
 * field is kept.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class My_GiftBean {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private GiftBean gift;
        /**
         * get_count is a primitive int, so an unassigned value reads as 0 rather than null.
         */
        private int get_count;

        public GiftBean getGift() {
            return gift;
        }

        public int getGet_count() {
            return get_count;
        }

        public static class GiftBean {
            private int price;
            private int id;
            private String name;
            private int coinType;
            private String logo;

            public int getPrice() {
                return price;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCoinType() {
                return coinType;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
