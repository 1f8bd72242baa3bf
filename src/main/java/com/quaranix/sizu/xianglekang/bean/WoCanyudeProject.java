/*
 * Holds one page of entries and a hasNextPage flag that tells a caller whether to request more.
 * Each entry mixes ints (amount, already, status) with strings, including partCount and
 * eachHelpId, plus a list of image strings.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class WoCanyudeProject {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private int amount;
        private int already;
        private String publisherName;
        private String userHeadImg;
        private List<String> imgs;
        private String helpName;
        private String helpRelation;
        /**
         * partCount is a String while amount and already are ints. Any arithmetic on it needs
         * parsing, which throws NumberFormatException on non-numeric text.
         */
        private String partCount;
        private int status;
        private String eachHelpId;

        public int getAmount() {
            return amount;
        }

        public int getAlready() {
            return already;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getHelpName() {
            return helpName;
        }

        public String getHelpRelation() {
            return helpRelation;
        }

        public String getPartCount() {
            return partCount;
        }

        public int getStatus() {
            return status;
        }

        public String getEachHelpId() {
            return eachHelpId;
        }
    }
}
