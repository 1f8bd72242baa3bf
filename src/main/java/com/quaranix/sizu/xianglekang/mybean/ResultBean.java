/*
 * Mutable, serializable record built through a ten-argument constructor and then edited through
 * setters. The constructor leaves inventory unset, so it reads null until setInventory is called,
 * and useWay has no setter and keeps its constructor value.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class ResultBean implements Serializable {
    private String name;
    private String timeeverday;
    private String useNum;
    private String useWay;
    /**
     * num, id and speId are the only int fields; every other value, day and useNum included, is a
     * String.
     */
    private int num;
    private String spec;
    private int id;
    private int speId;
    private String day;
    private String unit;
    private String inventory;

    /**
     * Arguments follow the field order with inventory left out, so for example a bean built only
     * through this constructor returns null from getInventory().
     */
    public ResultBean(String name, String timeeverday, String useNum, String useWay, int num, String spec, int id, int speId, String day, String unit) {
        this.name = name;
        this.timeeverday = timeeverday;
        this.useNum = useNum;
        this.useWay = useWay;
        this.num = num;
        this.spec = spec;
        this.id = id;
        this.speId = speId;
        this.day = day;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getTimeeverday() {
        return timeeverday;
    }

    public String getUseNum() {
        return useNum;
    }

    public String getUseWay() {
        return useWay;
    }

    public int getNum() {
        return num;
    }

    public String getSpec() {
        return spec;
    }

    public int getId() {
        return id;
    }

    public int getSpeId() {
        return speId;
    }

    public String getDay() {
        return day;
    }

    public String getUnit() {
        return unit;
    }

    public String getInventory() {
        return inventory;
    }

    /**
     * Setters assign without validation, so null or empty values are stored as given.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setTimeeverday(String timeeverday) {
        this.timeeverday = timeeverday;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    /**
     * setNum stores any int, including zero or a negative number.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSpeId(int speId) {
        this.speId = speId;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}
