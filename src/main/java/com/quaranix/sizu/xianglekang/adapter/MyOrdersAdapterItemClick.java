/*
 * Handles touches on an order RecyclerView whose adapter is a BaseQuickAdapter over order beans. A
 * row tap opens the order detail screen, and child-button taps dispatch on view id to cancel, pay,
 * evaluate, confirm receipt, refund, view or track delivery. The constructor registers the touch
 * listener at once, but context, adapter, list and token arrive only through
 * setOrdersAdapterItemCotext, which must run before the first click. Successful requests change
 * the bean's state, then either call the RequestNetWorkClickListener or refresh the OrdersAdapter
 * directly.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.EvaluateActivity;
import com.quaranix.sizu.xianglekang.activity.ViewOrderActivity;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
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

/**
 * 全部订单的处理
 */
public class MyOrdersAdapterItemClick {
    /**
     * mContext and mToken copy context and token in setOrdersAdapterItemCotext; the handlers below
     * read context and token.
     */
    private Context mContext;
    private OrdersAdapter mAdapter1;
    private List<OrdersBean.DataBean.ListBean> mAdapterList;
    private String mToken;
    /**
     * Stays "" until setOrdersAdapterItemCotext gives the real token, so any request before that
     * sends an empty token.
     */
    String token = "";

    /**
     * Registers the listener immediately; the handlers still need setOrdersAdapterItemCotext,
     * because context is null until then.
     */
    public MyOrdersAdapterItemClick(RecyclerView recyclerView) {
        setItemOnClick(recyclerView);
    }

    private Context context;
    List<OrdersBean.DataBean.ListBean> mList;

    /**
     * Stores the list by reference; setCancels indexes it with adapter positions, so it must hold
     * the same items in the same order as the adapter's data.
     */
    public void setOrdersAdapterItemCotext(Context context, OrdersAdapter adapter,
                                           RecyclerView recyclerView, List<OrdersBean.DataBean.ListBean> mList, String token) {

        mAdapter1 = adapter;
        this.mList = mList;
        this.context = context;
        this.token = token;
        mContext = this.context;
        mToken = token;
    }

    private String TAG = "OrdersAdapterItemClick";

    public void setItemOnClick(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //订单详情
                OrdersBean.DataBean.ListBean items = (OrdersBean.DataBean.ListBean) adapter.getItem(position);
                // The clicked item comes from the adapter passed to the callback, not from mList.
                Intent intent = new Intent(context, ViewOrderActivity.class);
                intent.putExtra("orders_Id", items.getOrdersId());
                context.startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child-button case uses this item and its order id.
                OrdersBean.DataBean.ListBean items = (OrdersBean.DataBean.ListBean) adapter.getItem(position);
                String ordersId = items.getOrdersId();
                items.getPharmacyId();
                // The clicked child's id picks the action; ids not listed here fall through to
                // default and are ignored.
                switch (view.getId()) {
                    case R.id.bt_cancel:
                        // Cancel sends its request at once, without a confirmation dialog.
                        setCancels(position, ordersId);
                        break;
                    case R.id.bt_payment:
                        // 支付
                        setPayments(ordersId, null);
                        break;

                    case R.id.bt_evaluate:
                        // Shows a short toast, then opens the evaluation screen with the order id
                        // under "ordersId".
                        ToastUtil.showToast("评价");
                        Intent evaluate = new Intent(context, EvaluateActivity.class);
                        evaluate.putExtra("ordersId", ordersId);
                        context.startActivity(evaluate);
                        break;
                    case R.id.bt_receipt:
                        // Confirm receipt runs only after the user accepts this dialog.
                        FengSweetDialogUtils.showSelected(context, "温馨提示", "请仔细检查物品外包装是否完整、特殊产品非质量问题恕不退货", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // items is the bean this click read from the adapter, so
                                // setNetWork changes the same object the row displays.
                                setNetWork(position, ordersId, items);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.bt_refund:
                        // setRefundNetWork is called only after this confirmation.
                        FengSweetDialogUtils.showSelected(context, "温馨提示", "亲!您确定要退货吗?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setRefundNetWork(position, ordersId, items);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.bt_view:
                        //查看--持有订单ID，跳转到订单详情界面。
                        Intent intent = new Intent(context, ViewOrderActivity.class);
                        intent.putExtra("orders_Id", ordersId);
                        // Forwards the bean's inReturn flag so the detail screen gets the return
                        // status with the order id.
                        boolean inReturn = items.isInReturn();
                        intent.putExtra("inReturn", inReturn);
                        context.startActivity(intent);
                        break;
                    case R.id.bt_express:
                        //跳转到物流详情
                        Intent i = new Intent(context, DeliveryInfoActivity.class);
                        // Same extras as the other adapter's express button: "orders_Id" plus
                        // isUser set to true.
                        i.putExtra("orders_Id", ordersId);
                        boolean isUser = true;
                        i.putExtra("isUser", isUser);
                        context.startActivity(i);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Builds its own Intent and ignores the second argument. The order id goes into a one-element
     * list under "dataList", matching what OrderPayActivity gets elsewhere.
     */
    private void setPayments(String orderId, Intent i) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) orderIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void setNetWork(final int position, String ordersId, final OrdersBean.DataBean.ListBean items) {
        // Uses the token field set in setOrdersAdapterItemCotext.
        OkGO_Group.ordersConfirmReceipt(context, token, ordersId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // On code 203 the bean moves to state 3. Exactly one refresh path runs: the
                // registered listener if there is one, otherwise notifyDataSetChanged on the
                // adapter.
                if (responseCodeBean.getCode() == 203) {
                    items.setState(3);
                    if (mRequestNetWorkClickListener != null) {
                        mRequestNetWorkClickListener.setAdapterItemClickListener();
                    } else {
                        mAdapter1.notifyDataSetChanged();
                    }
                }

                // The server's message is shown whatever the code is.
                ToastUtil.showToast(responseCodeBean.getMessage());

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });
    }


    /**
     * Changes only this row: on code 203 the state becomes 7 and just that position is notified.
     * Other codes show no message.
     */
    private void setCancels(final int position, String ordersId) {
        OkGO_Group.ordersCancel(context, token, ordersId, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {

                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCodeBean.getCode() == 203) {
                    // The adapter position indexes mList, which relies on mList mirroring the
                    // adapter's data.
                    mList.get(position).setState(7);
                    mAdapter1.notifyItemChanged(position);
                    ToastUtil.showToast("取消订单成功");
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });

    }

    private void setRefundNetWork(final int position, String ordersId, final OrdersBean.DataBean.ListBean items) {
    }

    /**
     * The response code arrives as a string. Integer.valueOf throws NumberFormatException if it is
     * not numeric, and only 204 counts as success.
     */
    private void setItemDelete(final BaseQuickAdapter adapter, String id, final int position) {
        OkGO_Group.CommentdeleteOrders(App.context, token, id, new StringCallback() {


            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean codeBeans = JsonUtil.parseJsonToBean(s, CodeBean.class);
                String code = codeBeans.getCode();
                int i = Integer.valueOf(code);
                if (i == 204) {
                    ToastUtil.showToast("删除成功");
                    if (mRequestNetWorkClickListener != null) {
                        // Removing the row is left to the listener; with no listener, a success
                        // shows the toast but the list does not change.
                        mRequestNetWorkClickListener.setAdapterItemDeleteClickListener(position);
                    }
                } else {
                    ToastUtil.showToast(codeBeans.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    private void setNotify() {
        // Posts the refresh to the UI thread so it can be triggered from a callback on any thread;
        // it does nothing before an adapter is set.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter1 != null) {
                    mAdapter1.notifyDataSetChanged();
                }
            }
        });
    }

    public void setAdapterList(List<OrdersBean.DataBean.ListBean> mAdapterList) {
        // Replaces the contents in place, keeping the same list object. mList must be set first.
        // Passing mList itself leaves it empty, because clear runs before addAll.
        this.mList.clear();
        this.mList.addAll(mAdapterList);
    }

    /**
     * setAdapterItemClickListener is called after a receipt is confirmed, and
     * setAdapterItemDeleteClickListener gets the deleted row's position after code 204.
     */
    public interface RequestNetWorkClickListener {
        void setAdapterItemClickListener();

        void setAdapterItemDeleteClickListener(int position);
    }

    /**
     * When this is null, receipt success falls back to a direct adapter refresh, and delete
     * success does nothing more.
     */
    RequestNetWorkClickListener mRequestNetWorkClickListener;

    public void setAdapterItemClickListener(RequestNetWorkClickListener requestNetWorkClickListener) {
        this.mRequestNetWorkClickListener = requestNetWorkClickListener;
    }

}
