/*
 * Holds an int code, a message and a list of reasons. Each reason has an id, a text and a flag
 * that callers can change.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class ExitReasonBean {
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
         * id is a boxed Integer, so it can be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer id;
        private boolean flag;
        private String content;

        public Integer getId() {
            return id;
        }

        public boolean isFlag() {
            return flag;
        }

        /**
         * flag is the only field with a setter, so each entry's flag can change after the list is
         * filled.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getContent() {
            return content;
        }
    }
}
