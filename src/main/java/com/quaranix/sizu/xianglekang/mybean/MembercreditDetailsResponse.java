/*
 * Response wrapper with an int code, a message and one DataBean of member credit figures. DataBean
 * mixes boxed Integer counts and money values, String counts and age, primitive double percentages
 * and a list of Membercreditcycle entries, all read only through getters.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class MembercreditDetailsResponse {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * count, mutualmoney and summoney are boxed Integer, so each can be null; unboxing a null
         * one into an int throws NullPointerException.
         */
        private Integer count;
        private Integer mutualmoney;
        private Integer summoney;
        private String name;
        /**
         * Each Membercreditcycle carries a buildtime String and its own boxed count.
         */
        private List<Membercreditcycle> membercreditcycles;
        /**
         * age, mutualcount and submitcount are Strings, so any numeric use needs Integer.parseInt
         * or similar first.
         */
        private String age;
        private String mutualcount;
        private String submitcount;
        /**
         * The three percentages are primitive doubles, so a missing value reads 0.0 rather than
         * null.
         */
        private double agePercent;
        private double mutualPercent;
        private double submitPercent;
        private String idcard;
        private String creditSituation;

        public Integer getCount() {
            return count;
        }

        public Integer getMutualmoney() {
            return mutualmoney;
        }

        public Integer getSummoney() {
            return summoney;
        }

        public String getName() {
            return name;
        }

        /**
         * The list is returned as held, so a caller that changes it changes this object's data.
         */
        public List<Membercreditcycle> getMembercreditcycles() {
            return membercreditcycles;
        }

        public String getAge() {
            return age;
        }

        public String getMutualcount() {
            return mutualcount;
        }

        public String getSubmitcount() {
            return submitcount;
        }

        public double getAgePercent() {
            return agePercent;
        }

        public double getMutualPercent() {
            return mutualPercent;
        }

        public double getSubmitPercent() {
            return submitPercent;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getCreditSituation() {
            return creditSituation;
        }

        public static class CountBean {
            private String intValue;

            public String getIntValue() {
                return intValue;
            }
        }

        public static class MutualmoneyBean {
            private String intValue;

            public String getIntValue() {
                return intValue;
            }
        }

        public static class SummoneyBean {
            private String intValue;

            public String getIntValue() {
                return intValue;
            }
        }
    }
}
