/*
 * Response holding a status code, message and a list of address entries, each with id, name,
 * phone, detailed address and a default flag. Outer and nested classes are Serializable, so the
 * whole result can travel in an Intent or Bundle.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.io.Serializable;
import java.util.List;

public class AddressGetAddressbytokenBean implements Serializable {
    private List<DataBean> data;
    private int code;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Must be Serializable too, or serializing the outer list fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String detailedAddress;
        private String name;
        private boolean defaultFlag;
        private String phone;

        public int getId() {
            return id;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getName() {
            return name;
        }

        public boolean isDefaultFlag() {
            return defaultFlag;
        }

        /**
         * The only setter here, so the default flag can change in memory without a new response.
         */
        public void setDefaultFlag(boolean defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getPhone() {
            return phone;
        }
    }
}
