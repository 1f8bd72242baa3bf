/*
 * Compresses a bitmap to PNG bytes, optionally recycling it once the bytes are written.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享的缩略图数据.
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress, which still needs the pixels.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
