package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;

public class SettledAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    private Context mContext;

    public SettledAdapter(Context context, ArrayList<File> data) {
        super(R.layout.image_show, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        ImageView imgView = helper.getView(R.id.imgShow1);//图片
        ImageView imgDelete = helper.getView(R.id.iv_del);
        // Set on every bind, so a recycled row always shows the delete icon.
        imgDelete.setVisibility(View.VISIBLE);
        //文件file
        ImageUtils.showImageOriginalNo(mContext,"file://"+ item.getPath(), imgView);
        // Taps on the delete icon reach the listener registered with setOnItemChildClickListener
        // rather than being handled here.
        helper.addOnClickListener(R.id.iv_del);
    }
}
