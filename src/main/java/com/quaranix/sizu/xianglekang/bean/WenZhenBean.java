/*
 * Holds one page of records with a hasNextPage flag. Each record carries an id, a status,
 * totalAmount and discount as doubles, three string lists of fee categories, and strings for
 * doctor name, creation time, newrxid and health file history id. Both levels implement
 * Serializable, so a page can travel through Java serialization.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.io.Serializable;
import java.util.List;

public class WenZhenBean implements Serializable {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * ListBean must be Serializable too. Serializing the outer object writes every list element,
     * and a non-serializable element would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private int id;
        private double totalAmount;
        private double discount;
        /**
         * Nothing here ties the lengths of the three fee lists together, so code reading them by a
         * shared index has to check each size first.
         */
        private List<String> feeCategoryNameList;
        private List<String> feeCategoryCountList;
        private List<String> feeCategoryAmountList;
        private int status;
        private String newrxid;
        private String doctorName;
        private String createTime;
        private String healthFileHistoryId;

        public int getId() {
            return id;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getDiscount() {
            return discount;
        }

        public List<String> getFeeCategoryNameList() {
            return feeCategoryNameList;
        }

        public List<String> getFeeCategoryCountList() {
            return feeCategoryCountList;
        }

        public List<String> getFeeCategoryAmountList() {
            return feeCategoryAmountList;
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

        public String getHealthFileHistoryId() {
            return healthFileHistoryId;
        }
    }
}
