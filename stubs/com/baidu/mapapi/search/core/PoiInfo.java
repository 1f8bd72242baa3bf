// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): a place.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}
