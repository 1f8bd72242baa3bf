package com.quaranix.sizu.xianglekang.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keep-alive service started by the home screen: it has no work of its own and asks the system to
 * restart it after it is killed, so the app's process (push, steps) stays up.
 */
public class PlayerMusicService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
