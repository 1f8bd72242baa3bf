/*
 * Shows each image string in the list with ImageUtils.showImageOriginal, logging the item count
 * when constructed and each item as it is bound.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class ShopImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopImagesAdapter( List<String> data) {
        super(R.layout.image_show, data);
        // data must not be null, because size() is called on it here during construction.
        Log.i(TAG + "DEMO_USER", "convert: item数量=" + data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Log.i(TAG + "DEMO_USER", "convert: item=" + item);
        ImageView image = helper.getView(R.id.imgShow1);
        ImageUtils.showImageOriginal(App.context, item, image);
        // Taps on ll_del go to the base adapter's child-click listener, which receives the row's
        // position.
        helper.addOnClickListener(R.id.ll_del);
    }
}
