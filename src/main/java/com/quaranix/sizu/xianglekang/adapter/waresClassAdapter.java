/*
 * Shows product categories through BaseQuickAdapter, with each row showing the category name and
 * image. Tapping a row opens CommodityGetListByMenuActivity and passes the category id as the
 * "menuId" extra.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.CommodityGetListByMenuActivity;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class waresClassAdapter extends BaseQuickAdapter<BasicDataHomeBean.DataBean.WaresClassBean,BaseViewHolder> {

    private Context mContext;


    /**
     * Clicks start an activity from this context, so it should be an Activity, because starting
     * one from a non-activity context without the new-task flag throws.
     */
    public waresClassAdapter(Context context,List<BasicDataHomeBean.DataBean.WaresClassBean> list) {
        super(R.layout.item_waresclass, list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicDataHomeBean.DataBean.WaresClassBean item) {
        helper.setText(R.id.tv_waresclass_name_2, item.getName());
        ImageView imageView = helper.getView(R.id.iv_waresclass_imgurl_2);
        // The item's image path is added to a fixed base address to build the full URL.
        ImageUtils.showImageOriginal(mContext,"http://images.example/" + item.getImageUrl(),imageView);
        Log.e("lh","http://images.example/" + item.getImageUrl());
        LinearLayout linearLayout = helper.getView(R.id.item_waresclass_click);
        // The listener is set again on every convert, so a recycled row always opens the category
        // it currently shows.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, CommodityGetListByMenuActivity.class);
                // The target activity gets the id only under the key "menuId".
                intent.putExtra("menuId",item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
