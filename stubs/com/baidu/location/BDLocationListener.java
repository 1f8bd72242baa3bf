// Stand-in for the Baidu Location SDK (not served here; no Baidu service behind it): receives location fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
