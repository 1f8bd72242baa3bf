/*
 * Holds a response whose data carries two collections: a flat list of CommoditysBean items, and a
 * list of WaresBean groups keyed by pharmacyId, each with its own ListBean items. Item fields are
 * read-only except number and selected, plus checkBoxs and pharmacyId in ListBean. Groups and the
 * data object carry selection flags with setters. Nothing here keeps these flags consistent:
 * setting a group's selected or an all-selected flag does not touch the items, so a caller that
 * changes one level must walk and update the others itself.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ChartGetListBean {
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
        private List<WaresBean> wares;
        private List<CommoditysBean> commoditys;
        /**
         * commodityAllSelected and waresAllSelected each summarize one of the two lists, but they
         * are plain fields. Even if every item in commoditys is selected, this flag stays false
         * until setCommodityAllSelected(true) is called.
         */
        private boolean commodityAllSelected;
        private boolean waresAllSelected;

        public List<WaresBean> getWares() {
            return wares;
        }

        public List<CommoditysBean> getCommoditys() {
            return commoditys;
        }

        public boolean isCommodityAllSelected() {
            return commodityAllSelected;
        }

        public void setCommodityAllSelected(boolean commodityAllSelected) {
            this.commodityAllSelected = commodityAllSelected;
        }

        public boolean isWaresAllSelected() {
            return waresAllSelected;
        }

        public void setWaresAllSelected(boolean waresAllSelected) {
            this.waresAllSelected = waresAllSelected;
        }

        /**
         * Item in the flat commoditys list, with the same core fields as WaresBean.ListBean but no
         * pharmacyId or checkBoxs; the two types cannot stand in for one another.
         */
        public static class CommoditysBean {
            /**
             * number has a setter, so a quantity can be changed in place; no bound is enforced, so
             * zero or negative values are stored as given.
             */
            private int number;
            private int chartId;
            /**
             * Prices are doubles, so sums are inexact: 0.1 * 3 evaluates to 0.30000000000000004.
             * Round before display or comparison.
             */
            private double betterPrice;
            private double originalPrice;
            /**
             * isRxdrug and isNeedToOpenRx are ints rather than booleans, and this class gives no
             * meaning to their values.
             */
            private int isRxdrug;
            private String summary;
            private int isNeedToOpenRx;
            private boolean selected;
            private String name;
            private String rxOrderNo;
            private String images;
            private String format;
            /**
             * goodId is a String here, while the settlement beans store goodId as an int, so
             * moving between them needs parsing.
             */
            private String goodId;
            /**
             * goodsValidity and specificationValidity are separate read-only flags; an item can
             * fail either one independently.
             */
            private boolean goodsValidity;
            private boolean specificationValidity;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getChartId() {
                return chartId;
            }

            public double getBetterPrice() {
                return betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getIsRxdrug() {
                return isRxdrug;
            }

            public String getSummary() {
                return summary;
            }

            public int getIsNeedToOpenRx() {
                return isNeedToOpenRx;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public String getRxOrderNo() {
                return rxOrderNo;
            }

            public String getImages() {
                return images;
            }

            public String getFormat() {
                return format;
            }

            public String getGoodId() {
                return goodId;
            }

            public boolean isGoodsValidity() {
                return goodsValidity;
            }

            public boolean isSpecificationValidity() {
                return specificationValidity;
            }
        }

        /**
         * Groups items that share one pharmacyId; the group's selected flag is independent of the
         * flags on its items.
         */
        public static class WaresBean {
            private int pharmacyId;
            private String pharmacyName;
            private List<ListBean> list;
            private boolean selected;

            public int getPharmacyId() {
                return pharmacyId;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public static class ListBean {
                /**
                 * checkBoxs is a second boolean beside selected, with its own setter; the two are
                 * not linked, so changing one leaves the other as it was.
                 */
                private boolean checkBoxs;
                private int number;
                private int chartId;
                private double betterPrice;
                private double originalPrice;
                private String name;
                private String summary;
                private int isNeedToOpenRx;
                /**
                 * pharmacyId is stored on each item as well as on the enclosing WaresBean, and
                 * this setter can make them differ; nothing here checks that they match.
                 */
                private int pharmacyId;
                private String images;
                private boolean goodsValidity;
                private boolean specificationValidity;
                private String format;
                private boolean selected;
                private int isRxdrug;
                private String rxOrderNo;
                private String goodId;

                /**
                 * This boolean getter is named getCheckBoxs rather than isCheckBoxs, unlike the
                 * other boolean getters here.
                 */
                public boolean getCheckBoxs() {
                    return checkBoxs;
                }

                public void setCheckBoxs(boolean checkBoxs) {
                    this.checkBoxs = checkBoxs;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getChartId() {
                    return chartId;
                }

                public double getBetterPrice() {
                    return betterPrice;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public String getName() {
                    return name;
                }

                public String getSummary() {
                    return summary;
                }

                public int getIsNeedToOpenRx() {
                    return isNeedToOpenRx;
                }

                public int getPharmacyId() {
                    return pharmacyId;
                }

                public void setPharmacyId(int pharmacyId) {
                    this.pharmacyId = pharmacyId;
                }

                public String getImages() {
                    return images;
                }

                public boolean isGoodsValidity() {
                    return goodsValidity;
                }

                public boolean isSpecificationValidity() {
                    return specificationValidity;
                }

                public String getFormat() {
                    return format;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public int getIsRxdrug() {
                    return isRxdrug;
                }

                public String getRxOrderNo() {
                    return rxOrderNo;
                }

                public String getGoodId() {
                    return goodId;
                }
            }
        }
    }
}
