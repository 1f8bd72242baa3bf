/*
 * Models a response with an int code and a DataBean describing one pharmacy's main page: name,
 * logo, stars, position, contact text, an image list, classify menu entries and two product lists,
 * cutList and flag. The four list getters return the stored List reference itself, so changes a
 * caller makes through them show up in this bean. Each list is null when never set. Nothing in
 * these classes assigns fields, so ints and doubles read 0 when absent.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PharmacyGetMainBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int stars;
        private String logo;
        private List<ImagesBean> images;
        private String name;
        /**
         * check is an int with no range enforced here, and an unset value reads as 0.
         */
        private int check;
        private String position;
        private String contactUs;
        private String theInfo;
        private List<ClassifyBean> classify;
        private List<CutListBean> cutList;
        private List<FlagBean> flag;

        public int getStars() {
            return stars;
        }

        public String getLogo() {
            return logo;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public int getCheck() {
            return check;
        }

        public String getPosition() {
            return position;
        }

        public String getContactUs() {
            return contactUs;
        }

        public String getTheInfo() {
            return theInfo;
        }

        public List<ClassifyBean> getClassify() {
            return classify;
        }

        public List<CutListBean> getCutList() {
            return cutList;
        }

        public List<FlagBean> getFlag() {
            return flag;
        }

        /**
         * Pairs a menuName string with an int menuId; menuId reads 0 when unset.
         */
        public static class ClassifyBean {
            private String menuName;
            private int menuId;

            public String getMenuName() {
                return menuName;
            }

            public int getMenuId() {
                return menuId;
            }
        }

        /**
         * Prices are doubles, so sums and comparisons can show binary rounding; for example, 0.1 +
         * 0.2 gives 0.30000000000000004. The cut value is kept as text beside them.
         */
        public static class CutListBean {
            private double betterPrice;
            private double originalPrice;
            private int id;
            private String cut;
            private String imgurl;
            private String name;
            private String format;
            private String introduce;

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

            public String getImgurl() {
                return imgurl;
            }

            public String getName() {
                return name;
            }

            public String getFormat() {
                return format;
            }

            public String getIntroduce() {
                return introduce;
            }
        }

        /**
         * Has the same price, image, name, format and introduce fields as CutListBean, but carries
         * an int supportReimburse in place of cut. The two types are not related by inheritance,
         * so code that handles both must read each one separately.
         */
        public static class FlagBean {
            private double betterPrice;
            private double originalPrice;
            private String imgurl;
            private String name;
            private String format;
            private String introduce;
            private int supportReimburse;
            private int id;

            public double getBetterPrice() {
                return betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getName() {
                return name;
            }

            public String getFormat() {
                return format;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getSupportReimburse() {
                return supportReimburse;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Links an image URL string to a waresId; nothing here prevents several entries from
         * carrying the same waresId.
         */
        public static class ImagesBean {
            private int waresId;
            private String imageUrl;

            public int getWaresId() {
                return waresId;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
