/*
 * Application that stores itself in a static field, starts crash reporting and the ad SDK, then
 * scans its own manifest activities for metadata and registers each match as a demo entry. On
 * Android P and later, every process other than the main one gets its own WebView data directory.
 */
package com.quaranix.sizu.xianglekang.activity.ad;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.webkit.WebView;

import com.quaranix.sizu.xianglekang.activity.ad.util.DemoUtil;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

public class InnerDemoApplication extends MultiDexApplication {

  /**
   * Set at the start of onCreate, so getAppContext returns null if called before the application
   * is created.
   */
  private static Application appContext;

  @Override
  public void onCreate() {
    super.onCreate();
    appContext = this;
    config(this);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

      String processName = Application.getProcessName();

      // Processes cannot share one WebView data directory, so each secondary process uses its own
      // process name as the suffix.
      if (!getPackageName().equals(processName)) {
        WebView.setDataDirectorySuffix(processName);

      }

    }
    DemoUtil.setAQueryImageUserAgent();
  }

  // 初始化一些信息
  void config(Context context) {
    try {
      CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
      GDTAdSdk.init(context, Constants.APPID);
      GlobalSetting.setChannel(1);
      GlobalSetting.setEnableMediationTool(true);
      GlobalSetting.setPreloadAdapters(new HashMap<String, String>());
      String packageName = context.getPackageName();
      // The two flags make the returned info include the activity list and fill each ai.metaData.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
          PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
      if (packageInfo.activities != null) {
        for (ActivityInfo ai : packageInfo.activities) {
          Bundle bundle = ai.metaData;
          // An activity is registered only when its metadata holds all three keys id, content and
          // action.
          if (bundle != null && bundle.containsKey("id") && bundle.containsKey("content")
              && bundle.containsKey("action")) {
            // 注册demo，这部分代码使用反射生成适合你代码结构的Demo列表数据，在demo中不是必须的。
            Log.e("gdt", ai.name);
            // If the named class cannot be loaded, that activity is skipped and the loop moves on
            // to the next one.
            try {
              Class.forName(ai.name);
            } catch (ClassNotFoundException e) {
              continue;
            }
            String id = bundle.getString("id");
            String content = bundle.getString("content");
            String action = bundle.getString("action");
            DemoListActivity.register(action, id, content);
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  public static Context getAppContext() {
    return appContext;
  }
}
