/*
 * Stamps a bitmap with a red text label and an image from resources, then saves the result as a
 * JPEG in the public DCIM/Camera folder and registers it with the media store. An instance holds
 * the context, the label text and the source bitmap. setWatermarkText reads all three and builds
 * the watermark with the androidwm WatermarkBuilder. It then passes the output to the static
 * saveImageToGallery and returns that method's result: the saved path, or null when the write
 * fails. Portrait and landscape inputs differ only in the vertical placement of the text and the
 * image.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;

import com.quaranix.sizu.xianglekang.R;
import com.watermark.androidwm.WatermarkBuilder;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc  : 水印工具类
 * </pre>
 */
public class WaterMarkUtils {

    private final Context context;
    private final String content;
    private final Bitmap backgroundBitmap;

    public WaterMarkUtils(Context context, String content, Bitmap backgroundBitmap) {
        this.context = context;
        this.content = content;
        this.backgroundBitmap = backgroundBitmap;
    }

    /**
     * 设置水印文字
     */
    public String setWatermarkText() {
        // Square images (height equal to width) take the landscape branch. The positions and sizes
        // passed to the builder are given relative to the background size, not in pixels.
        if (backgroundBitmap.getHeight() > backgroundBitmap.getWidth()) {//竖着拍的
            //计算要平移的横坐标
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(13);
            float v = textPaint.measureText(content);
            // The label's pixel width at size 13 is scaled by the image width so the label ends
            // near the right edge. With the 1.5 factor below, X is 1 - 15*v/width: v = 50 and
            // width = 3000 give an offset of 0.1667 and X = 0.75. A label wider than width/15
            // pixels gives a negative X.
            double pixelOffset = ((v) / (backgroundBitmap.getWidth())) * 10;

            WatermarkText watermarkText = new WatermarkText(content)
                    .setPositionX(1 - pixelOffset * 1.5)
                    .setPositionY(0.95)
                    .setTextSize(13)
                    .setTextAlpha(255)
                    .setTextColor(0xffff0000)
                    .setTextFont(R.font.champagne);

            // The image watermark is decoded from resources on every call. It is sized to 0.2 of
            // the background and placed at X 0.8, Y 0.75 (Y 0.6 in the landscape branch).
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.shuiyin_img);
            WatermarkImage watermarkImage = new WatermarkImage(decodeResource)
                    .setImageAlpha(255)
                    .setPositionX(0.8)
                    .setPositionY(0.75)
                    .setSize(0.2);
            Bitmap watermark = WatermarkBuilder
                    .create(context, backgroundBitmap)
                    .loadWatermarkText(watermarkText)   //调用文字水印
                    .loadWatermarkImage(watermarkImage)  //调用图片水印
                    .getWatermark()
                    .getOutputImage();
            return saveImageToGallery(context, watermark);
        } else {
            //计算要平移的横坐标
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(13);
            float v = textPaint.measureText(content);
            // This is the same shift as the portrait branch (15*v/width), written without the 1.5
            // factor. For example, v = 50 and width = 4000 give 0.1875 and X = 0.8125.
            double pixelOffset = ((v) * 15) / (backgroundBitmap.getWidth());
            WatermarkText watermarkText = new WatermarkText(content)
                    .setPositionX(1 - pixelOffset)
                    .setPositionY(0.94)
                    .setTextSize(13)
                    .setTextAlpha(255)
                    .setTextColor(0xffff0000)
                    .setTextFont(R.font.champagne);
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.shuiyin_img);
            WatermarkImage watermarkImage = new WatermarkImage(decodeResource)
                    .setImageAlpha(255)
                    .setPositionX(0.8)
                    .setPositionY(0.6)
                    .setSize(0.2);
            Bitmap watermark = WatermarkBuilder
                    .create(context, backgroundBitmap)
                    .loadWatermarkText(watermarkText)   //调用文字水印
                    .loadWatermarkImage(watermarkImage)  //调用图片水印
                    .getWatermark()
                    .getOutputImage();
            return saveImageToGallery(context, watermark);
        }
    }

    //保存图片到指定目录下
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM +
                File.separator + "Camera" + File.separator;
        // mkdir creates only the last folder. If DCIM itself is absent it fails, the
        // FileOutputStream below throws FileNotFoundException, and the method returns null.
        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name comes from the current millisecond, so two saves in the same millisecond share
        // a name and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        // filePath matches the file's absolute path and is the value callers receive on success.
        String filePath = dirPath + fileName;
        File file = new File(appDir, fileName);
        // A failed write returns null, so no gallery entry is added and no path is returned.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the JPEG maximum. When compress returns false, the partly written
            // file is removed and null is returned before any media store work.
            boolean saved = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!saved) {
                file.delete();
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        // The media store row points at the file by its absolute path in the DATA column, with a
        // fixed JPEG MIME type.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast asks the media scanner to index the file just written, so gallery
        // apps can list it.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        return filePath;
    }

    /**
     * Queries contentUri for the DATA column, moves to the first row and returns that row's file
     * path string. The cursor is closed before returning.
     */
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String realPath = cursor.getString(column_index);
        cursor.close();
        return realPath;
    }
}
