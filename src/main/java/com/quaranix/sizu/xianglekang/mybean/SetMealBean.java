/*
 * Response holding a list of DataBean entries, each with a caption, a content String and an id; no
 * code or message field is present, and the list is null when absent.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class SetMealBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String caption;
        private String content;
        private String id;

        public String getCaption() {
            return caption;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }
    }
}
