/*
 * Holds a response with an int code, a message and data nested as data.obj, which carries two
 * lists of entries, each entry a doctorName and content string pair. The class has no constructor
 * or setter, so every field keeps Java's default (null or 0) until filled from outside the class.
 * Callers should null-check data, obj and both lists before walking them.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class BingshiBean {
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
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<MedicalHistoryListBean> medical_history_list;
            private List<AllergicHistoryListBean> allergic_history_list;

            public List<MedicalHistoryListBean> getMedical_history_list() {
                return medical_history_list;
            }

            public List<AllergicHistoryListBean> getAllergic_history_list() {
                return allergic_history_list;
            }

            /**
             * Has the same two fields as MedicalHistoryListBean but is a separate type, so entries
             * of the two lists cannot be swapped.
             */
            public static class AllergicHistoryListBean {
                private String doctorName;
                private String content;

                public String getDoctorName() {
                    return doctorName;
                }

                public String getContent() {
                    return content;
                }
            }

            public static class MedicalHistoryListBean {
                private String doctorName;
                private String content;

                public String getDoctorName() {
                    return doctorName;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
