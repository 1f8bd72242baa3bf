/*
 * Response for one screen's block of content: code, message and a DataBean of eleven lists, each
 * of its own small item class. Most item classes have only getters; the few setters are on
 * counters and flags such as likes, viewsCount and joinFlag, so those values can be updated in
 * memory after an action without fetching the whole block again. Some classes share a shape:
 * TopBannerBean and DownBannerBean carry the same six fields, and HeadlinesBean and NoticeBean
 * both pair a title with a url.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class BasicDataHomeBean {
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

    /**
     * Each list stays null when its key was absent, so an empty section and a missing one differ:
     * check for null before size.
     */
    public static class DataBean {
        private List<HeadlinesBean> headlines;
        private List<TopBannerBean> topBanner;
        private List<DownBannerBean> downBanner;
        private List<DynamicBean> dynamic;
        private List<HealthInfoBean> healthInfo;
        private List<HealthPlanBean> healthPlan;
        private List<HealthTestBean> healthTest;
        private List<KangLeShopBean> kangLeShop;
        private List<PharmacyBean> pharmacy;
        private List<WaresClassBean> waresClass;
        private List<NoticeBean> notice;

        public List<HeadlinesBean> getHeadlines() {
            return headlines;
        }

        public List<TopBannerBean> getTopBanner() {
            return topBanner;
        }

        public List<DownBannerBean> getDownBanner() {
            return downBanner;
        }

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public List<HealthInfoBean> getHealthInfo() {
            return healthInfo;
        }

        public List<HealthPlanBean> getHealthPlan() {
            return healthPlan;
        }

        public List<HealthTestBean> getHealthTest() {
            return healthTest;
        }

        public List<KangLeShopBean> getKangLeShop() {
            return kangLeShop;
        }

        public List<PharmacyBean> getPharmacy() {
            return pharmacy;
        }

        public List<WaresClassBean> getWaresClass() {
            return waresClass;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        /**
         * Same six fields as TopBannerBean in another order.
         */
        public static class DownBannerBean {
            /**
             * An int, so a missing commodityId reads as 0, which cannot be told apart from a real
             * 0.
             */
            private int commodityId;
            private int type;
            private String imageUrl;
            private String URL;
            private int id;
            private String name;

            public int getCommodityId() {
                return commodityId;
            }

            public int getType() {
                return type;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getURL() {
                return URL;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * The only item class with three setters: commentCount, likes and likeOrNot can change
         * locally, while the post's own text fields stay fixed.
         */
        public static class DynamicBean {
            private int commentCount;
            /**
             * A long, so an absent value reads as 0.
             */
            private long createDate;
            private int likes;
            /**
             * No setter, so the id cannot drift from what the response gave.
             */
            private int dynamicId;
            /**
             * setLikeOrNot does not touch likes; e.g. going from false to true with likes at 5
             * needs a separate setLikes(6) for the count to match.
             */
            private boolean likeOrNot;
            private String headImg;
            private String name;
            private String title;
            private String content;
            private String classify;

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getDynamicId() {
                return dynamicId;
            }

            public boolean isLikeOrNot() {
                return likeOrNot;
            }

            public void setLikeOrNot(boolean likeOrNot) {
                this.likeOrNot = likeOrNot;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getClassify() {
                return classify;
            }
        }

        /**
         * Just a title and a url, the same shape as NoticeBean.
         */
        public static class HeadlinesBean {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * viewsCount is the one mutable field, via setViewsCount; the others hold what the
         * response gave.
         */
        public static class HealthInfoBean {
            private int viewsCount;
            private int id;
            private String infoName;
            private String infoUrl;
            private String title;
            private String introduce;
            private String img;

            public int getViewsCount() {
                return viewsCount;
            }

            public void setViewsCount(int viewsCount) {
                this.viewsCount = viewsCount;
            }

            public int getId() {
                return id;
            }

            public String getInfoName() {
                return infoName;
            }

            public String getInfoUrl() {
                return infoUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * joinFlag is an int rather than a boolean, so more than two values can come through;
         * setJoinFlag changes it in memory.
         */
        public static class HealthPlanBean {
            private int id;
            private int joinFlag;
            private String title;
            private String jianjie;
            private String forMan;

            public int getId() {
                return id;
            }

            public int getJoinFlag() {
                return joinFlag;
            }

            public void setJoinFlag(int joinFlag) {
                this.joinFlag = joinFlag;
            }

            public String getTitle() {
                return title;
            }

            public String getJianjie() {
                return jianjie;
            }

            public String getForMan() {
                return forMan;
            }
        }

        /**
         * Only title, cover and id, all read-only.
         */
        public static class HealthTestBean {
            private String title;
            private String cover;
            private int id;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * price is a double, so amounts carry binary floating-point rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; leCoin is a separate int.
         */
        public static class KangLeShopBean {
            private int leCoin;
            private double price;
            private String menuName;
            private String title;
            private String imgurl;
            private int id;

            public int getLeCoin() {
                return leCoin;
            }

            public double getPrice() {
                return price;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getTitle() {
                return title;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Same two fields as HeadlinesBean, kept as its own class.
         */
        public static class NoticeBean {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Smallest item here: an id and a logo.
         */
        public static class PharmacyBean {
            private int id;
            private String logo;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * Same six fields as DownBannerBean; both keep type and commodityId as ints and URL as a
         * String.
         */
        public static class TopBannerBean {
            private int commodityId;
            private int type;
            private String URL;
            private String imageUrl;
            private int id;
            private String name;

            public int getCommodityId() {
                return commodityId;
            }

            public int getType() {
                return type;
            }

            public String getURL() {
                return URL;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Only imageUrl, name and id, all read-only.
         */
        public static class WaresClassBean {
            private String imageUrl;
            private String name;
            private int id;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
