/*
 * Wraps a response whose data is a list of categories, each with a name and an int number. A
 * missing number key reads as 0.
 */
package com.quaranix.sizu.xianglekang.bean.doctor;

import java.util.List;

public class DoctorCategoryResp {
    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String name;
        private int number;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }
    }
}
