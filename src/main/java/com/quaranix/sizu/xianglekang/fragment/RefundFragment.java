/*
 * Shows a paged list of orders in a RecyclerView inside a pull-to-refresh layout, loading each
 * page through OkGO_Group.ordersGetOrders with the stored token. A successful page 1 replaces
 * mList and later pages are appended; pageNum and mIsHasNextPage change only after a 200 response.
 * Row actions come back through the AdapterItemClickListener callbacks. Some change a row's state
 * or remove it in place, while others open an activity for a result and remember the row in
 * mPosition1 for onActivityResult. Pending requests tagged with this fragment are cancelled when
 * it becomes invisible, when its view is torn down and when it is destroyed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import org.zennora.utils.SPUtils;

public class RefundFragment extends BaseLazyFragment implements MyAllOrdersAdapterItemClick.AdapterItemClickListener {
    /**
     * Row data for the list; it is only cleared, appended to or edited in place, never reassigned.
     */
    List<OrdersBean.DataBean.ListBean> mList = new ArrayList<>();
    private ShapeLoadingDialog mShapeLoadingDialog;
    @InjectView(R.id.lv_myorder)
    RecyclerView mLvMyorder;
    private OrdersAdapter mAdapter1;
    private OrdersBean mBean;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Page of the last successful load; it starts at 1 and is set from the page argument only on a
     * 200 response.
     */
    private int pageNum = 1;
    private String mToken;
    private String TAG = "AllOrdersFragment";
    private boolean isInitCache = false;
    private View mView;
    private OrdersAdapter02 mAdapter;
    private MyAllOrdersAdapterItemClick mMyAllOrdersAdapterItemClick;
    /**
     * Index of the row whose activity was started for a result; onActivityResult reads it and
     * assumes the list has not been reloaded or reordered meanwhile.
     */
    private int mPosition1;
    /**
     * Request codes 50, 53 and 55 are paired with the result codes 51, 54 and 56 that
     * onActivityResult checks for each.
     */
    private final int PAYMENT = 50;
    private final int PAYMENTYES = 51;
    private final int EVEVALUATE = 53;
    private final int EVEVALUATEYES = 54;
    private final int DELETE = 55;
    private final int DELETEYES = 56;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_allorders;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first, because initView and setRefreshLayout both use the injected
        // fields.
        ButterKnife.inject(this, rootView);
        initView();
        setRefreshLayout();
    }

    @Override
    protected void getInitData() {
        // Loads page pageNum, which is 1 until a successful load moves it.
        initData(pageNum);
    }

    @Override
    protected void onUserInvisible() {
        // Cancels every pending request tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void DetoryViewAndThing() {
        // After reset the view fields are null, so network callbacks that land later must
        // null-check them.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initView() {
        // The token is read once and reused for every page request and for the click helper; it
        // falls back to an empty string when none is stored.
        mToken = (String) SPUtils.get(getContext(), "token", "");

        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setAutoMeasureEnabled(true);

        mLvMyorder.setNestedScrollingEnabled(false);
        mLvMyorder.setLayoutManager(manager);
        // A zero change duration lets notifyItemChanged redraw a row after a state change without
        // the default crossfade.
        mLvMyorder.getItemAnimator().setChangeDuration(0);

        mAdapter1 = new OrdersAdapter(getContext(), mList, 0);
        // The helper is given the adapter, the list view and this fragment as listener, so row
        // actions arrive in the set...Listener methods below.
        mMyAllOrdersAdapterItemClick = new MyAllOrdersAdapterItemClick(mAdapter1, mLvMyorder, this);
        mLvMyorder.setAdapter(mAdapter1);


        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
    }

    private boolean mIsHasNextPage;

    private void setRefreshLayout() {

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1, so the success handler clears mList before
                // adding rows.
                pageNum = 1;
                initData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNum itself is not touched here; it advances only when the requested page
                // succeeds. For example, with page 2 loaded this asks for 3, and pageNum becomes 3
                // only on success, so a failure retries 3.
                if (mIsHasNextPage) {
                    initData(pageNum + 1);
                } else {
                    // No request runs in this branch, so the footer must be closed here rather
                    // than in onAfter.
                    mRefreshLayout.finishLoadmore();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));

                }
            }
        });
        // Lets the layout fire onLoadMore by itself when the list reaches the bottom.
        mRefreshLayout.setAutoLoadMore(true);
    }


    /**
     * Requests one page, passing page and the literal 4 to OkGO_Group.ordersGetOrders; the
     * callback merges the result into mList.
     */
    public void initData(final int page) {
        OkGO_Group.ordersGetOrders(getContext(), mToken, page, 4, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The stored isRefresh flag is cleared on every successful response, whatever code
                // it carries.
                SPUtils.put(App.getInstance(), "isRefresh", false);
                // The view may already be reset when the response arrives.
                if (mTvNo != null) {

                    mTvNo.setVisibility(View.GONE);
                }
                Log.e("全部订单=", s);

                // A body that does not parse gives null and stops here. The empty view then stays
                // hidden, and onAfter still ends the animations.
                mBean = JsonUtil.parseJsonToBean(s, OrdersBean.class);
                if (mBean == null) {
                    return;
                }
                if (mBean.getCode() == 200) {
                    List<OrdersBean.DataBean.ListBean> list = mBean.getData().getList();
                    // Kept for the next onLoadMore, which checks it before asking for the next page.
                    mIsHasNextPage = mBean.getData().isIsHasNextPage();
                    // pageNum follows the page that actually came back, so a failed load-more
                    // leaves it where it was.
                    pageNum = page;

                    // Page 1 replaces the rows and any other page appends them. For example, with
                    // 8 rows shown and 3 returned, a refresh leaves 3 rows and a load-more leaves
                    // 11.
                    if (page == 1) {
                        mList.clear();
                    }

                    mList.addAll(list);
                    initAdapter();

                } else {
                    // On a non-200 code only the server message is shown; mList, pageNum and
                    // mIsHasNextPage keep their values.
                    ToastUtil.showToast(mBean.getMessage());

                }
                // The empty view appears only if no rows exist after this response, which includes
                // a non-200 answer on the first load.
                if (mList.size() == 0 && mTvNo != null) {

                    mTvNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only a toast is shown; the rows and pageNum are unchanged.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override

            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // OkGo calls onAfter when the request ends, so the header and footer are closed
                // after both success and error.
                setModer();


            }
        });
    }

    /**
     * After each successful page, the rows are redrawn and the click helper gets the current
     * activity, list and token.
     */
    private void initAdapter() {
        setNotify();
        mMyAllOrdersAdapterItemClick.setOrdersAdapterItemCotext(getActivity(), mList, mToken);
    }

    private void setNotify() {
        // A full rebind is used because a page may have replaced or appended any number of rows.
        mAdapter1.notifyDataSetChanged();

    }

    private void setModer() {
        // The layout may be reset before the request ends.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void setAdapterItemClickListener(OrdersBean.DataBean.ListBean itembean, int position) {
        mPosition1 = position;
        Intent intent = new Intent(getContext(), ViewOrderActivity.class);
        intent.putExtra("orders_Id", itembean.getOrdersId());
        intent.putExtra("inReturn", itembean.isInReturn());
        startActivityForResult(intent, DELETE);
    }

    @Override
    public void setAdapterItemConfirmClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemConfirmClickListener: " + position);
        // Here only the local row's state is set to 3 and that single row redrawn.
        mList.get(position).setState(3);

        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemExpresClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemExpresClickListener: " + position);
        Intent intent = new Intent(getContext(), DeliveryInfoActivity.class);
        intent.putExtra("orders_Id", ordersId);
        intent.putExtra("isUser", true);
        startActivity(intent);
    }

    @Override
    public void setAdapterItemClickPaymentListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemClickPaymentListener: " + position);
        mPosition1 = position;
        // The order id travels as a one-element list under dataList; ArrayList implements
        // Serializable, so the cast holds.
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        List<String> list = new ArrayList<>();
        list.add(ordersId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) list);
        intent.putExtras(bundle);
        startActivityForResult(intent, PAYMENT);
    }

    @Override
    public void setAdapterItemEvaluateClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemEvaluateClickListener: " + position);
        mPosition1 = position;
        Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("ordersId", ordersId);
        startActivityForResult(intent, EVEVALUATE);
    }

    @Override
    public void onRefundClik(int position, String ordersId) {

    }

    @Override
    public void setAdapterItemCancelsClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemCancelsClickListener: " + position);
        // Sets the local state to 7 and redraws only that row.
        mList.get(position).setState(7);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemDeleteClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemDeleteClickListener: " + position);
        // After removal, the remaining range is rebound so rows below the removed one redraw at
        // their shifted positions.
        mList.remove(position);
        mAdapter1.notifyItemRemoved(position);
        mAdapter1.notifyItemRangeChanged(0, mList.size());

    }

    @Override
    public void setAdapterItemRefundClickListener(int position, String ordersId) {
        // Sets the local state to 4 and redraws the row.
        mList.get(position).setState(4);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only on its own result code; any other result, such as the activity being
        // backed out of, leaves the list as it is.
        switch (requestCode) {
            case PAYMENT:
                if (resultCode == PAYMENTYES) {
                    // Marks the paid row with state 1.
                    mList.get(mPosition1).setState(1);
                    mAdapter1.notifyItemChanged(mPosition1);
                }

                break;

            case DELETE:
                if (resultCode == DELETEYES) {

                    // Same removal and rebind as the delete click, applied to the remembered row.
                    mList.remove(mPosition1);

                    mAdapter1.notifyItemRemoved(mPosition1);
                    mAdapter1.notifyItemRangeChanged(0, mList.size());

                }


                break;

            case EVEVALUATE:
                if (resultCode == EVEVALUATEYES) {

                    // Marks the evaluated row with state 6.
                    mList.get(mPosition1).setState(6);

                    mAdapter1.notifyItemChanged(mPosition1);
                }


                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending under this fragment's tag as it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

}
