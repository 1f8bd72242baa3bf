/*
 * Response wrapper whose data is a list of maps, each keyed by Integer with String values,
 * alongside an int code and a message.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;
import java.util.Map;

public class MyRelationShipBean {
    private List<Map<Integer,String>> data;
    private int code;
    private String message;

    public List<Map<Integer,String>> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
