/*
 * Declares no fields of its own and only wraps the nested ListBean. That class describes one
 * doctor in a search result with labels, a onceSilverPrice, counts, a rate and three boolean
 * flags.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class DoctorSearchBean {
    public static class ListBean {
        private List<String> labels;
        /**
         * Unlike ConsultGetDoctorsBean.ListBean, the price is a double named onceSilverPrice
         * rather than a money string, and time is a String rather than an int.
         */
        private double onceSilverPrice;
        private int id;
        private String practisingClass;
        private String name;
        /**
         * online has no setter here, so it keeps the value it was filled with.
         */
        private boolean online;
        private String time;
        private String headImage;
        private String answerCount;
        private String rate;
        private boolean doctor;
        private boolean pharmacist;

        public List<String> getLabels() {
            return labels;
        }

        public double getOnceSilverPrice() {
            return onceSilverPrice;
        }

        public int getId() {
            return id;
        }

        public String getPractisingClass() {
            return practisingClass;
        }

        public String getName() {
            return name;
        }

        public boolean isOnline() {
            return online;
        }

        public String getTime() {
            return time;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public String getRate() {
            return rate;
        }

        public boolean isDoctor() {
            return doctor;
        }

        public boolean isPharmacist() {
            return pharmacist;
        }
    }
}
