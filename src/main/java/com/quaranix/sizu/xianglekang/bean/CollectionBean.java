/*
 * Holds a paged response: data pairs a list of entries with a hasNextPage flag. Each entry
 * identifies a pharmacy by pharmacyId, with name, logo, level, scores and position. Only
 * visibility can be changed after loading; everything else is read-only.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class CollectionBean {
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
        /**
         * The paging flag is stored under the name isHasNextPage, so its getter is
         * isIsHasNextPage.
         */
        private boolean isHasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public static class ListBean {
            /**
             * collectionId is a boxed Integer, so it may be null; unboxing it into an int throws
             * NullPointerException when it is unset.
             */
            private Integer collectionId;
            private int pharmacyLevel;
            private double scoreAVG;
            private String pharmacyName;
            private String pharmacyLogo;
            /**
             * scoreAvg (a String) and scoreAVG (a double) differ only in case and are separate
             * fields; reading one says nothing about the other.
             */
            private String scoreAvg;
            private String position;
            /**
             * visibility is the one entry field with a setter, so it can be toggled per entry
             * without touching the rest.
             */
            private boolean visibility;
            private int pharmacyId;

            public Integer getCollectionId() {
                return collectionId;
            }

            public int getPharmacyLevel() {
                return pharmacyLevel;
            }

            public double getScoreAVG() {
                return scoreAVG;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public String getPharmacyLogo() {
                return pharmacyLogo;
            }

            public String getScoreAvg() {
                return scoreAvg;
            }

            public String getPosition() {
                return position;
            }

            public boolean isVisibility() {
                return visibility;
            }

            public void setVisibility(boolean visibility) {
                this.visibility = visibility;
            }

            public int getPharmacyId() {
                return pharmacyId;
            }
        }
    }
}
