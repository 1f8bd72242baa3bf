// Stand-in for the Getui push SDK (not served here; no push service behind it): remembers the
// app's push service classes; no push ever arrives.
package com.igexin.sdk;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends Service> pushService;
    private Class<? extends IntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> serviceClass) {
        pushService = serviceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends IntentService> serviceClass) {
        intentService = serviceClass;
    }
}
