/*
 * Holds a paged doctor listing: a code and message, then DataBean with a typed list of ListBean
 * entries, a listMap of string-to-string maps and a hasNextPage flag. Each ListBean describes one
 * doctor with labels, money, counts, rate and three boolean flags. Only the online flag can be
 * changed after the object is filled.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;
import java.util.Map;

public class ConsultGetDoctorsBean {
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
         * listMap is separate from list, and nothing here ties its entries to the ListBean entries
         * by position or id.
         */
        private List<Map<String,String>> listMap;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public List<Map<String,String>> getListMap() {
            return listMap;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private List<String> labels;
            private int id;
            /**
             * money, rate and answerCount are held as strings, so any arithmetic on them needs
             * parsing first, while time is an int.
             */
            private String money;
            private String name;
            private int time;
            private String headImage;
            private String rate;
            private String answerCount;
            private String practisingClass;
            private boolean online;
            private boolean pharmacist;
            private boolean doctor;

            public List<String> getLabels() {
                return labels;
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public int getTime() {
                return time;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getRate() {
                return rate;
            }

            public String getAnswerCount() {
                return answerCount;
            }

            public String getPractisingClass() {
                return practisingClass;
            }

            public boolean isOnline() {
                return online;
            }

            /**
             * setOnline is the only setter in this file, so callers can change a doctor's online
             * state in place without rebuilding the list.
             */
            public void setOnline(boolean online) {
                this.online = online;
            }

            public boolean isPharmacist() {
                return pharmacist;
            }

            public boolean isDoctor() {
                return doctor;
            }
        }
    }
}
