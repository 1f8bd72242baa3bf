package com.quaranix.sizu.xianglekang.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局对象. The manifest application is the Tinker shell application.SampleApplication; its
 * delegate com.tencent.bugly.hotfix.SampleApplicationLike fills these fields when it starts.
 */
public class App {
    /** The application context, set once at start-up. */
    public static Context context;
    /** Open screens of a multi-step flow, finished together at its end. */
    public static List<Activity> listActivity = new ArrayList<>();
    /** 微信开放平台 appid. */
    public static String appid = "YOUR_WECHAT_APP_ID";

    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    public static void init(Application application) {
        instance = application;
        context = application.getApplicationContext();
    }
}
