package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 图片加载 (Glide).
 */
public class ImageUtils {

    /** A network image, cropped to fill the view. */
    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** With an image shown while loading and on failure. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** The whole image, uncropped, its source cached. */
    public static void showImageOriginal(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
    }

    /** The whole image, not cached (it may change under the same address). */
    public static void showImageOriginalNo(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .fitCenter().into(imageView);
    }

    /** A file on the device, given by its path. */
    public static void localImageOriginal(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).fitCenter().into(imageView);
    }

    /** A WeChat head image. */
    public static void showImageGreenHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }
}
