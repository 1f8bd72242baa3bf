/*
 * Holds a page reply with no code field: a ProjectPageBean of paged entries, a list of banner
 * images and a couldPublish flag. Each entry records an amount, an already figure, an id,
 * publisher and help details, images, and two counts kept as strings.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class FaqiYihuZhuBean {
    private ProjectPageBean projectPage;
    private List<BannerListBean> bannerList;
    /**
     * Reads false when never set, the same value as an explicit false.
     */
    private boolean couldPublish;

    public ProjectPageBean getProjectPage() {
        return projectPage;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public boolean isCouldPublish() {
        return couldPublish;
    }

    public static class BannerListBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class ProjectPageBean {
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
             * amount and already are ints, so a ratio computed as already / amount truncates, e.g.
             * 250 / 1000 gives 0. Cast to double to get 0.25, and guard against an amount of 0.
             */
            private int amount;
            private int already;
            private int eachHelpId;
            private String publisherName;
            private String userHeadImg;
            private List<String> imgs;
            private String helpName;
            private String helpRelation;
            /**
             * leftDay and partCount are strings, so they need parsing before any arithmetic.
             */
            private String leftDay;
            private String partCount;

            public int getAmount() {
                return amount;
            }

            public int getAlready() {
                return already;
            }

            public int getEachHelpId() {
                return eachHelpId;
            }

            public String getPublisherName() {
                return publisherName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getHelpName() {
                return helpName;
            }

            public String getHelpRelation() {
                return helpRelation;
            }

            public String getLeftDay() {
                return leftDay;
            }

            public String getPartCount() {
                return partCount;
            }
        }
    }
}
