package com.quaranix.sizu.xianglekang.bean.doctor;

public class DoctorCategoryResp {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
