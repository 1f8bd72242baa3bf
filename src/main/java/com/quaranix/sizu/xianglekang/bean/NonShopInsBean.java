/*
 * Describes one institution page. A code wraps a DataBean with a name, cover image, text fields,
 * two int flags and a list of DoctorListBean entries giving each doctor's image, name, menuName,
 * position, id and medicalInquiryPrice. All access is through getters, and nested lists are null
 * whenever they were not assigned.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class NonShopInsBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * hasCollection is an int rather than a boolean, so callers test it against specific
         * integers; an unassigned value reads as 0.
         */
        private int hasCollection;
        private String name;
        private String coverImg;
        private String introduce;
        private String qualifications;
        private String contactUs;
        private String labels;
        private String allPosition;
        /**
         * acceptOfflineInquiry follows the same int-flag pattern as hasCollection.
         */
        private int acceptOfflineInquiry;
        /**
         * getDoctorList() hands back this same list reference, so changes a caller makes to it are
         * seen by every other holder of this DataBean.
         */
        private List<DoctorListBean> doctorList;

        public int getHasCollection() {
            return hasCollection;
        }

        public String getName() {
            return name;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getQualifications() {
            return qualifications;
        }

        public String getContactUs() {
            return contactUs;
        }

        public String getLabels() {
            return labels;
        }

        public String getAllPosition() {
            return allPosition;
        }

        public int getAcceptOfflineInquiry() {
            return acceptOfflineInquiry;
        }

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        public static class DoctorListBean {
            private String imgUrl;
            private String name;
            private String menuName;
            private String position;
            private int id;
            private double medicalInquiryPrice;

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

            public int getId() {
                return id;
            }

            public double getMedicalInquiryPrice() {
                return medicalInquiryPrice;
            }
        }
    }
}
