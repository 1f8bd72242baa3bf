/*
 * Carries a status code, a message and a Data payload that splits medicines between a first and a
 * second pharmacy list, with a boolean flag and an Integer id list. Data and its nested Meidical
 * are inner, non-static classes, so a Meidical needs a Data instance, which in turn needs a
 * MedicalBean instance; serializing the innermost object also writes each enclosing one. No
 * constructors are declared, so all three types start with default values and are filled through
 * setters.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class MedicalBean implements Serializable {

    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {

        private List<Meidical>  firstPharmacyHaveCdblist;
        private List<Meidical>  secondPharmacyHaveCdblist;
        /**
         * Defaults to false; nothing in this class ties it to whether secondPharmacyHaveCdblist is
         * null or empty, so the flag and the list are set independently.
         */
        private boolean doSecondPharmacyHaveCdblist;
        /**
         * Holds Integer objects, so unboxing a null element into an int throws
         * NullPointerException.
         */
        private List<Integer> twoPharmacyIds;

        public List<Meidical> getFirstPharmacyHaveCdblist() {
            return firstPharmacyHaveCdblist;
        }

        public void setFirstPharmacyHaveCdblist(List<Meidical> firstPharmacyHaveCdblist) {
            this.firstPharmacyHaveCdblist = firstPharmacyHaveCdblist;

        }

        public List<Meidical> getSecondPharmacyHaveCdblist() {
            return secondPharmacyHaveCdblist;
        }

        public void setSecondPharmacyHaveCdblist(List<Meidical> secondPharmacyHaveCdblist) {
            this.secondPharmacyHaveCdblist = secondPharmacyHaveCdblist;
        }

        public boolean isDoSecondPharmacyHaveCdblist() {
            return doSecondPharmacyHaveCdblist;
        }

        public void setDoSecondPharmacyHaveCdblist(boolean doSecondPharmacyHaveCdblist) {
            this.doSecondPharmacyHaveCdblist = doSecondPharmacyHaveCdblist;
        }

        public List<Integer> getTwoPharmacyIds() {
            return twoPharmacyIds;
        }

        public void setTwoPharmacyIds(List<Integer> twoPharmacyIds) {
            this.twoPharmacyIds = twoPharmacyIds;
        }

        /**
         * An inner class of an inner class: creating one takes an existing Data, as in data.new
         * Meidical(), and each Meidical keeps a reference to that Data.
         */
        public class Meidical implements Serializable {

            private String cdbminunit;
            /**
             * supportReimburse is an int and accepts any value, not just 0 or 1.
             */
            private int supportReimburse;
            private String  format;
            /**
             * inventory and pharmacyId are Strings, so numeric comparisons first need parsing,
             * which throws NumberFormatException on non-numeric text.
             */
            private String inventory;
            private String  pharmacyId;
            private int speId;
            private int cdbId;

            public String getCdbminunit() {
                return cdbminunit;
            }

            public void setCdbminunit(String cdbminunit) {
                this.cdbminunit = cdbminunit;
            }

            public int getCdbId() {
                return cdbId;
            }

            public void setCdbId(int cdbId) {
                this.cdbId = cdbId;
            }

            /**
             * Declared among the methods rather than with the other fields; its placement does not
             * change its behaviour.
             */
            private String cdbName;

            public String getCdbName() {
                return cdbName;
            }

            public void setCdbName(String cdbName) {
                this.cdbName = cdbName;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public int getSupportReimburse() {
                return supportReimburse;
            }

            public void setSupportReimburse(int supportReimburse) {
                this.supportReimburse = supportReimburse;
            }

            public String getInventory() {
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public String getPharmacyId() {
                return pharmacyId;
            }

            public void setPharmacyId(String pharmacyId) {
                this.pharmacyId = pharmacyId;
            }

            public int getSpeId() {
                return speId;
            }

            public void setSpeId(int speId) {
                this.speId = speId;
            }
        }

    }
}
