/*
 * Models one reimbursement claim in detail: amounts, status codes, image references and text, plus
 * nested types for an electronic receipt with its line items, a health file history entry and a
 * diagnosis certification, and a link to an AllMhRxInfoForAppBean record. The outer object holds
 * one of each nested object in plain fields, and every accessor only stores or returns a value,
 * with no checks or copies. toString prints a subset of the outer fields and delegates the health
 * file history to its own toString.
 */
package com.quaranix.sizu.xianglekang.bean;

import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;

import java.util.List;

public class BaoxiaoShenheDetialBean {

    /**
     * amount and practicalExpense are doubles, while transferAmount and averageReimbursementRate
     * are Strings, so arithmetic across them needs parsing first.
     */
    private double amount; //理赔金额
    private int id; //理赔ID
    /**
     * Text fields stay null until set, so code that shows them should handle null.
     */
    private String inspectionReport;
    private String eventSummary;
    private String reimburseMemberName; //理赔人
    /**
     * paymentListImgs and diagnosisImgs are each one String; the class does no splitting of them.
     */
    private String paymentListImgs;
    private String diagnosisImgs;
    /**
     * status and reimburseStatus are two separate int codes with no link enforced between them,
     * and both default to 0 when never set.
     */
    private int status;

    private ReimburseHealthFileHistoryBean reimburseHealthFileHistory;
    private String prescriptionImg;
    private long applyTime; // 申请时间
    private int reimburseType;
    /**
     * failReason and noReason are separate Strings, and neither is filled in from the other.
     */
    private String failReason;
    private String billImg;
    /**
     * Nested objects stay null until set, so getElectronicReceipt and getDiagnoseCertification can
     * return null.
     */
    private ElectronicReceipt electronicReceipt;
    private DiagnoseCertification diagnoseCertification;
    private String averageReimbursementRate;
    /**
     * timestampofrecord is text while applyTime is a long, so comparing the two means parsing this
     * value first.
     */
    private String timestampofrecord;
    private String transferAmount;
    private AllMhRxInfoForAppBean allMhRxInfoForApp;//患者档案
    // item - 头像
    private String reimburseMemberUserHeadImg;
    private int reimburseStatus;
    // 实际打款金额
    private double practicalExpense;
    private String noReason;

    /**
     * Returns the transfer amount as the String it was stored as, with no number formatting.
     */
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

    public String getTimestampofrecord() {
        return timestampofrecord;
    }

    public void setTimestampofrecord(String timestampofrecord) {
        this.timestampofrecord = timestampofrecord;
    }

    /**
     * Returns the linked record object itself, so changes made through it show in this bean.
     */
    public AllMhRxInfoForAppBean getAllMhRxInfoForApp() {
        return allMhRxInfoForApp;
    }

    public void setAllMhRxInfoForApp(AllMhRxInfoForAppBean allMhRxInfoForApp) {
        this.allMhRxInfoForApp = allMhRxInfoForApp;
    }

    /**
     * Returns the claim amount as a double, which is 0.0 when it was never set.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * practicalExpense is kept apart from amount, so a claim with amount 100.0 may hold
     * practicalExpense 80.0; nothing here relates the two.
     */
    public double getPracticalExpense() {
        return practicalExpense;
    }

    public void setPracticalExpense(double practicalExpense) {
        this.practicalExpense = practicalExpense;
    }

    public String getNoReason() {
        return noReason;
    }

    public void setNoReason(String noReason) {
        this.noReason = noReason;
    }

    /**
     * Returns reimburseType as the raw int code, with no mapping to a label.
     */
    public int getReimburseType() {
        return reimburseType;
    }

    public void setReimburseType(int reimburseType) {
        this.reimburseType = reimburseType;
    }

    /**
     * Returns failReason, or null when none was set.
     */
    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getBillImg() {
        return billImg;
    }

    public void setBillImg(String billImg) {
        this.billImg = billImg;
    }

    /**
     * Returns the receipt object itself, or null when none was set; its line items come from its
     * getList.
     */
    public ElectronicReceipt getElectronicReceipt() {
        return electronicReceipt;
    }

    public void setElectronicReceipt(ElectronicReceipt electronicReceipt) {
        this.electronicReceipt = electronicReceipt;
    }

    public DiagnoseCertification getDiagnoseCertification() {
        return diagnoseCertification;
    }

    public void setDiagnoseCertification(DiagnoseCertification diagnoseCertification) {
        this.diagnoseCertification = diagnoseCertification;
    }

    /**
     * id is an int, so it reads 0 when it was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInspectionReport() {
        return inspectionReport;
    }

    public void setInspectionReport(String inspectionReport) {
        this.inspectionReport = inspectionReport;
    }

    public String getEventSummary() {
        return eventSummary;
    }

    public void setEventSummary(String eventSummary) {
        this.eventSummary = eventSummary;
    }

    public String getReimburseMemberName() {
        return reimburseMemberName;
    }

    public void setReimburseMemberName(String reimburseMemberName) {
        this.reimburseMemberName = reimburseMemberName;
    }

    public String getPaymentListImgs() {
        return paymentListImgs;
    }

    public void setPaymentListImgs(String paymentListImgs) {
        this.paymentListImgs = paymentListImgs;
    }

    public String getDiagnosisImgs() {
        return diagnosisImgs;
    }

    public void setDiagnosisImgs(String diagnosisImgs) {
        this.diagnosisImgs = diagnosisImgs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the health file history object, whose own toString the outer toString prints.
     */
    public ReimburseHealthFileHistoryBean getReimburseHealthFileHistory() {
        return reimburseHealthFileHistory;
    }

    public void setReimburseHealthFileHistory(ReimburseHealthFileHistoryBean reimburseHealthFileHistory) {
        this.reimburseHealthFileHistory = reimburseHealthFileHistory;
    }

    public String getPrescriptionImg() {
        return prescriptionImg;
    }

    public void setPrescriptionImg(String prescriptionImg) {
        this.prescriptionImg = prescriptionImg;
    }

    /**
     * Returns applyTime as a long; the bean does no conversion to a date.
     */
    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public String getReimburseMemberUserHeadImg() {
        return reimburseMemberUserHeadImg;
    }

    public void setReimburseMemberUserHeadImg(String reimburseMemberUserHeadImg) {
        this.reimburseMemberUserHeadImg = reimburseMemberUserHeadImg;
    }

    public int getReimburseStatus() {
        return reimburseStatus;
    }

    public void setReimburseStatus(int reimburseStatus) {
        this.reimburseStatus = reimburseStatus;
    }

    /**
     * Builds text from thirteen fields only, leaving out reimburseType, failReason, billImg,
     * electronicReceipt, diagnoseCertification, averageReimbursementRate, timestampofrecord,
     * transferAmount, allMhRxInfoForApp, practicalExpense and noReason. Strings are quoted except
     * prescriptionImg, and null values print as null, so amount 12.5, id 3 and no inspectionReport
     * give text starting BaoxiaoShenheDetialBean{amount=12.5, id=3, inspectionReport='null'.
     */
    @Override
    public String toString() {
        return "BaoxiaoShenheDetialBean{" +
                "amount=" + amount +
                ", id=" + id +
                ", inspectionReport='" + inspectionReport + '\'' +
                ", eventSummary='" + eventSummary + '\'' +
                ", reimburseMemberName='" + reimburseMemberName + '\'' +
                ", paymentListImgs='" + paymentListImgs + '\'' +
                ", diagnosisImgs='" + diagnosisImgs + '\'' +
                ", status=" + status +
                ", reimburseHealthFileHistory=" + reimburseHealthFileHistory +
                ", prescriptionImg=" + prescriptionImg +
                ", applyTime=" + applyTime +
                ", reimburseMemberUserHeadImg='" + reimburseMemberUserHeadImg + '\'' +
                ", reimburseStatus=" + reimburseStatus +
                '}';
    }

    /**
     * Receipt holding a double total, String fee category fields, a long creation time and a list
     * of ListBean line items; five of its fields are typed Object.
     */
    public static class ElectronicReceipt {

        private int id;
        private int medicalOrganizationId;
        /**
         * totalAmount is not computed from the list, so a receipt whose items add up to 30.0 can
         * still hold any totalAmount.
         */
        private double totalAmount;
        private String number;
        /**
         * The three feeCategory fields are each a single String; the class does no parsing or
         * splitting of them.
         */
        private String feeCategoryAmount;
        private String feeCategoryCount;
        private String feeCategoryName;
        private long createTime;
        private String name;
        private String moName;
        /**
         * list starts null, so getList returns null until setList is called.
         */
        private List<ListBean> list;
        /**
         * Object-typed fields hold whatever value was stored, so callers must check the runtime
         * type before treating one as a number or text.
         */
        private Object userId;
        private Object inquiryorderId;
        private Object doctorId;
        private Object healthFileId;
        private Object hName;
        private String mName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns userId as an Object; casting it to a concrete type throws ClassCastException if
         * the stored value has another type.
         */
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
         * getHName and getMName read hName and mName; hName is an Object while mName is a String.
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

        /**
         * Returns the list itself, not a copy, so adding items through it changes this receipt.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference as is, and null is accepted.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One receipt line: a projectName and an account amount held as a double.
         */
        public static class ListBean {
            private String projectName;
            private double account;

            /**
             * Declaring this constructor removes the implicit no-argument one, so any code
             * creating a ListBean must supply both values.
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

    /**
     * Health file history entry made of text fields, an int id and a long createTime; the outer
     * toString prints it through its own toString.
     */
    public static class ReimburseHealthFileHistoryBean {

        private String content;
        private int id;
        private long createTime;
        private String headImg;
        private String medical;
        private String allergic;
        private String name;
        private String diagnosis;
        private String doctor;
        /**
         * inquiryPrice is kept as a String, so it has to be parsed before any arithmetic.
         */
        private String inquiryPrice;

        public String getInquiryPrice() {
            return inquiryPrice;
        }

        public void setInquiryPrice(String inquiryPrice) {
            this.inquiryPrice = inquiryPrice;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMedical() {
            return medical;
        }

        public void setMedical(String medical) {
            this.medical = medical;
        }

        public String getAllergic() {
            return allergic;
        }

        public void setAllergic(String allergic) {
            this.allergic = allergic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        /**
         * Prints every field except inquiryPrice and quotes the String fields, so id 7 and
         * createTime 0 appear as id=7, createTime=0.
         */
        @Override
        public String toString() {
            return "ReimburseHealthFileHistoryBean{" +
                    "content='" + content + '\'' +
                    ", id=" + id +
                    ", createTime=" + createTime +
                    ", headImg='" + headImg + '\'' +
                    ", medical='" + medical + '\'' +
                    ", allergic='" + allergic + '\'' +
                    ", name='" + name + '\'' +
                    ", diagnosis='" + diagnosis + '\'' +
                    ", doctor='" + doctor + '\'' +
                    '}';
        }
    }

    /**
     * Diagnosis certificate data: name, sex, age, moName, department and docName as Strings, two
     * boolean flags, a long createDate, and a String plus an int id for the linked health file
     * history.
     */
    public static class DiagnoseCertification {

        private int id;

        /**
         * Both boolean flags default to false when never set, and nothing here keeps them
         * consistent with each other.
         */
        private boolean reburseOver;//是否理赔

        private boolean payOver;//是否支付

        /**
         * healthFileHistory is a String alongside the int healthFileHistory_id; the two are set
         * independently and nothing checks that they match.
         */
        private String healthFileHistory;
        private int healthFileHistory_id;
        /**
         * createDate is a long, unlike the String timestampofrecord of the outer class.
         */
        private long createDate;
        private String diagnosis; //诊断
        private String proposal; //建议
        private String uniquireId;
        private int illnessUserId;
        private String name;
        private String sex;
        /**
         * age is a String here, as illnessUserAge is in CertificateBean, so it has to be parsed
         * before any arithmetic.
         */
        private String age;
        private String moName;
        private String department;
        private String docName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHealthFileHistory() {
            return healthFileHistory;
        }

        public void setHealthFileHistory(String healthFileHistory) {
            this.healthFileHistory = healthFileHistory;
        }

        public int getHealthFileHistory_id() {
            return healthFileHistory_id;
        }

        public void setHealthFileHistory_id(int healthFileHistory_id) {
            this.healthFileHistory_id = healthFileHistory_id;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getProposal() {
            return proposal;
        }

        public void setProposal(String proposal) {
            this.proposal = proposal;
        }

        public String getUniquireId() {
            return uniquireId;
        }

        public void setUniquireId(String uniquireId) {
            this.uniquireId = uniquireId;
        }

        public int getIllnessUserId() {
            return illnessUserId;
        }

        public void setIllnessUserId(int illnessUserId) {
            this.illnessUserId = illnessUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMoName() {
            return moName;
        }

        public void setMoName(String moName) {
            this.moName = moName;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        /**
         * Boolean accessors use the is prefix, so the getter for reburseOver is isReburseOver.
         */
        public boolean isReburseOver() {
            return reburseOver;
        }

        public void setReburseOver(boolean reburseOver) {
            this.reburseOver = reburseOver;
        }

        public boolean isPayOver() {
            return payOver;
        }

        public void setPayOver(boolean payOver) {
            this.payOver = payOver;
        }
    }
}
