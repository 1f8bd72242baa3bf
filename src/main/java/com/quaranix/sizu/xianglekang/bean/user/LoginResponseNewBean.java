/*
 * Login reply whose data holds an oldResult LandBean beside a nowResult with access and refresh
 * strings and a subject uid. Reaching the uid goes getData, getNowResult, getSubject, getUid, and
 * any of those levels may be null.
 */
package com.quaranix.sizu.xianglekang.bean.user;

public class LoginResponseNewBean {
    private DataBeanX data;
    private int code;
    private String message;

    public DataBeanX getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {
        private com.quaranix.sizu.xianglekang.bean.LandBean oldResult;
        /**
         * nowResult and oldResult are separate objects; nothing here fills one from the other.
         */
        private NowResultBean nowResult;

        public com.quaranix.sizu.xianglekang.bean.LandBean getOldResult() {
            return oldResult;
        }

        public NowResultBean getNowResult() {
            return nowResult;
        }

        public static class NowResultBean {
            private SubjectBean subject;
            /**
             * access and refresh are kept as opaque Strings, the same pair RefreshTokenResp
             * carries flat.
             */
            private String access;
            private String refresh;

            public SubjectBean getSubject() {
                return subject;
            }

            public String getAccess() {
                return access;
            }

            public String getRefresh() {
                return refresh;
            }

            public static class SubjectBean {
                private String uid;

                public String getUid() {
                    return uid;
                }
            }
        }
    }
}
