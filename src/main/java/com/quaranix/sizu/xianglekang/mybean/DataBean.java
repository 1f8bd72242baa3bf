/*
 * Holds a status code and a nested payload that pairs a HeadBean with three string identifiers,
 * and marks every level Serializable so the whole tree can be passed as one object. DataBean owns
 * a Data1, which owns a HeadBean and a Data. Each level is filled through its constructor and can
 * be replaced later through its setters.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class DataBean implements Serializable {

    private int code;
    /**
     * Set only by the constructor or by setData, and may be null; toString then prints the text
     * null for it, because string concatenation turns a null reference into "null".
     */
    private Data1 data;

    public DataBean(int code, Data1 data) {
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
         * A public field with no accessors, so callers read and write head directly; Java
         * serialization of a Data1 succeeds only if the referenced object is Serializable or the
         * field is null.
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
        private String hfId;

        public String getHfId() {
            return hfId;
        }

        public void setHfId(String hfId) {
            this.hfId = hfId;
        }

        /**
         * Arguments are taken in the order sickId, doctorId, hfId; all three are Strings, so a
         * call with two of them swapped still compiles.
         */
        public Data(String sickId, String doctorId,String hfId) {
            this.sickId = sickId;
            this.doctorId = doctorId;
            this.hfId = hfId;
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
