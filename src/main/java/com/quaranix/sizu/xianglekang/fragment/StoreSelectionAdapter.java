/*
 * Binds each store entry to an item_store_selection row. The logo URL is a fixed image-host prefix
 * joined with the entry's logo path and is loaded at original size; the entry's name and
 * introduction go into the two text views.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetPush;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class StoreSelectionAdapter extends BaseQuickAdapter<PharmacyGetPush.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public StoreSelectionAdapter(Context context, List<PharmacyGetPush.DataBean.ListBean> data) {
        // The row layout is given to the base adapter, but the context is kept separately because
        // convert needs it for image loading.
        super(R.layout.item_store_selection, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PharmacyGetPush.DataBean.ListBean listBean) {
        ImageView imageView = holder.getView(R.id.item_logo);
        //设置图片
        String imgUrlOriginal = "http://shop-images.example/" + listBean.getLogo();
        // The logo path is appended as-is, so it must already be relative to the fixed prefix; a
        // null logo becomes the literal text "null" in the URL.
        ImageUtils.showImageOriginal(mContext, imgUrlOriginal, imageView);
        holder.setText(R.id.item_tv_name, listBean.getName())
                .setText(R.id.item_tv_introduce, listBean.getIntroduce());
    }
}
