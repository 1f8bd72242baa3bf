/*
 * Holds a response of a code and data, where data wraps a list of entries each with a long date
 * and a signOrNot flag. signOrNot alone has a setter, letting a caller mark one entry in place
 * while the dates stay as loaded.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HomepageKangleshequMeiriqiandaoBuqianBean {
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
            /**
             * date is a long that this class does not convert; no unit or format is fixed here.
             */
            private long date;
            private boolean signOrNot;

            public long getDate() {
                return date;
            }

            public boolean isSignOrNot() {
                return signOrNot;
            }

            public void setSignOrNot(boolean signOrNot) {
                this.signOrNot = signOrNot;
            }
        }
    }
}
