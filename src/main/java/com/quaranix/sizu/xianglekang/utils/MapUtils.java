package com.quaranix.sizu.xianglekang.utils;

/**
 * 坐标系转换: 高德 (GCJ-02) ↔ 百度 (BD-09). Results are {longitude, latitude}.
 */
public class MapUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public double[] GaodeMapToBaidu(double longitude, double latitude) {
        double z = Math.sqrt(longitude * longitude + latitude * latitude) + 0.00002 * Math.sin(latitude * X_PI);
        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /** Takes latitude first. */
    public double[] BaiduMapToGaode(double latitude, double longitude) {
        double x = longitude - 0.0065, y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
