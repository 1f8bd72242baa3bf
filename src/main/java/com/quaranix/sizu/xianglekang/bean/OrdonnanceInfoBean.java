/*
 * Holds one response as a status code, a message and a nested DataBean payload, each kept in a
 * private field behind a plain getter and setter. Nothing is checked or derived here. A setter
 * stores what it is given and the matching getter hands it back, so a new instance reports 0, null
 * or false until its setters run. The outer and nested classes share no state beyond the data
 * reference, and no call order is required.
 */
package com.quaranix.sizu.xianglekang.bean;

public class OrdonnanceInfoBean {

    private int code;
    private String message;

    /**
     * Stays null until setData is called, so code reading nested values must test getData() first
     * or it will hit a NullPointerException.
     */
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
     * Declared static, so it can be created without an enclosing OrdonnanceInfoBean and attached
     * later through setData.
     */
    public static class DataBean {
        /**
         * haveorder, ispayover and havediagnoseCertification are stored as int, not boolean. No
         * range is enforced and the class gives no meaning to any number, so callers decide what
         * each value stands for.
         */
        private int haveorder;
        private int ispayover;

        private int havediagnoseCertification;
        private String proposal;
        private String menuName;
        private String healthFileName;
        private String content;
        private String doctorName;
        private String doctorImg;
        private String doctorPosition;
        private String healthFileImg;
        /**
         * Any int is accepted, negatives included, and no check ties it to the other fields.
         */
        private int healthFileAge;
        private boolean healthFileSex;
        private boolean doctorCertification;
        /**
         * Kept as a raw long with no unit or conversion applied here, so formatting it for display
         * is left to the caller.
         */
        private long createDate;
        private String doctorMenuName;

        public int getHaveorder() {
            return haveorder;
        }

        public void setHaveorder(int haveorder) {
            this.haveorder = haveorder;
        }

        public int getIspayover() {
            return ispayover;
        }

        public void setIspayover(int ispayover) {
            this.ispayover = ispayover;
        }

        public int getHavediagnoseCertification() {
            return havediagnoseCertification;
        }

        public void setHavediagnoseCertification(int havediagnoseCertification) {
            this.havediagnoseCertification = havediagnoseCertification;
        }

        public String getProposal() {
            return proposal;
        }

        public void setProposal(String proposal) {
            this.proposal = proposal;
        }

        /**
         * Boolean properties use the is prefix, so JavaBean-style introspection exposes this one
         * as doctorCertification, matching the field name.
         */
        public boolean isDoctorCertification() {
            return doctorCertification;
        }

        public void setDoctorCertification(boolean doctorCertification) {
            this.doctorCertification = doctorCertification;
        }

        public String getHealthFileName() {
            return healthFileName;
        }

        public void setHealthFileName(String healthFileName) {
            this.healthFileName = healthFileName;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getDoctorPosition() {
            return doctorPosition;
        }

        public void setDoctorPosition(String doctorPosition) {
            this.doctorPosition = doctorPosition;
        }

        public String getDoctorImg() {
            return doctorImg;
        }

        public void setDoctorImg(String doctorImg) {
            this.doctorImg = doctorImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public int getHealthFileAge() {
            return healthFileAge;
        }

        public void setHealthFileAge(int healthFileAge) {
            this.healthFileAge = healthFileAge;
        }

        public String getHealthFileImg() {
            return healthFileImg;
        }

        public void setHealthFileImg(String healthFileImg) {
            this.healthFileImg = healthFileImg;
        }

        public String getDoctorMenuName() {
            return doctorMenuName;
        }

        public void setDoctorMenuName(String doctorMenuName) {
            this.doctorMenuName = doctorMenuName;
        }

        /**
         * Returns false when never set, which cannot be told apart from an explicit false.
         */
        public boolean isHealthFileSex() {
            return healthFileSex;
        }

        public void setHealthFileSex(boolean healthFileSex) {
            this.healthFileSex = healthFileSex;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

    }
}
