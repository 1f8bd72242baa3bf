/*
 * Carries one reimbursement record together with user-level statistics as a plain data holder. The
 * top-level fields hold the id card number, the check expense as an int and as a String, summary
 * amounts, counts, a status, and the text and image fields of an application. ReimburseDetail
 * nests the per-claim parts: a health file history entry, an electronic receipt and a diagnosis
 * certificate. No method computes anything; each accessor only reads or writes one field. Any
 * agreement between related fields is left to whoever fills the object, and unset references stay
 * null while unset numbers read zero.
 */
package com.quaranix.sizu.xianglekang.bean;

import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;

import java.util.List;

/**
 * Fields are declared throughout the class body, some after the accessors that use them; Java
 * resolves them regardless of position, so reordering them changes nothing at runtime.
 */
public class GongshiDetialsBean {
    /**
     * Stored exactly as given; no format or length check is made on the id card number.
     */
    private String idCardNo;
    private int checkExpense;//挂号费
    /**
     * Kept apart from the int checkExpense; setting either one leaves the other unchanged, so
     * whoever fills the bean must keep the number and its string form in step.
     */
    private String checkExpenseStr;
    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getCheckExpense() {
        return checkExpense;
    }

    public void setCheckExpense(int checkExpense) {
        this.checkExpense = checkExpense;
    }

    public String getCheckExpenseStr() {
        return checkExpenseStr;
    }

    public void setCheckExpenseStr(String checkExpenseStr) {
        this.checkExpenseStr = checkExpenseStr;
    }
    /**
     * Returns null until setReimburseDetail has been called, so callers must check it before
     * reaching into the nested receipt, certification or history objects.
     */
    public ReimburseDetail getReimburseDetail() {
        return reimburseDetail;
    }

    public void setReimburseDetail(ReimburseDetail reimburseDetail) {
        this.reimburseDetail = reimburseDetail;
    }

    /**
     * The single nested claim detail; every per-claim sub-object hangs off this reference rather
     * than off the top-level bean.
     */
    private ReimburseDetail reimburseDetail;

    /**
     * Primitive overload. A call with a double value such as 12.5 picks this method, while a call
     * with a Double object picks the boxed overload further down; both write the same field.
     */
    public void setReimburseTotalAmount(double reimburseTotalAmount) {
        this.reimburseTotalAmount = reimburseTotalAmount;
    }

    /**
     * Image reference held as a plain String; how it is resolved to an image is up to the caller.
     */
    private String idcardpoImg;

    public String getIdcardpoImg() {
        return idcardpoImg;
    }

    public void setIdcardpoImg(String idcardpoImg) {
        this.idcardpoImg = idcardpoImg;
    }

        /**
         * Groups the parts of one claim. Each sub-object reference is independent and may be null
         * while the others are set, so readers should test each one before use.
         */
        public static class ReimburseDetail{
            private String billImg;//账单图片
            /**
             * Any int is accepted without a range check. A freshly created instance holds 0, which
             * is none of the listed types, so code branching on the type needs a fallback.
             */
            private int reimburseType;//报销类型 1诊断证明报销2纯门诊报销 3门诊慢病报销4意外住院报销
            /**
             * Stored by reference and returned as is; a later change to the passed object is
             * visible through this getter.
             */
            private AllMhRxInfoForAppBean allMhRxInfoForApp;//存储 门慢住院基本信息
            private DiagnoseCertification diagnoseCertification;
            /**
             * Held as a String, unlike the long createTime and createDate values in the nested
             * classes, so no conversion or parsing happens here.
             */
            private String timestampofrecord;

            /**
             * Null until set; its totalAmount and list are independent of the top-level amount
             * fields.
             */
            private ElectronicReceipt electronicReceipt;

            /**
             * Health file history entry attached to this claim; null until set.
             */
            private ReimburseHealthFileHistoryBean reimburseHealthFileHistory;
            public String getTimestampofrecord() {
                return timestampofrecord;
            }

            public void setTimestampofrecord(String timestampofrecord) {
                this.timestampofrecord = timestampofrecord;
            }

            public String getBillImg() {
                return billImg;
            }

            public void setBillImg(String billImg) {
                this.billImg = billImg;
            }

            public int getReimburseType() {
                return reimburseType;
            }

            public void setReimburseType(int reimburseType) {
                this.reimburseType = reimburseType;
            }

            public AllMhRxInfoForAppBean getAllMhRxInfoForApp() {
                return allMhRxInfoForApp;
            }

            public void setAllMhRxInfoForApp(AllMhRxInfoForAppBean allMhRxInfoForApp) {
                this.allMhRxInfoForApp = allMhRxInfoForApp;
            }

            public DiagnoseCertification getDiagnoseCertification() {
                return diagnoseCertification;
            }

            public void setDiagnoseCertification(DiagnoseCertification diagnoseCertification) {
                this.diagnoseCertification = diagnoseCertification;
            }

            public ElectronicReceipt getElectronicReceipt() {
                return electronicReceipt;
            }

            public void setElectronicReceipt(ElectronicReceipt electronicReceipt) {
                this.electronicReceipt = electronicReceipt;
            }
            public ReimburseHealthFileHistoryBean getReimburseHealthFileHistory() {
                return reimburseHealthFileHistory;
            }

            public void setReimburseHealthFileHistory(ReimburseHealthFileHistoryBean reimburseHealthFileHistory) {
                this.reimburseHealthFileHistory = reimburseHealthFileHistory;
            }

            /**
             * Flat holder for one health file history entry: doctor, diagnosis, content, allergic
             * and medical text, a head image reference, a name, an id and a creation time, each
             * with a plain accessor pair.
             */
            public static class ReimburseHealthFileHistoryBean {
                private String allergic;
                private String content;
                /**
                 * Kept as a raw long; its unit and time zone are not interpreted here, so any
                 * formatting is the caller's job.
                 */
                private long createTime;
                private String diagnosis;
                private String doctor;
                private String headImg;
                private int id;
                /**
                 * The price is a String, not a number, so any arithmetic or currency formatting
                 * needs parsing by the caller, and a null value stays null.
                 */
                private String inquiryPrice;
                private String medical;
                private String name;

                public String getInquiryPrice() {
                    return inquiryPrice;
                }

                public void setInquiryPrice(String inquiryPrice) {
                    this.inquiryPrice = inquiryPrice;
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

                public String getDoctor() {
                    return doctor;
                }

                public void setDoctor(String doctor) {
                    this.doctor = doctor;
                }

                public String getDiagnosis() {
                    return diagnosis;
                }

                public void setDiagnosis(String diagnosis) {
                    this.diagnosis = diagnosis;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getAllergic() {
                    return allergic;
                }

                public void setAllergic(String allergic) {
                    this.allergic = allergic;
                }

                public String getMedical() {
                    return medical;
                }

                public void setMedical(String medical) {
                    this.medical = medical;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }
            }
            /**
             * Describes one electronic receipt: identifiers, organisation names, fee category
             * strings, a total amount and a list of line items.
             */
            public static class ElectronicReceipt {
                private long createTime;
                /**
                 * Typed as Object, like hName, healthFileId, inquiryorderId and userId, so
                 * whatever value is stored is returned unchanged and callers must check its
                 * runtime type before casting.
                 */
                private Object doctorId;
                /**
                 * The three feeCategory fields are independent Strings; nothing here splits them
                 * or checks that their contents line up with each other or with list.
                 */
                private String feeCategoryAmount;
                private String feeCategoryCount;
                private String feeCategoryName;
                private Object hName;
                private Object healthFileId;
                private int id;
                private Object inquiryorderId;
                /**
                 * The element type is the ListBean nested in
                 * BaoxiaoShenheDetialBean.ElectronicReceipt, not the ListBean declared inside this
                 * class, so items must come from that class.
                 */
                private List<BaoxiaoShenheDetialBean.ElectronicReceipt.ListBean> list;
                private String mName;
                private int medicalOrganizationId;
                private String moName;
                private String name;
                private String number;
                /**
                 * Stored as given; no code here checks that it equals the sum of the account
                 * values in list.
                 */
                private double totalAmount;
                private Object userId;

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
                 * These accessor names use a capital H, and getMName and setMName a capital M,
                 * while the fields are hName and mName; code that matches by field name sees the
                 * lower-case forms.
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

                public List<BaoxiaoShenheDetialBean.ElectronicReceipt.ListBean> getList() {
                    return list;
                }

                public void setList(List<BaoxiaoShenheDetialBean.ElectronicReceipt.ListBean> list) {
                    this.list = list;
                }

                /**
                 * Pairs a project name with an amount. The only constructor takes both, so there
                 * is no no-argument constructor and both values are set at creation.
                 */
                public static class ListBean {
                    public ListBean(String projectName, double account) {
                        this.projectName = projectName;
                        this.account = account;
                    }

                    private String projectName;
                    private double account;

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
             * Holds one diagnosis certificate: name, sex and age as Strings, health file history
             * links, doctor and organisation names, diagnosis and proposal text, and two
             * completion flags.
             */
            public static class DiagnoseCertification {
                /**
                 * Age is a String, so values are kept as received and are never checked or
                 * compared numerically here.
                 */
                private String age;
                private long createDate;
                private String department;
                private String diagnosis;
                private String docName;
                /**
                 * healthFileHistory and healthFileHistory_id are separate fields with no link
                 * enforced between them; changing one does not update the other.
                 */
                private String healthFileHistory;
                private int healthFileHistory_id;
                private int id;
                private int illnessUserId;
                private String moName;
                private String name;
                /**
                 * payOver and reburseOver are primitive booleans, so both read false until set and
                 * cannot express an unknown state.
                 */
                private boolean payOver;
                private String proposal;
                private boolean reburseOver;
                private String sex;
                private String uniquireId;

                public long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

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
                 * The boolean getter uses the is prefix, matching the primitive type of the field.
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
    /**
     * The amount fields below are primitive doubles, so an unset value reads 0.0 and cannot be
     * told apart from a real zero.
     */
    private double reimburseAvgAmount;

    private double reimburseTotalAmount;//最近一次报销总额

    private int reimburseCount;//用户报销笔数
    private int helpedFamilyCount;//存在过报销记录的家庭数
    /**
     * Status held as a raw int with no range check; its codes are not interpreted anywhere in this
     * class, and an unset bean reports 0.
     */
    private int reimburseStatus;

    private String headImg;//头像
    private String reimburseMemberName;
    /**
     * reimburseMemberId and reimburseMemberName are separate fields; nothing ties the id to the
     * name.
     */
    private int reimburseMemberId;

    /**
     * Reads the id field declared further down; it is 0 until set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
     * Boxes the primitive field into a Double, so the result is never null; an unset value returns
     * 0.0.
     */
    public Double getReimburseTotalAmount() {
        return reimburseTotalAmount;
    }

    /**
     * Boxed overload of the setter. Java unboxes the argument on assignment, so passing null
     * throws a NullPointerException, while a non-null Double such as 12.5 stores 12.5.
     */
    public void setReimburseTotalAmount(Double reimburseTotalAmount) {
        this.reimburseTotalAmount = reimburseTotalAmount;
    }

    public double getReimburseAvgAmount() {
        return reimburseAvgAmount;
    }

    public void setReimburseAvgAmount(double reimburseAvgAmount) {
        this.reimburseAvgAmount = reimburseAvgAmount;
    }

    public double getTotalGet() {
        return totalGet;
    }

    public void setTotalGet(double totalGet) {
        this.totalGet = totalGet;
    }

    /**
     * Stored as given with no range check, so nothing here keeps it within 0 to 1 or 0 to 100.
     */
    public double getReimburseProbability() {
        return reimburseProbability;
    }

    public void setReimburseProbability(double reimburseProbability) {
        this.reimburseProbability = reimburseProbability;
    }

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIllnessName() {
        return illnessName;
    }

    public void setIllnessName(String illnessName) {
        this.illnessName = illnessName;
    }
    private int id;
    private String illnessName;//疾病名字

    /**
     * Region text stored verbatim; no parsing into separate province and city parts happens here.
     */
    private String provinceAndCity;
    //所在地区
    private long applyTime;
    //申请时间
    private double totalGet;
    //共收获
    private double reimburseProbability;
    //报销概率

    public String getProvinceAndCity() {
        return provinceAndCity;
    }

    public void setProvinceAndCity(String provinceAndCity) {
        this.provinceAndCity = provinceAndCity;
    }

    /**
     * applyTime is a raw long; its unit is not interpreted in this class.
     */
    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }




    /**
     * The summary and the four image or report fields below are all single Strings; if one holds
     * several references, splitting them is left to the caller.
     */
    private String eventSummary;
    //事件摘要
    private String diagnosisImgs;
    //确诊证明
    private String paymentListImgs;
    //缴费清单
    private String inspectionReport;
    //检查报告
    private String prescriptionImg;
    //处方单
    public String getEventSummary() {
        return eventSummary;
    }

    public void setEventSummary(String eventSummary) {
        this.eventSummary = eventSummary;
    }

    public String getDiagnosisImgs() {
        return diagnosisImgs;
    }

    public void setDiagnosisImgs(String diagnosisImgs) {
        this.diagnosisImgs = diagnosisImgs;
    }

    public String getPaymentListImgs() {
        return paymentListImgs;
    }

    public void setPaymentListImgs(String paymentListImgs) {
        this.paymentListImgs = paymentListImgs;
    }

    public String getInspectionReport() {
        return inspectionReport;
    }

    public void setInspectionReport(String inspectionReport) {
        this.inspectionReport = inspectionReport;
    }

    public String getPrescriptionImg() {
        return prescriptionImg;
    }

    public void setPrescriptionImg(String prescriptionImg) {
        this.prescriptionImg = prescriptionImg;
    }





}
