/*
 * Holds a doctor-detail response: a status code, a message and one DataBean describing the doctor,
 * with a nested list of user comments. Every member is a plain stored field with a getter and
 * setter, except newSign, whose getter cleans the stored text before returning it. Both nested
 * classes are static, so they can be created and serialized on their own without an enclosing
 * object. Fields left unset keep Java defaults: null for strings and the comment list, 0 for the
 * int counts and ids, and false for hasAuthentication.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class MyDoctorInfo implements Serializable {

    private int code;
    private DataBean data;
    private String message;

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
     * Static nested, so new MyDoctorInfo.DataBean() works without an outer instance; only
     * getNewSign transforms its value, and every other getter returns the field as stored, null
     * included.
     */
    public static class DataBean implements Serializable {

        private String newSign;
        private String medicalOrganizationId;
        /**
         * doctorId and userId are ints, so an absent value reads as 0 and cannot be told apart
         * from a real id of 0.
         */
        private int doctorId;
        private String headUrl;
        private String hospitalName;
        private String doctorName;
        private String goodOdds;
        private String position;
        private String time;
        /**
         * money is text while medicalInquiryPrice is an int; the class keeps them separate and
         * never converts one into the other.
         */
        private String money;
        private String menu;
        private boolean hasAuthentication;
        private String renZheng;
        private String handsing;
        private String introduce;
        private String specialty;
        /**
         * The counts are plain ints kept independent of userComment; nothing here checks
         * commentCount against the list's size.
         */
        private int askCount;
        private String certificatesUrl;
        private int answerCount;
        private int commentCount;
        private int userId;
        private int medicalInquiryPrice;
        private String username;
        private int diagnosisdetailId;
        private int detail_status;
        /**
         * Holds UserCommentBean items as given; the list is neither validated nor copied in this
         * class.
         */
        private List<UserCommentBean> userComment;

        public String getNewSign() {
            // Null and empty input both fall through to the empty string, so this getter never
            // returns null.
            if(newSign!=null && newSign.length()>0){
                // String.replace removes every literal ampersand, not only the first: a&b&c
                // becomes abc, and a value made only of ampersands, such as &&, also comes back
                // empty.
                return newSign.replace("&","");
            }
            return "";
        }

        public void setNewSign(String newSign) {
            this.newSign = newSign;
        }

        public int getDetail_status() {
            return detail_status;
        }

        public void setDetail_status(int detail_status) {
            this.detail_status = detail_status;
        }

        /**
         * The getter and setter spell the property medicalorganizationId, with a lowercase o,
         * though the field they read and write is medicalOrganizationId.
         */
        public String getMedicalorganizationId() {
            return medicalOrganizationId;
        }

        public void setMedicalorganizationId(String medicalorganizationId) {
            this.medicalOrganizationId = medicalorganizationId;
        }
        public String getRenZheng() {
            return renZheng;
        }

        public void setRenZheng(String renZheng) {
            this.renZheng = renZheng;
        }

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getMenu() {
            return menu;
        }

        public void setMenu(String menu) {
            this.menu = menu;
        }


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getAskCount() {
            return askCount;
        }

        public void setAskCount(int askCount) {
            this.askCount = askCount;
        }

        public String getCertificatesUrl() {
            return certificatesUrl;
        }

        public void setCertificatesUrl(String certificatesUrl) {
            this.certificatesUrl = certificatesUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public boolean isHasAuthentication() {
            return hasAuthentication;
        }

        public void setHasAuthentication(boolean hasAuthentication) {
            this.hasAuthentication = hasAuthentication;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getMedicalInquiryPrice() {
            return medicalInquiryPrice;
        }

        public void setMedicalInquiryPrice(int medicalInquiryPrice) {
            this.medicalInquiryPrice = medicalInquiryPrice;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHandsing() {
            return handsing;
        }

        public void setHandsing(String handsing) {
            this.handsing = handsing;
        }

        public int getDiagnosisdetailId() {
            return diagnosisdetailId;
        }

        public void setDiagnosisdetailId(int diagnosisdetailId) {
            this.diagnosisdetailId = diagnosisdetailId;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getGoodOdds() {
            return goodOdds;
        }

        public void setGoodOdds(String goodOdds) {
            this.goodOdds = goodOdds;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns the stored list itself, so changes through the returned reference alter this
         * bean; it is null when never set.
         */
        public List<UserCommentBean> getUserComment() {
            return userComment;
        }

        public void setUserComment(List<UserCommentBean> userComment) {
            this.userComment = userComment;
        }


        /**
         * One comment on the doctor: author name, optional image, text, creation date as a string,
         * a numeric satisfaction score and an id.
         */
        public static class UserCommentBean implements Serializable {
            /**
             * The creation date stays text; no parsing or format check happens here.
             */
            private String commentCreateDate;
            /**
             * Stored without any range check, so whatever int the setter receives is kept.
             */
            private int commentSatisfaction;
            private String commentImg;
            private String commentName;
            private int commentId;
            private String commentContent;

            public String getCommentCreateDate() {
                return commentCreateDate;
            }

            public void setCommentCreateDate(String commentCreateDate) {
                this.commentCreateDate = commentCreateDate;
            }

            public int getCommentSatisfaction() {
                return commentSatisfaction;
            }

            public void setCommentSatisfaction(int commentSatisfaction) {
                this.commentSatisfaction = commentSatisfaction;
            }

            public String getCommentImg() {
                return commentImg;
            }

            public void setCommentImg(String commentImg) {
                this.commentImg = commentImg;
            }

            public String getCommentName() {
                return commentName;
            }

            public void setCommentName(String commentName) {
                this.commentName = commentName;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }
        }
    }
}
