/*
 * Starts PlayerMusicService each time the screen turns off, but only while registered on the given
 * context. registerBroadcast and unregisterBroadcast must be paired on that same context.
 */
package com.quaranix.sizu.xianglekang.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the screen turning off while the home screen is alive and then starts the
 * keep-alive PlayerMusicService.
 */
public class ScreenOffBroadcast extends BroadcastReceiver {

    private final Context context;
    /**
     * Guards both calls, so a repeated register or unregister is ignored instead of registering
     * twice or letting unregisterReceiver throw.
     */
    private boolean registered;

    public ScreenOffBroadcast(Context context) {
        this.context = context;
    }

    public void registerBroadcast() {
        if (!registered) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
            registered = true;
        }
    }

    public void unregisterBroadcast() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // The context handed to onReceive starts the service, not the stored one.
            context.startService(new Intent(context, PlayerMusicService.class));
        }
    }
}
