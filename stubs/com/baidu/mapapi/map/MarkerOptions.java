// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): what a marker shows and where.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    int zIndex;
    boolean draggable;
    MarkerAnimateType animateType;

    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    @Override
    Overlay create() {
        return new Marker(null);
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        this.animateType = type;
        return this;
    }
}
