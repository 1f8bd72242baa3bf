// Small replacement for RxTool: starts activities by class and finishes every activity it tracks.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class RxActivityTool {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private RxActivityTool() {
    }

    /**
     * Package-private in this stub, unlike RxTool, where apps call addActivity themselves. Here an
     * activity is tracked only when it starts another through skipActivity or
     * skipActivityForResult.
     */
    static void addActivity(Activity activity) {
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static void skipActivity(Context context, Class<?> goal) {
        skipActivity(context, goal, null);
    }

    public static void skipActivity(Context context, Class<?> goal, Bundle bundle) {
        track(context);
        Intent intent = new Intent(context, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityForResult(Activity context, Class<?> goal, int requestCode) {
        track(context);
        context.startActivityForResult(new Intent(context, goal), requestCode);
    }

    /** Finishes every tracked activity that is still open. */
    public static void finishAllActivity() {
        RxTool.getContext();
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }

    private static void track(Context context) {
        RxTool.getContext();
        if (context instanceof Activity) {
            addActivity((Activity) context);
        }
    }
}
