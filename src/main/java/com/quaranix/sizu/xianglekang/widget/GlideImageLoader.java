package com.quaranix.sizu.xianglekang.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaranix.sizu.xianglekang.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pictures (a URL or a resource) with Glide; a grey placeholder shows until the picture arrives.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).placeholder(R.drawable.kong).into(imageView);
    }
}
