/*
 * Renders one chart-list entry of an order into a row: it loads the entry's image with ImageUtils
 * through the application context and writes the description and both prices into text views.
 */
package com.quaranix.sizu.xianglekang.base;

import android.widget.ImageView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MsgComingItemDelagate implements ItemViewDelegate<OrdersBean.DataBean.ListBean.ChartListBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_list_item_1;
    }

    @Override
    public boolean isForViewType(OrdersBean.DataBean.ListBean.ChartListBean item, int position) {
        // Accepts every item, so an adapter holding this delegate picks it for all positions.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, OrdersBean.DataBean.ListBean.ChartListBean chatMessage, int position) {
        ImageView view = holder.getView(R.id.image);
        String image = chatMessage.getImage();
        ImageUtils.showImageOriginal(App.context,image,view);
        holder.setText(R.id.tv_describe, chatMessage.getDescribe());
        // Prices go through string concatenation so that values which are not Strings become text
        // for setText.
        holder.setText(R.id.tv_betterPrice, chatMessage.getBetterPrice() + "");
        holder.setText(R.id.tv_originalPrice, chatMessage.getOriginalPrice() + "");
    }
}
