/*
 * Mutable holder for one place result with name, address, city and coordinates, built through the
 * empty constructor and then filled field by field through the setters.
 */
package com.quaranix.sizu.xianglekang.bean;

public class MrPoiResult {
    private String name;
    private String address;
    private String city;
    /**
     * Coordinates default to 0.0 until set, and 0.0 is itself a valid value, so an unset position
     * cannot be told apart from a real one.
     */
    private double latitude;
    private double longitude;

    public MrPoiResult() {
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
