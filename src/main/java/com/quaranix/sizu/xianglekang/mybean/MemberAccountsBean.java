/*
 * Holds a member-accounts response: a status code and message plus a list of members, each with
 * flags, a name, a credit string and a list of accounts. Values come in through the constructor or
 * setters and are read back through getters. The only computed value is an account's amount, which
 * its getter converts from the stored raw number through the shared static rounding helper. The
 * nested types are inner classes, so each DataBean is tied to an enclosing MemberAccountsBean and
 * each account to an enclosing DataBean, and Java serialization writes those enclosing objects
 * along with them.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MemberAccountsBean implements Serializable {

    private int code;
    private String message;
    private List<DataBean> data;

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show through getData.
     */
    public MemberAccountsBean(int code, String message, List<DataBean> data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    // Rounds half up to two decimal places.
    public static BigDecimal setBigDecimals(double value) {
        // BigDecimal.valueOf(double) takes the double's printed form, so rounding acts on that.
        BigDecimal decimal = BigDecimal.valueOf(value);

        // Scale 2 with half-up: 12.345 becomes 12.35, and 2.675 becomes 2.68.
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP);

    }

    /**
     * Non-static, so creating one needs an enclosing instance, as in outer.new DataBean();
     * memberCredit is kept as text and never converted to a number here.
     */
    public class DataBean implements Serializable {

        private String memberId;
        private boolean memberDisabled;
        private boolean upgrade;
        private String realName;
        private String memberCredit;
        private List<AccountActiveResponseBean> accountActiveResponse;


        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMemberCredit() {
            return memberCredit;
        }

        public void setMemberCredit(String memberCredit) {
            this.memberCredit = memberCredit;
        }

        public List<AccountActiveResponseBean> getAccountActiveResponse() {
            return accountActiveResponse;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public boolean isMemberDisabled() {
            return memberDisabled;
        }

        public void setMemberDisabled(boolean memberDisabled) {
            this.memberDisabled = memberDisabled;
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }

        public void setAccountActiveResponse(List<AccountActiveResponseBean> accountActiveResponse) {
            this.accountActiveResponse = accountActiveResponse;
        }

        public class AccountActiveResponseBean implements Serializable {

            /**
             * Kept exactly as set and scaled only in the getter, so passing
             * getAmount().doubleValue() back into setAmount would divide by 100 a second time.
             */
            private double amount;
            private String accountId;
            private boolean needActive;
            private int disabled;
            private String prjId;
            /**
             * Typed Object, so callers must check the runtime type before casting the card number.
             */
            private Object cardNo;
            private String status;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            // The raw amount is divided by 100 and rounded to two decimals.
            public BigDecimal getAmount() {
                // Worked: a stored 12345 gives 123.45; a stored 0.5 gives 0.005, which rounds half
                // up to 0.01; a stored 0 gives 0.00.
                return setBigDecimals(amount / 100);
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public boolean isNeedActive() {
                return needActive;
            }

            public void setNeedActive(boolean needActive) {
                this.needActive = needActive;
            }

            public int getDisabled() {
                return disabled;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public String getPrjId() {
                return prjId;
            }

            public void setPrjId(String prjId) {
                this.prjId = prjId;
            }

            public Object getCardNo() {
                return cardNo;
            }

            public void setCardNo(Object cardNo) {
                this.cardNo = cardNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
