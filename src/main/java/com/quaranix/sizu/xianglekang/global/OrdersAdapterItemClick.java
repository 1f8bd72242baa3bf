/*
 * Wires a MyOrderAdapter's row buttons to order requests: the constructor registers a listener
 * whose delete and cancel handlers read the clicked order from the shared list, send its id with
 * the token through OkGO_Group, and on a success code update that same list. After each success
 * the adapter is refreshed on the UI thread through setNotify, and then the optional
 * OnItemClickNotifListener is told. A caller that wants those callbacks should set the listener
 * before a request completes. The evaluate button does nothing.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.MyOrderAdapter;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单列表item点击事件处理
 */

public class OrdersAdapterItemClick {
    private final String TAG = "OrdersAdapterItemClick";
    /**
     * Kept so setNotify can refresh the same adapter whose list the handlers change.
     */
    private final MyOrderAdapter mAdapter1;

    public OrdersAdapterItemClick(final Context context, MyOrderAdapter mAdapter1, final List<OrdersBean.DataBean.ListBean> mList, final String mToken) {
        this.mAdapter1 = mAdapter1;
        mAdapter1.setOnItemClickListener(new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClickEvaluate(View view, int position) {

            }

            @Override
            public void onItemClickDelete(View view, final int position) {
                // The order is read from the list at click time and held as an object, so the
                // later removal still targets it even if positions shift while the request runs.
                final OrdersBean.DataBean.ListBean item = mList.get(position);
                String ordersId = item.getOrdersId();
                OkGO_Group.CommentdeleteOrders(App.context, mToken, ordersId, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        // Only code 204 counts as a deleted order; any other code leaves the list
                        // unchanged and shows the server's message instead.
                        if(Integer.valueOf(bean.getCode())==204){
                            ToastUtil.showToast("删除成功");
                            // Removes the item captured when the row was clicked.
                            // The listener is told only after the adapter has been refreshed.
                            mList.remove(item);
                            setNotify();
                            if(mItemClickNotifListener!=null){
                                mItemClickNotifListener.onItemClickDelete();
                            }
                        }else{
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request changes neither the list nor the adapter, and the
                        // listener is not called.
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        Log.i("全部订单+删除失败,请检查网络!01=", String.valueOf(response));
                        Log.i("全部订单+删除失败,请检查网络!02=", e.toString());
                    }
                });
            }

            @Override
            public void onItemClickID(View view, final int position) {
                final OrdersBean.DataBean.ListBean item = mList.get(position);
                String ordersId = item.getOrdersId();
                /**
                 * 取消订单
                 */
                OkGO_Group.ordersCancel(App.context, mToken, ordersId, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, s);
                        ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // Code 203 means cancelled: the order stays in the list with its state set
                        // to 7, so the row redraws rather than disappears; the server message is
                        // toasted whatever the code.
                        if (bean.getCode() == 203) {
                            item.setState(7);
                            setNotify();
                            if (mItemClickNotifListener != null) {
                                mItemClickNotifListener.onItemClickNotif();
                            }
                        }
                        ToastUtil.showToast(bean.getMessage());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        Log.i("全部订单+取消订单,请检查网络!02=", e.toString());
                    }
                });
            }
        });
    }

    /**
     * Null until setOnItemClickNotifListener is called; both success paths check it before use.
     */
    private OnItemClickNotifListener mItemClickNotifListener;

    private Context context;

    public void setOnItemClickNotifListener(OnItemClickNotifListener ItemClickNotifListener) {
        this.mItemClickNotifListener = ItemClickNotifListener;
    }

    /**
     * 当item有点击事件时刷新显示
     */
    public interface OnItemClickNotifListener {
        /**
         * Called after a successful cancel, once the adapter refresh has been posted.
         */
        void onItemClickNotif();

        /**
         * Called after a successful delete, once the item is gone from the list.
         */
        void onItemClickDelete();
    }

    /**
     * 刷新方法
     */
    private void setNotify() {
        // Posted through runOnUIThread so the adapter is notified on the UI thread whichever
        // thread the caller is on.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter1 != null) {
                    mAdapter1.notifyDataSetChanged();
                }
            }
        });
    }
}
