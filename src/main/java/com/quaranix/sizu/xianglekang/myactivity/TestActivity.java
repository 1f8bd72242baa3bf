/*
 * Stamps images with the current time and a drawable, shows them, and saves the result to a folder
 * on external storage and to the media gallery. onCreate watermarks whatever the ImageView already
 * shows and passes this activity's TakePhoto instance to PhotoAlbumUtlis. When the TakePhoto
 * library reports a result, takeSuccess decodes the compressed file and passes the bitmap to
 * setImage. setImage builds the final bitmap, shows it and calls saveImageToGallery, which writes
 * a JPEG, inserts a copy into MediaStore and asks the media scanner to index that copy.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.Toast;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.watermark.androidwm.WatermarkBuilder;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestActivity extends TakePhotoActivity implements TakePhoto.TakeResultListener , InvokeListener {
    private ImageView imageView;
    String rootPath;
    /**
     * Path and decoded bitmap of the last image delivered to takeSuccess.
     */
    private String mPath;
    private Bitmap mBmp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        imageView = findViewById(R.id.test);

        // The pattern gives 24-hour text such as 09:05:00, and this string becomes the text
        // watermark.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date(System.currentTimeMillis());
        String date = simpleDateFormat.format(currentTime);
        // 设置文字水印
        WatermarkText watermarkText = new WatermarkText(date)
                .setPositionX(0.7)
                .setPositionY(0.95)
                .setTextSize(13)
                .setTextAlpha(255)
                .setTextColor(Color.WHITE)

                .setTextFont(R.font.champagne);
        // 设置图片水印
        Bitmap bitmapWM = BitmapFactory.decodeResource(this.getResources(), R.drawable.shuiyin_img);
        WatermarkImage watermarkImage = new WatermarkImage(bitmapWM)
                .setImageAlpha(255)

                .setPositionX(0.9)
                .setPositionY(0.9)
                .setSize(0.1);


        // The builder uses the ImageView's current drawable as the background. Positions and size
        // are fractions of that background: 0.7 places the text at 70% of its width.
        imageView.setImageBitmap(WatermarkBuilder.create(this, imageView)
                .loadWatermarkText(watermarkText)   // 设置文字水印
                .loadWatermarkImage(watermarkImage) // 设置图片水印
                .getWatermark()
                .getOutputImage());


        // The result of a capture or pick does not come back from here. The TakePhoto library
        // delivers it later through takeSuccess.
        new PhotoAlbumUtlis(TestActivity.this, getTakePhoto(), 2, 1, 1, false);
    }



    public void setImage(Bitmap photo) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date(System.currentTimeMillis());
        String date = simpleDateFormat.format(currentTime);
        if (date == null || date.length() == 0) {
            date = "2020-03-12 17:12";
        }

        // 设置文字水印
        WatermarkText watermarkText = new WatermarkText(date)

                .setPositionX(0.5)
                .setPositionY(0.5)
                .setTextSize(40)

                .setTextAlpha(255)
                .setTextColor(Color.RED)
                .setTextFont(R.font.champagne);
        // 设置图片水印
        Bitmap bitmapWM = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_xianglekang);

        WatermarkImage watermarkImage = new WatermarkImage(bitmapWM)
                .setImageAlpha(255)

                .setPositionX(0.95)
                .setPositionY(0.8)
                .setSize(0.1);

        // Here the photo itself is the background. The text sits at the centre (0.5, 0.5) and the
        // icon at 95% across and 80% down, scaled to a tenth of the image.
        Bitmap outputImage = WatermarkBuilder
                .create(this, photo)
                .loadWatermarkText(watermarkText)   // 设置文字水印
                .loadWatermarkImage(watermarkImage) // 设置图片水印
                .getWatermark()
                .getOutputImage();
        imageView.setImageBitmap(outputImage);
        saveImageToGallery(this, outputImage);
    }

    /**
     * Uses the system display density, not this activity's. At density 1.5, 13 dp gives 13*1.5+0.5
     * = 20.0, truncated to 20. Adding 0.5 rounds positive values to the nearest pixel.
     */
    public static int dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static String saveImageToGallery(Context context, Bitmap source) {
        // rootDir builds the same directory as a string, so filePath below matches the path of
        // file.
        String rootDir =  Environment.getExternalStorageDirectory().toString() + "/XlK/";
        File appDir = new File(Environment.getExternalStorageDirectory().toString(), "XlK");
        if (!appDir.exists()) {
            // mkdir creates only the last level and its result is not checked.
            appDir.mkdir();
        }
        // The name is the current time in milliseconds. Two saves in the same millisecond get the
        // same name, and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = rootDir + fileName;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG quality. The finally block closes the stream
                // even if compress or flush throws.
                source.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // insertImage stores its own copy of the bitmap through the content resolver. It returns
        // that copy's content URI as a string, or null if the insert fails.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), source, fileName, null);
        if (url != null) {
            // The scanner broadcast targets the MediaStore copy's file path, not the file written
            // above.
            File f=new File(getRealPathFromURI(Uri.parse(url),context));

            //扫描单个文件
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerIntent.setData(Uri.fromFile(f));
            context.sendBroadcast(scannerIntent);
        }

        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();

        return filePath;

    }

    /**
     * Queries the URI for the DATA column and returns the value from the first row.
     */
    private static String getRealPathFromURI(Uri uri,Context context) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }





    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed file's path, so the watermark goes on the compressed image rather
        // than the raw capture.
        mPath = result.getImage().getCompressPath();
        mBmp = BitmapFactory.decodeFile(mPath);
        // setImage runs before the superclass handler.
        setImage(mBmp);
        super.takeSuccess(result);
    }

}
