/*
 * Shows a paged list of the user's orders, fetched through OkGO_Group with the stored token, the
 * current page number and a fixed filter argument of 3. Pull-to-refresh resets to page 1 and
 * load-more advances a page when the last response reported a next page. Each request runs through
 * initData, whose callback merges the page into mList. That list instance is shared with
 * OrdersAdapter and the item-click helper. Row actions come back through the listener methods,
 * which either open another screen or edit mList in place and notify the adapter. initView must
 * run before any request, since the callback writes into the list and adapter it creates.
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

import org.zennora.utils.SPUtils;

public class EvaluatedFragment extends BaseLazyFragment implements MyAllOrdersAdapterItemClick.AdapterItemClickListener {

    @InjectView(R.id.lv_myorder)
    RecyclerView mLvMyorder;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;
    private OrdersBean mBean;
    /**
     * Taken from the last successful response; onLoadMore only requests another page while this is
     * true.
     */
    private boolean mIsHasNextPage;
    /**
     * One-based page that the next request asks for; it is stepped back when a later page fails,
     * so the next load-more retries the same page.
     */
    private int pageNum = 1;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private OrdersAdapter mAdapter1;
    /**
     * Backing list shared by reference with the adapter and the click helper, so it is cleared and
     * appended in place rather than replaced.
     */
    List<OrdersBean.DataBean.ListBean> mList;
    private MyAllOrdersAdapterItemClick mMyOrdersAdapterItemClick;
    /**
     * Row index of the order whose evaluation screen is open; onActivityResult removes this row on
     * success.
     */
    private int mPosition1;
    private View mView;
    private String TAG="EvaluatedFragment";
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_allorders;
    }


    @Override
    protected void onUserInvisible() {
        // Cancels OkGo requests tagged with this fragment, so no load callback runs while the page
        // is hidden.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void getInitData() {
        initData();
    }

    private boolean isInitCache = false;

    @Override
    protected void initViewsAndEvents(View view) {
        // Injection has to come first because initView and setRefreshLayout dereference the
        // injected views.
        ButterKnife.inject(this, view);
        initView();
        setRefreshLayout();

    }


    /**
     * Butter Knife
     */
    @Override
    protected void DetoryViewAndThing() {
        ButterKnife.reset(this);

        OkGo.getInstance().cancelTag(this);

    }

    @Override
    public void onRefundClik(int position, String ordersId) {

    }

    private void initView() {
        mList = new ArrayList<>();
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        // initData reads the token again before every request, so a token saved after this point
        // is still used.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager1.setAutoMeasureEnabled(true);
        mLvMyorder.setNestedScrollingEnabled(false);
        mLvMyorder.setLayoutManager(layoutManager1);
        //关闭RecyclerView的闪烁问题
        mLvMyorder.getItemAnimator().setChangeDuration(0);
        // The adapter wraps mList itself; later clear/addAll calls become visible once
        // notifyDataSetChanged runs.
        mAdapter1 = new OrdersAdapter(getContext(), mList, 0);
        mLvMyorder.setAdapter(mAdapter1);
        // The helper receives the adapter, the list view and this fragment as its listener; its
        // list and token are supplied later, in initAdapter, after each successful load.
        mMyOrdersAdapterItemClick = new MyAllOrdersAdapterItemClick(mAdapter1, mLvMyorder, this);
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
    }

    /**
     * Loads page pageNum. A code-200 response replaces the list on page 1 and appends on later
     * pages. A non-200 code or a network error steps a later page back. Example: on page 3,
     * load-more sets pageNum to 4; if that request fails, pageNum returns to 3.
     */
    private void initData() {
        mToken = (String) SPUtils.get(getContext(), "token", "");
        OkGO_Group.ordersGetOrders(this, mToken, pageNum, 3, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The empty-state view is hidden first and shown again below only when page 1 ends
                // with no rows.
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }
                Log.e("全部订单=", s);
                mBean = JsonUtil.parseJsonToBean(s, OrdersBean.class);
                // A response that cannot be parsed ends here, before the list is touched; only the
                // refresh indicators are stopped.
                if (mBean==null){
                    setModer();
                    return;
                }
                // Only code 200 touches the list; any other code shows the server message and
                // keeps the current rows.
                if (mBean.getCode() == 200) {
                    List<OrdersBean.DataBean.ListBean> list = mBean.getData().getList();
                    mIsHasNextPage = mBean.getData().isIsHasNextPage();
                    // A refresh or first load discards old rows; later pages are appended after
                    // the existing ones.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    initAdapter();
                } else {
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    ToastUtil.showToast(mBean.getMessage());
                }
                // On a failed refresh the old rows were not cleared, so the empty view appears
                // only if the list was already empty.
                if (mList.size() == 0&&pageNum==1) {
                    mTvNo.setVisibility(View.VISIBLE);
                }

                // Both indicators are stopped here whichever gesture started the request.
                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                setModer();
            }
        });
    }

    /**
     * Posts the data-change notification to the UI thread, then hands the helper the current list
     * and token and re-enables the list that onRefresh disabled.
     */
    private void initAdapter() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter1.notifyDataSetChanged();
            }
        });
        mMyOrdersAdapterItemClick.setOrdersAdapterItemCotext(getActivity(), mList, mToken);
        if (mLvMyorder != null) {
            mLvMyorder.setEnabled(true);
        }
    }

    private void setRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list stays disabled until a successful page reaches initAdapter.
                mLvMyorder.setEnabled(false);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Without a next page no request is made; the toast is shown and the footer
                // spinner is stopped directly.
                if (mIsHasNextPage) {
                    pageNum += 1;
                    initData();
                } else {
                    ToastUtil.showToast("没有更多数据啦!");
                    setModer();
                }

            }
        });
        // Lets reaching the bottom of the list start onLoadMore without a pull gesture.
        mRefreshLayout.setAutoLoadMore(true);
    }

    /**
     * Stops both the header and footer animations; the null check covers callbacks that arrive
     * after reset has cleared the views.
     */
    private void setModer() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        }
    }


    /**
     * Opens the order detail screen with the row's order id under "orders_Id".
     */
    public void setAdapterItemClickListener(OrdersBean.DataBean.ListBean listBean, int position) {
        Intent intent = new Intent(getContext(), ViewOrderActivity.class);
        intent.putExtra("orders_Id", listBean.getOrdersId());
        startActivity(intent);
    }

    @Override
    public void setAdapterItemConfirmClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemConfirmClickListener: " + position);
        // Updates only the local row to state 3 and redraws; the list is not reloaded from the
        // server.
        mList.get(position).setState(3);
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    public void setAdapterItemRefundClickListener(int position, String ordersId) {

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
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        // The payment screen takes a list of order ids; here it holds just this one, stored as a
        // Serializable ArrayList under "dataList".
        List data = new ArrayList<>();
        data.add(ordersId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Request code for the evaluation screen; EVEVALUATEYES is the result code that screen must
     * return for the row to be removed.
     */
    private final int EVEVALUATE = 0x35;
    private final int EVEVALUATEYES = 0x36;

    @Override
    public void setAdapterItemEvaluateClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemEvaluateClickListener: " + position);
        // Remembered so the result handler knows which row to drop.
        mPosition1 = position;
        Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("ordersId", ordersId);
        startActivityForResult(intent, EVEVALUATE);
    }

    @Override
    public void setAdapterItemCancelsClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemCancelsClickListener: " + position);
        // Marks the row as state 7 locally and rebinds only that row.
        mList.get(position).setState(7);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemDeleteClickListener(int position, String ordersId) {
        Log.i(TAG, "setAdapterItemDeleteClickListener: " + position);
        // After removal, the whole remaining range is rebound so every row is bound again at its
        // new index.
        mList.remove(position);
        mAdapter1.notifyItemRemoved(position);
        mAdapter1.notifyItemRangeChanged(0, mList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the expected result code must match; any other result leaves
        // the list unchanged.
        if (requestCode == EVEVALUATE && resultCode == EVEVALUATEYES) {
            mList.remove(mPosition1);
            mAdapter1.notifyItemRemoved(mPosition1);
            mAdapter1.notifyItemRangeChanged(0, mList.size());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any requests still tagged with this fragment when it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

}
