/*
 * Carries an integer code and a list of entries, each holding six strings: an image url, a name, a
 * menu name, a position, a hospital name and a specialty. No entry has an id, so telling entries
 * apart relies on their strings.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HomepageYuyueguahaoYishengBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String name;
        private String menuName;
        private String position;
        private String hospitalName;
        private String specialty;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getPosition() {
            return position;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getSpecialty() {
            return specialty;
        }
    }
}
