// Stand-in for MobTools (comes with ShareSDK; not served here): draws a view (its whole content
// size for a scrolling view) into a PNG in the app's cache and returns the file path.
package com.mob.tools.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapHelper {
    private BitmapHelper() {
    }

    public static String saveViewToImage(View view) {
        if (view == null) {
            return null;
        }
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            h = Math.max(h, ((ViewGroup) view).getChildAt(0).getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(view.getContext().getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, "view_" + System.currentTimeMillis() + ".png");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
