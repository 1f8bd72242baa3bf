package com.quaranix.sizu.xianglekang.bean.doctor;

public class DoctorListResp {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String name;
        private String hospital_name;
        private String title;
        private String image;

        public String getName() {
            return name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
