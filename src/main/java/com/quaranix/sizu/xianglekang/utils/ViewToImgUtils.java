package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A photo just taken, stamped with the server time and saved to the gallery.
 */
public class ViewToImgUtils {

    /** Returns the saved file's path, or null if it could not be written. */
    public String viewToImg(Context context, Bitmap bitmap, String time) {
        return new WaterMarkUtils(context, time, bitmap).setWatermarkText();
    }
}
