/*
 * Holds one project's detail record as a mutable bean of twenty-four private fields. Each field
 * has its own getter and setter that store and return the value unchanged, with no validation or
 * conversion. Until a setter runs, the Java defaults apply: null strings, zero numbers and a false
 * flag. Callers therefore have to handle null text and image fields. toString joins the fields
 * from headImg through discontinue into one line for logging.
 */
package com.quaranix.sizu.xianglekang.bean;

/**
 * Uses the same field names as ChouZhuXiangMuDetialBean, with differences. Here the three image
 * fields are single strings rather than lists. haveGot is a double rather than an int.
 * haveGotSilver and the two id-card image strings exist only in this class. Choose the class whose
 * types match the data being read.
 */
public class ChouZhuProjectDetialBean {

    /**
     * headImg : 头像
     * applyName : 主人姓名
     * applyIdCardNo : 主人身份证号
     * helpName : 帮扶人姓名
     * helpIdCardNo : 帮扶人身份证号
     * illnessName : 病名
     * relation : 关系1、父亲2、母亲3、祖父4、祖母5、外祖父6、外祖母7、兄弟8、姐妹9、妻子10、丈夫
     * startTime : 开始时间
     * endTime : 截止时间
     * reliability : 可信度
     * proveCount : 参保数量
     * haveGot : 已经投保的数量
     * haveGotSilver : 已经投保的可信度
     * amount : 此项目一共想要的数量
     * partCount : 此项目总参保主数量
     * eventSummary : 事件简介
     * imgs : 生活图片
     * diagnosisImgs : 诊断图片
     * paymentListImgs : 缴费清单图片
     * inspectionReport : 检查报告
     * status : 状态：0正常，1暂停，2结束
     * discontinue : 是否能够砍
     */

    private String headImg;
    private String applyName;
    /**
     * Both id-card numbers are kept as String rather than a number, so leading zeros or non-digit
     * characters stay exactly as received.
     */
    private String applyIdCardNo;
    private String helpName;
    private String helpIdCardNo;
    private String illnessName;
    /**
     * The default 0, which holds until setRelation runs, matches none of the relation codes listed
     * above, because they start at 1.
     */
    private int relation;
    /**
     * Both times are raw longs with no unit conversion here, and nothing checks that endTime is
     * not earlier than startTime.
     */
    private long startTime;
    private long endTime;
    private int reliability;
    private int proveCount;
    /**
     * haveGot is a double while amount is an int, so haveGot / amount is already floating-point:
     * 2.5 / 10 gives 0.25. With the int haveGot in the sibling bean, 2 / 10 would truncate to 0
     * unless cast first.
     */
    private double haveGot;
    private int haveGotSilver;
    private int amount;
    private int partCount;
    private String eventSummary;
    /**
     * Each of these image fields is one String, and no splitting happens here, so a caller
     * expecting several images must parse the text itself.
     */
    private String imgs;
    private String diagnosisImgs;
    private String paymentListImgs;
    private String inspectionReport;
    /**
     * An unset bean reads as status 0, which is the first state in the list above, so a missing
     * value cannot be told apart from that state.
     */
    private int status;
    /**
     * Defaults to false when the field was never set.
     */
    private boolean discontinue;
    /**
     * These two image strings come after the other fields, are not listed in the class comment and
     * are not printed by toString. Otherwise they are handled like the other strings.
     */
    private String idcardpoImgs;
    private String idcardconImgs;

    public String getIdcardpoImgs() {
        return idcardpoImgs;
    }

    public void setIdcardpoImgs(String idcardpoImgs) {
        this.idcardpoImgs = idcardpoImgs;
    }

    public String getIdcardconImgs() {
        return idcardconImgs;
    }

    public void setIdcardconImgs(String idcardconImgs) {
        this.idcardconImgs = idcardconImgs;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyIdCardNo() {
        return applyIdCardNo;
    }

    public void setApplyIdCardNo(String applyIdCardNo) {
        this.applyIdCardNo = applyIdCardNo;
    }

    public String getHelpName() {
        return helpName;
    }

    public void setHelpName(String helpName) {
        this.helpName = helpName;
    }

    public String getHelpIdCardNo() {
        return helpIdCardNo;
    }

    public void setHelpIdCardNo(String helpIdCardNo) {
        this.helpIdCardNo = helpIdCardNo;
    }

    public String getIllnessName() {
        return illnessName;
    }

    public void setIllnessName(String illnessName) {
        this.illnessName = illnessName;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }


    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getReliability() {
        return reliability;
    }

    public void setReliability(int reliability) {
        this.reliability = reliability;
    }

    public int getProveCount() {
        return proveCount;
    }

    public void setProveCount(int proveCount) {
        this.proveCount = proveCount;
    }

    /**
     * Returns the double as stored, with no rounding. Printing it uses Java's double formatting,
     * so a whole value of 3 shows as 3.0.
     */
    public double getHaveGot() {
        return haveGot;
    }

    public void setHaveGot(double haveGot) {
        this.haveGot = haveGot;
    }

    public int getHaveGotSilver() {
        return haveGotSilver;
    }

    public void setHaveGotSilver(int haveGotSilver) {
        this.haveGotSilver = haveGotSilver;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public String getEventSummary() {
        return eventSummary;
    }

    public void setEventSummary(String eventSummary) {
        this.eventSummary = eventSummary;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The "is" prefix on a boolean getter makes JavaBeans-style tools report the property as
     * discontinue.
     */
    public boolean isDiscontinue() {
        return discontinue;
    }

    public void setDiscontinue(boolean discontinue) {
        this.discontinue = discontinue;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare. A null string
        // therefore prints as 'null' (for example headImg='null'), which is not the same as an
        // empty value ''.
        return "ChouZhuProjectDetialBean{" +
                "headImg='" + headImg + '\'' +
                ", applyName='" + applyName + '\'' +
                ", applyIdCardNo='" + applyIdCardNo + '\'' +
                ", helpName='" + helpName + '\'' +
                ", helpIdCardNo='" + helpIdCardNo + '\'' +
                ", illnessName='" + illnessName + '\'' +
                ", relation=" + relation +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", reliability=" + reliability +
                ", proveCount=" + proveCount +
                ", haveGot=" + haveGot +
                ", haveGotSilver=" + haveGotSilver +
                ", amount=" + amount +
                ", partCount=" + partCount +
                ", eventSummary='" + eventSummary + '\'' +
                ", imgs='" + imgs + '\'' +
                ", diagnosisImgs='" + diagnosisImgs + '\'' +
                ", paymentListImgs='" + paymentListImgs + '\'' +
                ", inspectionReport='" + inspectionReport + '\'' +
                ", status=" + status +
                ", discontinue=" + discontinue +
                '}';
    }
}
