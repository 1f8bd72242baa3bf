package com.quaranix.sizu.xianglekang.mybean;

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
        private CountBean count;
        private MutualmoneyBean mutualmoney;
        private SummoneyBean summoney;
        private int agePercent;
        private int mutualPercent;
        private int submitPercent;
        private String idcard;
        private String creditSituation;

        public CountBean getCount() {
            return count;
        }

        public MutualmoneyBean getMutualmoney() {
            return mutualmoney;
        }

        public SummoneyBean getSummoney() {
            return summoney;
        }

        public int getAgePercent() {
            return agePercent;
        }

        public int getMutualPercent() {
            return mutualPercent;
        }

        public int getSubmitPercent() {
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
