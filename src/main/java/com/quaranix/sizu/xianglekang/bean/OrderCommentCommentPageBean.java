/*
 * Holds a comment page for an order. A code and message wrap a DataBean with fiveStarsGet strings,
 * a creation date, the pharmacy name and a list of ChartsBean items. ChartsBean is the only type
 * here with setters, and they cover only content and score.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class OrderCommentCommentPageBean {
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
        /**
         * fiveStarsGet is a list of Strings and is null rather than empty when never assigned.
         */
        private List<String> fiveStarsGet;
        private String createDate;
        private String pharmacyName;
        private List<ChartsBean> charts;

        public List<String> getFiveStarsGet() {
            return fiveStarsGet;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public List<ChartsBean> getCharts() {
            return charts;
        }

        /**
         * content and score are the only fields that can change after creation; goodName, format,
         * describe and image have getters only.
         */
        public static class ChartsBean {
            private String content;
            /**
             * score is a primitive int, so an entry whose score was never set reads as 0.
             */
            private int score;
            private String goodName;
            private String format;
            private String describe;
            private String image;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getFormat() {
                return format;
            }

            public String getDescribe() {
                return describe;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
