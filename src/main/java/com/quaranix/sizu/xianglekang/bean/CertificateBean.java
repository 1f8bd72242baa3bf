/*
 * Holds a response with an int code, a message and a DataBean of certificate text fields; the
 * accessors only store and return values, with no checks.
 */
package com.quaranix.sizu.xianglekang.bean;

public class CertificateBean {

    /**
     * code and message have no defaults beyond Java's 0 and null when never set.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every DataBean field is a String, including illnessUserAge, so an age arrives as text and
     * must be parsed before any arithmetic.
     */
    public static class DataBean {

        /**
         * Covers much of what DiagnoseCertification in BaoxiaoShenheDetialBean holds but under
         * other names, such as illnessUserName here against name there, so data moving between the
         * two must be copied field by field.
         */
        private String illnessUserName;
        private String doctorName;
        private String medicalOrganizationName;
        private String moDepartmentName;
        private String illnessUserAge;
        private String diagnosis;
        /**
         * uniquireId keeps the same spelling as in DiagnoseCertification.
         */
        private String uniquireId;
        private String illnessUserSex;
        private String proposal;

        /**
         * Accessors come in a different order from the fields; each pair only reads or replaces
         * its own field.
         */
        public String getProposal() {
            return proposal;
        }

        public void setProposal(String proposal) {
            this.proposal = proposal;
        }

        public String getIllnessUserName() {
            return illnessUserName;
        }

        public void setIllnessUserName(String illnessUserName) {
            this.illnessUserName = illnessUserName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getIllnessUserAge() {
            return illnessUserAge;
        }

        public void setIllnessUserAge(String illnessUserAge) {
            this.illnessUserAge = illnessUserAge;
        }

        public String getUniquireId() {
            return uniquireId;
        }

        public void setUniquireId(String uniquireId) {
            this.uniquireId = uniquireId;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getMedicalOrganizationName() {
            return medicalOrganizationName;
        }

        public void setMedicalOrganizationName(String medicalOrganizationName) {
            this.medicalOrganizationName = medicalOrganizationName;
        }

        public String getIllnessUserSex() {
            return illnessUserSex;
        }

        public void setIllnessUserSex(String illnessUserSex) {
            this.illnessUserSex = illnessUserSex;
        }

        public String getMoDepartmentName() {
            return moDepartmentName;
        }

        public void setMoDepartmentName(String moDepartmentName) {
            this.moDepartmentName = moDepartmentName;
        }
    }
}
