/*
 * Response wrapper with an int code, a message and a list of entries, each holding a memberName, a
 * passTime and an id, all as Strings.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class PublicityListBuyMedicalBean {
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
        private String memberName;
        /**
         * passTime is text, so any date handling needs parsing by the caller.
         */
        private String passTime;
        private String id;

        public String getMemberName() {
            return memberName;
        }

        public String getPassTime() {
            return passTime;
        }

        public String getId() {
            return id;
        }
    }
}
