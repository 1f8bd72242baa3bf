/*
 * Binds order rows: buyer name, item count, bid and freight at two decimals, creation time, a
 * status text, at most one visible action button and a nested vertical list of the order's chart
 * items. All four buttons are hidden first and setStates then reveals the one its state allows;
 * every button click goes to the host as a child click.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersListBean;
import com.quaranix.sizu.xianglekang.global.App;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单中心
 */
public class OrdermanagementAdapter extends BaseQuickAdapter<OrdersListBean.DataBean.ListBean, BaseViewHolder> {
    public OrdermanagementAdapter(List<OrdersListBean.DataBean.ListBean> data) {
        super(R.layout.item_ordermangement, data);
    }

    /**
     * BigDecimal.valueOf(double) takes the decimal form before HALF_UP rounding. For example,
     * 2.675 shows 2.68, and 1.5 shows 1.50.
     */
    private BigDecimal setBigDecimals(double d) {
        // A NaN or infinite value makes BigDecimal.valueOf throw NumberFormatException; a negative
        // tie rounds away from zero, so -1.005 gives -1.01.
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersListBean.DataBean.ListBean item) {
        // A null chart list counts as 0, so a three-item list reads 共3件商品 and a missing one 共0件商品.
        helper.setText(R.id.tv_order_names, item.getUserName())
                .setText(R.id.tv_order_numbers, "共" + (item.getChartList() == null ? 0 : item.getChartList().size()) + "件商品")
                .setText(R.id.tv_order_originalPrice, "" + setBigDecimals(item.getBid()))
                .setText(R.id.tv_order_time, "时间:\t" + item.getCreateDate())
                .setText(R.id.tv_order_freight, "运费:\t" + setBigDecimals(item.getFreight()))
                .addOnClickListener(R.id.bt_order_deletes)//删除
                .addOnClickListener(R.id.bt_order_evaluate)//评价
                .addOnClickListener(R.id.bt_order_sales_return)//退货
                .addOnClickListener(R.id.bt_order_payment);//付款
        Button bt_order_deletes = helper.getView(R.id.bt_order_deletes);
        Button bt_order_evaluate = helper.getView(R.id.bt_order_evaluate);
        Button bt_order_payment = helper.getView(R.id.bt_order_payment);
        Button bt_order_sales_return = helper.getView(R.id.bt_order_sales_return);
        // Hidden before setStates because recycled rows keep whatever buttons the previous order
        // showed.
        bt_order_deletes.setVisibility(View.GONE);
        bt_order_evaluate.setVisibility(View.GONE);
        bt_order_payment.setVisibility(View.GONE);
        bt_order_sales_return.setVisibility(View.GONE);
        //订单状态
        setStates(helper, item);
        List<OrdersListBean.DataBean.ListBean.ChartListBean> chartList = item.getChartList();
        RecyclerView item_order_recylview = helper.getView(R.id.item_order_recylview);
        // Built with the application context held in App rather than the row's activity.
        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        item_order_recylview.setNestedScrollingEnabled(false);
        item_order_recylview.setLayoutManager(manager);
        item_order_recylview.setItemAnimator(new DefaultItemAnimator());
        // A null list clears the adapter so a recycled row does not keep another order's items.
        if (chartList != null) {
            item_order_recylview.setAdapter(new ItemOrdermanagementAdapter(chartList));
        } else {
            item_order_recylview.setAdapter(null);
        }
    }

    /**
     * State 0 shows the delete button, 1 the evaluate button and 2 the payment button; states 3 to
     * 8 only set the text, and no state reveals the return button. A state outside 0 to 8 leaves
     * the previous row's status text.
     */
    private void setStates(BaseViewHolder helper, OrdersListBean.DataBean.ListBean item) {
        switch (item.getState()) {
            //订单状态
            //0待付款，1待发货，2已发货，3待评价，4退货中，5退货成功，6已完成，7已取消，8已删除
            case 0:
                helper.setText(R.id.tv_order_zhuangtai, "待付款");
                helper.getView(R.id.bt_order_deletes).setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.setText(R.id.tv_order_zhuangtai, "待发货");
                helper.getView(R.id.bt_order_evaluate).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setText(R.id.tv_order_zhuangtai, "已发货");
                helper.getView(R.id.bt_order_payment).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setText(R.id.tv_order_zhuangtai, "待评价");
                break;
            case 4:
                helper.setText(R.id.tv_order_zhuangtai, "退货中");
                break;
            case 5:
                helper.setText(R.id.tv_order_zhuangtai, "退货成功");
                break;
            case 6:
                helper.setText(R.id.tv_order_zhuangtai, "已完成");
                break;
            case 7:
                helper.setText(R.id.tv_order_zhuangtai, "已取消");
                break;
            case 8:
                helper.setText(R.id.tv_order_zhuangtai, "已删除");
                break;
        }
    }
}
