/*
 * Holds one response as a code, a message and a Serializable DataBean payload, so the whole object
 * graph can go through Java serialization. The nested DataBean pairs some String fields with
 * java.io.File fields of near-identical names, but no method links them: setting one never changes
 * the other. The accessors only store and return values. toString is the one method that reads
 * several fields at once, to build a text summary.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.io.File;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it and makes earlier serialized copies fail to deserialize.
 */
public class RealNameRealBean implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading nested fields.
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
     * Must itself implement Serializable because the outer class holds it in a field. java.io.File
     * is Serializable too, so the File fields are written out as their paths.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as int with no range check, and the class gives no meaning to any value.
         */
        private int check;
        private String phone;
        private String nickname;
        private String name;
        private String idCard;
        private String amountType;
        private String openCity;
        private String cardholderName;
        private String openBank;
        private String subBranchName;
        private String bankNumber;
        /**
         * The String and File versions of each photo are independent fields. Filling the File does
         * not fill the String, so code that needs both must set both.
         */
        private String id_photo_back;
        private String id_photo_front;
        private File id_photo_back_;
        private File id_photo_front_;
        /**
         * orderNo and the two handheld photo fields are not part of the toString output below.
         */
        private String orderNo;


        private String handheld_photo;
        private File handheld_photo_;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getHandheld_photo() {
            return handheld_photo;
        }

        public void setHandheld_photo(String handheld_photo) {
            this.handheld_photo = handheld_photo;
        }

        /**
         * Returns the File given to setHandheld_photo_, or null if it was never set. It has no tie
         * to getHandheld_photo.
         */
        public File getHandheld_photo_() {
            return handheld_photo_;
        }

        public void setHandheld_photo_(File handheld_photo_) {
            this.handheld_photo_ = handheld_photo_;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getAmountType() {
            return amountType;
        }

        public void setAmountType(String amountType) {
            this.amountType = amountType;
        }

        public String getOpenCity() {
            return openCity;
        }

        public void setOpenCity(String openCity) {
            this.openCity = openCity;
        }

        public String getCardholderName() {
            return cardholderName;
        }

        public void setCardholderName(String cardholderName) {
            this.cardholderName = cardholderName;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getSubBranchName() {
            return subBranchName;
        }

        public void setSubBranchName(String subBranchName) {
            this.subBranchName = subBranchName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getId_photo_back() {
            return id_photo_back;
        }

        public void setId_photo_back(String id_photo_back) {
            this.id_photo_back = id_photo_back;
        }

        public String getId_photo_front() {
            return id_photo_front;
        }

        public void setId_photo_front(String id_photo_front) {
            this.id_photo_front = id_photo_front;
        }

        public File getId_photo_back_() {
            return id_photo_back_;
        }

        public void setId_photo_back_(File id_photo_back_) {
            this.id_photo_back_ = id_photo_back_;
        }

        public File getId_photo_front_() {
            return id_photo_front_;
        }

        public void setId_photo_front_(File id_photo_front_) {
            this.id_photo_front_ = id_photo_front_;
        }

        /**
         * Builds the summary by string concatenation. String fields are wrapped in single quotes
         * while check and the File fields are not, a null field prints as null, and a File prints
         * through its own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "check=" + check +
                    ", phone='" + phone + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", name='" + name + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", amountType='" + amountType + '\'' +
                    ", openCity='" + openCity + '\'' +
                    ", cardholderName='" + cardholderName + '\'' +
                    ", openBank='" + openBank + '\'' +
                    ", subBranchName='" + subBranchName + '\'' +
                    ", bankNumber='" + bankNumber + '\'' +
                    ", id_photo_back='" + id_photo_back + '\'' +
                    ", id_photo_front='" + id_photo_front + '\'' +
                    ", id_photo_back_=" + id_photo_back_ +
                    ", id_photo_front_=" + id_photo_front_ +
                    '}';
        }
    }
}
