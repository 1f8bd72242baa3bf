// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): what is drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
