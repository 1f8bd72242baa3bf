/*
 * Holds a paged response whose data has a hasNextPage flag and a list of history entries. Each
 * entry mixes strings (ask, answer, ids, dates, doctor, goods class, hospital, menu name,
 * posotion) with int and boolean markers. Every field is read-only here, so entries are shown
 * exactly as loaded.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HealthfileHistoryGetByHealthFileBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Here the flag is named hasNextPage, so its getter is isHasNextPage with a single is
         * prefix, unlike the beans whose field is isHasNextPage.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String ask;
            private String answer;
            /**
             * inquiryid and healthFileHistoryId are Strings, not ints, so comparing ids needs
             * equals rather than ==.
             */
            private String inquiryid;
            /**
             * on_off and havecertification are ints while hasOrdonnance is a boolean. The int
             * markers read 0 when unset, which cannot be told apart from an explicit 0.
             */
            private int on_off;
            private boolean hasOrdonnance;
            private int havecertification;
            /**
             * historyType is an int with no constants defined in this class, so what each value
             * means is decided by the code that reads it.
             */
            private int historyType;
            private String healthFileHistoryId;
            private String bookingDate;
            private String createDate;
            private String doctorName;
            private String goodsClass;
            private String hospital;
            private String menuName;
            /**
             * Field and getter both use the name posotion as it stands, so readers must call
             * getPosotion.
             */
            private String posotion;

            public String getAsk() {
                return ask;
            }

            public String getAnswer() {
                return answer;
            }

            public String getInquiryid() {
                return inquiryid;
            }

            public int getOn_off() {
                return on_off;
            }

            public boolean isHasOrdonnance() {
                return hasOrdonnance;
            }

            public int getHavecertification() {
                return havecertification;
            }

            public int getHistoryType() {
                return historyType;
            }

            public String getHealthFileHistoryId() {
                return healthFileHistoryId;
            }

            public String getBookingDate() {
                return bookingDate;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getGoodsClass() {
                return goodsClass;
            }

            public String getHospital() {
                return hospital;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getPosotion() {
                return posotion;
            }
        }
    }
}
