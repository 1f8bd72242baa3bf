/*
 * Response wrapper with an int code, a message and one DataBean of seven detail fields, read
 * through getters only.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class MyPrescriptionSheetIntroductionBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String orgName;
        private String sickName;
        /**
         * sex is a primitive int, so a missing value reads 0 and cannot be told apart from an
         * explicit 0, while age stays a String.
         */
        private int sex;
        private String age;
        private String diag;
        private String advice;
        /**
         * signUrl is kept as a plain String, and nothing here checks that it is a well-formed URL.
         */
        private String signUrl;

        public String getOrgName() {
            return orgName;
        }

        public String getSickName() {
            return sickName;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getDiag() {
            return diag;
        }

        public String getAdvice() {
            return advice;
        }

        public String getSignUrl() {
            return signUrl;
        }
    }
}
