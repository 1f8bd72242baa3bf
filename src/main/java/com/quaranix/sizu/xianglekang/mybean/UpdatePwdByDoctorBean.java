/*
 * Request body built in three steps: a Data with an id and the old and new passwords, then a Data1
 * pairing it with a HeadBean, then this wrapper with an int code.
 */
package com.quaranix.sizu.xianglekang.mybean;

public class UpdatePwdByDoctorBean {
    private int code;
    /**
     * The outer field holds Data1, not Data, so Data reaches the wrapper only through Data1's obj.
     */
    private Data1 data;

    public UpdatePwdByDoctorBean(int code, Data1 data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data1 getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String oldPassword;
        private String newPassword;

        public Data(String id, String oldPassword, String newPassword) {
            this.id = id;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }

        public String getId() {
            return id;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }
    }

    public static class Data1 {
        private HeadBean head;
        /**
         * The field is named obj but typed Data, so the password values sit one level beside head
         * rather than in the outer wrapper.
         */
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
