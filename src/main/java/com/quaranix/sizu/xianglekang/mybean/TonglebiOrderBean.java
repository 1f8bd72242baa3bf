/*
 * Serializable response whose DataBean holds one page of ListBean records and a hasNextPage flag.
 * Every nested level implements Serializable so that serializing the outer object can reach each
 * record.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;
import java.util.List;

public class TonglebiOrderBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        /**
         * hasNextPage is a primitive boolean, so a missing value reads false.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean implements Serializable {
            private int pharmacyid;
            private int healorgid;
            /**
             * actualprice, deductionprice, price, category, pharmacyid and healorgid are primitive
             * ints, so absent values read 0 and cannot be told apart from an explicit 0.
             */
            private int actualprice;
            private int deductionprice;
            private int category;
            private String orgname;
            /**
             * createtime, gid and userid stay Strings, so userid here does not share the int type
             * used for userId in the Tonglebi request beans.
             */
            private String createtime;
            private int price;
            private String caption;
            private String gid;
            private String userid;

            public int getPharmacyid() {
                return pharmacyid;
            }

            public int getHealorgid() {
                return healorgid;
            }

            public int getActualprice() {
                return actualprice;
            }

            public int getDeductionprice() {
                return deductionprice;
            }

            public int getCategory() {
                return category;
            }

            public String getOrgname() {
                return orgname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getPrice() {
                return price;
            }

            public String getCaption() {
                return caption;
            }

            public String getGid() {
                return gid;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
