// Small replacement for AndroidWM: a text watermark (position as fractions of the background,
// size relative to the background width, colour, alpha and font resource).
package com.watermark.androidwm.bean;

public class WatermarkText {
    public final String text;
    public double positionX;
    public double positionY;
    public double textSize = 20;
    public int textAlpha = 255;
    public int textColor = 0xff000000;
    public int textFont;

    public WatermarkText(String text) {
        this.text = text;
    }

    public WatermarkText setPositionX(double x) {
        positionX = x;
        return this;
    }

    public WatermarkText setPositionY(double y) {
        positionY = y;
        return this;
    }

    public WatermarkText setTextSize(double size) {
        textSize = size;
        return this;
    }

    public WatermarkText setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public WatermarkText setTextColor(int color) {
        textColor = color;
        return this;
    }

    public WatermarkText setTextFont(int fontRes) {
        textFont = fontRes;
        return this;
    }
}
