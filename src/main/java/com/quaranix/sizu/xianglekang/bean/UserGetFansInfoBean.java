/*
 * Carries a code, a message and a DataBean with two parts. fansInfo is a single profile: nickname,
 * head image, boolean sex, phone, city and time. fansFans is one page of further entries with
 * isHasNextPage. The two parts are separate objects, so either can be null while the other is set.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class UserGetFansInfoBean {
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
        private FansFansBean fansFans;
        private FansInfoBean fansInfo;

        public FansFansBean getFansFans() {
            return fansFans;
        }

        public FansInfoBean getFansInfo() {
            return fansInfo;
        }

        public static class FansFansBean {
            private List<ListBean> list;
            /**
             * When unset, isHasNextPage is false and the list getter returns null, so check both
             * before iterating.
             */
            private boolean isHasNextPage;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isIsHasNextPage() {
                return isHasNextPage;
            }

            public static class ListBean {
                private String fansFans_nickName;
                private String fansFansImage;
                private String createDate;
                /**
                 * level is an int with no range checked here; it reads 0 when unset.
                 */
                private int level;

                public String getFansFans_nickName() {
                    return fansFans_nickName;
                }

                public String getFansFansImage() {
                    return fansFansImage;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public int getLevel() {
                    return level;
                }
            }
        }

        public static class FansInfoBean {
            private String nickName;
            private String headImage;
            /**
             * sex is a boolean, so only two values fit, and an unset value reads false, the same
             * as one of them.
             */
            private boolean sex;
            private String phone;
            private String city;
            /**
             * time is kept as text and not parsed here.
             */
            private String time;

            public String getNickName() {
                return nickName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public boolean isSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }

            public String getCity() {
                return city;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
