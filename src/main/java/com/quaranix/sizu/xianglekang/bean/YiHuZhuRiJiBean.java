/*
 * Holds the summary strings realName, headImg, inDay, partTime, giveAmount and leftText, together
 * with a paged list of records under helpRecordPage. Each record has gotSilver and silver as
 * doubles, an int eachHelpId, and strings for cover image, creation time, name and inCount.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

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

    /**
     * The page wrapper sits one level down rather than at the root. Callers reach records through
     * getHelpRecordPage().getList() and must allow for either step returning null when its key is
     * absent.
     */
    public static class HelpRecordPageBean {
        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            /**
             * eachHelpId is an int here but a String in WoCanyudeProject, so moving a value
             * between the two needs a conversion.
             */
            private double gotSilver;
            private double silver;
            private int eachHelpId;
            private String coverImg;
            private String createTime;
            private String name;
            private String inCount;

            public double getGotSilver() {
                return gotSilver;
            }

            public double getSilver() {
                return silver;
            }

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

            public String getInCount() {
                return inCount;
            }
        }
    }
}
