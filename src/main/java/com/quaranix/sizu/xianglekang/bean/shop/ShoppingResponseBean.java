package com.quaranix.sizu.xianglekang.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShoppingResponseBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String platform_type;
            private List<ReturnListBean> returnList;
            private String goodsName;
            private int couponDiscount;
            private String caption;
            private int price;
            private int preferential;
            private String goodsImageUrl;
            private String goodSign;
            private String goodId;
            private String taskid;
            private RecommendGoodDetailResponseBean recommendGoodDetailResponse;

            public String getPlatform_type() {
                return platform_type;
            }

            public List<ReturnListBean> getReturnList() {
                return returnList;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getCouponDiscount() {
                return couponDiscount;
            }

            public String getCaption() {
                return caption;
            }

            public int getPrice() {
                return price;
            }

            public int getPreferential() {
                return preferential;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public String getGoodSign() {
                return goodSign;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getTaskid() {
                return taskid;
            }

            public RecommendGoodDetailResponseBean getRecommendGoodDetailResponse() {
                return recommendGoodDetailResponse;
            }

            public static class ReturnListBean implements Serializable {
                private String returnPri;
                private int returnMoney;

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
            }

            public static class RecommendGoodDetailResponseBean implements Serializable {
                private int couponDiscount;
                private long couponEndTime;
                private long couponStartTime;
                private String couponLink;
                private int price;
                private int preferential;
                private int returnMoney;
                private String returnPri;

                public int getCouponDiscount() {
                    return couponDiscount;
                }

                public long getCouponEndTime() {
                    return couponEndTime;
                }

                public long getCouponStartTime() {
                    return couponStartTime;
                }

                public String getCouponLink() {
                    return couponLink;
                }

                public int getPrice() {
                    return price;
                }

                public int getPreferential() {
                    return preferential;
                }

                public int getReturnMoney() {
                    return returnMoney;
                }

                public String getReturnPri() {
                    return returnPri;
                }
            }
        }
    }
}
