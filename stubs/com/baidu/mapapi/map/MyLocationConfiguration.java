// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): how the user's position is shown.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    private MyLocationConfiguration() {
    }

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}
