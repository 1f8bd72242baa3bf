/*
 * Holds a code, a message and a DataBeanX. DataBeanX pairs a nested DataBean carrying one news
 * string with a list of entries, each an id, title and viewsCount. Two levels are named data, so
 * reaching the news string takes getData().getData().getNews(), with a null check at each step.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ToutiaoListBean {
    private DataBeanX data;
    private int code;
    private String message;

    public DataBeanX getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {
        private DataBean data;
        private List<ListBean> list;

        public DataBean getData() {
            return data;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            /**
             * viewsCount is text, not a number.
             */
            private String viewsCount;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getViewsCount() {
                return viewsCount;
            }
        }

        public static class DataBean {
            private String news;

            public String getNews() {
                return news;
            }
        }
    }
}
