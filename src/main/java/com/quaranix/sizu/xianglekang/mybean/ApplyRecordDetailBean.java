/*
 * Holds a code, a message and one DataBean that describes a single record plus a list of
 * DrugfeeListBean rows; the three classes only store and return values. Getters return the stored
 * references, so a list edited by a caller changes inside the bean, and any reference field stays
 * null until its setter runs. DataBean shares its field names with
 * ApplyDeailMessageBean.DataBean.NewReimburseDetailBean, except that it has no diaseaselist, types
 * amount, applyTime, practicalExpense and transferAmount as String, and types idcard as Object.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class, DataBean and DrugfeeListBean are all Serializable.
 */
public class ApplyRecordDetailBean implements Serializable {

    /**
     * As an int, code reads 0 when unset, so an absent code and an explicit 0 look the same.
     */
    private int code;
    private String message;
    /**
     * data stays null until setData runs, so callers must null-check getData() first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * id is a String here, unlike ApplyDeailMessageBean.DataBean.id, which is an int.
         */
        private String id;
        /**
         * amount, practicalExpense and transferAmount are all Strings, so numeric use needs
         * parsing and must handle null or non-numeric text.
         */
        private String amount;
        private String applyTime;
        private String averageReimbursementRate;
        private long buytime;
        /**
         * eventSummary, failReason, idcard and timestampofrecord are Object. Java serialization of
         * this bean fails unless each value they hold is Serializable or null.
         */
        private Object eventSummary;
        private Object failReason;
        private Object idcard;
        private String inquiretime;
        private String pharmacyname;
        private String practicalExpense;
        private String reimburseMemberName;
        /**
         * Both reimburseStatus and reimburseType read 0 when never set.
         */
        private int reimburseStatus;
        private int reimburseType;
        private Object timestampofrecord;
        private String totalfee;
        private String transferAmount;
        /**
         * drugfeeList is stored and returned as given, without copying, and stays null until
         * setDrugfeeList runs.
         */
        private List<DrugfeeListBean> drugfeeList;

        public String getInquiretime() {
            return inquiretime;
        }

        public void setInquiretime(String inquiretime) {
            this.inquiretime = inquiretime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getReimburseStatus() {
            return reimburseStatus;
        }

        public void setReimburseStatus(int reimburseStatus) {
            this.reimburseStatus = reimburseStatus;
        }

        public String getReimburseMemberName() {
            return reimburseMemberName;
        }

        public void setReimburseMemberName(String reimburseMemberName) {
            this.reimburseMemberName = reimburseMemberName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public Object getEventSummary() {
            return eventSummary;
        }

        public void setEventSummary(Object eventSummary) {
            this.eventSummary = eventSummary;
        }

        public Object getFailReason() {
            return failReason;
        }

        public void setFailReason(Object failReason) {
            this.failReason = failReason;
        }

        public int getReimburseType() {
            return reimburseType;
        }

        public void setReimburseType(int reimburseType) {
            this.reimburseType = reimburseType;
        }

        public String getPracticalExpense() {
            return practicalExpense;
        }

        public void setPracticalExpense(String practicalExpense) {
            this.practicalExpense = practicalExpense;
        }

        public String getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(String transferAmount) {
            this.transferAmount = transferAmount;
        }

        public String getAverageReimbursementRate() {
            return averageReimbursementRate;
        }

        public void setAverageReimbursementRate(String averageReimbursementRate) {
            this.averageReimbursementRate = averageReimbursementRate;
        }

        public Object getTimestampofrecord() {
            return timestampofrecord;
        }

        public void setTimestampofrecord(Object timestampofrecord) {
            this.timestampofrecord = timestampofrecord;
        }

        public String getPharmacyname() {
            return pharmacyname;
        }

        public void setPharmacyname(String pharmacyname) {
            this.pharmacyname = pharmacyname;
        }

        public long getBuytime() {
            return buytime;
        }

        public void setBuytime(long buytime) {
            this.buytime = buytime;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        /**
         * The result is typed Object, so callers must check its runtime type before casting.
         */
        public Object getIdcard() {
            return idcard;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this bean.
         */
        public List<DrugfeeListBean> getDrugfeeList() {
            return drugfeeList;
        }

        public void setDrugfeeList(List<DrugfeeListBean> drugfeeList) {
            this.drugfeeList = drugfeeList;
        }

        /**
         * Has the same six String fields as the DrugfeeListBean nested in ApplyDeailMessageBean,
         * but it is a separate class, so an instance of one cannot be used where the other is
         * expected.
         */
        public static class DrugfeeListBean implements Serializable {

            private String cdbname;
            private String cdbbetterprice;
            private String cdbformat;
            private String cdbid;
            private String cdbnumber;
            private String cdbsingletotal;

            public String getCdbname() {
                return cdbname;
            }

            public void setCdbname(String cdbname) {
                this.cdbname = cdbname;
            }

            public String getCdbid() {
                return cdbid;
            }

            public void setCdbid(String cdbid) {
                this.cdbid = cdbid;
            }

            public String getCdbbetterprice() {
                return cdbbetterprice;
            }

            public void setCdbbetterprice(String cdbbetterprice) {
                this.cdbbetterprice = cdbbetterprice;
            }

            public String getCdbformat() {
                return cdbformat;
            }

            public void setCdbformat(String cdbformat) {
                this.cdbformat = cdbformat;
            }

            public String getCdbnumber() {
                return cdbnumber;
            }

            public void setCdbnumber(String cdbnumber) {
                this.cdbnumber = cdbnumber;
            }

            /**
             * The total is returned as raw text, without any parsing.
             */
            public String getCdbsingletotal() {
                return cdbsingletotal;
            }

            public void setCdbsingletotal(String cdbsingletotal) {
                this.cdbsingletotal = cdbsingletotal;
            }
        }
    }
}
