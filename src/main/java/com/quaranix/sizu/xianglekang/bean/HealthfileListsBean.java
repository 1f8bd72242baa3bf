/*
 * Holds a response whose data is a list of entries. Each entry has a name, an id, an age string, a
 * boolean sex, an image and the int markers modifyRealName, allInfo and isMhMember. selected is
 * the only field with a setter, so entries can be marked in place. Nothing here stops more than
 * one entry from being selected at once.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthfileListsBean {
    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String name;
        private int id;
        /**
         * age is a String, not a number, so any comparison needs parsing first.
         */
        private String age;
        /**
         * sex is a boolean whose true and false cases are not named in this class.
         */
        private boolean sex;
        private String image;
        private int modifyRealName;
        private int allInfo;
        private boolean selected;
        private int isMhMember;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getAge() {
            return age;
        }

        public boolean isSex() {
            return sex;
        }

        public String getImage() {
            return image;
        }

        public int getModifyRealName() {
            return modifyRealName;
        }

        public int getAllInfo() {
            return allInfo;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this entry; keeping a single choice means the caller must clear the others
         * itself.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getIsMhMember() {
            return isMhMember;
        }
    }
}
