/*
 * Binds one order entry to the header row layout: it shows or hides a button by pharmacy id,
 * writes the creation date, freight and pharmacy name, and turns the numeric order state into a
 * status label.
 */
package com.quaranix.sizu.xianglekang.base;

import android.view.View;
import android.widget.Button;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MsgSendItemDelagate implements ItemViewDelegate<OrdersBean.DataBean.ListBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_title_hader;
    }

    @Override
    public boolean isForViewType(OrdersBean.DataBean.ListBean item, int position) {
        // Returns true for every entry, which is what lets ChatAdapterForRv register this delegate
        // alone.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, OrdersBean.DataBean.ListBean chatMessage, int position) {
        List<OrdersBean.DataBean.ListBean.ChartListBean> chartList = chatMessage.getChartList();
        // Only pharmacyId 0 shows the button; for any other id it is hidden.
        Button view = holder.getView(R.id.bt_leixing);
        if (chatMessage.getPharmacyId() == 0) {//关于是否显示特权商品的按钮
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // Ids and values pair as written: tv_mall gets the creation date, tv_freight the freight
        // as text and tv_time the pharmacy name.
        holder.setText(R.id.tv_mall, chatMessage.getCreateDate());
        holder.setText(R.id.tv_freight, chatMessage.getFreight() + "");
        holder.setText(R.id.tv_time, chatMessage.getPharmacyName());
        // Maps states 0 to 6 to labels, for example 2 to 待收货 (awaiting receipt) and 6 to 已完成
        // (completed); any other state matches no case, so the status view keeps whatever text it
        // already held.
        switch (chatMessage.getState()) {

            case 0:
                holder.setText(R.id.tv_zhuangtai, "待支付");
                break;
            case 1:
                holder.setText(R.id.tv_zhuangtai, "待发货");
                break;
            case 2:
                holder.setText(R.id.tv_zhuangtai, "待收货");
                break;
            case 3:
                holder.setText(R.id.tv_zhuangtai, "待评价");
                break;
            case 4:
                holder.setText(R.id.tv_zhuangtai, "退货中");
                break;
            case 5:
                holder.setText(R.id.tv_zhuangtai, "退货成功");
                break;
            case 6:
                holder.setText(R.id.tv_zhuangtai, "已完成");
                break;
        }
    }

}
