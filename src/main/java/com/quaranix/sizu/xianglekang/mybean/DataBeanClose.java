/*
 * Wraps a status code and a Data1 payload whose Data part carries sickId and a second identifier
 * named id, with a HeadBean alongside it. The layering matches DataBean, but these nested classes
 * are distinct types, so a DataBean.Data1 cannot be passed where a DataBeanClose.Data1 is
 * expected.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class DataBeanClose implements Serializable {

    private int code;
    private Data1 data;

    public DataBeanClose(int code, Data1 data) {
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
        public HeadBean head;
        /**
         * A public field that getObj and setObj also expose; both paths read and write the same
         * reference.
         */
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
        private String id;

        /**
         * Both parameters are Strings, so the compiler does not check the order sickId then id.
         */
        public Data(String sickId, String id) {
            this.sickId = sickId;
            this.id = id;
        }

        public String getSickId() {
            return sickId;
        }

        public void setSickId(String sickId) {
            this.sickId = sickId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Wraps each value in single quotes; a null field appears as 'null' inside them.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "sickId='" + sickId + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }
}
