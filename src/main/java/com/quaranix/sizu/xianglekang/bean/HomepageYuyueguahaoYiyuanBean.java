/*
 * Carries an integer code and a list of entries, each with an int id, a cover image string, a name
 * and an introduce text, all read-only here.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HomepageYuyueguahaoYiyuanBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the only numeric field and reads 0 when unset.
         */
        private int id;
        private String coverImg;
        private String name;
        private String introduce;

        public int getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
