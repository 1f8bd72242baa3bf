/*
 * Holds a response whose data is a list of entries. Each entry has an id, a title, an introduce
 * text, a views count string and a list of image strings. There is no next-page flag, so paging
 * state is not carried in this response.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthInformationGetListOfPageBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * img is a list that stays null when unset. Even when present it may be empty, and
             * reading a first image with get(0) then throws IndexOutOfBoundsException.
             */
            private List<String> img;
            private int id;
            private String title;
            private String introduce;
            /**
             * viewsCount is a String, not an int, so it must be parsed before any counting.
             */
            private String viewsCount;

            public List<String> getImg() {
                return img;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getViewsCount() {
                return viewsCount;
            }
        }
    }
}
