/*
 * Holds a code, a message and one DataBean, which in turn holds scalar fields and at most one
 * NewReimburseDetailBean with a list of DrugfeeListBean rows. Values only pass in and out through
 * setters and getters: nothing is computed, checked or converted, and the getters hand back the
 * stored references. Many fields are typed Object, so whatever value was assigned is kept
 * unchanged, and callers must test its runtime type before using it. Several names appear at both
 * the DataBean and the NewReimburseDetailBean level, but they are separate fields, and setting one
 * leaves the other unchanged.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class ApplyDeailMessageBean implements Serializable {

    /**
     * As an int, code reads 0 when it was never set, so a missing code and an explicit 0 cannot be
     * told apart here.
     */
    private int code;
    private String message;
    /**
     * data stays null until setData runs, so callers should check getData() for null before
     * reaching into DataBean.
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

    /**
     * Holds the fields of one record. Its int fields read 0 and totalGet reads 0.0 when they were
     * never set, and every reference field stays null.
     */
    public static class DataBean {
        private int id;
        /**
         * From eventSummary to prescriptionImg the fields are typed Object, so any value can be
         * stored and the getters return it uncast.
         */
        private Object eventSummary;
        private Object diagnosisImgs;
        private Object paymentListImgs;
        private Object inspectionReport;
        private Object prescriptionImg;
        private int reimburseMemberId;
        /**
         * This status belongs to DataBean alone; NewReimburseDetailBean keeps its own
         * reimburseStatus, which is stored separately.
         */
        private int reimburseStatus;
        private String illnessName;
        private Object reimburseDetail;
        private int helpedFamilyCount;
        private int reimburseCount;
        /**
         * Of the fields from reimburseTotalAmount to checkExpense, only totalGet has a numeric
         * type. The others are Object, so arithmetic on them needs a cast or a parse first.
         */
        private Object reimburseTotalAmount;
        private Object reimburseAvgAmount;
        private double totalGet;
        private Object reimburseProbability;
        private Object checkExpense;
        private String idCardNo;
        private Object checkExpenseStr;
        private String reimburseMemberName;
        private Object headImg;
        private Object provinceAndCity;
        /**
         * applyTime is a String here but an Object in NewReimburseDetailBean, so copying a value
         * from one level to the other needs a cast or a conversion.
         */
        private String applyTime;
        private Object idcardpoImg;
        private Object reimburseHealthFileHistory;
        /**
         * Stays null until setNewReimburseDetail runs; nothing here builds it from the DataBean's
         * own fields.
         */
        private NewReimburseDetailBean newReimburseDetail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns DataBean's own status, not the one held inside newReimburseDetail.
         */
        public int getReimburseStatus() {
            return reimburseStatus;
        }

        public void setReimburseStatus(int reimburseStatus) {
            this.reimburseStatus = reimburseStatus;
        }

        public int getHelpedFamilyCount() {
            return helpedFamilyCount;
        }

        public void setHelpedFamilyCount(int helpedFamilyCount) {
            this.helpedFamilyCount = helpedFamilyCount;
        }

        public int getReimburseCount() {
            return reimburseCount;
        }

        public void setReimburseCount(int reimburseCount) {
            this.reimburseCount = reimburseCount;
        }

        /**
         * The result is whatever was assigned, typed Object, so callers must check its type before
         * casting.
         */
        public Object getReimburseTotalAmount() {
            return reimburseTotalAmount;
        }

        public void setReimburseTotalAmount(Object reimburseTotalAmount) {
            this.reimburseTotalAmount = reimburseTotalAmount;
        }

        public Object getReimburseAvgAmount() {
            return reimburseAvgAmount;
        }

        public void setReimburseAvgAmount(Object reimburseAvgAmount) {
            this.reimburseAvgAmount = reimburseAvgAmount;
        }

        /**
         * Reads 0.0 if setTotalGet was never called.
         */
        public double getTotalGet() {
            return totalGet;
        }

        public void setTotalGet(double totalGet) {
            this.totalGet = totalGet;
        }

        public Object getReimburseProbability() {
            return reimburseProbability;
        }

        public void setReimburseProbability(Object reimburseProbability) {
            this.reimburseProbability = reimburseProbability;
        }

        public Object getCheckExpense() {
            return checkExpense;
        }

        public void setCheckExpense(Object checkExpense) {
            this.checkExpense = checkExpense;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public Object getCheckExpenseStr() {
            return checkExpenseStr;
        }

        public void setCheckExpenseStr(Object checkExpenseStr) {
            this.checkExpenseStr = checkExpenseStr;
        }

        /**
         * Returns DataBean's own name field, which is independent of the reimburseMemberName
         * stored in newReimburseDetail.
         */
        public String getReimburseMemberName() {
            return reimburseMemberName;
        }

        public void setReimburseMemberName(String reimburseMemberName) {
            this.reimburseMemberName = reimburseMemberName;
        }

        public int getReimburseMemberId() {
            return reimburseMemberId;
        }

        public void setReimburseMemberId(int reimburseMemberId) {
            this.reimburseMemberId = reimburseMemberId;
        }

        public Object getHeadImg() {
            return headImg;
        }

        public void setHeadImg(Object headImg) {
            this.headImg = headImg;
        }

        public String getIllnessName() {
            return illnessName;
        }

        public void setIllnessName(String illnessName) {
            this.illnessName = illnessName;
        }

        public Object getProvinceAndCity() {
            return provinceAndCity;
        }

        public void setProvinceAndCity(Object provinceAndCity) {
            this.provinceAndCity = provinceAndCity;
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

        public Object getDiagnosisImgs() {
            return diagnosisImgs;
        }

        public void setDiagnosisImgs(Object diagnosisImgs) {
            this.diagnosisImgs = diagnosisImgs;
        }

        public Object getPaymentListImgs() {
            return paymentListImgs;
        }

        public void setPaymentListImgs(Object paymentListImgs) {
            this.paymentListImgs = paymentListImgs;
        }

        public Object getInspectionReport() {
            return inspectionReport;
        }

        public void setInspectionReport(Object inspectionReport) {
            this.inspectionReport = inspectionReport;
        }

        public Object getPrescriptionImg() {
            return prescriptionImg;
        }

        public void setPrescriptionImg(Object prescriptionImg) {
            this.prescriptionImg = prescriptionImg;
        }

        public Object getReimburseDetail() {
            return reimburseDetail;
        }

        public void setReimburseDetail(Object reimburseDetail) {
            this.reimburseDetail = reimburseDetail;
        }

        /**
         * May return null, because the nested detail is never created automatically.
         */
        public NewReimburseDetailBean getNewReimburseDetail() {
            return newReimburseDetail;
        }

        public void setNewReimburseDetail(NewReimburseDetailBean newReimburseDetail) {
            this.newReimburseDetail = newReimburseDetail;
        }

        public Object getIdcardpoImg() {
            return idcardpoImg;
        }

        public void setIdcardpoImg(Object idcardpoImg) {
            this.idcardpoImg = idcardpoImg;
        }

        public Object getReimburseHealthFileHistory() {
            return reimburseHealthFileHistory;
        }

        public void setReimburseHealthFileHistory(Object reimburseHealthFileHistory) {
            this.reimburseHealthFileHistory = reimburseHealthFileHistory;
        }

        /**
         * Uses the same field names as ApplyRecordDetailBean.DataBean, plus diaseaselist, but the
         * types differ. amount, applyTime, practicalExpense and transferAmount are Object here and
         * String there, while idcard is String here and Object there, so moving values between the
         * two classes needs casts or conversions.
         */
        public static class NewReimburseDetailBean {

            private Object amount;
            private Object applyTime;
            private String averageReimbursementRate;
            /**
             * buytime is a long that reads 0 when unset, and nothing in this class converts it to
             * a date.
             */
            private long buytime;
            /**
             * The list is stored and returned as given, so it may be null and may contain
             * duplicates.
             */
            private List<String> diaseaselist;
            private Object eventSummary;
            private Object failReason;
            /**
             * id is a String here while DataBean.id is an int, so comparing the two needs a
             * conversion.
             */
            private String id;
            private String idcard;
            private String inquiretime;
            private String pharmacyname;
            private Object practicalExpense;
            private String reimburseMemberName;
            private int reimburseStatus;
            private int reimburseType;
            private Object timestampofrecord;
            /**
             * totalfee is kept as text, so any sum or comparison must first parse it and handle
             * null or non-numeric values.
             */
            private String totalfee;
            private Object transferAmount;
            private List<DrugfeeListBean> drugfeeList;

            public String getInquiretime() {
                return inquiretime;
            }

            public void setInquiretime(String inquiretime) {
                this.inquiretime = inquiretime;
            }

            /**
             * Returns the stored list itself, so edits made by the caller change this bean.
             */
            public List<String> getDiaseaselist() {
                return diaseaselist;
            }

            public void setDiaseaselist(List<String> diaseaselist) {
                this.diaseaselist = diaseaselist;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the nested status, which is independent of DataBean.getReimburseStatus().
             */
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

            public Object getAmount() {
                return amount;
            }

            public void setAmount(Object amount) {
                this.amount = amount;
            }

            public Object getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(Object applyTime) {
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

            /**
             * Returns the value as assigned, typed Object, so it must be cast before any numeric
             * use.
             */
            public Object getPracticalExpense() {
                return practicalExpense;
            }

            public void setPracticalExpense(Object practicalExpense) {
                this.practicalExpense = practicalExpense;
            }

            public Object getTransferAmount() {
                return transferAmount;
            }

            public void setTransferAmount(Object transferAmount) {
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

            /**
             * Returns 0 if setBuytime was never called.
             */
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

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<DrugfeeListBean> getDrugfeeList() {
                return drugfeeList;
            }

            public void setDrugfeeList(List<DrugfeeListBean> drugfeeList) {
                this.drugfeeList = drugfeeList;
            }

            /**
             * All six row fields are Strings, including cdbbetterprice, cdbnumber and
             * cdbsingletotal, so any arithmetic across rows must parse each one. Nothing here
             * computes or checks cdbsingletotal from the other fields.
             */
            public static class DrugfeeListBean {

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

                /**
                 * The id is returned as stored, and nothing enforces that ids are unique within a
                 * drugfeeList.
                 */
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
                 * The text is returned exactly as assigned, without any parsing or formatting.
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
}
