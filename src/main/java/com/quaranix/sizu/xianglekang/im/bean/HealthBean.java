/*
 * Consultation record returned with a status code. ChatFragment shows its patient name, sex, age
 * and medical organization, and passes the whole bean as the "illnessId" extra to the prescription
 * screen, which requires it to be Serializable.
 */
package com.quaranix.sizu.xianglekang.im.bean;

import java.io.Serializable;

public class HealthBean implements Serializable {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Must be Serializable as well, since serializing a HealthBean also writes its data field, and
     * a non-serializable value there would make that fail.
     */
    public static class DataBean implements Serializable {
        private int doctorId;
        private int id;
        private String type;
        private String illnessUserId;
        private String name;
        /**
         * ChatFragment shows true as 男 and false as 女.
         */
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

        public String getType() {
            return type;
        }

        public String getIllnessUserId() {
            return illnessUserId;
        }

        public void setIllnessUserId(String illnessUserId) {
            this.illnessUserId = illnessUserId;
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
