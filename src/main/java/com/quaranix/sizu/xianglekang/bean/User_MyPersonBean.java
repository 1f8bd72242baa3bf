/*
 * Holds a response with an integer code, a message and a data payload carrying one user's
 * nickname, head image, level, a showDoctor flag and a nested block of five counters. The fields
 * are private and have no setters, so values can get in only by reflection during deserialization.
 * They are read back through the getters.
 */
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
        private CountsBean counts;
        private String nickname;
        private String headImg;
        private int level;
        private boolean showDoctor;

        public CountsBean getCounts() {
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

        /**
         * The five counters are separate int fields rather than an array, so each JSON key must be
         * exactly state_0 through state_4. An absent key reads back as 0, which cannot be told
         * apart from a real zero.
         */
        public static class CountsBean {
            private int state_0;
            private int state_1;
            private int state_2;
            private int state_3;
            private int state_4;

            public int getState_0() {
                return state_0;
            }

            public int getState_1() {
                return state_1;
            }

            public int getState_2() {
                return state_2;
            }

            public int getState_3() {
                return state_3;
            }

            public int getState_4() {
                return state_4;
            }
        }
    }
}
