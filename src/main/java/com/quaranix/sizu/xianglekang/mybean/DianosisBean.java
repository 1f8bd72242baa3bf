/*
 * Holds an int code and an ArrayList of description entries. Each entry is built through a
 * five-value constructor, and three of its values can be read back through getters.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.ArrayList;

public class DianosisBean {
    private int code;
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Only DataBean is Serializable. The outer DianosisBean is not, so entries can be serialized
     * on their own but the wrapper cannot.
     */
    public static class DataBean implements Serializable {
        private String descsId;
        private String description;
        private int id;
        private String returned;
        private boolean selected;

        /**
         * The arguments run descsId, description, id, returned, selected. Three are Strings, so
         * swapping descsId, description or returned still compiles.
         */
        public DataBean(String descsId, String description, int id, String returned, boolean selected) {
            this.descsId = descsId;
            this.description = description;
            this.id = id;
            this.returned = returned;
            this.selected = selected;
        }

        public String getDescsId() {
            return descsId;
        }

        public String getDescription() {
            return description;
        }

        public String getReturned() {
            return returned;
        }
    }
}
