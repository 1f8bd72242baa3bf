/*
 * Describes a response whose data holds copper and silver counts, totle as a double, an int
 * totalhighestreiburse and a flat list of deduction lines. Unlike the class of the same name in
 * the order package, the lines sit directly under data and carry no freight or address.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class orderspayPageBean {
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
        private int copper;
        private int silver;
        private double totle;
        private int totalhighestreiburse;
        private List<DeductionBean> deduction;

        public int getCopper() {
            return copper;
        }

        public int getSilver() {
            return silver;
        }

        public double getTotle() {
            return totle;
        }

        public int getTotalhighestreiburse() {
            return totalhighestreiburse;
        }

        public List<DeductionBean> getDeduction() {
            return deduction;
        }

        public static class DeductionBean {
            private int detailId;
            private int deductionNeed;
            /**
             * deductionPrice is a double here but an int in the order-package line type. Casting
             * from this one to that one drops any fraction, so 3.75 becomes 3.
             */
            private double deductionPrice;
            private String goodsImg;
            private String goodsName;
            private String goodsNumber;

            public int getDetailId() {
                return detailId;
            }

            public int getDeductionNeed() {
                return deductionNeed;
            }

            public double getDeductionPrice() {
                return deductionPrice;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }
        }
    }
}
