package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class ShopGoodsDetailsBean {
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
        private String recommendGoodDetailResponse;
        private String preferential;
        private String price;
        private String platform_type;
        private String link;
        private List<String> detailImages;
        private String couponEndTime;
        private String couponStartTime;
        private String couponLink;
        private String goodsName;
        private int couponDiscount;
        private String returnMoney;
        private String returnPri;
        private String returnListBeans;

        public String getRecommendGoodDetailResponse() {
            return recommendGoodDetailResponse;
        }

        public String getPreferential() {
            return preferential;
        }

        public String getPrice() {
            return price;
        }

        public String getPlatform_type() {
            return platform_type;
        }

        public String getLink() {
            return link;
        }

        public List<String> getDetailImages() {
            return detailImages;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponLink() {
            return couponLink;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getCouponDiscount() {
            return couponDiscount;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getReturnPri() {
            return returnPri;
        }

        public String getReturnListBeans() {
            return returnListBeans;
        }
    }
}
