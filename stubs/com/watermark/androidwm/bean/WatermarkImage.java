// Small replacement for AndroidWM: an image watermark (position as fractions of the background,
// width as a fraction of the background width, alpha).
package com.watermark.androidwm.bean;

import android.graphics.Bitmap;

public class WatermarkImage {
    public final Bitmap image;
    public int imageAlpha = 255;
    public double positionX;
    public double positionY;
    public double size = 0.2;

    public WatermarkImage(Bitmap image) {
        this.image = image;
    }

    public WatermarkImage setImageAlpha(int alpha) {
        imageAlpha = alpha;
        return this;
    }

    public WatermarkImage setPositionX(double x) {
        positionX = x;
        return this;
    }

    public WatermarkImage setPositionY(double y) {
        positionY = y;
        return this;
    }

    public WatermarkImage setSize(double size) {
        this.size = size;
        return this;
    }
}
