/*
 * Holds a reply of an int code and a list of menu entries, each a menuName string with a menuId
 * int, read through getters only.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ConsultGetClassifyBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String menuName;
        private int menuId;

        public String getMenuName() {
            return menuName;
        }

        public int getMenuId() {
            return menuId;
        }
    }
}
