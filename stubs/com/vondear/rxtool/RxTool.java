// Small replacement for RxTool: holds the application context the other Rx* tools use; when init was not
// called it takes the running application. It also lets RxActivityTool track the activities that start.
package com.vondear.rxtool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class RxTool {
    private static Context sContext;

    private RxTool() {
    }

    public static void init(Context context) {
        if (sContext == null) {
            sContext = context.getApplicationContext();
            ((Application) sContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    RxActivityTool.addActivity(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    RxActivityTool.removeActivity(activity);
                }
            });
        }
    }

    /**
     * The real RxTool's getContext throws when init was not called; this one first looks up the
     * running application by reflection, throws only if that lookup fails, and returns null if no
     * application is found.
     */
    public static Context getContext() {
        if (sContext == null) {
            try {
                // The running application, as the framework's ActivityThread knows it.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    init((Context) app);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("RxTool.init(context) was not called", e);
            }
        }
        return sContext;
    }
}
