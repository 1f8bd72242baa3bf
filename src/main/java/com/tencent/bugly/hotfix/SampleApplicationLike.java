package com.tencent.bugly.hotfix;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quaranix.sizu.xianglekang.global.App;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.common.info.AppInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.vondear.rxtool.RxTool;

/**
 * The application delegate that application.SampleApplication names by string: the app's
 * start-up work runs here, in the manifest application's own onCreate.
 */
public class SampleApplicationLike extends DefaultApplicationLike {

    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                 long applicationStartElapsedTime, long applicationStartMillisTime,
                                 Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        App.init(application);
        // 网络请求
        OkGo.init(application);
        // RxActivityTool.finishAllActivity needs the screens tracked from the start
        RxTool.init(application);
        // 升级与热更新 (SettingActivity calls Beta.checkUpgrade). Beta starts only in the process of this
        // name; Bugly reads it from /proc/<pid>/cmdline, which the Robolectric host lacks (it then reads the pid)
        Beta.initProcessName = AppInfo.a(application, android.os.Process.myPid());
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(application));
        // 将应用注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(application, App.appid, true);
        api.registerApp(App.appid);
        // 高德搜索的隐私合规: the terms were accepted on an earlier start (MainActivity's YingSiDialog)
        if (SPUtils.getInstance().getBoolean("xieyi", false)) {
            ServiceSettings.updatePrivacyShow(application, true, true);
            ServiceSettings.updatePrivacyAgree(application, true);
        }
    }
}
