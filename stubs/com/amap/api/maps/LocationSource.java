// Stand-in for the AMap 3D map SDK (its native renderer cannot load on the JVM): the location
// source a map asks for fixes.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
