/*
 * Wraps a response envelope made of an int code, a message string and one DataBean. DataBean holds
 * a doctor's profile fields, several flags and a list of UserCommentBean comments, nested two
 * static classes deep. Every accessor stores and returns values unchanged, and nothing here
 * interprets code or message. hasCollection is an int flag, while hasAuthentication, online and
 * countrydoctor are booleans, so callers have to test them differently.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

/**
 * 按id获取医生
 */

public class DoctorGetbyidBean {

    /**
     * message : 查询医生
     * data : {"renZheng":"认证","specialty":"专长","introduce":"简介","headUrl":"头像","hospitalName":"医院名字","menu":"点点滴滴","userId":"用户id","askCount":"被浏览数量","certificatesUrl":"证书","commentCount":"评论","doctorName":"医生名字","answerCount":"回答","hasAuthentication":"是否验证","doctorId":"医生Id","hasCollection":"是否收藏1是0未","position":"职称","goodOdds":"好评率","username":"用户名","userComment":[{"commentContent":"评论内容","commentCreateDate":"评论时间","commentId":"评论用户id","commentSatisfaction":"满意吗","commentImg":"评论用户头像","commentName":"评论用户名字"}]}
     */

    private int code;
    /**
     * code defaults to 0 and message to null when the response lacks them.
     */
    private String message;
    /**
     * data stays null until set, so chained calls such as getData().getDoctorName() need a null
     * check first.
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
     * Holds one doctor's profile along with the comments left on it.
     */
    public static class DataBean {
        /**
         * renZheng : 认证
         * specialty : 专长
         * introduce : 简介
         * headUrl : 头像
         * hospitalName : 医院名字
         * menu : 点点滴滴
         * userId : 用户id
         * askCount : 被浏览数量
         * certificatesUrl : 证书
         * commentCount : 评论
         * doctorName : 医生名字
         * answerCount : 回答
         * hasAuthentication : 是否验证
         * doctorId : 医生Id
         * hasCollection : 是否收藏1是0未
         * position : 职称
         * goodOdds : 好评率
         * username : 用户名
         * userComment : [{"commentContent":"评论内容","commentCreateDate":"评论时间","commentId":"评论用户id","commentSatisfaction":"满意吗","commentImg":"评论用户头像","commentName":"评论用户名字"}]
         */

        private String renZheng;//认证
        private String specialty;//专长
        private String introduce;//简介
        private String headUrl;//头像
        private String hospitalName;//医院名字
        private String menu;//点点滴滴
        /**
         * userId and doctorId are separate ints, and each reads 0 when absent.
         */
        private int userId;//用户id
        private int askCount;//被浏览数量
        private String certificatesUrl;//证书
        private int commentCount;//评论
        private String doctorName;//医生名字
        private int answerCount;//回答数量
        private boolean hasAuthentication;//是否验证
        private int doctorId;//医生id
        /**
         * Being an int, this flag should be compared with == 1. A missing value leaves it at 0.
         */
        private int hasCollection;//是否收藏 1收藏
        private String position;//职称
        /**
         * goodOdds is a String, so a rate has to be parsed before any arithmetic. No format is
         * fixed here.
         */
        private String goodOdds;//好评率
        private String username;//用户名
        /**
         * Defaults to false when absent.
         */
        private boolean online;

        /**
         * Appears before its field declaration, which Java allows because fields are visible
         * throughout the class body.
         */
        public String getMedicalOrganizationName() {
            return medicalOrganizationName;
        }

        public void setMedicalOrganizationName(String medicalOrganizationName) {
            this.medicalOrganizationName = medicalOrganizationName;
        }

        private String medicalOrganizationName;//机构
        private boolean countrydoctor;
        /**
         * money is kept as a String, with no numeric parsing or currency handling.
         */
        private String money;

        /**
         * A boolean read through an "is" getter, false when unset.
         */
        public boolean isCountrydoctor() {
            return countrydoctor;
        }

        public void setCountrydoctor(boolean countrydoctor) {
            this.countrydoctor = countrydoctor;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        /**
         * commentContent : 评论内容
         * commentCreateDate : 评论时间
         * commentId : 评论用户id
         * commentSatisfaction : 满意吗
         * commentImg : 评论用户头像
         * commentName : 评论用户名字
         */

        private List<UserCommentBean> userComment;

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

        public int getHasCollection() {
            return hasCollection;
        }

        public void setHasCollection(int hasCollection) {
            this.hasCollection = hasCollection;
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
         * Returns the stored list itself, or null if none was set. Its setter sits further down,
         * after toString.
         */
        public List<UserCommentBean> getUserComment() {
            return userComment;
        }

        @Override
        public String toString() {
            // Prints the original profile fields plus userComment and online.
            // medicalOrganizationName, countrydoctor and money are not included.
            return "DataBean{" +
                    "renZheng='" + renZheng + '\'' +
                    ", specialty='" + specialty + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", headUrl='" + headUrl + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", menu='" + menu + '\'' +
                    ", userId=" + userId +
                    ", askCount=" + askCount +
                    ", certificatesUrl='" + certificatesUrl + '\'' +
                    ", commentCount=" + commentCount +
                    ", doctorName='" + doctorName + '\'' +
                    ", answerCount=" + answerCount +
                    ", hasAuthentication=" + hasAuthentication +
                    ", doctorId=" + doctorId +
                    ", hasCollection=" + hasCollection +
                    ", position='" + position + '\'' +
                    ", goodOdds='" + goodOdds + '\'' +
                    ", username='" + username + '\'' +
                    ", userComment=" + userComment +
                    ", online=" + online +
                    '}';
        }

        /**
         * Stores the list reference as given, with no copy.
         */
        public void setUserComment(List<UserCommentBean> userComment) {
            this.userComment = userComment;
        }

        /**
         * Holds one comment. The class defines no toString, so its entries in DataBean.toString
         * print as the default class name followed by a hash code.
         */
        public static class UserCommentBean {
            private String commentContent;//评论内容
            /**
             * The date stays a String, and no parsing or time-zone handling happens here.
             */
            private String commentCreateDate;//评论时间
            /**
             * commentId is an int and reads 0 when missing.
             */
            private int commentId;//评论用户id
            /**
             * Satisfaction is an int, and 0 is the value it takes when the field is absent.
             */
            private int commentSatisfaction;//满意度
            private String commentImg;//评论用户头像
            private String commentName;//评论用户名字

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
