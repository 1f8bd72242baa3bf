/*
 * Wraps a response whose data is a list of doctor entries with string id, name, hospital_name,
 * title and image.
 */
package com.quaranix.sizu.xianglekang.bean.doctor;

import java.util.List;

public class DoctorListResp {
    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * hospital_name keeps the snake_case key as the field name because no annotation renames
         * it. Renaming the field would stop it being filled.
         */
        private String hospital_name;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
