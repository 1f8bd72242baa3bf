/*
 * Response whose data holds two promotion lists, one of pharmacy entries and one of
 * medical-organization entries. Both item classes share img, pharmacyId and type; only the
 * pharmacy entry adds its own int code, separate from the response's code.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class BannerPromotionBean {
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
        /**
         * Either list is null when its key was never filled, so check before iterating.
         */
        private List<PharmacyPromotionListBean> pharmacyPromotionList;
        private List<MedicalOrganizationPromotionListBean> medicalOrganizationPromotionList;

        public List<PharmacyPromotionListBean> getPharmacyPromotionList() {
            return pharmacyPromotionList;
        }

        public List<MedicalOrganizationPromotionListBean> getMedicalOrganizationPromotionList() {
            return medicalOrganizationPromotionList;
        }

        public static class MedicalOrganizationPromotionListBean {
            private String img;
            /**
             * pharmacyId is a String here, so comparing it with an int id needs parsing.
             */
            private String pharmacyId;
            private String type;

            public String getImg() {
                return img;
            }

            public String getPharmacyId() {
                return pharmacyId;
            }

            public String getType() {
                return type;
            }
        }

        public static class PharmacyPromotionListBean {
            private String img;
            private String pharmacyId;
            private String type;
            private int code;

            public String getImg() {
                return img;
            }

            public String getPharmacyId() {
                return pharmacyId;
            }

            public String getType() {
                return type;
            }

            public int getCode() {
                return code;
            }
        }
    }
}
