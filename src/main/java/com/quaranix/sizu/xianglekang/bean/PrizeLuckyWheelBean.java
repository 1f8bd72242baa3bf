/*
 * Carries a code, a message and a DataBean that pairs an int count with a list of prizes, each
 * made of an id, a name and a logo.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PrizeLuckyWheelBean {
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
         * count and the prizes list are independent fields: nothing here ties count to the list
         * size, and count reads 0 when unset.
         */
        private int count;
        private List<PrizesBean> prizes;

        public int getCount() {
            return count;
        }

        public List<PrizesBean> getPrizes() {
            return prizes;
        }

        public static class PrizesBean {
            private String name;
            private String logo;
            private int id;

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
