/*
 * Pairs an int health file history id with an ordonnance string through plain accessors; unset
 * values read 0 and null.
 */
package com.quaranix.sizu.xianglekang.bean;

public class DoctorOrderBean {
    private int healthFileHistoryId;
    private String ordonnance;
    public int getHealthFileHistoryId() {
        return healthFileHistoryId;
    }
    public void setHealthFileHistoryId(int healthFileHistoryId) {
        this.healthFileHistoryId = healthFileHistoryId;
    }
    public String getOrdonnance() {
        return ordonnance;
    }
    public void setOrdonnance(String ordonnance) {
        this.ordonnance = ordonnance;
    }

}
