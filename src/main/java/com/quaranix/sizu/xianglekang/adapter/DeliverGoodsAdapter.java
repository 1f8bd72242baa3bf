/*
 * Fills each row of a shipping order's item list from the order's chart entries: an image from the
 * media host, the name, the format, the price, and a quantity prefixed with "X". The
 * original-price view is hidden on every bind, yet it still gets the strike-through flag, so it
 * would appear struck if it were shown.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersSendPageBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class DeliverGoodsAdapter extends BaseQuickAdapter<OrdersSendPageBean.DataBean.ChartListBean, BaseViewHolder>{

    public DeliverGoodsAdapter(List<OrdersSendPageBean.DataBean.ChartListBean> list) {
        super(R.layout.simple_list_item_1, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersSendPageBean.DataBean.ChartListBean item) {

        ImageView image=(ImageView) helper.getView(R.id.image);
        // Uses the application context, because this adapter is built without one.
        ImageUtils.showImageOriginal(App.context, "http://media.example/"+item.getImage(),image);
        //标题一
        helper.setText(R.id.text_name, item.getName());
        //标题二
        helper.setText(R.id.tv_describe, item.getFormat());
        //原价
        helper.getView(R.id.tv_originalPrice).setVisibility(View.GONE);

        // Setting the paint flags replaces any others, so this view is drawn without
        // anti-aliasing.
        TextView tvPrice=(TextView) helper.getView(R.id.tv_originalPrice);
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_betterPrice,item.getPrice()+"");

        // A number of 3 renders as "X3".
        helper.setText(R.id.tv_number,"X"+item.getNumber());



    }
}
