/*
 * Shows a list of local image files, loading each file's path into a MyImageView.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.MyImageView;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.io.File;

public class BingQingAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    private Context context;
    /**
     * The caller supplies the row layout, which must contain a view with id imgShow1. The context
     * is used for image loading.
     */
    public BingQingAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        MyImageView imgShow1 = helper.getView(R.id.imgShow1);
        ImageUtils.loadImage(context, item.getPath(), imgShow1);
    }
}
