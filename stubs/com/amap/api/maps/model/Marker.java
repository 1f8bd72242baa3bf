// Stand-in for the AMap 3D map SDK: a marker on the map; destroy() takes it off.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void destroy() {
        owner.remove(this);
    }
}
