/*
 * Describes a response nested four levels deep. data carries totle as a double, a copper count and
 * a deductions block whose single deduction holds a freight string, an address and a list of goods
 * lines. Each goods line has an int detailId, strings for name, price, count and image, and ints
 * deductionNeed and deductionPrice. A class with the same simple name lives in the parent bean
 * package with a flatter shape, so code using both must qualify one by package.
 */
package com.quaranix.sizu.xianglekang.bean.order;

import java.util.List;

public class orderspayPageBean {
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
        private double totle;
        private int copper;
        private DeductionsBean deductions;

        public double getTotle() {
            return totle;
        }

        public int getCopper() {
            return copper;
        }

        public DeductionsBean getDeductions() {
            return deductions;
        }

        /**
         * The extra DeductionsBean layer means callers go through
         * getData().getDeductions().getDeduction() before reaching the list. Any of those steps
         * may be null when a key is missing.
         */
        public static class DeductionsBean {
            private DeductionBean deduction;

            public DeductionBean getDeduction() {
                return deduction;
            }

            public static class DeductionBean {
                /**
                 * freight is kept as a String, so any arithmetic on it needs parsing first.
                 * Parsing throws NumberFormatException on non-numeric text.
                 */
                private String freight;
                private AddressInfoBean addressInfo;
                private List<ListBean> list;

                public String getFreight() {
                    return freight;
                }

                public AddressInfoBean getAddressInfo() {
                    return addressInfo;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public static class AddressInfoBean {
                    private String name;
                    private String phone;
                    private String address;

                    public String getName() {
                        return name;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public String getAddress() {
                        return address;
                    }
                }

                public static class ListBean {
                    private int detailId;
                    private String goodsName;
                    /**
                     * goodsPrice and goodsNumber are strings while deductionPrice is an int. A
                     * line total such as price 12.50 times count 2 must parse both first, giving
                     * 25.0.
                     */
                    private String goodsPrice;
                    private String goodsNumber;
                    private String goodsImg;
                    private int deductionNeed;
                    private int deductionPrice;

                    public int getDetailId() {
                        return detailId;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getGoodsNumber() {
                        return goodsNumber;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public int getDeductionNeed() {
                        return deductionNeed;
                    }

                    public int getDeductionPrice() {
                        return deductionPrice;
                    }
                }
            }
        }
    }
}
