/*
 * Collects the data for one submission in a single mutable object: four free-text time-and-address
 * strings, several Integer ids, a type code, a content string and a list of OkHttp multipart parts
 * for images. Fields are filled piecemeal through setters, so any reader must handle a field that
 * was never set and is still null.
 */
package com.quaranix.sizu.xianglekang.Event;

import java.util.List;

import okhttp3.MultipartBody;

public class MessageEventZhengming {
    private String diagnosisTimeAndAdrr;
    private String prescriptionTimeAndAddr;
    private String billTimeAndAddr;
    private String healCertificationTimeAndAddr;
    /**
     * Boxed Integer rather than int, so an unset id stays null instead of defaulting to zero;
     * auto-unboxing it into an int before its setter has run throws NullPointerException.
     */
    private Integer clinicId;
    /**
     * Stored as a plain number with no validation, so any value, including null, is accepted.
     */
    private Integer type;
    private Integer zhenDuanId;
    private Integer invoiceId;
    private String content;
    private Integer healthFileHistoryId;
    /**
     * Holds ready-made multipart request parts; the setter keeps the list reference as given, so
     * later changes to that list by its owner show through here.
     */
    private List<MultipartBody.Part> imgParts;



    public String getDiagnosisTimeAndAdrr() {
        return diagnosisTimeAndAdrr;
    }

    public void setDiagnosisTimeAndAdrr(String diagnosisTimeAndAdrr) {
        this.diagnosisTimeAndAdrr = diagnosisTimeAndAdrr;
    }

    public String getPrescriptionTimeAndAddr() {
        return prescriptionTimeAndAddr;
    }

    public void setPrescriptionTimeAndAddr(String prescriptionTimeAndAddr) {
        this.prescriptionTimeAndAddr = prescriptionTimeAndAddr;
    }

    public String getBillTimeAndAddr() {
        return billTimeAndAddr;
    }

    public void setBillTimeAndAddr(String billTimeAndAddr) {
        this.billTimeAndAddr = billTimeAndAddr;
    }

    public String getHealCertificationTimeAndAddr() {
        return healCertificationTimeAndAddr;
    }

    public void setHealCertificationTimeAndAddr(String healCertificationTimeAndAddr) {
        this.healCertificationTimeAndAddr = healCertificationTimeAndAddr;
    }




    public Integer getClinicId() {
        return clinicId;
    }

    public void setClinicId(Integer clinicId) {
        this.clinicId = clinicId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }




    /**
     * Sets only content; every other field stays null until its setter is called.
     */
    public MessageEventZhengming(String content ) {
        this.content=content;
    }
    /**
     * Leaves every field null, content and imgParts included.
     */
    public MessageEventZhengming(){

    }

    public void setZhenDuanId(Integer zhenDuanId) {
        this.zhenDuanId = zhenDuanId;
    }

    public Integer getZhenDuanId() {
        return zhenDuanId;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getHealthFileHistoryId() {
        return healthFileHistoryId;
    }

    public void setHealthFileHistoryId(Integer healthFileHistoryId) {
        this.healthFileHistoryId = healthFileHistoryId;
    }

    public List<MultipartBody.Part> getImgParts() {
        return imgParts;
    }

    public void setImgParts(List<MultipartBody.Part> imgParts) {
        this.imgParts = imgParts;
    }
}
