/*
 * Models a response envelope with a code, a message and one DataBean record holding a doctor's
 * practising details, certificate numbers, an image path and two URLs. No constructors are
 * declared, so each object starts from the default one with every field at its zero value and is
 * filled through setters. Neither the outer nor the nested class implements Serializable, so
 * neither can go through Java object serialization.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class DoctorZizhiBean {

    private int code;
    private String message;
    /**
     * Null until setData is called; getData returns the held reference itself.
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
     * Static, so it can be created without an enclosing DoctorZizhiBean instance.
     */
    public static class DataBean {

        /**
         * id and doctorId are separate int fields; both default to 0 when never set, so a stored 0
         * cannot be told apart from a missing value.
         */
        private int id;
        private int doctorId;
        private String doctorName;
        /**
         * Stored as a boolean with the accessor isDoctorSex; it defaults to false, and nothing
         * here maps true or false to a particular sex.
         */
        private boolean doctorSex;
        private String practisingLevel;
        private String practisingClass;
        private String practisingAdress;
        private String practisingCode;
        private String practisingOrganization;
        private String practisingRange;
        private String office;
        private String proveImgPath;
        /**
         * Held as a long rather than an int, so values above 2,147,483,647 fit; it stays 0 until
         * setCreateDate is called.
         */
        private long createDate;
        private String weiJianWeiUrl;
        private String authorityUrl;
        private String certitleno;
        private String certqualno;

        /**
         * certitleno and certqualno are plain Strings with no format checks; a null is accepted,
         * and the getters then return null.
         */
        public String getCertitleno() {
            return certitleno;
        }

        public void setCertitleno(String certitleno) {
            this.certitleno = certitleno;
        }

        public String getCertqualno() {
            return certqualno;
        }

        public void setCertqualno(String certqualno) {
            this.certqualno = certqualno;
        }

        /**
         * The URL getters return the stored String unchanged; nothing here checks that it is a
         * well-formed link.
         */
        public String getWeiJianWeiUrl() {
            return weiJianWeiUrl;
        }

        public void setWeiJianWeiUrl(String weiJianWeiUrl) {
            this.weiJianWeiUrl = weiJianWeiUrl;
        }

        public String getAuthorityUrl() {
            return authorityUrl;
        }

        public void setAuthorityUrl(String authorityUrl) {
            this.authorityUrl = authorityUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public boolean isDoctorSex() {
            return doctorSex;
        }

        public void setDoctorSex(boolean doctorSex) {
            this.doctorSex = doctorSex;
        }

        public String getPractisingLevel() {
            return practisingLevel;
        }

        public void setPractisingLevel(String practisingLevel) {
            this.practisingLevel = practisingLevel;
        }

        public String getPractisingClass() {
            return practisingClass;
        }

        public void setPractisingClass(String practisingClass) {
            this.practisingClass = practisingClass;
        }

        public String getPractisingAdress() {
            return practisingAdress;
        }

        public void setPractisingAdress(String practisingAdress) {
            this.practisingAdress = practisingAdress;
        }

        public String getPractisingCode() {
            return practisingCode;
        }

        public void setPractisingCode(String practisingCode) {
            this.practisingCode = practisingCode;
        }

        public String getPractisingOrganization() {
            return practisingOrganization;
        }

        public void setPractisingOrganization(String practisingOrganization) {
            this.practisingOrganization = practisingOrganization;
        }

        public String getPractisingRange() {
            return practisingRange;
        }

        public void setPractisingRange(String practisingRange) {
            this.practisingRange = practisingRange;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getProveImgPath() {
            return proveImgPath;
        }

        public void setProveImgPath(String proveImgPath) {
            this.proveImgPath = proveImgPath;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
