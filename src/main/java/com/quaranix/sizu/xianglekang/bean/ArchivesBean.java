/*
 * Response wrapping one record of personal details: name, idno, medical and allergy history text,
 * image, birth, weight, height and sex. Only getters exist, so values stay at their Java defaults
 * unless filled reflectively.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ArchivesBean {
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
        private String idno;
        private String medical_history;
        private String allergic_history;
        private String image;
        /**
         * Held as a long, not a date type; an absent value reads as 0.
         */
        private long birth;
        private String weight;
        private String height;
        /**
         * A boolean, so an absent value reads as false and cannot be told apart from a real false.
         */
        private boolean sex;

        public String getName() {
            return name;
        }

        public String getIdno() {
            return idno;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public String getAllergic_history() {
            return allergic_history;
        }

        public String getImage() {
            return image;
        }

        public long getBirth() {
            return birth;
        }

        public String getWeight() {
            return weight;
        }

        public String getHeight() {
            return height;
        }

        public boolean isSex() {
            return sex;
        }
    }
}
