/*
 * Carries a project's detail record as a mutable bean of twenty-one private fields, each exposed
 * by a getter and setter that store and return the value unchanged. The three image collections
 * are List<String> references assigned directly. A list passed to a setter is therefore kept as
 * that same object, and later changes to it show through the getter. No toString, equals or
 * hashCode is defined, so instances print and compare by identity.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

/**
 * Every field name here also appears in ChouZhuProjectDetialBean. That class adds haveGotSilver
 * and two id-card image strings, and stores the images as strings and haveGot as a double.
 */
public class ChouZhuXiangMuDetialBean {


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
    private String applyIdCardNo;
    private String helpName;
    private String helpIdCardNo;
    private String illnessName;
    private int relation;
    private long startTime;
    private long endTime;
    private int reliability;
    private int proveCount;
    /**
     * As an int, haveGot divided by amount truncates: 3 / 4 yields 0. Cast one side to double to
     * get 0.75.
     */
    private int haveGot;
    private int amount;
    private int partCount;
    private String eventSummary;
    /**
     * These lists are null until set, which is different from an empty list. Iterating a getter's
     * result without a null check throws NullPointerException.
     */
    private List<String> imgs;
    private List<String> diagnosisImgs;
    private List<String> paymentListImgs;
    /**
     * inspectionReport remains a single String even though the three image fields before it are
     * lists.
     */
    private String inspectionReport;
    private int status;
    private boolean discontinue;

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
     * Returns the whole-number count. Nothing converts from the fractional form used by the
     * sibling bean.
     */
    public int getHaveGot() {
        return haveGot;
    }

    public void setHaveGot(int haveGot) {
        this.haveGot = haveGot;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Stores the reference as given. Passing null clears the field, and later getImgs calls return
     * null.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getDiagnosisImgs() {
        return diagnosisImgs;
    }

    public void setDiagnosisImgs(List<String> diagnosisImgs) {
        this.diagnosisImgs = diagnosisImgs;
    }

    public List<String> getPaymentListImgs() {
        return paymentListImgs;
    }

    public void setPaymentListImgs(List<String> paymentListImgs) {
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
     * Reads false on a bean whose flag was never set.
     */
    public boolean isDiscontinue() {
        return discontinue;
    }

    public void setDiscontinue(boolean discontinue) {
        this.discontinue = discontinue;
    }
}
