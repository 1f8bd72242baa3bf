/*
 * Holds a status code, a message and one DataBean that describes an inquiry record: ids, buildtime
 * and altertime kept as Strings, a builder, and the int flags closed and enquiry. All three outer
 * fields are set by the constructor and can be replaced by setters. toString embeds the DataBean's
 * own text. DataBean is an inner, non-static class, so each instance belongs to an enclosing
 * InquireSaveBean.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class InquireSaveBean implements Serializable {

    private int code;
    private String message;
    /**
     * May be null; toString then prints data=null instead of throwing, because string
     * concatenation turns a null reference into the text null.
     */
    private DataBean data;

    public InquireSaveBean(int code, String message, DataBean data) {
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

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // Quotes message but not data, so a null message shows as 'null' while a null data shows
        // as null.
        return "InquireSaveBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As an inner class it can be created only through an outer instance, as in bean.new
     * DataBean(...). Serializing it also writes the enclosing InquireSaveBean, which must itself
     * be Serializable for the write to succeed.
     */
    public class DataBean implements Serializable {

        private String gid;
        /**
         * deleted is a String, not a boolean, so any check on it must compare text; this class
         * fixes no allowed values.
         */
        private String deleted;
        /**
         * buildtime and altertime are kept as raw Strings; this class does no parsing or ordering
         * on them.
         */
        private String buildtime;
        private String altertime;
        private String builder;
        private String parentid;
        private String sickid;
        private String doctorid;
        private String rxid;
        /**
         * closed and enquiry are ints and accept any int value, not just 0 and 1; this class puts
         * no limit on them.
         */
        private int closed;
        private int enquiry;

        /**
         * Takes eleven values in field order. The nine String arguments share one type, so a
         * misplaced argument still compiles and shows up only in the stored data.
         */
        public DataBean(String gid, String deleted, String buildtime, String altertime, String builder, String parentid, String sickid, String doctorid, String rxid, int closed, int enquiry) {
            this.gid = gid;
            this.deleted = deleted;
            this.buildtime = buildtime;
            this.altertime = altertime;
            this.builder = builder;
            this.parentid = parentid;
            this.sickid = sickid;
            this.doctorid = doctorid;
            this.rxid = rxid;
            this.closed = closed;
            this.enquiry = enquiry;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getBuildtime() {
            return buildtime;
        }

        public void setBuildtime(String buildtime) {
            this.buildtime = buildtime;
        }

        public String getAltertime() {
            return altertime;
        }

        public void setAltertime(String altertime) {
            this.altertime = altertime;
        }

        public String getBuilder() {
            return builder;
        }

        public void setBuilder(String builder) {
            this.builder = builder;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getSickid() {
            return sickid;
        }

        public void setSickid(String sickid) {
            this.sickid = sickid;
        }

        public String getDoctorid() {
            return doctorid;
        }

        public void setDoctorid(String doctorid) {
            this.doctorid = doctorid;
        }

        public String getRxid() {
            return rxid;
        }

        public void setRxid(String rxid) {
            this.rxid = rxid;
        }

        public int getClosed() {
            return closed;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public int getEnquiry() {
            return enquiry;
        }

        public void setEnquiry(int enquiry) {
            this.enquiry = enquiry;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "gid='" + gid + '\'' +
                    ", deleted='" + deleted + '\'' +
                    ", buildtime='" + buildtime + '\'' +
                    ", altertime='" + altertime + '\'' +
                    ", builder='" + builder + '\'' +
                    ", parentid='" + parentid + '\'' +
                    ", sickid='" + sickid + '\'' +
                    ", doctorid='" + doctorid + '\'' +
                    ", rxid='" + rxid + '\'' +
                    ", closed=" + closed +
                    ", enquiry=" + enquiry +
                    '}';
        }
    }
}
