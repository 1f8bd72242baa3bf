/*
 * Holds an int code, a message and a DataBean with a show marker and a list of banners. Each
 * banner carries an int id and text for name, status, image and content links. Only getters are
 * declared.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class DoctorBannerBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isShow is a String, not a boolean, so its getter returns the text as stored and callers
         * must compare it themselves.
         */
        private String isShow;
        private List<bannerList> bannerList;

        public String getIsShow() {
            return isShow;
        }

        public List<bannerList> getBannerList() {
            return bannerList;
        }

        /**
         * The lower-case bannerList names both this nested class and DataBean's field. In
         * List<bannerList> the name refers to the class.
         */
        public static class bannerList {
            private int id;
            private String name;
            private String status;
            private String imageUrl;
            private String contentUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getContentUrl() {
                return contentUrl;
            }
        }
    }
}
