/*
 * Holds a record-detail response: a status code, a message and one DataBean describing a record.
 * The DataBean gathers ids, a type, several money amounts kept as strings, a member name and id, a
 * timestamp, an image field, and references to objects of other bean types in this program, each
 * exposed through a plain getter and setter with no conversion. Because the class is Serializable,
 * serializing a DataBean whose object-typed fields are set also requires their runtime classes to
 * be serializable.
 */
package com.quaranix.sizu.xianglekang.mybean;

import com.quaranix.sizu.xianglekang.bean.ChufangdanList;

import java.io.Serializable;

public class RecordDetailBean implements Serializable {

    private int code;
    private DataBean data;
    private String message;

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
     * Mixes boxed and primitive numbers: inquireRecordId, isnew and reburseType are Integer and
     * can be null, while type and reburseMemberId are int and default to 0.
     */
    public static class DataBean implements Serializable {

        /**
         * Integer fields stay null when unset; assigning one of their getters to an int unboxes it
         * and throws NullPointerException in that case.
         */
        private Integer inquireRecordId;
        private String healCertificationImgs;
        private Integer isnew;
        /**
         * The four object-typed fields, electronicReceipt, reimburseHealthFileHistory, diagnoseMap
         * and allMhRxInfoForApp, are stored and returned by reference, so the caller and this bean
         * share the same objects.
         */
        private InvoiceBean.ElectronicReceipt electronicReceipt;
        private ChufangdanList reimburseHealthFileHistory;
        /**
         * The three money amounts are strings; any arithmetic on them needs parsing by the caller,
         * which fails on null or non-numeric text.
         */
        private String lowestexpensivemoney;
        private Integer reburseType;
        /**
         * A primitive int, so an absent type and an explicit 0 look the same.
         */
        private int type;
        private String reburseMemberName;
        private String allcommiteemoney;
        private DiagnosisCertificateBean.DiagnoseMap diagnoseMap;
        private String highestrebursemoney;
        private int reburseMemberId;
        /**
         * Kept as a string; nothing here parses or checks the timestamp.
         */
        private String timestampofrecord;
        private AllMhRxInfoForAppBean allMhRxInfoForApp;

        /**
         * Declared ahead of its field, which Java allows; returns null when setIllnessname was
         * never called.
         */
        public String getIllnessname() {
            return illnessname;
        }

        private String illnessname;

        public String getHealCertificationImgs() {
            return healCertificationImgs;
        }

        public void setHealCertificationImgs(String healCertificationImgs) {
            this.healCertificationImgs = healCertificationImgs;
        }

        public String getTimestampofrecord() {
            return timestampofrecord;
        }

        public void setTimestampofrecord(String timestampofrecord) {
            this.timestampofrecord = timestampofrecord;
        }

        public AllMhRxInfoForAppBean getAllMhRxInfoForApp() {
            return allMhRxInfoForApp;
        }

        public void setAllMhRxInfoForApp(AllMhRxInfoForAppBean allMhRxInfoForApp) {
            this.allMhRxInfoForApp = allMhRxInfoForApp;
        }

        public void setIllnessname(String illnessname) {
            this.illnessname = illnessname;
        }

        public Integer getInquireRecordId() {
            return inquireRecordId;
        }

        public void setInquireRecordId(Integer inquireRecordId) {
            this.inquireRecordId = inquireRecordId;
        }

        public Integer getIsnew() {
            return isnew;
        }

        public void setIsnew(Integer isnew) {
            this.isnew = isnew;
        }

        public Integer getReburseType() {
            return reburseType;
        }

        public void setReburseType(Integer reburseType) {
            this.reburseType = reburseType;
        }

        public DiagnosisCertificateBean.DiagnoseMap getDiagnoseMap() {
            return diagnoseMap;
        }

        public void setDiagnoseMap(DiagnosisCertificateBean.DiagnoseMap diagnoseMap) {
            this.diagnoseMap = diagnoseMap;
        }

        public ChufangdanList getReimburseHealthFileHistory() {
            return reimburseHealthFileHistory;
        }

        public void setReimburseHealthFileHistory(ChufangdanList reimburseHealthFileHistory) {
            this.reimburseHealthFileHistory = reimburseHealthFileHistory;
        }

        public InvoiceBean.ElectronicReceipt getElectronicReceipt() {
            return electronicReceipt;
        }

        public void setElectronicReceipt(InvoiceBean.ElectronicReceipt electronicReceipt) {
            this.electronicReceipt = electronicReceipt;
        }

        public String getHighestrebursemoney() {
            return highestrebursemoney;
        }

        public void setHighestrebursemoney(String highestrebursemoney) {
            this.highestrebursemoney = highestrebursemoney;
        }

        public String getLowestexpensivemoney() {
            return lowestexpensivemoney;
        }

        public void setLowestexpensivemoney(String lowestexpensivemoney) {
            this.lowestexpensivemoney = lowestexpensivemoney;
        }


        public String getAllcommiteemoney() {
            return allcommiteemoney;
        }

        public void setAllcommiteemoney(String allcommiteemoney) {
            this.allcommiteemoney = allcommiteemoney;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReburseMemberId() {
            return reburseMemberId;
        }

        public void setReburseMemberId(int reburseMemberId) {
            this.reburseMemberId = reburseMemberId;
        }

        public String getReburseMemberName() {
            return reburseMemberName;
        }

        public void setReburseMemberName(String reburseMemberName) {
            this.reburseMemberName = reburseMemberName;
        }

    }
}
