/*
 * Carries a status code and a Data1 payload whose Data part holds only a sickId and a doctorId,
 * next to a HeadBean. Its shape matches DataBean without hfId, yet each nested class here is a
 * separate type, so objects cannot be shared among the three bean files.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class DataBeanIsClose implements Serializable {

    private int code;
    /**
     * Holds whatever the constructor received; getData returns this same reference, so changes
     * made through it show up in this bean.
     */
    private Data1 data;

    public DataBeanIsClose(int code, Data1 data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data1 getData() {
        return data;
    }

    public void setData(Data1 data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    public static  class Data1 implements Serializable{
        /**
         * Held directly with no getter or setter, unlike obj.
         */
        public HeadBean head;
        public Data obj;

        public Data1(HeadBean head, Data obj) {
            this.head = head;
            this.obj = obj;
        }


        public Data getObj() {
            return obj;
        }

        public void setObj(Data obj) {
            this.obj = obj;
        }

        @Override
        public String toString() {
            return "Data1{" +
                    "head=" + head +
                    ", obj=" + obj +
                    '}';
        }
    }

    public static class Data implements Serializable {
        private String sickId;
        private String doctorId;

        /**
         * Takes sickId first and doctorId second; both are Strings, so a call with them swapped
         * still compiles.
         */
        public Data(String sickId, String doctorId) {
            this.sickId = sickId;
            this.doctorId = doctorId;
        }

        public String getSickId() {
            return sickId;
        }

        public void setSickId(String sickId) {
            this.sickId = sickId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "sickId='" + sickId + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    '}';
        }
    }
}
