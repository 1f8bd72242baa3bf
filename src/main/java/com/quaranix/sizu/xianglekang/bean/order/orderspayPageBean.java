package com.quaranix.sizu.xianglekang.bean.order;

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
        private double totle;
        private DeductionsBean deductions;
        private int copper;

        public double getTotle() {
            return totle;
        }

        public DeductionsBean getDeductions() {
            return deductions;
        }

        public int getCopper() {
            return copper;
        }

        public static class DeductionsBean {
            private DeductionBean deduction;

            public DeductionBean getDeduction() {
                return deduction;
            }

            public static class DeductionBean {
                private List<ListBean> list;
                private AddressInfoBean addressInfo;
                private String freight;

                public List<ListBean> getList() {
                    return list;
                }

                public AddressInfoBean getAddressInfo() {
                    return addressInfo;
                }

                public String getFreight() {
                    return freight;
                }

                public static class ListBean {
                    private String goodsName;
                    private String goodsPrice;
                    private String goodsNumber;
                    private int deductionNeed;
                    private String goodsImg;
                    private double deductionPrice;
                    private int detailId;

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getGoodsNumber() {
                        return goodsNumber;
                    }

                    public int getDeductionNeed() {
                        return deductionNeed;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public double getDeductionPrice() {
                        return deductionPrice;
                    }

                    public int getDetailId() {
                        return detailId;
                    }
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
            }
        }
    }
}
