// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): a change of the map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
