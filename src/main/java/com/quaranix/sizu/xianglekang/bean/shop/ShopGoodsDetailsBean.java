/*
 * Holds a goods detail response. data carries the name, platform_type, sales tip, a link, gallery
 * and detail image lists, int price figures, coupon times and link, return values and a list of
 * return entries typed from ShoppingResponseBean. Unlike most response beans here, the price,
 * coupon and return fields have setters, so code can fill or overwrite them after the object is
 * built.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class ShopGoodsDetailsBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private String platform_type;
        private String salesTip;
        private String link;
        private List<String> goodsGalleryUrls;
        private List<String> detailImages;
        /**
         * price, preferential and couponDiscount are ints, so they hold whole numbers only. Any
         * display with decimals has to be derived by the caller.
         */
        private int price;
        private int preferential;
        private int couponDiscount;
        /**
         * The coupon times are long, wide enough for values past int's maximum of 2,147,483,647,
         * such as millisecond counts. An unset field reads 0.
         */
        private long couponStartTime;
        private long couponEndTime;
        private String couponLink;
        /**
         * returnPri is a String while returnMoney is an int, so the two cannot be compared or
         * combined without parsing the string first.
         */
        private String returnPri;
        private int returnMoney;
        /**
         * The list reuses the element type nested in ShoppingResponseBean. A list taken from there
         * can be handed to setReturnListBeans without copying, and since the setter stores the
         * reference, both holders then share one list object.
         */
        private List<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> returnListBeans;

        public String getGoodsName() {
            return goodsName;
        }

        public String getPlatform_type() {
            return platform_type;
        }

        public String getSalesTip() {
            return salesTip;
        }

        public String getLink() {
            return link;
        }

        public List<String> getGoodsGalleryUrls() {
            return goodsGalleryUrls;
        }

        public List<String> getDetailImages() {
            return detailImages;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPreferential() {
            return preferential;
        }

        public void setPreferential(int preferential) {
            this.preferential = preferential;
        }

        public int getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(int couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public long getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(long couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public long getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(long couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getCouponLink() {
            return couponLink;
        }

        public void setCouponLink(String couponLink) {
            this.couponLink = couponLink;
        }

        public String getReturnPri() {
            return returnPri;
        }

        public void setReturnPri(String returnPri) {
            this.returnPri = returnPri;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public List<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> getReturnListBeans() {
            return returnListBeans;
        }

        public void setReturnListBeans(List<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> returnListBeans) {
            this.returnListBeans = returnListBeans;
        }
    }
}
