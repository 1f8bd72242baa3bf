/*
 * Holds an order confirmation in three levels. The top level has typed groups, a base-info record
 * and a discount. Each group has a type, a total and its items. Each item carries name, form,
 * spec, unit and numeric counts and prices. Only getters are declared apart from one item setter,
 * so unset fields stay null or 0.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class ConfirmationOrderBean {
    /**
     * list holds the groups. It is null, not empty, when never set.
     */
    private List<ListBeanX> list;
    private RxsBaseInfosBean rxsBaseInfos;
    /**
     * alldiscount is kept as text, so it must be parsed before any calculation.
     */
    private String alldiscount;

    public List<ListBeanX> getList() {
        return list;
    }

    public RxsBaseInfosBean getRxsBaseInfos() {
        return rxsBaseInfos;
    }

    public String getAlldiscount() {
        return alldiscount;
    }

    /**
     * ListBeanX keeps its total as a String, while each inner ListBean keeps total as an int. The
     * same name has a different type at each level.
     */
    public static class ListBeanX {
        private String total;
        private List<ListBean> list;
        private String type;

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getType() {
            return type;
        }

        /**
         * total, amount, price, category and the two per-item totals are ints, so a fractional
         * price cannot be held here. returned, spec and itemunit are text.
         */
        public static class ListBean {
            private int total;
            private String itemname;
            private String returned;
            private int category;
            private String formname;
            private String spec;
            private int amount;
            private String itemunit;
            private int singlerebursetotal;
            private int singleselftotal;
            private int price;
            private String type;

            public int getTotal() {
                return total;
            }

            public String getItemname() {
                return itemname;
            }

            public String getReturned() {
                return returned;
            }

            public int getCategory() {
                return category;
            }

            public String getFormname() {
                return formname;
            }

            public String getSpec() {
                return spec;
            }

            public int getAmount() {
                return amount;
            }

            public String getItemunit() {
                return itemunit;
            }

            public int getSinglerebursetotal() {
                return singlerebursetotal;
            }

            public int getSingleselftotal() {
                return singleselftotal;
            }

            public int getPrice() {
                return price;
            }

            /**
             * setType is the only mutator in this file. It lets a caller tag an item after it has
             * been filled.
             */
            public void setType(String type) {
                this.type = type;
            }
        }
    }

    public static class RxsBaseInfosBean {
        private String vice;
        private String moname;

        public String getVice() {
            return vice;
        }

        public String getMoname() {
            return moname;
        }
    }
}
