package com.quaranix.sizu.xianglekang.bean;

public class DoctorSearchBean {
    public static class ListBean {
        private int onceSilverPrice;
        private int id;
        private String practisingClass;
        private String name;
        private boolean online;
        private String time;
        private String headImage;
        private String answerCount;
        private String rate;
        private boolean doctor;
        private boolean pharmacist;
        private String labels;

        public int getOnceSilverPrice() {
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

        public String getLabels() {
            return labels;
        }
    }
}
