/*
 * Response holding a list of DataBean options, each with a type, a name and a selectde flag.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class PayForTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private boolean selectde;
        private String name;

        public String getType() {
            return type;
        }

        public boolean isSelectde() {
            return selectde;
        }

        /**
         * selectde is the only field with a setter, so it is the one value callers can change
         * after the object is filled; it starts false.
         */
        public void setSelectde(boolean selectde) {
            this.selectde = selectde;
        }

        public String getName() {
            return name;
        }
    }
}
