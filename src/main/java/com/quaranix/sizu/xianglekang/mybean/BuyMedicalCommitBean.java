/*
 * Builds a submit request from an int code and a Data that pairs a package-level HeadBean with an
 * Obj. The Obj carries member, record, SMS code, image list, image type and status, plus optional
 * id card and phone. Fields are set only in constructors and read through getters. The two Obj
 * constructors decide whether the identity fields are filled.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class BuyMedicalCommitBean {
    private int code;
    private Data data;

    public BuyMedicalCommitBean(int code, Data data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private HeadBean head;
        private Obj obj;

        public Data(HeadBean head, Obj obj) {
            this.head = head;
            this.obj = obj;
        }

        public HeadBean getHead() {
            return head;
        }

        public Obj getObj() {
            return obj;
        }
    }

    /**
     * Obj sits directly under BuyMedicalCommitBean, beside Data, so it is constructed as
     * BuyMedicalCommitBean.Obj.
     */
    public static class Obj {
        private String memberId;
        private String idCardNo;
        private String phone;
        private String recordId;
        private String smsCode;
        /**
         * imgs stores the list reference exactly as passed, so later changes to the caller's list
         * show through getImgs.
         */
        private List<String> imgs;
        private String imgType;
        private String status;

        /**
         * The full constructor takes eight values, seven of them Strings. Keep the order memberId,
         * idCardNo, phone, recordId, smsCode, imgs, imgType, status, since swapping any two
         * Strings compiles.
         */
        public Obj(String memberId, String idCardNo, String phone, String recordId, String smsCode, List<String> imgs, String imgType, String status) {
            this.memberId = memberId;
            this.idCardNo = idCardNo;
            this.phone = phone;
            this.recordId = recordId;
            this.smsCode = smsCode;
            this.imgs = imgs;
            this.imgType = imgType;
            this.status = status;
        }

        /**
         * This shorter constructor leaves idCardNo and phone null, so getIdCardNo and getPhone
         * return null for objects built this way.
         */
        public Obj(String memberId, String recordId, String smsCode, List<String> imgs, String imgType, String status) {
            this.memberId = memberId;
            this.recordId = recordId;
            this.smsCode = smsCode;
            this.imgs = imgs;
            this.imgType = imgType;
            this.status = status;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getImgType() {
            return imgType;
        }

        public String getStatus() {
            return status;
        }
    }
}
