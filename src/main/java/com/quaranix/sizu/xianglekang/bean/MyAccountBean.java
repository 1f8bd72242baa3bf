/*
 * Holds a user's account summary as plain fields with accessor pairs: counts of linked families
 * and friends, the member name and head image, two reimbursement limits, a silver balance and a
 * plan validity flag. A list of reimbursement records is kept in the nested
 * ReimburseRecordListBean. Nothing is computed; each value is stored and returned as set.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class MyAccountBean {
    private int familyCount;
    //关联家庭数友
    private int friendCount;
    private String memberName;
    //会员姓名

    private String reimburseAmountAtMostInAYear;
    //用户一年报销总额度
    private String reimburseAmountAtMostOnce;
    /**
     * An int, so the balance holds whole units only and an unset bean reports 0.
     */
    private int silverBalance;
    //可供用户使用的沙漠币数量
    private String userHeadImg;
    /**
     * Boxed Boolean, so it can be null as well as true or false. getPlanValid returns null until
     * set, and using that result directly in a condition would unbox it and throw a
     * NullPointerException.
     */
    private Boolean planValid;

    /**
     * Null until setReimburseRecordList is called; there is no empty-list default, so callers
     * iterating it must check for null.
     */
    private List<ReimburseRecordListBean> reimburseRecordList;

    public Boolean getPlanValid() {
        return planValid;
    }

    public void setPlanValid(Boolean planValid) {
        this.planValid = planValid;
    }

    /**
     * The two limits are Strings, so they are returned as received and any arithmetic needs
     * parsing by the caller.
     */
    public String getReimburseAmountAtMostInAYear() {
        return reimburseAmountAtMostInAYear;
    }

    public void setReimburseAmountAtMostInAYear(String reimburseAmountAtMostInAYear) {
        this.reimburseAmountAtMostInAYear = reimburseAmountAtMostInAYear;
    }

    public String getReimburseAmountAtMostOnce() {
        return reimburseAmountAtMostOnce;
    }

    public void setReimburseAmountAtMostOnce(String reimburseAmountAtMostOnce) {
        this.reimburseAmountAtMostOnce = reimburseAmountAtMostOnce;
    }

    public int getSilverBalance() {
        return silverBalance;
    }

    public void setSilverBalance(int silverBalance) {
        this.silverBalance = silverBalance;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getFamilyCount() {
        return familyCount;
    }

    public void setFamilyCount(int familyCount) {
        this.familyCount = familyCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public List<ReimburseRecordListBean> getReimburseRecordList() {
        return reimburseRecordList;
    }

    public void setReimburseRecordList(List<ReimburseRecordListBean> reimburseRecordList) {
        this.reimburseRecordList = reimburseRecordList;
    }

    /**
     * One reimbursement record: an apply date, a record id, a member name, amount text and two
     * status codes.
     */
    public static class ReimburseRecordListBean {
        private long applyDate;
        //用户申请时间
        private int recordId;
        private String reimburseMemberName;
        private String reimburseAmount;
        /**
         * status and reimburseStatus are two separate ints; setting one never changes the other,
         * and both default to 0.
         */
        private int status;
        private int reimburseStatus;
        public int getReimburseStatus() {
            return reimburseStatus;
        }

        public void setReimburseStatus(int reimburseStatus) {
            this.reimburseStatus = reimburseStatus;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getReimburseMemberName() {
            return reimburseMemberName;
        }

        public void setReimburseMemberName(String reimburseMemberName) {
            this.reimburseMemberName = reimburseMemberName;
        }

        public String getReimburseAmount() {
            return reimburseAmount;
        }

        public void setReimburseAmount(String reimburseAmount) {
            this.reimburseAmount = reimburseAmount;
        }

        public long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(long applyDate) {
            this.applyDate = applyDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
