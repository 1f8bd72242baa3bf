// Stand-in for the AMap 3D map SDK: camera moves for AMap.moveCamera (utils.MapUtils centres the
// map on a chosen city).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Look at the point, keeping the zoom. */
    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target);
    }
}
