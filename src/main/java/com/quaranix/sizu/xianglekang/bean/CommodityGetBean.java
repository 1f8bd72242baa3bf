/*
 * Holds a read-only detail response for one item. Its data carries commodityId, name, images and
 * description; a list of FormatBean options, each with its own specificationId, inventory, prices
 * and deduction; a DownBean of four text sections; PreferentialBean name/value pairs; and
 * GuessYouLikeBean summaries of other items. Nothing links data.specificationId to a FormatBean,
 * so a caller wanting that option must search format for the entry with the same specificationId.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class CommodityGetBean {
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
         * format is null when unset and may be empty; calling format.get(0) then fails with
         * NullPointerException or IndexOutOfBoundsException.
         */
        private List<FormatBean> format;
        private int menuFlag;
        private int byType;
        private int specificationId;
        private int commodityId;
        private List<GuessYouLikeBean> guessYouLike;
        private List<String> images;
        private String name;
        private String describes;
        private List<PreferentialBean> preferential;
        private DownBean down;
        /**
         * collectionOrNot is an int, not a boolean, and its values are not defined here.
         */
        private int collectionOrNot;
        /**
         * couldReimburse is a boolean here, while each GuessYouLikeBean uses an int
         * supportReimburse, so the two must be read differently.
         */
        private boolean couldReimburse;
        private boolean isPrescriptionDrugs;

        public List<FormatBean> getFormat() {
            return format;
        }

        public int getMenuFlag() {
            return menuFlag;
        }

        public int getByType() {
            return byType;
        }

        public int getSpecificationId() {
            return specificationId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public List<GuessYouLikeBean> getGuessYouLike() {
            return guessYouLike;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getDescribes() {
            return describes;
        }

        public List<PreferentialBean> getPreferential() {
            return preferential;
        }

        public DownBean getDown() {
            return down;
        }

        public int getCollectionOrNot() {
            return collectionOrNot;
        }

        public boolean isCouldReimburse() {
            return couldReimburse;
        }

        public boolean isIsPrescriptionDrugs() {
            return isPrescriptionDrugs;
        }

        public static class DownBean {
            private String info;
            private String introduce;
            private String qualify;
            private String qualifyPage;

            public String getInfo() {
                return info;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getQualify() {
                return qualify;
            }

            public String getQualifyPage() {
                return qualifyPage;
            }
        }

        /**
         * Describes one purchasable option, keyed by its own specificationId, with its own prices
         * and stock.
         */
        public static class FormatBean {
            private int specificationId;
            /**
             * inventory is an int count per option, and nothing here caps a chosen quantity at it.
             * A caller must do the check itself, for example rejecting 3 when inventory is 2.
             */
            private int inventory;
            private double betterPrice;
            private double originalPrice;
            private String format;
            /**
             * deduction is a double stored beside betterPrice and originalPrice; this class does
             * not apply it to either price.
             */
            private double deduction;

            public int getSpecificationId() {
                return specificationId;
            }

            public int getInventory() {
                return inventory;
            }

            public double getBetterPrice() {
                return betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public String getFormat() {
                return format;
            }

            public double getDeduction() {
                return deduction;
            }
        }

        /**
         * Holds a short summary of another item, with its own id that is separate from the outer
         * commodityId.
         */
        public static class GuessYouLikeBean {
            private double betterPrice;
            private double originalPrice;
            private int id;
            private String cover;
            private String title;
            private int supportReimburse;

            public double getBetterPrice() {
                return betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public int getSupportReimburse() {
                return supportReimburse;
            }
        }

        /**
         * Both name and val are Strings, so any numeric val must be parsed by the caller.
         */
        public static class PreferentialBean {
            private String name;
            private String val;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
