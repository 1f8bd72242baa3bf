/*
 * Reply for a list of goods, each ListBean with names, an image, price figures, a returnList and a
 * nested RecommendGoodDetailResponseBean. Every class implements Serializable, which Java
 * serialization needs for each object it reaches, so the whole tree can be written at once. The
 * lists are declared only as List, so the runtime lists must be serializable too for that to
 * succeed.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShoppingResponseBean implements Serializable {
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

    /**
     * Holds only the list; unlike ShoppingOrderResp there is no paging flag here.
     */
    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One goods entry; goodId, taskid and goodSign are kept as Strings, not numbers.
         */
        public static class ListBean implements Serializable {
            private String platform_type;
            private String goodsName;
            private String goodsImageUrl;
            private String goodSign;
            private String goodId;
            private String taskid;
            private String caption;
            /**
             * price, preferential and couponDiscount are ints read as sent; the class does no
             * arithmetic between them, so any derived figure is worked out by the caller.
             */
            private int price;
            private int preferential;
            private int couponDiscount;
            /**
             * Null when absent; each ReturnListBean pairs a returnPri String with a returnMoney
             * int.
             */
            private List<ReturnListBean> returnList;
            /**
             * Repeats price, preferential, couponDiscount and the return pair at a second level;
             * nothing here keeps the two levels in step, so a screen has to choose which one it
             * reads.
             */
            private RecommendGoodDetailResponseBean recommendGoodDetailResponse;

            public String getPlatform_type() {
                return platform_type;
            }

            public String getGoodsName() {
                return goodsName;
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

            public String getCaption() {
                return caption;
            }

            public int getPrice() {
                return price;
            }

            public int getPreferential() {
                return preferential;
            }

            public int getCouponDiscount() {
                return couponDiscount;
            }

            public List<ReturnListBean> getReturnList() {
                return returnList;
            }

            public RecommendGoodDetailResponseBean getRecommendGoodDetailResponse() {
                return recommendGoodDetailResponse;
            }

            /**
             * The only class in this reply with setters, so its pairs can be changed after the
             * reply is read.
             */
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
                /**
                 * couponStartTime and couponEndTime are longs kept as sent; compare them only with
                 * values in the same unit.
                 */
                private long couponStartTime;
                private long couponEndTime;
                private String couponLink;
                private int price;
                private int preferential;
                private String returnPri;
                private int returnMoney;

                public int getCouponDiscount() {
                    return couponDiscount;
                }

                public long getCouponStartTime() {
                    return couponStartTime;
                }

                public long getCouponEndTime() {
                    return couponEndTime;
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

                public String getReturnPri() {
                    return returnPri;
                }

                public int getReturnMoney() {
                    return returnMoney;
                }
            }
        }
    }
}
