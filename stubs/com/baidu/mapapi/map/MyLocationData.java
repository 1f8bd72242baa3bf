// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): the user's position shown on the map.
package com.baidu.mapapi.map;

/**
 * An immutable position built only through Builder, which copies its four values in; any value
 * left unset stays 0.
 */
public final class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float direction;

    MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    public static final class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
