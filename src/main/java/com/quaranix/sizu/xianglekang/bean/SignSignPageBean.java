/*
 * Holds one response as a code, a message and a DataBean, which in turn holds a nested
 * CountsMapBean with five int counters. Every class only stores and returns values. No total is
 * computed from the counters, so any sum or comparison is left to the caller.
 */
package com.quaranix.sizu.xianglekang.bean;

public class SignSignPageBean {

    private int code;
    private String message;
    /**
     * Null until setData is called, and getCountsMap inside it can also be null, so reading a
     * counter needs two null checks.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean todaySign;
        private CountsMapBean countsMap;
        private int continuousSign;
        /**
         * The accessor for this field carries a second get prefix, so property-based mapping sees
         * the property under the field's own name.
         */
        private int getTotleCopper;

        public boolean isTodaySign() {
            return todaySign;
        }

        public void setTodaySign(boolean todaySign) {
            this.todaySign = todaySign;
        }

        public CountsMapBean getCountsMap() {
            return countsMap;
        }

        public void setCountsMap(CountsMapBean countsMap) {
            this.countsMap = countsMap;
        }

        public int getContinuousSign() {
            return continuousSign;
        }

        public void setContinuousSign(int continuousSign) {
            this.continuousSign = continuousSign;
        }

        public int getGetTotleCopper() {
            return getTotleCopper;
        }

        public void setGetTotleCopper(int getTotleCopper) {
            this.getTotleCopper = getTotleCopper;
        }

        /**
         * Static and nested inside the static DataBean, so it can be created on its own and
         * attached with setCountsMap.
         */
        public static class CountsMapBean {

            /**
             * All five counters are plain ints with no range check. They default to 0 when unset,
             * so a missing count and a real zero look the same.
             */
            private int normal;
            private int continuous;
            private int continuousAward;
            private int repairCut;
            private int first;

            public int getNormal() {
                return normal;
            }

            public void setNormal(int normal) {
                this.normal = normal;
            }

            public int getContinuous() {
                return continuous;
            }

            public void setContinuous(int continuous) {
                this.continuous = continuous;
            }

            public int getContinuousAward() {
                return continuousAward;
            }

            public void setContinuousAward(int continuousAward) {
                this.continuousAward = continuousAward;
            }

            public int getRepairCut() {
                return repairCut;
            }

            public void setRepairCut(int repairCut) {
                this.repairCut = repairCut;
            }

            public int getFirst() {
                return first;
            }

            public void setFirst(int first) {
                this.first = first;
            }
        }
    }
}
