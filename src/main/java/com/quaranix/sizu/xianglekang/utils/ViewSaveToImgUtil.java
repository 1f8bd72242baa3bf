/*
 * Renders a View into a Bitmap and writes it as a PNG on external storage, returning the file's
 * path. A typical order is layoutView to size the view, then loadBitmapFromView to capture it,
 * then viewSaveToImage to write it. Storage is written only when the external storage state is
 * mounted.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewSaveToImgUtil {
    /**
     *
     * @param bitmap
     * @param filePath 存储路径
     * @param fileName 文件名字
     * @return
     */
    public String viewSaveToImage(Bitmap bitmap, String filePath, String fileName) {
        // The extension is always added here, so callers pass the bare name; for example "card"
        // becomes "card.png".
        fileName = fileName+".png";
        Uri uri = null;
        boolean sdCardAvailable = this.checkSDCardAvailable();
        // 只有外存卡可用时才执行代码
        if (sdCardAvailable) {
            FileOutputStream fos = null;
            File file = new File(filePath);
            if (!file.exists())
                file.mkdirs();
            File bmpFile = new File(filePath, fileName);
            try {
                fos = new FileOutputStream(bmpFile);
                // With a null bitmap or a failed compress, the empty file is deleted and null is
                // returned.
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                    // The path is read back from a file Uri, so getEncodedPath returns it in
                    // encoded form; a space, for example, comes back as %20.
                    uri = Uri.fromFile(bmpFile);
                } else {
                    bmpFile.delete();
                }
            } catch (FileNotFoundException e) {
                // The file is deleted and uri stays unset, so null is returned.
                bmpFile.delete();
                e.printStackTrace();
            } catch (IOException e) {
                bmpFile.delete();
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null covers every failure case: storage not mounted, a null bitmap, a failed compress or
        // an exception while opening.
        if (uri == null) {
            return null;
        }
        return uri.getEncodedPath();
    }

    public static boolean checkSDCardAvailable() {
        // Only MEDIA_MOUNTED counts, so read-only storage is treated as unavailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Temporarily turns on the view's drawing cache with a transparent background, copies the
     * cached bitmap and then restores both settings. If no cache can be built, it draws the view
     * by hand instead.
     */
    public Bitmap loadBitmapFromView(View v) {
        v.clearFocus(); // 非常重要，否则局部更改无法在图片中体现。
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT); //透明色
        // A cache built with another background colour is dropped so the rebuild uses the
        // transparent one.
        if (color != Color.TRANSPARENT) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        // Fallback path: the view is drawn onto a white ARGB_8888 bitmap of its current width and
        // height.
        if (cacheBitmap == null) {
            int w = v.getWidth();
            int h = v.getHeight();
            Bitmap tempBmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tempBmp);
            canvas.drawColor(Color.WHITE);
            v.layout(0, 0, w, h);
            v.draw(canvas);
            return tempBmp;
        }
        // A copy is needed because destroyDrawingCache below frees the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * 按给定宽度重新测量并布局控件
     *
     * @param view
     * @param width
     * @param height
     */
    public void layoutView(View view, int width, int height) {
        // Gives the view an initial frame of the requested size before it is measured.
        view.layout(0, 0, width, height);

        // 宽度固定，高度最多为给定值，测量后按实际尺寸重新布局
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // Width is exact and height is capped. For example, width 720, cap 2000 and content 900
        // tall measure to 720×900, which is then the final layout.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
