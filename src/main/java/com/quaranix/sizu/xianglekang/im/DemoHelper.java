/*
 * Process-wide singleton around the Hyphenate chat client: it keeps a list of open chat screens,
 * lazily builds a Notifier that throttles new-message alerts, and wraps logout so the caller's
 * callback is optional. The Notifier is built from App.context, so App.init must have run before
 * getNotifier is first called, since the Notifier keeps whatever context it receives.
 */
package com.quaranix.sizu.xianglekang.im;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quaranix.sizu.xianglekang.global.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信的全局帮助类：前台聊天页面栈、新消息提醒、退出登录。
 */
public class DemoHelper {

    private static DemoHelper instance;
    private final List<Activity> activityList = new ArrayList<>();
    private Notifier notifier;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public synchronized Notifier getNotifier() {
        if (notifier == null) {
            notifier = new Notifier(App.context);
        }
        return notifier;
    }

    public void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            // The newest screen goes to index 0; a screen already in the list is neither added
            // again nor moved.
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 退出环信登录；callback 可为 null
     *
     * @param unbindDeviceToken 是否解绑设备推送
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // Forwards every client outcome unchanged; the wrapper exists so each branch can skip a
        // null callback.
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    /**
     * 新消息提醒：震动并播放系统通知音，两次提醒至少间隔一秒。
     */
    public static class Notifier {

        private static final long MIN_INTERVAL = 1000;
        private final Context context;
        private long lastNotifyTime;

        Notifier(Context context) {
            this.context = context;
        }

        /**
         * Synchronized so that two messages arriving together cannot both pass the interval check
         * before either updates lastNotifyTime.
         */
        public synchronized void vibrateAndPlayTone(EMMessage message) {
            long now = System.currentTimeMillis();
            // lastNotifyTime starts at 0, so the first alert plays; e.g. an alert at 5000 ms skips
            // a call at 5600 ms (600 < 1000) and plays again at 6000 ms.
            if (now - lastNotifyTime < MIN_INTERVAL) {
                return;
            }
            lastNotifyTime = now;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Waits 0 ms, vibrates 180 ms, pauses 80 ms, vibrates 120 ms; repeat index -1
                // plays the pattern once.
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }
}
