/*
 * Holds a name with a list of CityBean entries, each a name plus a list of area strings, giving
 * three levels of names.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class JsonBean {
    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * Returns the outer name; the class has no getName, so this is that field's only getter.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
