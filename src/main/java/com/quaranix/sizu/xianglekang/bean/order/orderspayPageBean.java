package com.quaranix.sizu.xianglekang.bean.order;

public class orderspayPageBean {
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
        private String totle;
        private String deductions;
        private String copper;

        public String getTotle() {
            return totle;
        }

        public String getDeductions() {
            return deductions;
        }

        public String getCopper() {
            return copper;
        }

        public static class DeductionsBean {
            public static class DeductionBean {
                public static class ListBean {
                    private String goodsName;
                    private String goodsPrice;
                    private String goodsNumber;
                    private String deductionNeed;
                    private String goodsImg;

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getGoodsNumber() {
                        return goodsNumber;
                    }

                    public String getDeductionNeed() {
                        return deductionNeed;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }
                }
            }
        }
    }
}
