package com.quaranix.sizu.xianglekang.activity.ad;

/**
 * 广点通 (GDT) 广告配置.
 */
public class Constants {
    /** 媒体 APPID from the GDT console. */
    public static final String APPID = "YOUR_GDT_APP_ID";
}
