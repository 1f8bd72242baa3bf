/*
 * Holds a page of pharmacy groups. A code and message wrap a DataBean with an InfoBean summary and
 * a list of ListBean groups, each with a quName and PharmacyListBean entries giving name,
 * position, phone and id. Reaching one pharmacy takes getData(), getList(), a group, then
 * getPharmacyList(), and any step may return null when not assigned. All classes expose getters
 * only.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class PharmacyBrandMainsBase {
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
        private List<ListBean> list;
        private InfoBean info;

        public List<ListBean> getList() {
            return list;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String logo;
            private String name;
            /**
             * count and level are ints that default to 0, while logo, name and introduce are
             * Strings that default to null.
             */
            private int count;
            private String introduce;
            private int level;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getLevel() {
                return level;
            }
        }

        public static class ListBean {
            private String quName;
            /**
             * Each group keeps its own pharmacyList, so the same pharmacy id can appear under more
             * than one quName if the data repeats it; nothing here removes duplicates.
             */
            private List<PharmacyListBean> pharmacyList;

            public String getQuName() {
                return quName;
            }

            public List<PharmacyListBean> getPharmacyList() {
                return pharmacyList;
            }

            public static class PharmacyListBean {
                private String name;
                private String position;
                private String phone;
                private int id;

                public String getName() {
                    return name;
                }

                public String getPosition() {
                    return position;
                }

                public String getPhone() {
                    return phone;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
