package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class ShopGoodsDetailsBean {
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
        private int preferential;
        private int price;
        private String platform_type;
        private String link;
        private List<String> detailImages;
        private long couponEndTime;
        private long couponStartTime;
        private String couponLink;
        private String goodsName;
        private int couponDiscount;
        private int returnMoney;
        private String returnPri;
        private List<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> returnListBeans;
        private List<String> goodsGalleryUrls;
        private String salesTip;

        public int getPreferential() {
            return preferential;
        }

        public void setPreferential(int preferential) {
            this.preferential = preferential;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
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

        public long getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(long couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public long getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(long couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public String getCouponLink() {
            return couponLink;
        }

        public void setCouponLink(String couponLink) {
            this.couponLink = couponLink;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(int couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public String getReturnPri() {
            return returnPri;
        }

        public void setReturnPri(String returnPri) {
            this.returnPri = returnPri;
        }

        public List<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> getReturnListBeans() {
            return returnListBeans;
        }

        public void setReturnListBeans(List<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> returnListBeans) {
            this.returnListBeans = returnListBeans;
        }

        public List<String> getGoodsGalleryUrls() {
            return goodsGalleryUrls;
        }

        public String getSalesTip() {
            return salesTip;
        }
    }
}
