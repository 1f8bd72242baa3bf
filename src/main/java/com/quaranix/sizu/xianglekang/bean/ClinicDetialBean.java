/*
 * Holds one string, acceptOfflineInquiry, kept as text rather than a boolean.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ClinicDetialBean {
    private String acceptOfflineInquiry;

    public String getAcceptOfflineInquiry() {
        return acceptOfflineInquiry;
    }

    /**
     * Holds a doctor record of four strings. As a static nested class, it can be created without
     * any ClinicDetialBean instance.
     */
    public static class DoctorListBean {
        private String name;
        private String menuName;
        private String imgUrl;
        private String position;

        public String getName() {
            return name;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPosition() {
            return position;
        }
    }
}
