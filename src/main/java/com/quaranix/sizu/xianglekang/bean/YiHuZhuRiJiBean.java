package com.quaranix.sizu.xianglekang.bean;

public class YiHuZhuRiJiBean {
    private HelpRecordPageBean helpRecordPage;
    private String inDay;
    private String partTime;
    private String realName;
    private String headImg;
    private String giveAmount;
    private String leftText;

    public HelpRecordPageBean getHelpRecordPage() {
        return helpRecordPage;
    }

    public String getInDay() {
        return inDay;
    }

    public String getPartTime() {
        return partTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getGiveAmount() {
        return giveAmount;
    }

    public String getLeftText() {
        return leftText;
    }

    public static class HelpRecordPageBean {
        private ListBean list;
        private boolean hasNextPage;

        public ListBean getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private int eachHelpId;
            private String coverImg;
            private String createTime;
            private String name;
            private String silver;
            private String inCount;
            private String gotSilver;

            public int getEachHelpId() {
                return eachHelpId;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getName() {
                return name;
            }

            public String getSilver() {
                return silver;
            }

            public String getInCount() {
                return inCount;
            }

            public String getGotSilver() {
                return gotSilver;
            }
        }
    }
}
