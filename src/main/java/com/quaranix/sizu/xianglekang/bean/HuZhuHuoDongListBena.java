/*
 * Holds a page at the top level: a hasNextPage flag and a list of entries. Each entry has an int
 * id and strings for title, position, start, end, totalCount and time.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HuZhuHuoDongListBena {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String position;
        /**
         * start, end and time are all Strings that this class neither parses nor compares.
         */
        private String start;
        private String end;
        /**
         * totalCount is kept per entry as a String rather than an int.
         */
        private String totalCount;
        private String time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPosition() {
            return position;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTime() {
            return time;
        }
    }
}
