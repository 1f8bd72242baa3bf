/*
 * Binds MoreWaresFlagBean product entries to rows of a BaseQuickAdapter list. The constructor
 * hands the row layout and the data to the base adapter. convert then fills each row's title,
 * prices, description and image, and wires a click that opens Business_Product_DetailsActivity for
 * that product through the stored Context.
 */
package com.quaranix.sizu.xianglekang.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class DrugsSelectionAdapter extends BaseQuickAdapter<MoreWaresFlagBean.DataBean.ListBean, BaseViewHolder> {

    private final Context mContext;

    public DrugsSelectionAdapter(Context mContext, List<MoreWaresFlagBean.DataBean.ListBean> data) {
        super(R.layout.item_commodity_getlistbymenu, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreWaresFlagBean.DataBean.ListBean listBean) {
        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to the view.
        helper.setText(R.id.tv_commoditygetListByMenu_title,listBean.getName()+"");
        helper.setText(R.id.tv_commoditygetListByMenu_cut,"¥"+listBean.getBetterPrice());
        TextView price = helper.getView(R.id.tv_commoditygetListByMenu_price);
        price.setText("¥"+listBean.getOriginalPrice());
        // setFlags replaces every paint flag with these two and runs on each bind, so a recycled
        // row always shows the original price struck through and antialiased.
        price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG | Paint. ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_commoditygetListByMenu_describes,listBean.getIntroduce()+"");
        ImageView iv = helper.getView(R.id.iv_commoditygetListByMenu_imgUrl);
        ImageUtils.showImageOriginal(App.context,"http://app-host.example/"+listBean.getImgurl(),iv);
        // A new listener is set on every bind and captures this call's listBean, so a recycled row
        // opens the product it currently shows. The extras pass the product id and a parameter
        // value of 2.
        helper.setOnClickListener(R.id.ll_commoditygetListByMenu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                intent.putExtra("id",listBean.getId());
                intent.putExtra("parameter",2);
                mContext.startActivity(intent);
            }
        });
    }
}
