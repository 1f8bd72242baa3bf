// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): the cloud search request (the code sets it and never sends it).
package com.baidu.mapapi.cloud;

public class LocalSearchInfo {
    public String ak;
    public int geoTableId;
}
