/*
 * Holds a lottery reply: a code and message, and a DataBean with a count and one AcquireBean
 * holding a name, a quantity, a leCoinType string and an id.
 */
package com.quaranix.sizu.xianglekang.bean;

public class DoLotteryBean {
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
        private int count;
        /**
         * acquire is a single object, so one reply carries at most one acquired entry, and it
         * reads null when the reply has none.
         */
        private AcquireBean acquire;

        public int getCount() {
            return count;
        }

        public AcquireBean getAcquire() {
            return acquire;
        }

        public static class AcquireBean {
            private String name;
            private int quantity;
            private String leCoinType;
            private int id;

            public String getName() {
                return name;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getLeCoinType() {
                return leCoinType;
            }

            public int getId() {
                return id;
            }
        }
    }
}
