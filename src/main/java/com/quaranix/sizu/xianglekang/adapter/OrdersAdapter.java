/*
 * Binds each order to an item_listview row. Every bind first hides all action buttons, then
 * setViewisVisible shows the ones that fit the order's state and return flag. The bind also fills
 * the shop name, date, item count, freight and amount, and nests an ItemRecyclerview of the
 * order's chart list inside the row. The inner adapters are cached in mHashMap by layout position
 * and replaced on each bind, so HashMapClear lets the owner drop them when the list is rebuilt.
 * Button taps are only registered as child clicks through BaseQuickAdapter, so reacting to them is
 * up to whoever listens on this adapter.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.CancelRefund;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.MyRecyclerView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrdersAdapter extends BaseQuickAdapter<OrdersBean.DataBean.ListBean, BaseViewHolder> {

    private ItemRecyclerview mItemRecyclerview;
    /**
     * A value of 1 gives the delete button the purchase-record wording; any other value gives the
     * order wording. Nothing else depends on it.
     */
    private final int mType;
    //定义集合，用于集合缓存mItemRecyclerview
    private final HashMap<Integer, ItemRecyclerview> mHashMap = new HashMap<>();

    /**
     * The context argument is not stored; the inner lists use the base adapter's inherited
     * mContext instead.
     */
    public OrdersAdapter(Context context, List<OrdersBean.DataBean.ListBean> list, int type) {
        super(R.layout.item_listview, list);
        mType = type;
    }

    //保留两位小数点，四舍五入
    private BigDecimal setBigDecimals(double a) {
        // BigDecimal.valueOf(double) takes the decimal form, so rounding acts on that. 2.5 gives
        // 2.50, and 1.005 gives 1.01.
        BigDecimal b = BigDecimal.valueOf(a);
        // ROUND_HALF_UP rounds ties away from zero, so -2.345 gives -2.35 and 6 gives 6.00.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    //主动清空-----------特别注意
    public void HashMapClear() {
        // Bind only replaces or removes the entry for the position being bound. Positions past the
        // end of a list that has shrunk keep their old inner adapters until this is called.
        mHashMap.clear();
    }

    /**
     * Runs on every bind, including for recycled rows, so each view it may change is reset or
     * rewritten here. The hiding step must come before setViewisVisible, because that method only
     * turns views on.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final OrdersBean.DataBean.ListBean listBean) {

        //0.先进行隐藏界面原控件
        holder.getView(R.id.bt_deletes).setVisibility(View.GONE);
        holder.getView(R.id.bt_evaluate).setVisibility(View.GONE);
        holder.getView(R.id.bt_payment).setVisibility(View.GONE);
        holder.getView(R.id.bt_cancel).setVisibility(View.GONE);
        holder.getView(R.id.bt_express).setVisibility(View.GONE);
        holder.getView(R.id.bt_receipt).setVisibility(View.GONE);
        holder.getView(R.id.bt_refund).setVisibility(View.GONE);
        holder.getView(R.id.bt_refundin).setVisibility(View.GONE);
        holder.getView(R.id.bt_leixing).setVisibility(View.GONE);
        holder.getView(R.id.iamg_business).setVisibility(View.GONE);
        holder.getView(R.id.bt_view).setVisibility(View.GONE);
        holder.getView(R.id.bt_cancel_refund).setVisibility(View.GONE);

        // The label is set on every bind, even though the delete button stays hidden unless the
        // state shows it.
        if (mType == 1) {
            holder.setText(R.id.bt_deletes, "删除购买记录");
        } else {
            holder.setText(R.id.bt_deletes, "删除订单");
        }

        //1.设置按钮点击事件
        holder.addOnClickListener(R.id.bt_deletes)
                .addOnClickListener(R.id.bt_cancel)
                .addOnClickListener(R.id.bt_evaluate)
                .addOnClickListener(R.id.bt_payment)
                .addOnClickListener(R.id.bt_express)
                .addOnClickListener(R.id.bt_receipt)
                .addOnClickListener(R.id.bt_refund)
                .addOnClickListener(R.id.bt_cancel_refund)
                .addOnClickListener(R.id.title_mall);

        //2.设置商品共多少件
        holder.setText(R.id.tv_numbers, "共" + listBean.getChartList().size() + "件商品");
        //3.时间处理
        String createDate = listBean.getCreateDate();
        holder.setText(R.id.tv_mall, listBean.getPharmacyName());
        holder.setText(R.id.tv_time, createDate);


        //1.根据状态设置显示
        setViewisVisible(holder, listBean.getState(), listBean);
        //3.设置内部Recycerview
        MyRecyclerView sonListview = (MyRecyclerView) holder.getView(R.id.sonListview);
        // A new vertical manager is built on every bind. Auto-measure lets the inner list take the
        // height of all its rows inside the outer row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        sonListview.setNestedScrollingEnabled(false);//防止嵌套recyclerview显示不全
        //注意：这里使用setLayoutManager为linearLayoutManager,不能用getLayoutManager().setAutoMeasureEnabled（true）
        sonListview.setLayoutManager(linearLayoutManager);
        final List<OrdersBean.DataBean.ListBean.ChartListBean> chartList = listBean.getChartList();
        // The layout position is the cache key, so binding the same position again overwrites the
        // inner adapter stored there.
        final int i = holder.getLayoutPosition();
        // With an empty chart list the adapter is cleared, so the inner list shows nothing.
        if (chartList.size() > 0) {
            mHashMap.put(i, new ItemRecyclerview(mContext, chartList));
            sonListview.setAdapter(mHashMap.get(i));
        } else {
            mHashMap.remove(i);
            sonListview.setAdapter(null);
        }

        // Zero freight and a zero amount are shown only when the order has exactly one item and
        // that item's better price equals 0.00. For example, one item priced at 0.0 shows freight
        // ¥0 and amount 0, while one item at 12.5 with freight 6 and bid 12.345 shows ¥6.00 and
        // 12.35.
        if (chartList.size() == 1) {
            if (chartList.get(0).getBetterPrice() == 0.00) {
                holder.setText(R.id.tv_freight, "运费:¥0");
                holder.setText(R.id.tv_originalPrice, "0");
            } else {
                holder.setText(R.id.tv_freight, "运费:¥" + setBigDecimals(listBean.getFreight()));
                holder.setText(R.id.tv_originalPrice, "" + setBigDecimals(listBean.getBid()));
            }
        } else {
            // Orders with zero items or several items always show the rounded freight and bid.
            holder.setText(R.id.tv_freight, "运费:¥" + setBigDecimals(listBean.getFreight()));
            holder.setText(R.id.tv_originalPrice, "" + setBigDecimals(listBean.getBid()));
        }

        // A pharmacy id of 0 shows the bt_leixing badge, and any other id shows the business
        // image. Both were hidden above, so exactly one of them ends up visible.
        if (listBean.getPharmacyId() == 0) {
            holder.getView(R.id.bt_leixing).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iamg_business).setVisibility(View.VISIBLE);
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
     * Only sets the status text and turns views on, so it relies on convert having hidden every
     * button first. A state outside 0 to 8 leaves all buttons hidden, and tv_zhuangtai keeps
     * whatever text the recycled row last had.
     */
    private void setViewisVisible(BaseViewHolder holder, int state, OrdersBean.DataBean.ListBean listBean) {
        switch (state) {
            case 0://待付款
                holder.setText(R.id.tv_zhuangtai, "待支付");
                holder.getView(R.id.bt_payment).setVisibility(View.VISIBLE);
                holder.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
                break;
            case 1://待发货
                // While a return is pending, the refund button is replaced by the cancel-refund
                // button.
                if (listBean.isInReturn()) {
                    holder.setText(R.id.tv_zhuangtai, "退货申请中");
                    holder.getView(R.id.bt_cancel_refund).setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_zhuangtai, "待发货");
                    holder.getView(R.id.bt_refund).setVisibility(View.VISIBLE);
                }
                break;
            case 2://配送中
                if (listBean.isInReturn()) {
                    holder.setText(R.id.tv_zhuangtai, "退货申请中");
                    // During a pending return in delivery, cancel and cancel-refund both show, and
                    // express tracking still follows the delivery type.
                    holder.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
                    // Express tracking shows only when the distribution type exactly equals the
                    // merchant-delivery string; null or any other value keeps it hidden.
                    if (listBean.getDistributionType() != null && listBean.getDistributionType().equals("商家配送")) {
                        holder.getView(R.id.bt_express).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.bt_express).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.bt_cancel_refund).setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_zhuangtai, "待收货");
                    if (listBean.getDistributionType() != null && listBean.getDistributionType().equals("商家配送")) {
                        holder.getView(R.id.bt_express).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.bt_express).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.bt_receipt).setVisibility(View.VISIBLE);
                    holder.getView(R.id.bt_refund).setVisibility(View.VISIBLE);
                }
                break;
            case 3://待评价
                holder.setText(R.id.tv_zhuangtai, "待评价");
                holder.getView(R.id.bt_evaluate).setVisibility(View.VISIBLE);
                break;
            case 4://退货中
                holder.setText(R.id.tv_zhuangtai, "退货中");
                // bt_refundin has no click listener registered in convert, so it only marks the
                // state.
                holder.getView(R.id.bt_refundin).setVisibility(View.VISIBLE);
                break;
            case 5://退货成功
                holder.setText(R.id.tv_zhuangtai, "退货成功");
                // States 5 to 8 differ only in their status text; each one offers only the delete
                // button.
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

    //取消退货
    private void cancelRefund(final OrdersBean.DataBean.ListBean item, String token) {
        // Posts the order id and the caller's token, and parses the response body with Gson into
        // CancelRefund.
        OkGo.post("http://shop.example/api/orders/cancelReturn")
                .params("id", item.getOrdersId())
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        CancelRefund refund = gson.fromJson(s, CancelRefund.class);
                        // Only status code "203" counts as success. In that case the bean's return
                        // flag is cleared and the whole list is rebound, so a state 1 order goes
                        // back to showing the refund button. No callback other than onSuccess is
                        // overridden here.
                        if ("203".equals(refund.getStatusCode())) {
                            ToastUtil.showToast("取消退货成功");
                            item.setInReturn(false);
                            notifyDataSetChanged();
                        }
                    }
                });
    }
}
