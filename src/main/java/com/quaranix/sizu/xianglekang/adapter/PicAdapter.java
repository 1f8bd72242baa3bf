/*
 * Shows one image per string in the list: each string is appended to a fixed host URL and loaded
 * by ImageUtils.loadImage into the row's MyImageView.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.MyImageView;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    private final Context context;

    public PicAdapter(List<String> list, Context context) {
        super(R.layout.item_iamges_measure,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        MyImageView item_iamgenumber = helper.getView(R.id.item_iamgenumber);
        // A path such as a/b.jpg is appended unchanged after the host's trailing slash, so a path
        // that starts with a slash ends up with a double slash.
        String url ="http://shop.example/"+item;
        ImageUtils.loadImage(context,url,item_iamgenumber);
    }
}
