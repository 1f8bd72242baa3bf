package com.quaranix.sizu.xianglekang.utils;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * 照片的拍摄时间和地点 (EXIF).
 */
public class PhotoAttrsUtil {

    /** null when the file cannot be read. */
    public PictureAttrs getPhotoAttrs(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            PictureAttrs attrs = new PictureAttrs();
            String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (dateTime != null && dateTime.length() >= 10) {
                // EXIF writes yyyy:MM:dd HH:mm:ss
                attrs.time = dateTime.substring(0, 10).replace(':', '-') + dateTime.substring(10);
            }
            float[] latLong = new float[2];
            if (exif.getLatLong(latLong)) {
                attrs.latitude = latLong[0];
                attrs.longitude = latLong[1];
            }
            return attrs;
        } catch (IOException e) {
            return null;
        }
    }

    public static class PictureAttrs {
        private String time = "00";
        private double latitude;
        private double longitude;

        /** yyyy-MM-dd HH:mm:ss, or "00" when the photo has no time. */
        public String getTime() {
            return time;
        }

        /** 0 when the photo has no place. */
        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
