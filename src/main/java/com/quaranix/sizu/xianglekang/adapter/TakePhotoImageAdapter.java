/*
 * Shows a list of image paths in a layout chosen by the caller. When built with isShow true, it
 * also reveals each row's delete_photo view and routes its taps to the base adapter's child-click
 * listener.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class TakePhotoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * Stays false with the three-argument constructor, so delete controls keep whatever visibility
     * the layout gives them.
     */
    private boolean isShow;

    public TakePhotoImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public TakePhotoImageAdapter(Context context, int layoutResId, List<String> data, boolean isShow) {
        super(layoutResId, data);
        this.context = context;
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img);
        ImageUtils.loadImage(context, item, imageView);
        // isShow is fixed at construction, so every row of one adapter takes the same branch.
        if (isShow) {
            helper.getView(R.id.delete_photo).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.delete_photo);
        }
    }
}
