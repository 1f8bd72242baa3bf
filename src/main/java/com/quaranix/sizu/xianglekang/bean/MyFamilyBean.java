/*
 * Holds one family member's plan details as a Serializable data holder: a day count, a name, a
 * status, a plan validity flag and an id card number.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.io.Serializable;

public class MyFamilyBean implements Serializable{
    private int day;//有效时长表示天数
    private String realName;//家庭成员姓名
    private int status;//状态

    private boolean planValidDate;//会员有效期

    private String idCardNo;//身份证

    /**
     * isPlanValidDate and getPlanValidDate both return the same boolean field, so either name can
     * be used and the two always agree.
     */
    public boolean isPlanValidDate() {
        return planValidDate;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getPlanValidDate() {
        return planValidDate;
    }

    /**
     * A primitive boolean, so an unset bean reads false rather than unknown.
     */
    public void setPlanValidDate(boolean planValidDate) {
        this.planValidDate = planValidDate;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
