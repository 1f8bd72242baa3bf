/*
 * Response wrapper holding an int code, a message and a list of DataBean records; it has only
 * getters, so its private fields can be filled only by reflection, and an absent list reads as
 * null.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class JiuzhenJIluBean implements Serializable {
    private List<DataBean> data;
    private int code;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * DataBean must also implement Serializable: serializing the outer object writes each list
     * element, and a non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String isnew;
        /**
         * type and id are primitive ints and read 0 when never set, while the price and time
         * values stay text.
         */
        private int type;
        private int id;
        private String price;
        private String time;
        private String highestreburseprice;
        private String firstprimaryDiagnosisDesc;
        private String pharmacyname;

        public String getIsnew() {
            return isnew;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public String getHighestreburseprice() {
            return highestreburseprice;
        }

        public String getFirstprimaryDiagnosisDesc() {
            return firstprimaryDiagnosisDesc;
        }

        public String getPharmacyname() {
            return pharmacyname;
        }
    }
}
