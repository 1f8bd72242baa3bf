/*
 * Holds a flat, read-only record of eleven fields: nine strings, an int id and a long createTime.
 * inquiryPrice is text, so it must be parsed before any arithmetic.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ChufangdanList {
    private String check;
    /**
     * createTime is a long, unlike the string times in other beans, and this class does not fix
     * its unit. Treating seconds as milliseconds would be off by a factor of 1000.
     */
    private long createTime;
    private int id;
    private String doctor;
    private String diagnosis;
    private String content;
    private String allergic;
    private String medical;
    private String name;
    private String inquiryPrice;
    private String headImg;

    public String getCheck() {
        return check;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getContent() {
        return content;
    }

    public String getAllergic() {
        return allergic;
    }

    public String getMedical() {
        return medical;
    }

    public String getName() {
        return name;
    }

    public String getInquiryPrice() {
        return inquiryPrice;
    }

    public String getHeadImg() {
        return headImg;
    }
}
