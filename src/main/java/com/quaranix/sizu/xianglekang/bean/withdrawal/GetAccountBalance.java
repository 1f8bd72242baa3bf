/*
 * Balances in three nested lists: data.list holds a ListBeanXX per member, each holding ListBeanX
 * accounts, each holding ListBean entries. The first entry's balance is
 * getData().getList().get(0).getList().get(0).getList().get(0).getBalance(), and any of those
 * lists may be null or empty. Balances are Strings at two levels and nothing here sums them.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.util.List;

public class GetAccountBalance {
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
        private List<ListBeanXX> list;
        /**
         * memberId here and memberid in ListBeanXX differ in case, so they are separate fields and
         * each getter reads only its own.
         */
        private String memberId;

        public List<ListBeanXX> getList() {
            return list;
        }

        public String getMemberId() {
            return memberId;
        }

        public static class ListBeanXX {
            /**
             * Null rather than empty when absent, like every list in this reply.
             */
            private List<ListBeanX> list;
            private String memberid;
            private String username;

            public List<ListBeanX> getList() {
                return list;
            }

            public String getMemberid() {
                return memberid;
            }

            public String getUsername() {
                return username;
            }

            /**
             * ListBeanX carries a balance of its own beside its entries' balances; whether they
             * agree is not checked here.
             */
            public static class ListBeanX {
                private List<ListBean> list;
                private String accountname;
                private String balance;

                public List<ListBean> getList() {
                    return list;
                }

                public String getAccountname() {
                    return accountname;
                }

                public String getBalance() {
                    return balance;
                }

                public static class ListBean {
                    private String prjid;
                    private String balance;
                    private String accountid;
                    private String accountname;

                    public String getPrjid() {
                        return prjid;
                    }

                    public String getBalance() {
                        return balance;
                    }

                    public String getAccountid() {
                        return accountid;
                    }

                    public String getAccountname() {
                        return accountname;
                    }
                }
            }
        }
    }
}
