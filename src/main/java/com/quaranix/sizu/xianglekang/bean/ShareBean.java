/*
 * Holds a code and a DataBean with four strings: url, cover, title and content. Each getter
 * returns its field as stored, or null when unset.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ShareBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String url;
        private String cover;
        private String title;
        private String content;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
