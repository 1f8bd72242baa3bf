/*
 * Holds an int code, a message and a paged DataBean of doctors. The page has a next-page flag, a
 * typed list and a parallel list of String maps. Each doctor entry carries ids, names, links,
 * counts and role flags. Getters expose everything, and one setter can change an entry's online
 * state.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;
import java.util.Map;

public class ConsultGetDoctorsNewBean {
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
         * listMap holds rows as String-to-String pairs beside the typed list. The two are
         * independent fields, so either may be null without the other.
         */
        private List<Map<String,String>> listMap;
        private boolean hasNextPage;
        private List<ListBean> list;

        public List<Map<String,String>> getListMap() {
            return listMap;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int doctorId;
            private String money;
            /**
             * time is an int while money, askCount and goodOdds are Strings, so only time can be
             * compared without parsing.
             */
            private int time;
            private String doctorName;
            private String imgUrl;
            private boolean online;
            private String menuName;
            private String orgName;
            private String askCount;
            private String goodOdds;
            private String introduce;
            private String practisingClass;
            /**
             * doctor and pharmacist are separate booleans, so an entry may have both, either or
             * neither set.
             */
            private boolean doctor;
            private boolean pharmacist;

            public int getDoctorId() {
                return doctorId;
            }

            public String getMoney() {
                return money;
            }

            public int getTime() {
                return time;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public boolean isOnline() {
                return online;
            }

            /**
             * setOnline is the only setter in ListBean, so online is the one field a caller can
             * change in place. For example, an entry can be flipped to false without rebuilding
             * the list.
             */
            public void setOnline(boolean online) {
                this.online = online;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getAskCount() {
                return askCount;
            }

            public String getGoodOdds() {
                return goodOdds;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getPractisingClass() {
                return practisingClass;
            }

            public boolean isDoctor() {
                return doctor;
            }

            public boolean isPharmacist() {
                return pharmacist;
            }
        }
    }
}
