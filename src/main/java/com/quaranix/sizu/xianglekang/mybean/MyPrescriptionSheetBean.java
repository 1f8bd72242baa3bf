/*
 * Response wrapper with an int code, a message and a DataBean that groups a prescription into
 * three parts: a list of Items, a list of WestDrugs and one CentralDrugs object. CentralDrugs
 * keeps its names in a list and holds vice, method, freq and mea once for the whole group, whereas
 * each WestDrugs entry carries its own spec, dose and ways. All leaf values are Strings read
 * through getters only.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class MyPrescriptionSheetBean {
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
        private List<Items> items;
        private List<WestDrugs> westDrugs;
        /**
         * centralDrugs is a single object, not a list, so each DataBean holds at most one such
         * group and the field is null when absent.
         */
        private CentralDrugs centralDrugs;

        public List<Items> getItems() {
            return items;
        }

        public List<WestDrugs> getWestDrugs() {
            return westDrugs;
        }

        public CentralDrugs getCentralDrugs() {
            return centralDrugs;
        }

        public static class CentralDrugs {
            /**
             * Each CentralDrugName pairs a drugName with its own figure.
             */
            private List<CentralDrugName> centralDrugNames;
            private String vice;
            private String method;
            private String freq;
            private String mea;

            public List<CentralDrugName> getCentralDrugNames() {
                return centralDrugNames;
            }

            public String getVice() {
                return vice;
            }

            public String getMethod() {
                return method;
            }

            public String getFreq() {
                return freq;
            }

            public String getMea() {
                return mea;
            }

            public static class CentralDrugName {
                private String drugName;
                private String figure;

                public String getDrugName() {
                    return drugName;
                }

                public String getFigure() {
                    return figure;
                }
            }
        }

        public static class Items {
            /**
             * returned appears on both Items and WestDrugs as a String, so callers compare it as
             * text.
             */
            private String returned;
            private String itemName;
            private String figure;
            /**
             * itemName, figure and itemUint are all kept as text, so quantities need parsing
             * before arithmetic.
             */
            private String itemUint;

            public String getReturned() {
                return returned;
            }

            public String getItemName() {
                return itemName;
            }

            public String getFigure() {
                return figure;
            }

            public String getItemUint() {
                return itemUint;
            }
        }

        public static class WestDrugs {
            private String returned;
            private String westDrugName;
            private String spec;
            /**
             * num, days and dose are Strings, so computing totals needs parsing, and a malformed
             * value throws NumberFormatException at that point.
             */
            private String num;
            private String genFreq;
            private String dose;
            private String ways;
            private String days;

            public String getReturned() {
                return returned;
            }

            public String getWestDrugName() {
                return westDrugName;
            }

            public String getSpec() {
                return spec;
            }

            public String getNum() {
                return num;
            }

            public String getGenFreq() {
                return genFreq;
            }

            public String getDose() {
                return dose;
            }

            public String getWays() {
                return ways;
            }

            public String getDays() {
                return days;
            }
        }
    }
}
