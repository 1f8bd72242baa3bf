package com.quaranix.sizu.xianglekang.bean;

public class WenZhenBean {
    private ListBean list;
    private boolean hasNextPage;

    public ListBean getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private int id;
        private double totalAmount;
        private double discount;
        private int status;
        private String newrxid;
        private String doctorName;
        private String createTime;
        private String feeCategoryAmountList;
        private String healthFileHistoryId;
        private String feeCategoryNameList;
        private String feeCategoryCountList;

        public int getId() {
            return id;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getDiscount() {
            return discount;
        }

        public int getStatus() {
            return status;
        }

        public String getNewrxid() {
            return newrxid;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFeeCategoryAmountList() {
            return feeCategoryAmountList;
        }

        public String getHealthFileHistoryId() {
            return healthFileHistoryId;
        }

        public String getFeeCategoryNameList() {
            return feeCategoryNameList;
        }

        public String getFeeCategoryCountList() {
            return feeCategoryCountList;
        }
    }
}
