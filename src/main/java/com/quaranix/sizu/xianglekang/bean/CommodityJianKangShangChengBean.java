/*
 * Holds a reply whose DataBean groups five sections: two named commodity groups (flags_0 and
 * flags_1), a notice list, a cutList of items and a topBanner list. The two groups have the same
 * shape but declare separate item classes, CommodityListBean and CommodityListBeanX, so an item
 * from one list cannot be placed in the other without copying its fields. All fields are private
 * with getters only, and a list that was never set reads as null rather than empty.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class CommodityJianKangShangChengBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * Each group is a single object, not a list, and the getter returns null when the section
         * was never set, so callers must check it before reading its commodityList.
         */
        private Flags0Bean flags_0;
        private List<NoticeBean> notice;
        private Flags1Bean flags_1;
        private List<CutListBean> cutList;
        private List<TopBannerBean> topBanner;

        public Flags0Bean getFlags_0() {
            return flags_0;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public Flags1Bean getFlags_1() {
            return flags_1;
        }

        public List<CutListBean> getCutList() {
            return cutList;
        }

        public List<TopBannerBean> getTopBanner() {
            return topBanner;
        }

        /**
         * An item in cutList carries the same two prices as the group items, plus a cut string, a
         * deduction and a supportReimburse value that the group items lack.
         */
        public static class CutListBean {
            private double betterPrice;
            private double originalPrice;
            private int id;
            private String cut;
            private String title;
            /**
             * deduction is a String here, while CommodityGetListByMenuBean.ListBean holds a field
             * of the same name as an int, so the two cannot be compared without parsing.
             */
            private String deduction;
            private int supportReimburse;
            private String imgUrl;

            public double getBetterPrice() {
                return betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getId() {
                return id;
            }

            public String getCut() {
                return cut;
            }

            public String getTitle() {
                return title;
            }

            public String getDeduction() {
                return deduction;
            }

            public int getSupportReimburse() {
                return supportReimburse;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /**
         * Holds the first named group: a display name, an int id and the commodities in it.
         */
        public static class Flags0Bean {
            private String name;
            private int id;
            private List<CommodityListBean> commodityList;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public List<CommodityListBean> getCommodityList() {
                return commodityList;
            }

            /**
             * Its fields match CommodityListBeanX field for field, and only the class differs.
             */
            public static class CommodityListBean {
                private double betterPrice;
                private double originalPrice;
                private int id;
                private String title;
                private String imgUrl;

                public double getBetterPrice() {
                    return betterPrice;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }

        public static class Flags1Bean {
            private int id;
            /**
             * Lists items of type CommodityListBeanX, so a list of CommodityListBean taken from
             * flags_0 is not assignable here.
             */
            private List<CommodityListBeanX> commodityList;
            private String name;

            public int getId() {
                return id;
            }

            public List<CommodityListBeanX> getCommodityList() {
                return commodityList;
            }

            public String getName() {
                return name;
            }

            public static class CommodityListBeanX {
                private double betterPrice;
                private double originalPrice;
                private int id;
                private String title;
                private String imgUrl;

                public double getBetterPrice() {
                    return betterPrice;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }

        /**
         * A notice pairs a title and an id with a url string, and no check here ensures the url is
         * well formed or non-null.
         */
        public static class NoticeBean {
            private String title;
            private int id;
            private String url;

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * type is a bare int, this class does not fix which values are meaningful, and an unset
         * value reads as 0.
         */
        public static class TopBannerBean {
            private int type;
            private String imageUrl;
            private int id;
            private String name;

            public int getType() {
                return type;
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
    }
}
