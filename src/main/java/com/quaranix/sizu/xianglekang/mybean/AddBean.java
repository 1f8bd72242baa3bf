/*
 * Holds five values for one entry, all given at once through the constructor and then changed one
 * at a time through the setters; nothing is checked or computed.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

public class AddBean implements Serializable {

    private String name;
    private String timeeverday;
    private int useNum;
    private String useWay;
    private int num;

    /**
     * This is the only constructor, so every instance starts with all five values supplied, though
     * the Strings may still be null and the ints 0.
     */
    public AddBean(String name, String timeeverday, int useNum, String useWay, int num) {
        this.name = name;
        this.timeeverday = timeeverday;
        this.useNum = useNum;
        this.useWay = useWay;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeeverday() {
        return timeeverday;
    }

    public void setTimeeverday(String timeeverday) {
        this.timeeverday = timeeverday;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public String getUseWay() {
        return useWay;
    }

    public void setUseWay(String useWay) {
        this.useWay = useWay;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The three String fields are wrapped in single quotes and the two ints are printed bare, and
     * a null String shows as 'null'. For example, new AddBean("a", "b", 2, "c", 3) prints
     * AddBean{name='a', timeeverday='b', useNum=2, useWay='c', num=3}.
     */
    @Override
    public String toString() {
        return "AddBean{" +
                "name='" + name + '\'' +
                ", timeeverday='" + timeeverday + '\'' +
                ", useNum=" + useNum +
                ", useWay='" + useWay + '\'' +
                ", num=" + num +
                '}';
    }
}
