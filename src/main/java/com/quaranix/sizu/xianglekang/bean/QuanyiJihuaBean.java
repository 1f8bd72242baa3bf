/*
 * Carries one person's plan details as plain fields with paired accessors and holds no logic. Each
 * setter stores its argument unchanged and each getter returns it, so a fresh instance reports
 * null, 0 or false for every field until it is set.
 */
package com.quaranix.sizu.xianglekang.bean;

public class QuanyiJihuaBean {

    private String realName;
    private String idCardNo;
    /**
     * Unlike the other fields this one has package access, so classes in the same package can read
     * or change it directly without going through the accessors.
     */
    boolean inTheObservationPeriod;
    private boolean valid;
    private int wait;
    private int age;
    /**
     * Both reimbursement limits are Strings, not numbers, so the caller must parse them before
     * comparing or adding them. Nothing here checks their format.
     */
    private String reimburseAmountAtMostInAYear;
    private String reimburseAmountAtMostOnce;
    /**
     * Both timestamps are raw longs with no unit conversion, and an unset value reads as 0.
     */
    private long registerTime;
    private long donateTime;
    /**
     * Held as free text and never parsed into a date here.
     */
    private String planValidDate;

    public boolean isInTheObservationPeriod() {
        return inTheObservationPeriod;
    }

    public void setInTheObservationPeriod(boolean inTheObservationPeriod) {
        this.inTheObservationPeriod = inTheObservationPeriod;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getReimburseAmountAtMostInAYear() {
        return reimburseAmountAtMostInAYear;
    }

    public void setReimburseAmountAtMostInAYear(String reimburseAmountAtMostInAYear) {
        this.reimburseAmountAtMostInAYear = reimburseAmountAtMostInAYear;
    }

    public String getReimburseAmountAtMostOnce() {
        return reimburseAmountAtMostOnce;
    }

    public void setReimburseAmountAtMostOnce(String reimburseAmountAtMostOnce) {
        this.reimburseAmountAtMostOnce = reimburseAmountAtMostOnce;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getDonateTime() {
        return donateTime;
    }

    public void setDonateTime(long donateTime) {
        this.donateTime = donateTime;
    }

    public String getPlanValidDate() {
        return planValidDate;
    }

    public void setPlanValidDate(String planValidDate) {
        this.planValidDate = planValidDate;
    }

}
