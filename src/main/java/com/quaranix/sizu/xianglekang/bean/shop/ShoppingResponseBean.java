package com.quaranix.sizu.xianglekang.bean.shop;

public class ShoppingResponseBean {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public static class ListBean {
            private String platform_type;
            private String returnList;
            private String goodsName;
            private String couponDiscount;
            private String caption;
            private String price;
            private String preferential;
            private String goodsImageUrl;

            public String getPlatform_type() {
                return platform_type;
            }

            public String getReturnList() {
                return returnList;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCouponDiscount() {
                return couponDiscount;
            }

            public String getCaption() {
                return caption;
            }

            public String getPrice() {
                return price;
            }

            public String getPreferential() {
                return preferential;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public static class ReturnListBean {
                private String returnPri;
                private String returnMoney;

                public String getReturnPri() {
                    return returnPri;
                }

                public String getReturnMoney() {
                    return returnMoney;
                }
            }
        }
    }
}
