// Stand-in for the Baidu Location SDK (not served here; no Baidu service behind it): the client's settings (the scan span sets how often a fix is
// reported; the rest is kept).
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean openGps;
    String coorType;
    boolean needAddress;
    boolean disableCache;
    String addrType;
    LocationMode locationMode;
    boolean needLocationDescribe;
    boolean needDeviceDirect;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void disableCache(boolean disableCache) {
        this.disableCache = disableCache;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.needLocationDescribe = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        this.needDeviceDirect = need;
    }
}
