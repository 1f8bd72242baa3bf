/*
 * Holds a response of a code, a message and a list of entries. Each entry carries an id, a name, a
 * logo string, a price, a coinType and a userHas count, all ints except the two strings. Every
 * field is read-only here.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class GetGiftsBean {
    private List<DataBean> data;
    private int code;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * userHas is an int, not a boolean, so callers compare it with values rather than test it
         * directly; it reads 0 when unset.
         */
        private int userHas;
        private int price;
        private int coinType;
        private String logo;
        private int id;
        private String name;

        public int getUserHas() {
            return userHas;
        }

        public int getPrice() {
            return price;
        }

        public int getCoinType() {
            return coinType;
        }

        public String getLogo() {
            return logo;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
