/*
 * Holds a code and a DataBean with a list of gift records. Each record is made of six strings:
 * gift name, content, send_count, user_nickname, giveDate and gift image. There is no paging flag
 * and no message.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class SARGiftBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String giftName;
            private String content;
            /**
             * send_count is stored as text, so totalling it across records needs parsing, and the
             * caller must handle a null or non-numeric value.
             */
            private String send_count;
            private String user_nickname;
            private String giveDate;
            private String giftImg;

            public String getGiftName() {
                return giftName;
            }

            public String getContent() {
                return content;
            }

            public String getSend_count() {
                return send_count;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getGiveDate() {
                return giveDate;
            }

            public String getGiftImg() {
                return giftImg;
            }
        }
    }
}
