/*
 * Wraps a response whose data is a list of categories, each pairing an optId string with an
 * optName. The String type of optId matches the String opt_id field of ShoppingRequestPage.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class PddCategoryBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String optId;
        private String optName;

        public String getOptId() {
            return optId;
        }

        public String getOptName() {
            return optName;
        }
    }
}
