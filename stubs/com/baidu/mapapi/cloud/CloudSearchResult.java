// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): the cloud search result type.
package com.baidu.mapapi.cloud;

public class CloudSearchResult {
}
