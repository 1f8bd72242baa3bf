/*
 * Posts one auto-cancelling notification whose tap launches the app's launcher activity. Every
 * call uses the same notification id, so a newer message replaces the earlier notification instead
 * of adding another.
 */
package com.quaranix.sizu.xianglekang.im.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * 新消息的通知栏提醒，点击打开应用。
 */
public class ResidentNotificationHelper {

    private static final String CHANNEL_ID = "message";
    private static final int NOTICE_ID_TYPE_0 = 100;

    public static void sendResidentNoticeType0(Context context, String title, String content, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist from Android 8.0. Creating a channel that already exists does not reset
        // its user settings, so doing it on every send is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // getLaunchIntentForPackage returns null when the package has no launcher activity. In
        // that case the notification has no tap action.
        if (intent != null) {
            // FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            // FLAG_UPDATE_CURRENT refreshes the extras of the single request code 0.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTICE_ID_TYPE_0, builder.build());
    }
}
