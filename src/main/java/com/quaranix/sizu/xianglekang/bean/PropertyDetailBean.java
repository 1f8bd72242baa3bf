/*
 * Models a response with a code and a DataBean whose detail holds one page of entries plus
 * isHasNextPage. ListBean is the only type here with a constructor and with getters that convert.
 * income and expend come back as doubles by parsing their stored strings on each call, while the
 * other read fields return as stored.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PropertyDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private boolean isHasNextPage;
            private List<ListBean> list;

            public boolean isIsHasNextPage() {
                return isHasNextPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String summary;
                private String coinType;
                private String income;
                private String balance;
                private String expend;
                private String createDate;

                /**
                 * Assigns all six strings as given, without validation, so a non-numeric income or
                 * expend is only caught later, when its getter parses it.
                 */
                public ListBean(String summary, String coinType, String income, String balance, String expend,
                                String createDate) {
                    this.summary = summary;
                    this.coinType = coinType;
                    this.income = income;
                    this.balance = balance;
                    this.expend = expend;
                    this.createDate = createDate;
                }

                public String getSummary() {
                    return summary;
                }

                public String getCoinType() {
                    return coinType;
                }

                /**
                 * Double.parseDouble trims surrounding whitespace, so " 12.50 " gives 12.5. A null
                 * value throws NullPointerException and text such as "abc" throws
                 * NumberFormatException. Since the result is not cached, this happens again on
                 * every call.
                 */
                public double getIncome() {
                    return Double.parseDouble(income);
                }

                public double getExpend() {
                    return Double.parseDouble(expend);
                }

                public String getCreateDate() {
                    return createDate;
                }
            }
        }
    }
}
