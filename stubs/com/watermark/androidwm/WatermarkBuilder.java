// Small replacement for AndroidWM: collects the background bitmap and the text / image watermarks.
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import java.util.ArrayList;
import java.util.List;

public class WatermarkBuilder {
    private final Context context;
    private final Bitmap background;
    private final List<WatermarkText> texts = new ArrayList<>();
    private final List<WatermarkImage> images = new ArrayList<>();

    private WatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(context, background);
    }

    /** Uses the image the view shows as the background. */
    public static WatermarkBuilder create(Context context, ImageView imageView) {
        Drawable d = imageView.getDrawable();
        Bitmap bitmap;
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            bitmap = ((BitmapDrawable) d).getBitmap();
        } else {
            int w = d == null || d.getIntrinsicWidth() <= 0 ? Math.max(1, imageView.getWidth()) : d.getIntrinsicWidth();
            int h = d == null || d.getIntrinsicHeight() <= 0 ? Math.max(1, imageView.getHeight()) : d.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (d != null) {
                Canvas canvas = new Canvas(bitmap);
                d.setBounds(0, 0, w, h);
                d.draw(canvas);
            }
        }
        return new WatermarkBuilder(context, bitmap);
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        texts.add(text);
        return this;
    }

    public WatermarkBuilder loadWatermarkImage(WatermarkImage image) {
        images.add(image);
        return this;
    }

    public Watermark getWatermark() {
        return new Watermark(context, background, texts, images);
    }
}
