/*
 * Shows a list of orders, one row per item in listBean, in a recycled item_listview layout.
 * getView fills a nested ListView with the order's chart list and sizes it to its full content
 * through setListViewHeight. It then fills the summary text and shows only the action buttons that
 * fit the order's state. Cancel, delete and evaluate clicks go to the registered
 * OnItemClickListener with the row position. Payment and express clicks open activities directly.
 * A receipt click asks for confirmation and then calls setNetWork, which posts a confirm-receipt
 * request and, on success, changes the shared bean and refreshes the list.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.myactivity.DeliveryInfoActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 全部订单适配器
 */
public class MyOrderAdapter extends BaseAdapter {
    /**
     * Stays null until setOnItemClickListener is called; while it is null, cancel, delete and
     * evaluate clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    int TYPE_COUNT = 2;
    /**
     * The caller's list, kept by reference; getCount and getView read it on every call, and
     * setNetWork writes state changes back into its beans.
     */
    List<OrdersBean.DataBean.ListBean> listBean;
    private Context mContext;
    /**
     * Read once from SPUtils when the adapter is built, with "" as the default; a token saved
     * later does not reach this adapter.
     */
    private final String mToken;
    private String TAG = "MyOrderAdapter";
    private Activity mActivity;

    private ListView mSonListview;

    public MyOrderAdapter(Context mContext, List<OrdersBean.DataBean.ListBean> listBean) {
        this.listBean = listBean;
        this.mContext = mContext;
        // Needs a Context that can reach the stored preferences before any row is bound, because
        // setNetWork sends this token.
        mToken = (String) SPUtils.get(mContext, "token", "");
    }


    @Override
    public int getCount() {
        // Tracks the live list size, so the caller must call notifyDataSetChanged after changing
        // listBean.
        return listBean.size();
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //缓存View
        ViewHolder holder = null;
        // Inflates and looks up the views only when there is no recycled row; the ViewHolder is
        // stored as the view's tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(App.context, R.layout.item_listview, null);
            holder = new ViewHolder();
            holder.bt_deletes = convertView.findViewById(R.id.bt_deletes);
            holder.bt_cancel = convertView.findViewById(R.id.bt_cancel);
            holder.bt_evaluate = convertView.findViewById(R.id.bt_evaluate);
            holder.bt_payment = convertView.findViewById(R.id.bt_payment);
            holder.bt_receipt = convertView.findViewById(R.id.bt_receipt);
            holder.bt_express = convertView.findViewById(R.id.bt_express);
            holder.bt_leixing = convertView.findViewById(R.id.bt_leixing);
            holder.zhuangtai = convertView.findViewById(R.id.tv_zhuangtai);
            holder.bt_refund = convertView.findViewById(R.id.bt_refund);
            holder.bt_view = convertView.findViewById(R.id.bt_view);
            holder.tv_numbers = convertView.findViewById(R.id.tv_numbers);
            holder.tv_originalPrice = convertView.findViewById(R.id.tv_originalPrice);
            holder.tv_freight = convertView.findViewById(R.id.tv_freight);
            holder.tv_mall = convertView.findViewById(R.id.tv_mall);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.sonListview = convertView.findViewById(R.id.sonListview);
            convertView.setTag(holder);
        }
        // Reading the tag here covers both paths, the newly inflated row and a recycled one.
        holder = (ViewHolder) convertView.getTag();
        //给控件赋值
        if (listBean.get(position).getChartList().size() > 0) {
            // Only non-empty chart lists get a fresh child adapter; others clear the recycled one.
            holder.sonListview.setAdapter(new ItemListView(listBean.get(position).getChartList()));
        } else {
            // Clearing the adapter stops a recycled row from still listing the previous order's
            // items.
            holder.sonListview.setAdapter(null);
        }
        // Has to run after setAdapter because it measures whatever adapter the nested list holds
        // at that moment.
        setListViewHeight(holder.sonListview);
        final Button bt_deletes = holder.bt_deletes;
        // Listeners are set again on every bind so the captured position is always this row's
        // current index in listBean.
        holder.bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickID(v, position);
                }
            }
        });
        holder.bt_deletes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickDelete(v, position);
                }
            }
        });
        holder.bt_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickEvaluate(v, position);
                }
            }
        });
        // Only orders with pharmacyId 0 show bt_leixing; any other id hides it.
        switch (listBean.get(position).getPharmacyId()) {
            case 0:
                holder.bt_leixing.setVisibility(View.VISIBLE);
                break;
            default:
                holder.bt_leixing.setVisibility(View.GONE);
                break;
        }
        // Every action button starts hidden because recycled rows keep their old visibility; the
        // state switch below then shows only the buttons for this state.
        holder.bt_deletes.setVisibility(View.GONE);
        holder.bt_evaluate.setVisibility(View.GONE);
        holder.bt_payment.setVisibility(View.GONE);
        holder.bt_cancel.setVisibility(View.GONE);
        holder.bt_express.setVisibility(View.GONE);

        holder.bt_receipt.setVisibility(View.GONE);
        holder.bt_refund.setVisibility(View.GONE);
        holder.bt_view.setVisibility(View.GONE);


        // Captured as final so the payment and express click closures can send this row's order
        // id.
        final String ordersId = listBean.get(position).getOrdersId();
        //支付
        holder.bt_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment screen receives a one-element list of order ids, placed as a
                // Serializable under "dataList" in the bundle.
                Intent i = new Intent(mContext, OrderPayActivity.class);
                List<String> orderIds = new ArrayList<String>();
                orderIds.add(ordersId);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataList", (Serializable) orderIds);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        });
        // The item count is the size of the chart list, for example "共3商品" for three entries.
        holder.tv_numbers.setText("共" + listBean.get(position).getChartList().size() + "商品");
        // Concatenating with "" turns the bid value into text for the price view.
        holder.tv_originalPrice.setText("" + listBean.get(position).getBid());
        String CreateDate = listBean.get(position).getCreateDate();
        holder.tv_mall.setText(listBean.get(position).getPharmacyName());
        holder.tv_freight.setText("运费:" + listBean.get(position).getFreight());
        holder.tv_time.setText(CreateDate);
        // Maps the numeric state to its label and buttons, for example state 2 shows express and
        // receipt. Case 4 changes only the label. A value outside 0–8 leaves every button hidden
        // and keeps the label the recycled row already had.
        switch (listBean.get(position).getState()) {
            case 0://待支付
                holder.zhuangtai.setText("待支付");
                holder.bt_cancel.setVisibility(View.VISIBLE);
                holder.bt_payment.setVisibility(View.VISIBLE);
                break;
            case 1://待发货
                holder.zhuangtai.setText("待发货");
                holder.bt_refund.setVisibility(View.VISIBLE);
                holder.bt_view.setVisibility(View.VISIBLE);
                break;
            case 2://待收货
                holder.zhuangtai.setText("待收货");
                holder.bt_express.setVisibility(View.VISIBLE);
                holder.bt_receipt.setVisibility(View.VISIBLE);
                break;
            case 3://待评价
                holder.zhuangtai.setText("待评价");
                holder.bt_deletes.setVisibility(View.VISIBLE);
                holder.bt_evaluate.setVisibility(View.VISIBLE);
                break;
            case 4://退货中
                holder.zhuangtai.setText("退货中");
                break;
            case 5://退货成功
                holder.zhuangtai.setText("退货成功");
                holder.bt_deletes.setVisibility(View.VISIBLE);
                break;
            case 6://已完成
                holder.zhuangtai.setText("已完成");
                holder.bt_deletes.setVisibility(View.VISIBLE);
                break;
            case 7://已取消
                holder.zhuangtai.setText("已取消");
                holder.bt_deletes.setVisibility(View.VISIBLE);
                break;
            case 8://已删除
                holder.zhuangtai.setText("已删除");
                holder.bt_deletes.setVisibility(View.VISIBLE);
                break;
        }
        listBean.get(position).getOrdersId();
        holder.bt_express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isUser is always true here, and the activity receives the order under the
                // "orders_Id" key.
                Intent i = new Intent(mContext, DeliveryInfoActivity.class);
                i.putExtra("orders_Id", ordersId);
                boolean isUser = true;
                i.putExtra("isUser", isUser);
                mContext.startActivity(i);

            }
        });
        // Receipt needs a confirmation dialog before any request is sent.
        holder.bt_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //「温馨提示」 请仔细检查物品外包装是否完整、特殊产品非质量问题恕不退货
                FengSweetDialogUtils.showSelected(mContext, "温馨提示", "请仔细检查物品外包装是否完整、特殊产品非质量问题恕不退货", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // setNetWork only queues the asynchronous request, so the dialog closes
                        // right away and the result shows later as a toast.
                        setNetWork(position);
                        sweetAlertDialog.cancel();
                    }
                });

            }
        });

        holder.bt_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.bt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    /**
     * 动态设置listview的高度
     *
     * @param listView
     */
    public void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A row with no adapter, which is every order with an empty chart list, keeps its current
        // height.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Measuring each child with measure(0, 0) uses an UNSPECIFIED spec, so every child takes
        // its natural height; these heights are summed.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items, so there are count − 1 of them. For example, 3 items of
        // 60px with 2px dividers give 180 + 2×2 = 184.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // Assigning the params again makes the list lay out at full height, so every child shows
        // inside the outer row without scrolling on its own.
        listView.setLayoutParams(params);
    }

    /**
     * Holds the row's view references so recycled rows skip findViewById; note that bt_payment is
     * a TextView, not a Button.
     */
    public class ViewHolder {
        Button bt_deletes;
        Button bt_cancel;
        Button bt_evaluate;
        TextView bt_payment;
        Button bt_receipt;
        Button bt_express;
        Button bt_leixing;
        TextView zhuangtai;
        Button bt_refund;
        Button bt_view;
        TextView tv_numbers;
        TextView tv_originalPrice;
        TextView tv_mall;
        TextView tv_freight;
        TextView tv_time;
        ListView sonListview;
    }

    /**
     * The position passed to each callback is the row's index in listBean, and the view is the
     * button that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClickID(View view, int position);

        void onItemClickDelete(View view, int position);

        void onItemClickEvaluate(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void setNetWork(final int position) {
        // Sends the token read at construction; the order id is read from listBean at the moment
        // of the click.
        OkGO_Group.ordersConfirmReceipt(mContext, mToken, listBean.get(position).getOrdersId(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // Code 203 is the only response that changes local state.
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCodeBean.getCode() == 203) {
                    // Marks the order as state 6 and refreshes every row, so this row redraws with
                    // the 已完成 label and only the delete button.
                    listBean.get(position).setState(6);
                    notifyDataSetChanged();
                }
                // The server's message is shown as a toast whatever the code is.
                ToastUtil.showToast(responseCodeBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Transport or HTTP failures leave the state unchanged and show the generic
                // load_error string.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

}
