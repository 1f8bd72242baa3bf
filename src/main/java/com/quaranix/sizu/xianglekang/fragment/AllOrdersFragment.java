/*
 * Shows the user's orders in a paged, pull-to-refresh RecyclerView and patches single rows when
 * item buttons or returning activities report a change. initViewsAndEvents injects the views,
 * builds the adapter over the shared mList and wires the refresh layout, and getInitData loads
 * page 1. initNetWork either replaces or appends to mList and records the page and whether a next
 * page exists, and each reply ends by stopping the refresh animations. Clicks that open another
 * activity store the row in mPosition1 so onActivityResult can update that row. Requests are
 * tagged with the fragment and cancelled when it turns invisible, loses its views or is destroyed.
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
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.EvaluateActivity;
import com.quaranix.sizu.xianglekang.activity.RefundActivity2;
import com.quaranix.sizu.xianglekang.activity.ViewOrderActivity;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.adapter.MyAllOrdersAdapterItemClick;
import com.quaranix.sizu.xianglekang.adapter.OrdersAdapter;
import com.quaranix.sizu.xianglekang.adapter.OrdersAdapter02;
import com.quaranix.sizu.xianglekang.base.BaseLazyFragment;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.global.App;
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

public class AllOrdersFragment extends BaseLazyFragment implements MyAllOrdersAdapterItemClick.AdapterItemClickListener {

    @InjectView(R.id.lv_myorder)
    RecyclerView mLvMyorder;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private OrdersAdapter02 mAdapter;
    /**
     * Shared by reference with mAdapter1 and the click helper, so it is changed in place and
     * followed by an adapter notify, never reassigned.
     */
    List<OrdersBean.DataBean.ListBean> mList = new ArrayList<OrdersBean.DataBean.ListBean>();
    /**
     * Last page loaded. It is set only after a successful reply, so a failed load-more asks for
     * the same next page again.
     */
    private int pageNum = 1;
    private int mPosition1;
    private OrdersBean mBean;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Taken from the server's isIsHasNextPage flag on each successful reply; it decides whether
     * load-more sends a request.
     */
    private boolean mIsHasNextPage;
    private String mToken;
    private View mView;
    private OrdersAdapter mAdapter1;
    private MyAllOrdersAdapterItemClick mMyAllOrdersAdapterItemClick;
    private String TAG = "AllOrdersFragment";
    private boolean isInitCache = false;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;


    /**
     * Request codes and their matching success result codes; onActivityResult pairs PAYMENT with
     * PAYMENTYES, EVEVALUATE with EVEVALUATEYES and DELETE with DELETEYES.
     */
    private final int PAYMENT = 50;//去付款
    private final int PAYMENTYES = 51;//是否付款
    private final int EVEVALUATE = 53;//评价
    private final int EVEVALUATEYES = 54;//评价成功
    private final int DELETE = 55;//删除订单
    private final int DELETEYES = 56;//删除订单
    private int mEvaluatePosition;

    /**
     * Must run after injection, since it dereferences the injected views. The adapter and the
     * click helper are built over the same mList and RecyclerView, so list edits here show up in
     * both.
     */
    protected void initPrepare() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        //Creating LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // A zero change duration makes notifyItemChanged redraw a row without the change
        // animation.
        mLvMyorder.getItemAnimator().setChangeDuration(0);
        mLvMyorder.setNestedScrollingEnabled(false);
        mLvMyorder.setLayoutManager(manager);
        mLvMyorder.getItemAnimator().setChangeDuration(0);
        mAdapter1 = new OrdersAdapter(App.context, mList, 1);
        mMyAllOrdersAdapterItemClick = new MyAllOrdersAdapterItemClick(mAdapter1, mLvMyorder, this);
        mLvMyorder.setAdapter(mAdapter1);
    }

    @Override
    protected void onUserInvisible() {
        Log.i(TAG, "onUserInvisible: 05");
        // Drops pending order requests tagged with this fragment while it is hidden.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        Log.i(TAG, "getContentViewLayoutID: 01");
        return R.layout.fragment_allorders;
    }

    @Override
    protected void getInitData() {
        initNetWork(pageNum);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        Log.i(TAG, "initViewsAndEvents: 02");
        // Injection has to come first, because initPrepare and setRefreshLayout both use the
        // injected fields.
        ButterKnife.inject(this, rootView);
        initPrepare();
        setRefreshLayout();
    }

    @Override
    protected void DetoryViewAndThing() {
        // After reset the view fields are null, which is why setModer and the success callback
        // check them.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (mAdapter1 != null) {
            mAdapter1.HashMapClear();
        }
        mAdapter1 = null;
    }

    private void setRefreshLayout() {
        // Token is read once here, defaulting to an empty string; initNetWork and the click helper
        // reuse this value.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes the next successful reply clear mList before adding.
                pageNum = 1;
                initNetWork(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with page 2 loaded, pageNum is 2 and this asks for page 3; pageNum
                // becomes 3 only once that reply succeeds.
                if (mIsHasNextPage == true) {
                    initNetWork(pageNum + 1);
                } else {
                    // With no next page the footer is stopped at once and a toast is shown instead
                    // of a request.
                    mRefreshLayout.finishLoadmore();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
        mRefreshLayout.setAutoLoadMore(true);

    }

    /**
     * The parameter shadows the field, so the field is written through AllOrdersFragment.this only
     * after a successful page.
     */
    public void initNetWork(final int pageNum) {
        OkGO_Group.ordersGetOrders(this, mToken, pageNum, -1, new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                SPUtils.put(App.context, "isRefresh", false);
                // The empty view is hidden first and shown again below only if the list is still
                // empty after this reply.
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }
                Log.e("全部订单=", result);
                try {
                    mBean = JsonUtil.parseJsonToBean(result, OrdersBean.class);
                    // An unparsable reply updates the empty view, stops the animations and returns here.
                    if (mBean == null) {
                        if (mList.size() == 0) {
                            mTvNo.setVisibility(View.VISIBLE);
                        }
                        setModer();
                        return;
                    }
                    // Example: page 1 with 10 orders clears mList and adds 10; page 2 with 10 more
                    // appends to make 20.
                    if (mBean.getCode() == 200) {
                        //获取订单列表

                        List<OrdersBean.DataBean.ListBean> list = mBean.getData().getList();
                        mIsHasNextPage = mBean.getData().isIsHasNextPage();
                        if (pageNum == 1) {
                            mList.clear();
                        }
                        mList.addAll(list);
                        AllOrdersFragment.this.pageNum = pageNum;
                        initAdapter();
                    } else {
                        ToastUtil.showToast(mBean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("网络异常");
                }
                // Also covers a non-200 reply on an empty list, which leaves the empty view
                // showing.
                if (mList.size() == 0) {
                    mTvNo.setVisibility(View.VISIBLE);
                }
                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure the list and empty view are left as they were; only the animations
                // stop.
                ToastUtil.showToast("网络异常");
                setModer();
            }
        });
    }

    /**
     * Redraws the whole list, then hands the click helper the current activity, list and token.
     */
    private void initAdapter() {

        setNotify();
        mMyAllOrdersAdapterItemClick.setOrdersAdapterItemCotext(getActivity(), mList, mToken);
    }

    private void setNotify() {
        mAdapter1.notifyDataSetChanged();

    }


    /**
     * Stops both header and footer, whichever one started the request; the null check covers
     * replies arriving after the views were reset.
     */
    private void setModer() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void setAdapterItemClickListener(OrdersBean.DataBean.ListBean bean, int position) {
        mPosition1 = position;
        Intent intent = new Intent(getContext(), ViewOrderActivity.class);
        intent.putExtra("orders_Id", bean.getOrdersId());
        intent.putExtra("inReturn", bean.isInReturn());
        startActivityForResult(intent, 89);
    }

    @Override
    public void setAdapterItemConfirmClickListener(int position, String orderId) {
        Log.i(TAG, "setAdapterItemConfirmClickListener: " + position);
        mList.get(position).setState(3);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemExpresClickListener(int position, String orderId) {
        Log.i(TAG, "setAdapterItemExpresClickListener: " + position);
        Intent intent = new Intent(getContext(), DeliveryInfoActivity.class);
        intent.putExtra("orders_Id", orderId);
        intent.putExtra("isUser", true);
        startActivity(intent);
    }

    @Override
    public void setAdapterItemClickPaymentListener(int position, String orders_Id) {
        Log.i(TAG, "setAdapterItemClickPaymentListener: " + position);
        mPosition1 = position;
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        List<String> list = new ArrayList<String>();
        list.add(orders_Id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("payment", PAYMENT);
        startActivityForResult(intent, PAYMENT);
    }

    @Override
    public void setAdapterItemEvaluateClickListener(int position, String orders_Id) {
        Log.i(TAG, "setAdapterItemEvaluateClickListener: " + position);
        mPosition1 = position;
        Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("ordersId", orders_Id);
        startActivityForResult(intent, EVEVALUATE);
    }

    @Override
    public void setAdapterItemCancelsClickListener(int position, String orderId) {
        Log.i(TAG, "setAdapterItemCancelsClickListener: " + position);
        mList.get(position).setState(7);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemDeleteClickListener(int position, String orderId) {
        Log.i(TAG, "setAdapterItemDeleteClickListener: " + position);
        mList.remove(position);
        mAdapter1.notifyItemRemoved(position);
        mAdapter1.notifyItemRangeChanged(0, mList.size());
    }

    @Override
    public void setAdapterItemRefundClickListener(int position, String orderId) {
        mList.get(position).setState(4);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void onRefundClik(final int position, final String orderId) {
        OkGo.post("https://shop.example/api/orders/checkOrderReturns")
                .tag(this) // 请求的 tag, 主要用于取消对应的请求
                .params("token", mToken)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                //可以退款
                                Intent intent = new Intent(getActivity(), RefundActivity2.class);
                                intent.putExtra("position", position);
                                intent.putExtra("orderId", orderId);
                                startActivityForResult(intent, 89);
                            } else {
                                //请求失败
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        //网络错误
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 89://详情返回
                if (resultCode == 1) {
                    pageNum = 1;
                    getInitData();
                }
                break;
            case PAYMENT:
                if (resultCode == PAYMENTYES) {//付款成功
                    mList.get(mPosition1).setState(1);
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;
            case EVEVALUATE:
                if (resultCode == EVEVALUATEYES) {//评论成功
                    mList.get(mPosition1).setState(6);
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;
            case DELETE:
                if (resultCode == DELETEYES) {//删除订单
                    // A missing extra gives -2, which matches neither branch, so the row is left
                    // unchanged. -1 removes the row and 0 or more becomes its new state.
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
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels again in case the view teardown did not run first.
        OkGo.getInstance().cancelTag(this);
    }
}
