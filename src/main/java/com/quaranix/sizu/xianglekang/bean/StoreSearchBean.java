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
            private String allPosition;
            private String name;
            private String logo;
            private String scoreAVG;
            private int id;

            public String getAllPosition() {
                return allPosition;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getScoreAVG() {
                return scoreAVG;
            }

            public int getId() {
                return id;
            }
        }
    }
}
