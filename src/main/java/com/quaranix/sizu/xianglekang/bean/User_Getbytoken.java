/*
 * Holds a code, a message and a DataBean with one user's profile: names, contact fields, image and
 * QR strings, id_number, history texts, profession, city, weight, height, a boolean sex and a long
 * birthDay. The types are mixed: weight is an int while height is a String, so comparing or
 * computing with them needs different handling.
 */
package com.quaranix.sizu.xianglekang.bean;

public class User_Getbytoken {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String name;
        /**
         * weight is an int, so it holds no fractional values, and it reads 0 when unset.
         */
        private int weight;
        private String contact_number;
        private String imageUrl;
        private String id_number;
        private boolean sex;
        /**
         * birthDay is a long and 0 when unset; this class neither fixes its unit nor converts it
         * to a date.
         */
        private long birthDay;
        private String allergic_history;
        private String medical_history;
        private String nickname;
        private String height;
        private String qr_coke_url;
        private String phone;
        private String profession;
        private String city;

        public String getName() {
            return name;
        }

        public int getWeight() {
            return weight;
        }

        public String getContact_number() {
            return contact_number;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getId_number() {
            return id_number;
        }

        public boolean isSex() {
            return sex;
        }

        public long getBirthDay() {
            return birthDay;
        }

        public String getAllergic_history() {
            return allergic_history;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeight() {
            return height;
        }

        public String getQr_coke_url() {
            return qr_coke_url;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfession() {
            return profession;
        }

        public String getCity() {
            return city;
        }
    }
}
