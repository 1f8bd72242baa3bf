/*
 * Pages through a list of image locations and gives each page a zoomable PhotoView.
 * instantiateItem decides how to load each entry from type and from whether the entry contains
 * http. saveImg writes a bitmap as JPEG into an album folder under external storage, then asks the
 * media scanner to index it. setContext must be called before saveImg runs, because saveImg
 * broadcasts through context.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ImageLoaderOptions;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageScaleAdapter extends BasePagerAdapter<String> {

    private Context context;

    /**
     * Falls back to /mnt/sdcard when external storage is not mounted. The constructor then appends
     * the album folder name to this path.
     */
    String rootPath = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment
            .getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**
     * When type equals "本地", entries without http are read as local file paths. Otherwise such
     * entries are treated as paths on the image server.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ImageScaleAdapter(ArrayList<String> list) {
        super(list);
        rootPath += "/享乐康相册";
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is built on the application context rather than on context, so pages can be
        // created even if setContext was never called.
        PhotoView photoView = new PhotoView(App.context);
        if (type != null && type.equals("本地")) {
            if (list.get(position).contains("http")){
                ImageLoader.getInstance().displayImage(list.get(position),photoView, ImageLoaderOptions.fadein_options);
            }else {
                ImageLoader.getInstance().displayImage("file://" + list.get(position),photoView, ImageLoaderOptions.fadein_options);
            }
        }else {
            if (list.get(position).contains("http")){
                ImageLoader.getInstance().displayImage(list.get(position),photoView, ImageLoaderOptions.fadein_options);
            }else {
                ImageLoader.getInstance().displayImage("http://img-server.example/" + list.get(position),photoView, ImageLoaderOptions.fadein_options);
            }
        }
        // When context is set and the entry is a full address, the image is also loaded through
        // ImageUtils into the same view.
        if (context != null && list.get(position).contains("http")) {
            ImageUtils.loadImage(context, list.get(position),photoView);
        }
        // The page is added to the container before it is returned, as the pager requires of
        // instantiateItem.
        container.addView(photoView);
        return photoView;
    }

    /**
     * If a file of this name already exists, it is left as it is rather than overwritten. The scan
     * request and the success toast still follow.
     */
    private void saveImg(Bitmap bitmap, String imgName, String imgFormat) {
        File appDir = new File(rootPath);
        if (!appDir.exists()) {
            // mkdirs also creates any missing parent folders.
            appDir.mkdirs();
        }

        // imgName is used exactly as given. No extension is added to it.
        File file = new File(rootPath, imgName);
        Log.e("ShowBigImgPager: ", rootPath + imgName);
        if (!file.exists()) {
            try {
                file.createNewFile();
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent2 = new Intent();
        intent2.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent2.setData(Uri.fromFile(file));
        // The scan broadcast asks the media scanner to add the file, so it appears in the device
        // gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtil.showToast("图片保存成功");
    }
}
