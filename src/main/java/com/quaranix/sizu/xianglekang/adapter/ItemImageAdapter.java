/*
 * Shows each string in the list as an image in the row's image view. The image is loaded from the
 * image-server prefix plus the string, with the activity as context.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class ItemImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Activity mActivity;
    public ItemImageAdapter(Activity mActivity, List<String> data) {
        super(R.layout.item_iamges_measure, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_iamgenumber);
        // The string is always treated as a relative path. Every item gets the prefix, whatever it
        // already contains.
        ImageUtils.showImageOriginal(mActivity,"http://img-server.example/"+item,imageView);
    }
}
