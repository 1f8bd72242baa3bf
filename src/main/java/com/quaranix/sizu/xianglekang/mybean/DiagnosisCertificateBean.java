/*
 * Holds an int code, a message and a list of diagnosis records. Each record carries patient
 * details, diagnosis, proposal, department, organization, doctor, time and ids, all as Strings
 * behind getters. Nothing is set through code here, so unset values read as null.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class DiagnosisCertificateBean {
    private List<DiagnoseMap> data;
    private int code;
    private String message;

    public List<DiagnoseMap> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * DiagnoseMap is a plain class with twelve String fields read through getters, not a
     * java.util.Map.
     */
    public static class DiagnoseMap {
        private String check;
        private String illnessUserName;
        private String illnessUserSex;
        /**
         * illnessUserAge and illnessUserSex are Strings, so age is neither numeric nor
         * range-checked here.
         */
        private String illnessUserAge;
        private String diagnosis;
        private String proposal;
        private String moDepartmentName;
        private String uniquireId;
        private String medicalOrganizationName;
        private String doctorName;
        private String createTime;
        private String id;

        public String getCheck() {
            return check;
        }

        public String getIllnessUserName() {
            return illnessUserName;
        }

        public String getIllnessUserSex() {
            return illnessUserSex;
        }

        public String getIllnessUserAge() {
            return illnessUserAge;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getProposal() {
            return proposal;
        }

        public String getMoDepartmentName() {
            return moDepartmentName;
        }

        public String getUniquireId() {
            return uniquireId;
        }

        public String getMedicalOrganizationName() {
            return medicalOrganizationName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }
    }
}
