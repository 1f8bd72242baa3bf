/*
 * Carries a code, a message and a page of prescription records. Each record has an id, a long
 * date, a doctor name and image, and a file name. isIsHasNextPage tells whether more records
 * follow.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PrescriptionBean {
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
        private boolean isHasNextPage;
        private List<ListBean> list;

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * date is a long and defaults to 0 when unset; this class does not fix its unit or
             * convert it to a calendar date.
             */
            private long date;
            private int id;
            private String doctorImg;
            private String doctorName;
            private String fileName;

            public long getDate() {
                return date;
            }

            public int getId() {
                return id;
            }

            public String getDoctorImg() {
                return doctorImg;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
