// Stand-in for the Baidu Location SDK (not served here; no Baidu service behind it): reports the device's last known position from the
// platform LocationManager (GPS, else network provider) to the listeners, once on start() and then
// every scan span (if 1000 ms or more) until stop(). When the device knows no position, nothing is
// reported.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device's last known position instead of asking Baidu's service, so no fresh fix is
 * ever requested. An address is looked up even when the option does not ask for one.
 */
public class LocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = lastKnown();
            // When no position is known, nothing reaches the listeners, whereas the real SDK still
            // reports a fix carrying an error location type.
            if (fix == null) {
                Log.i("LocationClient", "no known position");
            } else {
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(fix);
                }
            }
            if (started && option.scanSpan >= 1000) {
                main.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(report);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location l = null;
        try {
            if (lm != null) {
                l = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (l == null) {
                    l = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Log.i("LocationClient", "location not available: " + e.getMessage());
        }
        if (l == null) {
            return null;
        }
        String line = null;
        String province = null;
        String city = null;
        String district = null;
        try {
            List<android.location.Address> found = Geocoder.isPresent()
                    ? new Geocoder(context, Locale.CHINA).getFromLocation(l.getLatitude(), l.getLongitude(), 1) : null;
            if (found != null && !found.isEmpty()) {
                android.location.Address a = found.get(0);
                line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                province = a.getAdminArea();
                city = a.getLocality();
                district = a.getSubLocality();
            }
        } catch (Exception e) {
            Log.i("LocationClient", "no address: " + e.getMessage());
        }
        return new BDLocation(l, new Address(line, province, city, district));
    }
}
