// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): a marker placed on the map.
package com.baidu.mapapi.map;

public final class Marker extends Overlay {
    private final String title;

    Marker(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
