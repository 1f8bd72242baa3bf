package com.quaranix.sizu.xianglekang.im.bean;

public class HealthBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private int doctorId;
        private int id;
        private String name;
        private boolean sex;
        private String age;
        private String moName;
        private int healthFileHistoryId;

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getMoName() {
            return moName;
        }

        public int getHealthFileHistoryId() {
            return healthFileHistoryId;
        }
    }
}
