/*
 * Requests one high-accuracy AMap location fix with address details and reports it through
 * OnLocationListener. Each initLocation call builds its own client, which is destroyed inside its
 * first callback. A call therefore gives at most one answer: the location, or an error code.
 */
package com.quaranix.sizu.xianglekang.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One 高德 location fix, handed to the listener: the location, or the error code when it fails.
 */
public class LocationUtils {
    private final Context context;
    private final OnLocationListener listener;

    public LocationUtils(Context context, OnLocationListener listener) {
        // Keeps the application context, so the client does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void initLocation() {
        final AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Destroyed before reporting, because once-mode delivers a single result and this
                // client is never reused.
                client.onDestroy();
                // Error code 0 means success. A null location is reported as code -1.
                if (location != null && location.getErrorCode() == 0) {
                    listener.getAMapLocation(location);
                } else {
                    listener.getLocationFail(location == null ? -1 : location.getErrorCode());
                }
            }
        });
        client.startLocation();
    }

    public interface OnLocationListener {
        void getAMapLocation(AMapLocation aMapLocation);

        void getLocationFail(int code);
    }
}
