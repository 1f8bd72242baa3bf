/*
 * Holds a response whose data has a token string, an int id, the boolean flags havePharmacy and
 * haveDoctor, an int doctorId and a password string, all read-only.
 */
package com.quaranix.sizu.xianglekang.bean;

public class LandBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String token;
        private int id;
        private boolean havePharmacy;
        private boolean haveDoctor;
        /**
         * doctorId reads 0 when unset, so a 0 cannot be told from a missing value here. haveDoctor
         * is a separate boolean that the class does not tie to it.
         */
        private int doctorId;
        private String password;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }

        public boolean isHavePharmacy() {
            return havePharmacy;
        }

        public boolean isHaveDoctor() {
            return haveDoctor;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public String getPassword() {
            return password;
        }
    }
}
