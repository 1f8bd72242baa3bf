/*
 * Shows a list of image names in a layout chosen by the caller, loading each one from the fixed
 * image host by putting the host in front of the name.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class TakePhotoImageAdapterWithApi extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public TakePhotoImageAdapterWithApi(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img);
        // Items must be relative names, unlike TakePhotoImageAdapter, which loads each item as
        // given; an item that is already a full address still gets the host prepended.
        ImageUtils.loadImage(context, "http://images.example/" + item, imageView);

    }
}
