// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): the order of nearby results.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
