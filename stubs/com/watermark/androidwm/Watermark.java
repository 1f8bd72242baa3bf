// Small replacement for AndroidWM: draws the watermark text and images onto a copy of the background.
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import java.util.List;

public class Watermark {
    private final Bitmap output;

    /**
     * Each text and image is drawn once, upright, at its position; the real library can also
     * rotate them and tile them over the background, which nothing here does.
     */
    Watermark(Context context, Bitmap background, List<WatermarkText> texts, List<WatermarkImage> images) {
        output = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(output);
        int w = output.getWidth();
        int h = output.getHeight();
        for (WatermarkText t : texts) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(t.textColor);
            paint.setAlpha(t.textAlpha);
            // the size is relative to the background: 1 unit is 1/200 of its width
            paint.setTextSize((float) (t.textSize * w / 200.0));
            if (t.textFont != 0) {
                try {
                    Typeface font = ResourcesCompat.getFont(context, t.textFont);
                    if (font != null) {
                        paint.setTypeface(font);
                    }
                } catch (RuntimeException ignored) {
                    // font resource not available: default typeface
                }
            }
            canvas.drawText(t.text == null ? "" : t.text, (float) (t.positionX * w), (float) (t.positionY * h), paint);
        }
        for (WatermarkImage i : images) {
            if (i.image == null || i.image.getWidth() == 0) {
                continue;
            }
            int iw = Math.max(1, (int) (i.size * w));
            int ih = Math.max(1, iw * i.image.getHeight() / i.image.getWidth());
            Bitmap scaled = Bitmap.createScaledBitmap(i.image, iw, ih, true);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(i.imageAlpha);
            canvas.drawBitmap(scaled, (float) (i.positionX * w), (float) (i.positionY * h), paint);
        }
    }

    public Bitmap getOutputImage() {
        return output;
    }
}
