package com.quaranix.sizu.xianglekang.jobs;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's GPS receiver. The AMap location library (served, 5.5.0) asks the Android
 * LocationManager for "gps" updates in its high-accuracy mode; its network positioning finds no
 * cell or Wi-Fi data here and fails (error 13). A receiver's fix carries its satellite count and an
 * altitude (AMap drops fixes without them as mocked), so these do too.
 */
final class Gps {
    private Gps() {
    }

    /** The user allows the app to use the location (as at the system's permission prompt). */
    static void allow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Runs the main looper for about this much clock time while the receiver is at (latitude,
     * longitude) (WGS-84): each 100 ms, if the app asks for GPS, a fix arrives.
     */
    static void at(double latitude, double longitude, long millis) throws InterruptedException {
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        for (long t = 0; t < millis; t += 10) {
            if (t % 100 == 0 && !gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(latitude);
                fix.setLongitude(longitude);
                fix.setAltitude(43.5);
                fix.setAccuracy(8);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                Bundle extras = new Bundle();
                extras.putInt("satellites", 9);
                fix.setExtras(extras);
                gps.simulateLocation(fix);
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(2);
        }
    }
}
