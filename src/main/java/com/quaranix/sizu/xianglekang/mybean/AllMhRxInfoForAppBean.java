/*
 * Holds a nested tree of values: top-level text fields, one ChineseInfosbeanBean with its own list
 * of ChinesedrugsbeanListBean entries, and two flat lists of WestDrugsbeanListBean and
 * ItembeanListBean entries. All five classes here implement Serializable, so the whole tree can go
 * through Java serialization as long as the Object field and every list hold serializable values.
 * Getters return the stored references, so a caller that edits a returned list or nested bean is
 * editing this bean. Nothing is checked, computed or defaulted, and every reference field stays
 * null until its setter runs.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class AllMhRxInfoForAppBean implements Serializable {

    private String sickname;
    private String primarydiagnosestr;
    private ChineseInfosbeanBean chineseInfosbean;
    private String allergichistory;
    /**
     * medicinehistory is typed Object, so it keeps whatever value was assigned. Readers must test
     * its runtime type before casting, and Java serialization of the bean fails unless that value
     * is Serializable or null.
     */
    private Object medicinehistory;
    private String inquireprice;
    private String docotrname;
    private String datetimeofrx;
    /**
     * The three entry types in westDrugsbeanList, itembeanList and chinesedrugsbeanList each carry
     * a countunit and an int reburseflag, but their id and name fields are named differently, so
     * code that handles all three cannot share one accessor.
     */
    private List<WestDrugsbeanListBean> westDrugsbeanList;
    private List<ItembeanListBean> itembeanList;

    public String getSickname() {
        return sickname;
    }

    public void setSickname(String sickname) {
        this.sickname = sickname;
    }

    public String getPrimarydiagnosestr() {
        return primarydiagnosestr;
    }

    public void setPrimarydiagnosestr(String primarydiagnosestr) {
        this.primarydiagnosestr = primarydiagnosestr;
    }

    public ChineseInfosbeanBean getChineseInfosbean() {
        return chineseInfosbean;
    }

    public void setChineseInfosbean(ChineseInfosbeanBean chineseInfosbean) {
        this.chineseInfosbean = chineseInfosbean;
    }

    public String getAllergichistory() {
        return allergichistory;
    }

    public void setAllergichistory(String allergichistory) {
        this.allergichistory = allergichistory;
    }

    public Object getMedicinehistory() {
        return medicinehistory;
    }

    public void setMedicinehistory(Object medicinehistory) {
        this.medicinehistory = medicinehistory;
    }

    public String getInquireprice() {
        return inquireprice;
    }

    public void setInquireprice(String inquireprice) {
        this.inquireprice = inquireprice;
    }

    public String getDocotrname() {
        return docotrname;
    }

    public void setDocotrname(String docotrname) {
        this.docotrname = docotrname;
    }

    public String getDatetimeofrx() {
        return datetimeofrx;
    }

    public void setDatetimeofrx(String datetimeofrx) {
        this.datetimeofrx = datetimeofrx;
    }

    /**
     * Returns the list itself rather than a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<WestDrugsbeanListBean> getWestDrugsbeanList() {
        return westDrugsbeanList;
    }

    public void setWestDrugsbeanList(List<WestDrugsbeanListBean> westDrugsbeanList) {
        this.westDrugsbeanList = westDrugsbeanList;
    }

    public List<ItembeanListBean> getItembeanList() {
        return itembeanList;
    }

    public void setItembeanList(List<ItembeanListBean> itembeanList) {
        this.itembeanList = itembeanList;
    }

    /**
     * One waystr covers the whole chinesedrugsbeanList, whereas each WestDrugsbeanListBean entry
     * holds its own waystr.
     */
    public static class ChineseInfosbeanBean implements Serializable {

        private String vice;
        private String waystr;
        private List<ChinesedrugsbeanListBean> chinesedrugsbeanList;

        public String getVice() {
            return vice;
        }

        public void setVice(String vice) {
            this.vice = vice;
        }

        public String getWaystr() {
            return waystr;
        }

        public void setWaystr(String waystr) {
            this.waystr = waystr;
        }

        /**
         * The result is null until setChinesedrugsbeanList runs; otherwise it is the stored list
         * itself.
         */
        public List<ChinesedrugsbeanListBean> getChinesedrugsbeanList() {
            return chinesedrugsbeanList;
        }

        public void setChinesedrugsbeanList(List<ChinesedrugsbeanListBean> chinesedrugsbeanList) {
            this.chinesedrugsbeanList = chinesedrugsbeanList;
        }

        /**
         * Entries are identified by chinesedruggid, but nothing here compares ids, so a list may
         * hold the same id more than once.
         */
        public static class ChinesedrugsbeanListBean implements Serializable {

            private String chinesedruggid;
            private String chinesedrugname;
            private String countunit;
            /**
             * As an int, reburseflag reads 0 for any entry where it was never set, so an unset
             * flag and an explicit 0 look the same.
             */
            private int reburseflag;


            public String getChinesedruggid() {
                return chinesedruggid;
            }

            public void setChinesedruggid(String chinesedruggid) {
                this.chinesedruggid = chinesedruggid;
            }

            public String getChinesedrugname() {
                return chinesedrugname;
            }

            public void setChinesedrugname(String chinesedrugname) {
                this.chinesedrugname = chinesedrugname;
            }

            public String getCountunit() {
                return countunit;
            }

            public void setCountunit(String countunit) {
                this.countunit = countunit;
            }

            public int getReburseflag() {
                return reburseflag;
            }

            public void setReburseflag(int reburseflag) {
                this.reburseflag = reburseflag;
            }
        }
    }

    /**
     * Entries are identified by itemdruggid and, unlike the Chinese entries, each one carries its
     * own waystr.
     */
    public static class WestDrugsbeanListBean implements Serializable {

        private String itemdruggid;
        private String itemdrugnamespec;
        private String waystr;
        private String countunit;
        private int reburseflag;

        public String getItemdruggid() {
            return itemdruggid;
        }

        public void setItemdruggid(String itemdruggid) {
            this.itemdruggid = itemdruggid;
        }

        public String getItemdrugnamespec() {
            return itemdrugnamespec;
        }

        public void setItemdrugnamespec(String itemdrugnamespec) {
            this.itemdrugnamespec = itemdrugnamespec;
        }

        public String getWaystr() {
            return waystr;
        }

        public void setWaystr(String waystr) {
            this.waystr = waystr;
        }

        public String getCountunit() {
            return countunit;
        }

        public void setCountunit(String countunit) {
            this.countunit = countunit;
        }

        public int getReburseflag() {
            return reburseflag;
        }

        public void setReburseflag(int reburseflag) {
            this.reburseflag = reburseflag;
        }
    }

    /**
     * Entries hold neither a waystr nor a separate spec field, only an id, a name, a countunit and
     * the int reburseflag, which defaults to 0.
     */
    public static class ItembeanListBean implements Serializable {

        private String itemgid;
        private String itemname;
        private String countunit;
        private int reburseflag;

        public String getItemgid() {
            return itemgid;
        }

        public void setItemgid(String itemgid) {
            this.itemgid = itemgid;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getCountunit() {
            return countunit;
        }

        public void setCountunit(String countunit) {
            this.countunit = countunit;
        }

        public int getReburseflag() {
            return reburseflag;
        }

        public void setReburseflag(int reburseflag) {
            this.reburseflag = reburseflag;
        }
    }
}
