// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): a place search result.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
