/*
 * Converts points between the GCJ-02 and BD-09 systems, applying small offsets and corrections
 * forward and taking them back in reverse. It also centres an AMap on a city found by asynchronous
 * geocoding.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 坐标系转换: 高德 (GCJ-02) ↔ 百度 (BD-09), results {longitude, latitude}; and 城市定位 on the map.
 */
public class MapUtils {
    /**
     * Scales the angle inside the sin and cos corrections of both conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Takes longitude first and returns {longitude, latitude}: the point is rotated and scaled
     * slightly in polar form, then shifted by fixed offsets.
     */
    public double[] GaodeMapToBaidu(double longitude, double latitude) {
        double z = Math.sqrt(longitude * longitude + latitude * latitude) + 0.00002 * Math.sin(latitude * X_PI);
        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /** Takes latitude first. */
    public double[] BaiduMapToGaode(double latitude, double longitude) {
        // Undoes the shift first, then applies the polar corrections with opposite sign at the
        // shifted point, so a round trip lands close to the start rather than exactly on it.
        double x = longitude - 0.0065, y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /** Finds the city (地理编码) and moves the map to it; the map then reports the camera change. */
    public void getLatlon(String city, Context context, final AMap aMap) {
        try {
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                    // Only the first geocoding match is used; a failed code or an empty result
                    // leaves the map where it was.
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null
                            && result.getGeocodeAddressList() != null && !result.getGeocodeAddressList().isEmpty()) {
                        LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(point.getLatitude(), point.getLongitude())));
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                }
            });
            // The city text is both the address and the city limit of the query; the answer
            // arrives later in the listener.
            search.getFromLocationNameAsyn(new GeocodeQuery(city, city));
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
