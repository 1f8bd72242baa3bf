// Stand-in for the Baidu Location SDK (not served here; no Baidu service behind it): one location fix, made from an android.location.Location (and
// the platform Geocoder's address for it, when it has one).
package com.baidu.location;

/**
 * Wraps one platform Location, so its coordinates are left as the platform gives them and are not
 * converted to the requested coorType, as the real SDK converts them.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeOffLineLocationNetworkFail = 68;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final boolean hasRadius;
    private final float direction;
    private final Address address;

    BDLocation(android.location.Location l, Address address) {
        // Only the GPS provider gives 61, and any other provider gives 161.
        this.locType = android.location.LocationManager.GPS_PROVIDER.equals(l.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
        this.latitude = l.getLatitude();
        this.longitude = l.getLongitude();
        this.radius = l.getAccuracy();
        this.hasRadius = l.hasAccuracy();
        this.direction = l.hasBearing() ? l.getBearing() : -1;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public boolean hasRadius() {
        return hasRadius;
    }

    public float getDirection() {
        return direction;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }
}
