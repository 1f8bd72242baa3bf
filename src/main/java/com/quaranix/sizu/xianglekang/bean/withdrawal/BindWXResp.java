/*
 * Holds a parsed reply from a bind call: an int status code, a message and a nested DataBean
 * record, each reached through a plain getter and setter pair with no checks. DataBean mixes typed
 * fields (strings, ints, longs) with several Object fields, so some values arrive untyped and
 * callers must check or cast them before use. Nothing here interprets the code; callers decide
 * what a given value means.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class BindWXResp {

    /**
     * Defaults to 0 until set; there is no separate flag for an absent code.
     */
    private int code;
    private String message;
    private DataBean data;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer BindWXResp instance; it is only a field
     * bag with matching accessors.
     */
    public static class DataBean {

        private String gid;
        /**
         * Typed as Object, like disabled, username, parentid, headphoto and cashbindinfo, so its
         * getter may return null or any object type.
         */
        private Object caption;
        private int deleted;
        /**
         * Kept as long, as is altertime, so values past the int range still fit.
         */
        private long buildtime;
        private long altertime;
        private String builder;
        /**
         * An int like deleted, so a missing value reads as 0.
         */
        private int category;
        private Object disabled;
        private Object username;
        private String memberid;
        private Object parentid;
        private Object headphoto;
        private Object cashbindinfo;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public Object getCaption() {
            return caption;
        }

        public void setCaption(Object caption) {
            this.caption = caption;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public long getBuildtime() {
            return buildtime;
        }

        public void setBuildtime(long buildtime) {
            this.buildtime = buildtime;
        }

        public long getAltertime() {
            return altertime;
        }

        public void setAltertime(long altertime) {
            this.altertime = altertime;
        }

        public String getBuilder() {
            return builder;
        }

        public void setBuilder(String builder) {
            this.builder = builder;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public Object getDisabled() {
            return disabled;
        }

        public void setDisabled(Object disabled) {
            this.disabled = disabled;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public Object getHeadphoto() {
            return headphoto;
        }

        public void setHeadphoto(Object headphoto) {
            this.headphoto = headphoto;
        }

        public Object getCashbindinfo() {
            return cashbindinfo;
        }

        public void setCashbindinfo(Object cashbindinfo) {
            this.cashbindinfo = cashbindinfo;
        }
    }
}
