/*
 * Shows each string in the list as an image. The image is loaded into the view with id img from
 * the image-server prefix plus the string. The context is fixed at construction and used for every
 * load.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    private final Context context;

    public ImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        // Logs the full address at debug level, under the tag msg, before each load.
        Log.d("msg", "http://img-server.example/" + item);
        ImageUtils.loadImage(context, "http://img-server.example/" +
                        item,
                imageView);
    }
}
