package com.quaranix.sizu.xianglekang.bean;

public class ChufangdanList {
    private String check;
    private String createTime;
    private String doctor;
    private String diagnosis;
    private String content;
    private String allergic;
    private String medical;
    private String name;
    private String inquiryPrice;
    private String headImg;
    private String id;

    public String getCheck() {
        return check;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getId() {
        return id;
    }
}
