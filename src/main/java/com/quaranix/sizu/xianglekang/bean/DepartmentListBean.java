/*
 * Holds a department page reply: a code and message, then a DataBean with four sections. These are
 * a menu list of id-name pairs, a doctor list grouped by menu, a clinic list and a hospitalList
 * object. Doctors sit two levels deep: each DoctorBean labels a group with menuId and menuName and
 * holds the DoctorListBean entries under it. Every field is private with a getter only, so a
 * section that was never set reads as null.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class DepartmentListBean {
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
        private List<MenuBean> menu;
        private List<DoctorBean> doctor;
        private List<ClinicListBean> clinicList;
        /**
         * hospitalList is a single object, not a list, and its class declares no fields, so it
         * carries no values.
         */
        private HospitalListBean hospitalList;

        public List<MenuBean> getMenu() {
            return menu;
        }

        public List<DoctorBean> getDoctor() {
            return doctor;
        }

        public List<ClinicListBean> getClinicList() {
            return clinicList;
        }

        public HospitalListBean getHospitalList() {
            return hospitalList;
        }

        public static class ClinicListBean {
            private String logo;
            private String introduce;
            private String name;
            private String type;
            /**
             * Every ClinicListBean field, id included, is a String, while MenuBean and
             * DoctorListBean use int ids, so matching them needs a conversion.
             */
            private String id;

            public String getLogo() {
                return logo;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }
        }

        public static class DoctorBean {
            /**
             * menuId and menuName label the group with the same types as MenuBean's id and name,
             * but no code here checks that they match an entry in menu.
             */
            private int menuId;
            private List<DoctorListBean> doctorList;
            private String menuName;

            public int getMenuId() {
                return menuId;
            }

            public List<DoctorListBean> getDoctorList() {
                return doctorList;
            }

            public String getMenuName() {
                return menuName;
            }

            public static class DoctorListBean {
                private String doctorName;
                private String doctorPosition;
                private String doctorImage;
                private int doctorId;

                public String getDoctorName() {
                    return doctorName;
                }

                public String getDoctorPosition() {
                    return doctorPosition;
                }

                public String getDoctorImage() {
                    return doctorImage;
                }

                public int getDoctorId() {
                    return doctorId;
                }
            }
        }

        public static class HospitalListBean {
        }

        public static class MenuBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
