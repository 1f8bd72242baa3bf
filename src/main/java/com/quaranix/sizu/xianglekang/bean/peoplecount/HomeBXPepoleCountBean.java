/*
 * Wraps a response whose data carries a single int, helpStat. A null data object and a helpStat of
 * 0 are the two empty cases callers meet.
 */
package com.quaranix.sizu.xianglekang.bean.peoplecount;

public class HomeBXPepoleCountBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int helpStat;

        public int getHelpStat() {
            return helpStat;
        }
    }
}
