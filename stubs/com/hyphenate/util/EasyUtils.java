// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; the backend stand-in plays its server, see EMChatManager): whether the app's current task holds just one activity.
package com.hyphenate.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class EasyUtils {
    private EasyUtils() {
    }

    public static boolean isSingleActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).numActivities == 1;
    }
}
