// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): something placed on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
