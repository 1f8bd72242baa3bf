package com.quaranix.sizu.xianglekang.bean;

public class User_MyPersonBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private int counts;
        private String nickname;
        private String headImg;
        private int level;
        private boolean showDoctor;

        public int getCounts() {
            return counts;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getLevel() {
            return level;
        }

        public boolean isShowDoctor() {
            return showDoctor;
        }
    }
}
