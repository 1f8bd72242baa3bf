/*
 * A simpler binder for the same item_listview rows. It hides most action buttons and shows those
 * that match the order state, fills in the count, amount, freight, shop and date as raw values,
 * and nests a new ItemRecyclerview of the order's items on each bind. Unlike OrdersAdapter, it
 * ignores the return flag, does not round prices and keeps no cache of inner adapters.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;

import java.util.List;

public class OrdersAdapter02 extends BaseQuickAdapter<OrdersBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * This field shadows the base adapter's mContext, so the inner lists get the constructor's
     * context from the very first bind.
     */
    private Context mContext;
    private String mToken;
    private int mLayoutPosition;

    public OrdersAdapter02(Context context, String token, List<OrdersBean.DataBean.ListBean>list) {
        super(R.layout.item_listview, list);
        this.mContext =context;
        this.mToken =token;

    }

    private OrdersBean.DataBean.ListBean mBean;
    private BaseViewHolder mHolder1;

    @Override
    protected void convert(BaseViewHolder holder, OrdersBean.DataBean.ListBean listBean) {

        // These fields are overwritten on each bind, so they always refer to whichever row was
        // bound last, not to any particular order.
        mBean = listBean;
        mHolder1 = holder;

         mLayoutPosition = holder.getLayoutPosition();
        int adapterPosition = holder.getAdapterPosition();
        int itemViewType = holder.getItemViewType();

        // TAG comes from the base adapter. The two positions can differ while adapter changes are
        // still waiting for a layout pass.
        Log.i(TAG, "mLayoutPosition:="+mLayoutPosition+"=adapterPosition="+adapterPosition);

        //先进行隐藏界面原控件
        holder.getView(R.id.bt_deletes).setVisibility(View.GONE);
        holder.getView(R.id.bt_evaluate).setVisibility(View.GONE);
        holder.getView(R.id.bt_payment).setVisibility(View.GONE);
        holder.getView(R.id.bt_cancel).setVisibility(View.GONE);
        holder.getView(R.id.bt_express).setVisibility(View.GONE);
        holder.getView(R.id.bt_receipt).setVisibility(View.GONE);
        holder.getView(R.id.bt_refund).setVisibility(View.GONE);
        holder.getView(R.id.bt_leixing).setVisibility(View.GONE);
        // Only these nine views are reset. Any other view in the row keeps its layout visibility,
        // since this adapter never changes it.
        holder.getView(R.id.bt_view).setVisibility(View.GONE);

        //1.设置按钮点击事件
        holder.addOnClickListener(R.id.bt_deletes)
                .addOnClickListener(R.id.bt_cancel)
                .addOnClickListener(R.id.bt_evaluate)
                .addOnClickListener(R.id.bt_payment)
                .addOnClickListener(R.id.bt_express)
                .addOnClickListener(R.id.bt_receipt)
                .addOnClickListener(R.id.bt_refund)
                .addOnClickListener(R.id.title_mall);

        //2.设置商品共多少件
        holder.setText(R.id.tv_numbers, "共" + listBean.getChartList().size() + "商品");
        // The amount and freight are plain double concatenation, so 12.5 shows as 12.5 and 6.0 as
        // 6.0, with no rounding to two places.
        holder.setText(R.id.tv_originalPrice, ""+listBean.getBid());

        //3.时间处理
        String createDate = listBean.getCreateDate();
        holder.setText(R.id.tv_mall, listBean.getPharmacyName());
        holder.setText(R.id.tv_freight, "运费:" + listBean.getFreight());
        holder.setText(R.id.tv_time, createDate);


        //1.根据状态设置显示

        setViewisVisible(holder, listBean.getState());
        //3.设置内部Recycerview
        RecyclerView sonListview = holder.getView(R.id.sonListview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        sonListview.setNestedScrollingEnabled(false);//防止嵌套recyclerview显示不全
        //注意：这里使用setLayoutManager为linearLayoutManager,不能用getLayoutManager().setAutoMeasureEnabled（true）
        sonListview.setLayoutManager(linearLayoutManager);
        List<OrdersBean.DataBean.ListBean.ChartListBean> chartList = listBean.getChartList();
        // An empty item list clears the inner adapter, so a recycled row shows no leftover items.
        if(chartList.size()>0){
            ItemRecyclerview itemRecyclerview = new ItemRecyclerview(mContext,chartList);
            sonListview.setAdapter(itemRecyclerview);
        } else {
            sonListview.setAdapter(null);
        }

        // Only the id 0 case turns bt_leixing on; this adapter never touches the business image.
        if(listBean.getPharmacyId() == 0) {
            holder.getView(R.id.bt_leixing).setVisibility(View.VISIBLE);
        }


        //2.其他操作
        Button btDeletes = holder.getView(R.id.bt_deletes);
        Button btEvaluate = holder.getView(R.id.bt_evaluate);
        Button btPayment = holder.getView(R.id.bt_payment);
        Button btCancel = holder.getView(R.id.bt_cancel);
        Button btExpress = holder.getView(R.id.bt_express);
        Button btReceipt = holder.getView(R.id.bt_receipt);
        Button btRefund = holder.getView(R.id.bt_refund);
        Button btLeixing = holder.getView(R.id.bt_leixing);
        Button btView = holder.getView(R.id.bt_view);

    }

    /**
     * Compared with OrdersAdapter, state 3 also offers delete, state 2 always offers express
     * tracking, and state 4 shows no button at all. A state outside 0 to 8 only leaves the
     * previous status text in place.
     */
    private void setViewisVisible(BaseViewHolder holder, int state) {
        switch (state) {
            case 0://待付款
                holder.setText(R.id.tv_zhuangtai, "待支付");
                holder.getView(R.id.bt_payment).setVisibility(View.VISIBLE);
                holder.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
                break;
            case 1://待发货
                holder.setText(R.id.tv_zhuangtai, "待发货");
                holder.getView(R.id.bt_refund).setVisibility(View.VISIBLE);
                break;
            case 2://配送中
                holder.setText(R.id.tv_zhuangtai, "待收货");
                holder.getView(R.id.bt_express).setVisibility(View.VISIBLE);
                holder.getView(R.id.bt_receipt).setVisibility(View.VISIBLE);
                break;
            case 3://待评价
                holder.setText(R.id.tv_zhuangtai, "待评价");
                holder.getView(R.id.bt_deletes).setVisibility(View.VISIBLE);
                holder.getView(R.id.bt_evaluate).setVisibility(View.VISIBLE);
                break;
            case 4://退货中
                holder.setText(R.id.tv_zhuangtai, "退货中");
                break;
            case 5://退货成功
                holder.setText(R.id.tv_zhuangtai, "退货成功");
                holder.getView(R.id.bt_deletes).setVisibility(View.VISIBLE);
                break;
            case 6://已完成
                holder.setText(R.id.tv_zhuangtai, "已完成");
                holder.getView(R.id.bt_deletes).setVisibility(View.VISIBLE);
                break;
            case 7://已取消
                holder.setText(R.id.tv_zhuangtai, "已取消");
                holder.getView(R.id.bt_deletes).setVisibility(View.VISIBLE);
                break;
            case 8://已删除
                holder.setText(R.id.tv_zhuangtai, "已删除");
                holder.getView(R.id.bt_deletes).setVisibility(View.VISIBLE);
                break;

        }

    }
}
