/*
 * Holds a code and one page of store results: a DataBean with a list of stores and hasNextPage,
 * read through isHasNextPage. Each store has an int id, a name, a logo, allPosition text and an
 * int scoreAVG.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class StoreSearchBean {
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
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            /**
             * scoreAVG is an int, so it holds no fractional part of an average. It reads 0 when
             * unset, the same as a real zero score.
             */
            private int scoreAVG;
            private String allPosition;
            private String name;
            private String logo;
            private int id;

            public int getScoreAVG() {
                return scoreAVG;
            }

            public String getAllPosition() {
                return allPosition;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getId() {
                return id;
            }
        }
    }
}
