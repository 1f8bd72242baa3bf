/*
 * Shows the user's orders as a paged, pull-to-refresh list and updates single rows as order
 * actions finish. The base class drives setup: initViewsAndEvents binds the views and builds the
 * list, adapter and click helper, then getInitData loads the first page. The refresh listener
 * resets or advances pageNum before calling initData again, and each response either replaces or
 * extends mList. Row actions from MyAllOrdersAdapterItemClick come back through the listener
 * methods, which either change a row in place or open another screen. mPosition1 remembers the row
 * so that onActivityResult can patch it when that screen returns.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.EvaluateActivity;
import com.quaranix.sizu.xianglekang.activity.RefundActivity2;
import com.quaranix.sizu.xianglekang.activity.ViewOrderActivity;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.adapter.MyAllOrdersAdapterItemClick;
import com.quaranix.sizu.xianglekang.adapter.OrdersAdapter;
import com.quaranix.sizu.xianglekang.base.BaseLazyFragment;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.DeliveryInfoActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class DaiFuFragment extends BaseLazyFragment implements MyAllOrdersAdapterItemClick.AdapterItemClickListener {

    /**
     * Page that initData requests next, starting at 1. onLoadMore adds one, a refresh or result
     * code 89 sets it back to 1, and onError takes one off again so a failed page is asked for
     * again.
     */
    private int pageNum = 1;
    @InjectView(R.id.lv_myorder)
    RecyclerView mLvMyorder;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private OrdersAdapter mAdapter1;
    private OrdersBean mBean;
    /**
     * The same list object is handed to OrdersAdapter and to the click helper, and after initView
     * it is only cleared, appended to or trimmed in place, never reassigned.
     */
    List<OrdersBean.DataBean.ListBean> mList;
    /**
     * Copied from every successful response. It is false until the first one arrives, so
     * onLoadMore asks for no further page until then.
     */
    private boolean mIsHasNextPage;
    private MyAllOrdersAdapterItemClick mOrdersAdapterItemClick;
    private String TAG = "DaiFuFragment";
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Row index saved when an action opens another screen. onActivityResult reads it later to know
     * which row to change, so it refers to the row's position at the time of the click.
     */
    private int mPosition1;
    private View mView;
    private boolean isInitCache = false;

    @Override
    protected void onUserInvisible() {
        OkGo.getInstance().cancelTag(this);//用户不可见时候取消请求
    }

    @Override
    protected void getInitData() {
        initData();
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Injection has to come first, because initView and setRefreshLayout use mRefreshLayout
        // and mLvMyorder, which stay null until this runs.
        ButterKnife.inject(this, view);
        initView();
        setRefreshLayout();
    }

    @Override
    protected void DetoryViewAndThing() {
        // After reset the view fields are null, which is why onSuccess, onError and setModer check
        // them before use when a response arrives late.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

    private void initView() {
        // Created before the adapter below receives it.
        mList = new ArrayList<>();
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        // Empty string when no token is stored. initData reads it again before every request, so a
        // token saved later is still picked up.
        mToken = (String) SPUtils.get(getContext(), "token", "");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mLvMyorder.setNestedScrollingEnabled(false);
        mLvMyorder.setLayoutManager(manager);
        mAdapter1 = new OrdersAdapter(getContext(), mList, 0);
        mLvMyorder.setAdapter(mAdapter1);
        // The helper receives the adapter, the list view and this fragment as listener here. Its
        // activity, list and token are passed later by initAdapter after each successful load.
        mOrdersAdapterItemClick = new MyAllOrdersAdapterItemClick(mAdapter1, mLvMyorder, this);//添加Item事件监听
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    /***
     * 数据加载
     */
    private void initData() {
        mToken = (String) SPUtils.get(getContext(), "token", "");
        OkGO_Group.ordersGetOrders(getContext(), mToken, pageNum, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }
                Log.e("全部订单=", s);
                // A body that cannot be parsed gives null here. The list is then left as it was
                // and only the loading animation is stopped.
                mBean = JsonUtil.parseJsonToBean(s, OrdersBean.class);
                if (mBean == null) {
                    setModer();
                    return;
                }
                if (mBean.getCode() == 200) {
                    List<OrdersBean.DataBean.ListBean> list = mBean.getData().getList();
                    mIsHasNextPage = mBean.getData().isIsHasNextPage();
                    // Page 1 replaces the rows and later pages are appended. For example, 10 rows
                    // from page 1 plus 10 from page 2 give 20 rows.
                    if (pageNum == 1) mList.clear();
                    mList.addAll(list);
                    initAdapter();
                } else {
                    ToastUtil.showToast(mBean.getMessage());
                }
                // The empty view hidden at the top comes back only if no rows remain. This
                // includes a non-200 answer after a refresh has already cleared the list.
                if (mList.size() == 0 && mTvNo != null) {
                    mTvNo.setVisibility(View.VISIBLE);
                }
                // Stops both the refresh and the load-more animations, whichever one started this
                // request.
                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Gives back the increment made by onLoadMore. If page 3 fails, pageNum returns to
                // 2, so the next load-more asks for page 3 again. Page 1 never drops below 1.
                if (pageNum > 1) pageNum--;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }
                setModer();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
        });
    }

    /***
     * 数据适配
     */
    private void initAdapter() {
        // Redraws the whole list, since an appended page or a replaced first page can change any
        // number of rows.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter1.notifyDataSetChanged();
            }
        });
        // Hands the helper the current list and token again after every successful load.
        mOrdersAdapterItemClick.setOrdersAdapterItemCotext(getActivity(), mList, mToken);
    }

    /**
     * 列表的刷新和加载
     */
    private void setRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is disabled while a refresh runs, and setModer turns it back on when
                // the response or error arrives.
                mLvMyorder.setEnabled(false);
                pageNum = 1;
                // Old rows disappear at once rather than waiting for the response. Because pageNum
                // is now 1, onSuccess clears the list again before adding the new rows.
                mList.clear();
                mAdapter1.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (mIsHasNextPage) {
                    pageNum++;
                    initData();
                } else {
                    ToastUtil.showToast("没有更多数据啦!");
                    // No request is sent on this branch, so setModer must be called here to stop
                    // the load-more animation.
                    setModer();
                }
            }
        });
        // Reaching the bottom of the list starts onLoadMore without the user having to pull up.
        mRefreshLayout.setAutoLoadMore(true);
    }

    private void setModer() {
        // Re-enables the list that onRefresh disabled.
        if (mRefreshLayout != null) {//setModer ---- 变得安静死板  默认的，不闹 对于加载更多和下拉刷新的动画效果 是不理
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
            mLvMyorder.setEnabled(true);
        }
    }

    /***
     * 前往查看订单按钮
     *
     * @param listBean
     * @param mPosition1
     */
    @Override
    public void setAdapterItemClickListener(OrdersBean.DataBean.ListBean listBean, int mPosition1) {
        this.mPosition1 = mPosition1;//删除集合中的对象要用
        Intent intent = new Intent(getContext(), ViewOrderActivity.class);
        intent.putExtra("orders_Id", listBean.getOrdersId());
        intent.putExtra("inReturn", listBean.isInReturn());
        // Request code 89 is also used by the refund screen. A result code of 1 for either screen
        // reloads the list from page 1 in onActivityResult.
        startActivityForResult(intent, 89);
    }

    /***
     * 确认收货
     *
     * @param mPosition1
     */
    @Override
    public void setAdapterItemConfirmClickListener(int mPosition1, String orderId) {
        Log.i(TAG, "setAdapterItemConfirmClickListener: " + mPosition1);
        // Only the local row changes here and it is redrawn on its own. No request is sent from
        // this method.
        mList.get(mPosition1).setState(3);//确认收货 -- 待评价
        mAdapter1.notifyItemChanged(mPosition1);
    }

    /***
     * 查看物流
     *
     * @param mPosition1
     */
    @Override
    public void setAdapterItemExpresClickListener(int mPosition1, String orderId1) {
        Log.i(TAG, "setAdapterItemExpresClickListener: " + mPosition1);
        Intent intent = new Intent(getContext(), DeliveryInfoActivity.class);
        intent.putExtra("orders_Id", orderId1);//当前订单的Id
        intent.putExtra("isUser", true);
        startActivity(intent);
    }

    /***
     * 立即付款   p1  int mPosition1, String orderId  单个订单请求支付
     *
     * @param mPosition1
     * @param orderId
     */
    @Override
    public void setAdapterItemClickPaymentListener(int mPosition1, String orderId) {
        Log.i(TAG, "setAdapterItemClickPaymentListener: " + mPosition1);
        this.mPosition1 = mPosition1;
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        // The pay screen reads a list under "dataList", so the single order id is wrapped in one.
        // The cast holds because ArrayList is Serializable.
        List<String> list = new ArrayList<>();
        list.add(orderId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) list);
        intent.putExtras(bundle);
        // A PAYMENTYES result for this request marks the row at mPosition1 in onActivityResult.
        startActivityForResult(intent, PAYMENT);//跳转到收银台的界面
    }

    /**
     * 评价
     *
     * @param mPosition1
     * @param orderId
     */
    @Override
    public void setAdapterItemEvaluateClickListener(int mPosition1, String orderId) {
        Log.i(TAG, "setAdapterItemEvaluateClickListener: " + mPosition1);
        this.mPosition1 = mPosition1;
        Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("ordersId", orderId);//ordersId
        // An EVEVALUATEYES result for this request updates the row at mPosition1 in
        // onActivityResult.
        startActivityForResult(intent, EVEVALUATE);
    }

    /***
     * 取消订单
     *
     * @param mPosition1
     */
    @Override
    public void setAdapterItemCancelsClickListener(int mPosition1, String orderId1) {
        Log.i(TAG, "setAdapterItemCancelsClickListener: " + mPosition1);
        //先改变当前的状态
        mList.get(mPosition1).setState(7);
        mAdapter1.notifyItemChanged(mPosition1);

    }

    /***
     * 删除订单

     * @param mPosition1
     */
    @Override
    public void setAdapterItemDeleteClickListener(int mPosition1, String orderId) {
        Log.i(TAG, "setAdapterItemDeleteClickListener: " + mPosition1);
        //删除集合中的订单->待支付的订单
        mList.remove(mPosition1);
        mAdapter1.notifyItemRemoved(mPosition1);
        mAdapter1.notifyItemRangeChanged(0, mList.size());
    }
    /***
     * 申请退货退款
     *
     * @param mPosition1
     */
    @Override
    public void setAdapterItemRefundClickListener(int mPosition1, String orderId) {
        mList.get(mPosition1).setState(4);
        mAdapter1.notifyItemChanged(mPosition1);
    }

    @Override
    public void onRefundClik(final int position, final String orderId) {
        // Asks the server about the order first and opens the refund screen only when the answer
        // has code 200. Any other code shows the server's message, and a body that is not JSON is
        // only printed.
        OkGo.post("https://shop.example/api/orders/checkOrderReturns")
                .tag(this)
                .params("token", mToken)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200){
                                Intent intent = new Intent(getActivity(), RefundActivity2.class);
                                // Passes the row and order to the refund screen under request code
                                // 89, so a result of 1 reloads the list.
                                intent.putExtra("position", position);
                                intent.putExtra("orderId", orderId);
                                startActivityForResult(intent, 89);
                            }else{
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed check shows no message and opens nothing.
                        super.onError(call, response, e);
                    }
                });

    }

    /***
     * 添加onActivityResult回调，搭配fragment进行使用用于跳转到支付界面后回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("DaiFuFragment: ", "onActivityResult" + requestCode);
        switch (requestCode) {
            case PAYMENT://付款回调
                if (resultCode == PAYMENTYES) {
                    mList.get(mPosition1).setState(1);//变成待发货
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;
            case DELETE://删除订单回调
                if (resultCode == DELETEYES) {
                    // Defaults to -2 when the extra is missing. -1 removes the row, 0 or above
                    // becomes its new state, and any other value changes nothing.
                    int mState = data.getIntExtra("mState", -2);
                    if (mState == -1) {
                        mList.remove(mPosition1);
                        mAdapter1.notifyItemRemoved(mPosition1);
                        mAdapter1.notifyItemRangeChanged(0, mList.size());
                    } else if (mState >= 0) {
                        mList.get(mPosition1).setState(mState);
                        mAdapter1.notifyItemChanged(mPosition1);
                    }

                }
                break;
            case EVEVALUATE://评价回调
                if (resultCode == EVEVALUATEYES) {
                    mList.get(mPosition1).setState(6);//变成已完成
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;
            case 89:
                // Any result code other than 1 leaves the list unchanged. A result of 1 reloads
                // page 1, which replaces every row.
                if (resultCode == 1) {
                    pageNum = 1;
                    initData();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);//销毁界面的时候取消请求
    }

    /**
     * These must stay final with constant initialisers to work as switch case labels. PAYMENT and
     * EVEVALUATE are also the request codes passed to startActivityForResult.
     */
    private final int PAYMENT = 50;//付款回调
    private final int PAYMENTYES = 51;//付款成功
    private final int EVEVALUATE = 53;//评价回调
    private final int EVEVALUATEYES = 54;//评价成功
    private final int DELETE = 55;//删除回调
    private final int DELETEYES = 56;//删除成功

    @Override
    protected int getContentViewLayoutID() {
        // The layout has to contain lv_myorder, tv_no and refreshLayout, the three views that
        // inject requires.
        return R.layout.fragment_allorders;
    }
}
