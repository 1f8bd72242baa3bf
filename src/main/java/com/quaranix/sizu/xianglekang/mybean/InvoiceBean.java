/*
 * Holds a status code, a message and a list of ElectronicReceipt records. Each record gives an
 * organization id, a total, fee-category strings, a creation time, and a list of ListBean lines
 * that each pair a project name with an amount. Several receipt ids are typed Object, so their
 * runtime type depends on whatever fills them. InvoiceBean and ElectronicReceipt declare no
 * constructors and start from defaults filled by setters, while ListBean requires both of its
 * values up front.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean implements Serializable {
   private int code;
   private String message;
   /**
    * Null until setData runs; getData returns the same List, so a caller that modifies it changes
    * this bean's contents.
    */
   private List<ElectronicReceipt> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ElectronicReceipt> getData() {
        return data;
    }

    public void setData(List<ElectronicReceipt> data) {
        this.data = data;
    }

    public static class ElectronicReceipt implements Serializable {

        private String check;
        private int id;
        /**
         * userId, inquiryorderId, doctorId, healthFileId and hName are typed Object, so callers
         * must check the runtime type, for example with instanceof, before casting; a wrong cast
         * throws ClassCastException.
         */
        private Object userId;
        private Object inquiryorderId;
        private Object doctorId;
        private int medicalOrganizationId;
        /**
         * A double, so sums of decimal amounts can carry binary rounding: adding 0.1 and 0.2 gives
         * 0.30000000000000004 rather than 0.3.
         */
        private double totalAmount;
        private String number;
        /**
         * The three feeCategory fields are single Strings, not lists, so any grouping of several
         * categories is left to the text each one holds.
         */
        private String feeCategoryAmount;
        private String feeCategoryCount;
        private String feeCategoryName;
        /**
         * A long, so it can hold values beyond the int range; it stays 0 when never set.
         */
        private long createTime;
        private Object healthFileId;
        private String name;
        private String moName;
        private Object hName;
        private String mName;
        private List<ListBean> list;

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getInquiryorderId() {
            return inquiryorderId;
        }

        public void setInquiryorderId(Object inquiryorderId) {
            this.inquiryorderId = inquiryorderId;
        }

        public Object getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Object doctorId) {
            this.doctorId = doctorId;
        }

        public int getMedicalOrganizationId() {
            return medicalOrganizationId;
        }

        public void setMedicalOrganizationId(int medicalOrganizationId) {
            this.medicalOrganizationId = medicalOrganizationId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFeeCategoryAmount() {
            return feeCategoryAmount;
        }

        public void setFeeCategoryAmount(String feeCategoryAmount) {
            this.feeCategoryAmount = feeCategoryAmount;
        }

        public String getFeeCategoryCount() {
            return feeCategoryCount;
        }

        public void setFeeCategoryCount(String feeCategoryCount) {
            this.feeCategoryCount = feeCategoryCount;
        }

        public String getFeeCategoryName() {
            return feeCategoryName;
        }

        public void setFeeCategoryName(String feeCategoryName) {
            this.feeCategoryName = feeCategoryName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getHealthFileId() {
            return healthFileId;
        }

        public void setHealthFileId(Object healthFileId) {
            this.healthFileId = healthFileId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoName() {
            return moName;
        }

        public void setMoName(String moName) {
            this.moName = moName;
        }

        /**
         * Under the JavaBeans naming rule, getHName maps to a property named HName, because a name
         * whose first two letters are capitals keeps its case; it does not map to hName. The same
         * holds for getMName.
         */
        public Object getHName() {
            return hName;
        }

        public void setHName(Object hName) {
            this.hName = hName;
        }

        public String getMName() {
            return mName;
        }

        public void setMName(String mName) {
            this.mName = mName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable{

            private String projectName;
            /**
             * The amount for one line, stored as a double; this class never sums the lines into
             * totalAmount, so the two values are set independently.
             */
            private double account;

            /**
             * This is the only constructor and it takes both values, so ListBean has no
             * no-argument constructor.
             */
            public ListBean(String projectName, double account) {
                this.projectName = projectName;
                this.account = account;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public double getAccount() {
                return account;
            }

            public void setAccount(double account) {
                this.account = account;
            }
        }
    }
}
