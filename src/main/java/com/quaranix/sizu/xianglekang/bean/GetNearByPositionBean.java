/*
 * Holds a paged response in which data wraps a next-page flag and a list of located entries. Each
 * entry has coordinates, a type, an id, and strings for position, name, labels, distance and
 * phone. Only getters exist, so absent values keep defaults: 0 for numbers, false for the flag and
 * null for lists and strings.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class GetNearByPositionBean {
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
        private boolean isHasNextPage;
        private List<ListBean> list;

        /**
         * The getter keeps the field name isHasNextPage and adds another is prefix in front of it;
         * it reads false when never set.
         */
        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Coordinates are doubles that default to 0.0 when unset, which is a real point on the
             * map, so a zero pair cannot be told apart from a missing one here.
             */
            private double latitude;
            private double longitude;
            private int type;
            private int id;
            private String position;
            private String name;
            private String labels;
            /**
             * distance is a String, not a number; sorting by it needs parsing first, because a
             * string compare puts "10" before "9".
             */
            private String distance;
            private String phone;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getPosition() {
                return position;
            }

            public String getName() {
                return name;
            }

            public String getLabels() {
                return labels;
            }

            public String getDistance() {
                return distance;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
