/*
 * Flat record of seven String values read through getters only; sex and age are text too, so
 * nothing numeric is parsed here, and any field absent from the source stays null.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class PatientBean {
    private String name;
    private String status;
    private String sex;
    private String age;
    private String headImg;
    private String message;
    private String time;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}
