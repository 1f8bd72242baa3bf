/*
 * Holds one family member as three strings, name, id and idCardNo, set once by the constructor and
 * never changed afterwards because there are no setters.
 */
package com.quaranix.sizu.xianglekang.bean;

public class Family {
    private String name;
    private String id;
    private String idCardNo;

    public Family(String name, String id, String idCardNo) {
        this.name = name;
        this.id = id;
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }
}
