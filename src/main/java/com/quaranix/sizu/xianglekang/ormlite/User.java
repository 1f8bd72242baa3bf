/*
 * Maps one row of the ORMLite table user_info to a plain object with a database-generated integer
 * key, text columns for name, frequency, amount, usage, spec, day and unit, and integer columns
 * num, meidicalid, speId and healthfileId. ORMLite builds instances through the no-argument
 * constructor and fills the annotated fields directly, while app code can use the full constructor
 * instead. Column names equal field names, so UserDao can filter with queryForEq on
 * "healthfileId".
 */
package com.quaranix.sizu.xianglekang.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "user_info")
public class User {
    /**
     * The database assigns this key on insert and ORMLite writes it back into the object after
     * create, so a freshly built User holds 0 here until it is stored.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "name")
    private String name;//名字

    @DatabaseField(columnName = "timeeverday")
    private String timeeverday;//一天几次

    @DatabaseField(columnName = "useNum")
    private String useNum;//用量

    @DatabaseField(columnName = "useWay")
    private String useWay;//使用方法

    /**
     * Stored as an integer column, unlike the amount and frequency fields above, which are kept as
     * free text.
     */
    @DatabaseField(columnName = "num")
    private int num;//数量

    @DatabaseField(columnName = "spec")
    private String spec;//规格


    @DatabaseField(columnName = "meidicalid")
    private int meidicalid;

    @DatabaseField(columnName = "speId")
    private int speId;

    /**
     * UserDao both queries and deletes by this column, so rows that share a value are handled
     * together as one group.
     */
    @DatabaseField(columnName = "healthfileId")
    private int healthfileId;

    @DatabaseField(columnName = "day")
    private String day;

    @DatabaseField(columnName = "unit")
    private String unit;

    /**
     * ORMLite needs this no-argument constructor to create an instance for each row it reads back.
     */
    public User(){}

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets every column except id, which stays 0 so that ORMLite's create can assign a new key.
     */
    public User(String name, String timeeverday, String useNum, String useWay, int num, String spec, int meidicalid, int speId, int healthfileId,String day,String unit) {
        this.name = name;
        this.timeeverday = timeeverday;
        this.useNum = useNum;
        this.useWay = useWay;
        this.num = num;
        this.spec = spec;
        this.meidicalid = meidicalid;
        this.speId = speId;
        this.healthfileId = healthfileId;
        this.day = day;
        this.unit = unit;
    }

    public int getHealthfileId() {
        return healthfileId;
    }

    public void setHealthfileId(int healthfileId) {
        this.healthfileId = healthfileId;
    }

    public String getTimeeverday() {
        return timeeverday;
    }

    public void setTimeeverday(String timeeverday) {
        this.timeeverday = timeeverday;
    }

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getMeidicalid() {
        return meidicalid;
    }

    public void setMeidicalid(int meidicalid) {
        this.meidicalid = meidicalid;
    }

    public int getSpeId() {
        return speId;
    }

    public void setSpeId(int speId) {
        this.speId = speId;
    }
}
