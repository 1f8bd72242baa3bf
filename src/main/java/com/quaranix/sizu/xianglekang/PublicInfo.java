/*
 * Holds process-wide state shared across the app: mutable static fields for city, identity,
 * location and flags, plus fixed String key constants. Mutable values live only in memory and
 * return to their defaults when the class is loaded again in a new process.
 */
package com.quaranix.sizu.xianglekang;

public class PublicInfo {
    /**
     * Static fields with no initializer start as null for Strings and 0.0 for doubles until
     * something assigns them.
     */
    public static String CITY;
    public static String idNumber;
    public static String userName;
    public static boolean isAddFamily=false;

    public static final String HuZhuBaoXiaoID="huZhuBaoXiaoId";
    public static final String ADDRESS="address";
    public static final String ADDRESSS="addresss";
    public static final String ITEM_HUODONGID="huoDongId";
    public static final String REFRESH_CHUFANGDAN="refresh_chufangdan";
    //存放互助宝保险公司的ID
    public static final String ITEM_HUZHUBAOXIAOGONGSHIID="item_baoXiaoGongShiId";
    //存放互助宝项目的ID
    public static final String PROJECTID="item_JinQiXiangMuId";
    //存放医疗咨询页卡id
    public static final String YILIAOZIXUNID="yiLiaoZiXunId";
    //是否成为会员：
    public static int isVip=0;
    /**
     * Starts true and is not final despite its constant-style name, so any class can flip it.
     */
    public static boolean ISTURNOFFCHAT=true;
    /**
     * Defaults to 0.0, which is itself a valid coordinate, so an unset value cannot be told apart
     * from a real reading of zero.
     */
    public static double LONGITUDE;
    public static double LATITUDE;

    public static int joinType=1;
}
