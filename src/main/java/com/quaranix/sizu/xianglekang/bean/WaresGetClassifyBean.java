/*
 * Declares types for three levels of classification: a first-level name, second-level entries each
 * with a name and a list of third-level items, and third-level items each with an int id and a
 * name.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

/**
 * The outer class has no fields of its own. The nesting only scopes the type names and links no
 * instances.
 */
public class WaresGetClassifyBean {
    public static class DataBean {
        private String firstName;

        public String getFirstName() {
            return firstName;
        }

        public static class FirstSonBean {
            private String secondName;
            private List<SecondSonBean> secondSon;

            public String getSecondName() {
                return secondName;
            }

            public List<SecondSonBean> getSecondSon() {
                return secondSon;
            }

            public static class SecondSonBean {
                private int thirdId;
                private String thirdName;

                public int getThirdId() {
                    return thirdId;
                }

                public String getThirdName() {
                    return thirdName;
                }
            }
        }
    }
}
