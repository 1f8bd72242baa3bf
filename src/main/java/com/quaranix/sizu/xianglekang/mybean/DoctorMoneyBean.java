/*
 * Holds an int code, a message and a DataBean of paged income records. The DataBean has a
 * next-page flag, three text balances and a list of Income entries. Each entry has a date, source,
 * int coin type, and income and expend amounts. Only getters are declared.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class DoctorMoneyBean {
    private int code;
    /**
     * getDataBean returns null on a fresh instance, since no constructor or setter assigns it.
     */
    private DataBean dataBean;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<Income> list;
        private boolean hasNextPage;
        private String doctorGoId;
        /**
         * doctorGoId, doctorSilver and doctorCopper are three separate text values, each needing
         * parsing before arithmetic.
         */
        private String doctorSilver;
        private String doctorCopper;

        public List<Income> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public String getDoctorGoId() {
            return doctorGoId;
        }

        public String getDoctorSilver() {
            return doctorSilver;
        }

        public String getDoctorCopper() {
            return doctorCopper;
        }

        /**
         * Income keeps income and expend as Strings next to an int leCoinType, so totals need
         * parsing, and an unset leCoinType reads as 0.
         */
        public static class Income {
            private String createDate;
            private String source;
            private int leCoinType;
            private String income;
            private String expend;

            public String getCreateDate() {
                return createDate;
            }

            public String getSource() {
                return source;
            }

            public int getLeCoinType() {
                return leCoinType;
            }

            public String getIncome() {
                return income;
            }

            public String getExpend() {
                return expend;
            }
        }
    }
}
