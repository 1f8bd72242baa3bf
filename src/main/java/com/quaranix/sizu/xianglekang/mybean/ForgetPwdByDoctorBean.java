/*
 * Builds a request from an int code and a Data1 that pairs a package-level HeadBean with a Data
 * holding doctor id, code and password. Build it innermost first: Data, then Data1, then the outer
 * bean.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class ForgetPwdByDoctorBean {
    private int code;
    private Data1 data;

    public ForgetPwdByDoctorBean(int code, Data1 data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data1 getData() {
        return data;
    }

    /**
     * Data takes doctorId, code and password in that order. All three are Strings, so a swapped
     * argument still compiles.
     */
    public static class Data {
        private String doctorId;
        private String code;
        private String password;

        public Data(String doctorId, String code, String password) {
            this.doctorId = doctorId;
            this.code = code;
            this.password = password;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getCode() {
            return code;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Data1 is the type the outer bean holds. Data is only reached through getObj.
     */
    public static class Data1 {
        private HeadBean head;
        private Data obj;

        public Data1(HeadBean head, Data obj) {
            this.head = head;
            this.obj = obj;
        }

        public HeadBean getHead() {
            return head;
        }

        public Data getObj() {
            return obj;
        }
    }
}
