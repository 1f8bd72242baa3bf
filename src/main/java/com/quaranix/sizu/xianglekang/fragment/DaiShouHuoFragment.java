/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, and updates rows in
 * place when the user acts on an order. initViewsAndEvents binds and sets up the views, and
 * getInitData starts the first load. initData requests page pageNum, passing the fixed argument 2.
 * It replaces or extends mList and stops both spinners through setModer, and onRefresh and
 * onLoadMore set pageNum before calling it. Item actions that open another screen save the row in
 * mPosition1, and onActivityResult then uses the request and result codes to change that row's
 * state or remove it.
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
import com.lzy.okgo.request.PostRequest;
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

public class DaiShouHuoFragment extends BaseLazyFragment implements MyAllOrdersAdapterItemClick.AdapterItemClickListener
{
    /**
     * Bound by ButterKnife.inject in initViewsAndEvents and set to null by ButterKnife.reset in
     * DetoryViewAndThing. A response that arrives after the reset finds null here.
     */
    @InjectView(R.id.lv_myorder)
    RecyclerView mLvMyorder;

    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;

    private View mView;
    /**
     * Page to request, counted from 1. onLoadMore raises it before a request, and a failed later
     * page lowers it again, so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private String TAG = "DaiShouHuoFragment";

    /**
     * Taken from the last code-200 response. onLoadMore asks for another page only while this is
     * true.
     */
    private boolean mIsHasNextPage;
    private String mToken;

    /**
     * The same list object is held by OrdersAdapter and MyAllOrdersAdapterItemClick. After
     * initView it is only cleared, filled or edited in place, so both keep seeing the current
     * rows.
     */
    List<OrdersBean.DataBean.ListBean> mList;
    private OrdersAdapter mAdapter1;

    private OrdersBean mBean;

    private MyAllOrdersAdapterItemClick mMyOrdersAdapterItemClick;
    private ShapeLoadingDialog mShapeLoadingDialog;

    private boolean isInitCache = false;
    /**
     * Row whose screen was opened for a result. onActivityResult applies the returned state to
     * this index.
     */
    private int mPosition1;

    /**
     * Request codes for startActivityForResult, each paired with the result code the opened screen
     * must return before onActivityResult changes the row.
     */
    private final int PAYMENT = 0x32;//支付
    private final int PAYMENTYES = 0x33;//根据支付返回判断是否成功
    private final int EVEVALUATE = 0x35;//评论
    private final int EVEVALUATEYES = 0x36;//根据评论返回判断是否成功
    private final int DELETE = 0x37;//删除
    private final int DELETEYES = 0x38;//根据删除返回判断是否成功

    @Override
    protected void onUserInvisible()
    {
        // Cancels the requests tagged with this fragment while it is hidden. The refund check
        // request carries this tag.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.fragment_allorders;
    }

    @Override
    protected void getInitData()
    {
        initData();
    }

    @Override
    protected void initViewsAndEvents(View view)
    {
        ButterKnife.inject(this, view);
        initView();
        setRefreshLayout();
    }

    @Override
    protected void DetoryViewAndThing()
    {
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

    private void initView()
    {
        mList = new ArrayList<>();

        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        // Token from shared preferences, or an empty string if none is stored.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);

        mLvMyorder.setNestedScrollingEnabled(false);
        mLvMyorder.setLayoutManager(linearLayoutManager);
        // A zero change duration makes notifyItemChanged redraw a row at once, with no cross-fade
        // when its state changes.
        mLvMyorder.getItemAnimator().setChangeDuration(0);
        mAdapter1 = new OrdersAdapter(getContext(), mList, 0);
        mLvMyorder.setAdapter(mAdapter1);

        // Click helper that reports item actions back to this fragment. initAdapter gives it the
        // activity, list and token again after each load.
        mMyOrdersAdapterItemClick = new MyAllOrdersAdapterItemClick(mAdapter1, mLvMyorder, this);

        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
    }

    private void initData()
    {
        // The token is read again on each load, so a token saved after initView is used.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        OkGO_Group.ordersGetOrders(getContext(), mToken, pageNum, 2, new StringCallback()
        {
            @Override
            public void onSuccess(String s, Call call, Response response)
            {
                // mTvNo is null after the view reset, so a late response must check it before use.
                if (mTvNo != null)
                {
                    mTvNo.setVisibility(View.GONE);
                }


                Log.e("全部订单=", s);
                mBean = JsonUtil.parseJsonToBean(s, OrdersBean.class);
                // A reply that can't be parsed stops the spinners and leaves the rows as they
                // were, with the empty view hidden.
                if (mBean == null)
                {
                    setModer();
                    return;
                }

                if (mBean.getCode() == 200)
                {
                    List<OrdersBean.DataBean.ListBean> list = mBean.getData().getList();
                    mIsHasNextPage = mBean.getData().isIsHasNextPage();
                    // Page 1 replaces the rows. After a pull-to-refresh mList is already empty,
                    // but after the refund reload it still holds the old rows, which this clear
                    // removes.
                    if (pageNum == 1)
                    {
                        mList.clear();
                    }

                    mList.addAll(list);
                    initAdapter();
                }
                else
                    {
                    ToastUtil.showToast(mBean.getMessage());
                    // A failed later page undoes the increment: pageNum 3 goes back to 2, so the
                    // next load-more asks for 3 again. A failed page 1 still redraws the list,
                    // which may now be empty.
                    if (pageNum > 1)
                    {
                        pageNum--;
                    }
                    else
                    {
                        initAdapter();
                    }
                }

                // The empty view shows whenever no rows are held after the response is handled, on
                // page 1 or later.
                if (mList.size() == 0)
                {
                    if (mTvNo != null)
                    {
                        mTvNo.setVisibility(View.VISIBLE);
                    }
                }

                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e)
            {
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                if (pageNum > 1)
                {
                    pageNum--;
                }
                else if (mLvMyorder != null)
                {
                    initAdapter();
                    if (mList.size() == 0)
                    {
                        mTvNo.setVisibility(View.VISIBLE);
                    }
                }
                setModer();
            }
        });
    }

    private void initAdapter()
    {
        // The adapter is told of the new data on the UI thread, because this method is called from
        // the network callbacks.
        CommonUtil.runOnUIThread(new Runnable()
        {
            @Override
            public void run()
            {
                mAdapter1.notifyDataSetChanged();
            }
        });

        mMyOrdersAdapterItemClick.setOrdersAdapterItemCotext(getActivity(), mList, mToken);
        // Re-enables the list that onRefresh disabled. This happens after any code-200 response
        // and after any finished page-1 load.
        mLvMyorder.setEnabled(true);
    }

    private void setRefreshLayout()
    {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                // The list stays disabled until initAdapter runs. Clearing mList and notifying
                // first shows an empty list while page 1 loads.
                mLvMyorder.setEnabled(false);
                pageNum = 1;
                mList.clear();
                mAdapter1.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                // Asks for the next page, or at the end shows a toast and stops the load-more
                // spinner at once.
                if (mIsHasNextPage)
                {
                    pageNum++;
                    initData();
                }
                else
                    {
                    ToastUtil.showToast("没有更多数据啦!");
                    setModer();
                }
            }
        });
        mRefreshLayout.setAutoLoadMore(true);
    }

    private void setModer()
    {
        // setModer can be called by a response after the view reset, when the layout field is
        // null.
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.finishRefreshing();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void setAdapterItemClickListener(OrdersBean.DataBean.ListBean listBean, int position)
    {
        // Opened with request code DELETE. The mState it returns decides whether this row is
        // removed or gets a new state.
        mPosition1 = position;
        Intent intent = new Intent(getContext(), ViewOrderActivity.class);
        intent.putExtra("orders_Id", listBean.getOrdersId());
        startActivityForResult(intent, DELETE);
    }

    @Override
    public void setAdapterItemConfirmClickListener(int position, String orderId)
    {
        // Confirm changes the row's state locally to 3, with no reload.
        mList.get(position).setState(3);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemExpresClickListener(int position, String orderId)
    {
        Intent intent = new Intent(getContext(), DeliveryInfoActivity.class);//查看物流页
        intent.putExtra("orders_Id", orderId);
        intent.putExtra("isUser", true);
        startActivity(intent);
    }

    @Override
    public void setAdapterItemClickPaymentListener(int position, String orderId)
    {
        mPosition1 = position;
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        Bundle bundle = new Bundle();
        // The single order ID is sent as a list under dataList. ArrayList is Serializable, so the
        // cast holds.
        bundle.putSerializable("dataList", (Serializable) orderIds);
        intent.putExtras(bundle);
        startActivityForResult(intent, PAYMENT);
    }

    @Override
    public void setAdapterItemEvaluateClickListener(int position, String orderId)
    {
        mPosition1 = position;
        Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("ordersId", orderId);
        startActivityForResult(intent, EVEVALUATE);
    }

    @Override
    public void setAdapterItemCancelsClickListener(int position, String orderId)
    {
        // Cancel changes the row's state locally to 7.
        mList.get(position).setState(7);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void setAdapterItemDeleteClickListener(int position, String orderId)
    {
        // After the removal the remaining rows are all rebound, so each one's position matches its
        // new index.
        mList.remove(position);
        mAdapter1.notifyItemRemoved(position);
        mAdapter1.notifyItemRangeChanged(0, mList.size());
    }

    @Override
    public void setAdapterItemRefundClickListener(int position, String orderId)
    {
        // Refund changes the row's state locally to 4.
        mList.get(position).setState(4);
        mAdapter1.notifyItemChanged(position);
    }

    @Override
    public void onRefundClik(int position, String orderId)
    {
        //检查是否可以退货退款
        PostRequest request = (PostRequest) OkGo.post("https://orders.example/api/orders/checkOrderReturns")
                .tag(this)
                .params("token", mToken, new boolean[0])
                .params("orderId", orderId, new boolean[0]);


        // The server is asked first. Only a code-200 reply opens RefundActivity2 with request code
        // 89; any other code shows the reply's message, and a reply that isn't JSON is only
        // logged.
        request.execute(new StringCallback()
        {
            @Override
            public void onSuccess(String s, Call call, Response response)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.getInt("code") == 200) {
                        Intent intent = new Intent(getActivity(), RefundActivity2.class);
                        intent.putExtra("position",position);
                        intent.putExtra("orderId",orderId);
                        startActivityForResult(intent,89);

                    }
                    else
                    {
                        ToastUtil.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e)
            {
                super.onError(call, response, e);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case DELETE:
                if (resultCode == DELETEYES)
                {
                    // mState is -2 when absent. -1 removes the row, 0 or more becomes its new
                    // state, and any other value leaves it as it is.
                    int State = data.getIntExtra("mState", -2);
                    if (State == -1)
                    {
                        mList.remove(mPosition1);
                        mAdapter1.notifyItemRemoved(mPosition1);
                        mAdapter1.notifyItemRangeChanged(0, mList.size());
                    }
                    else if (State >= 0)
                    {
                        mList.get(mPosition1).setState(State);
                        mAdapter1.notifyItemChanged(mPosition1);
                    }
                }
                break;
            case PAYMENT:
                if (resultCode == PAYMENTYES)
                {
                    // A successful payment sets the row's state to 1.
                    mList.get(mPosition1).setState(1);
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;
            case EVEVALUATE:
                if (resultCode == EVEVALUATEYES)
                {
                    // A successful evaluation sets the row's state to 6.
                    mList.get(mPosition1).setState(6);
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;

            case 89:
                // A refund result of 1 reloads page 1 from the server instead of editing one row.
                if (resultCode == 1)
                {
                    pageNum = 1;
                    initData();
                }
                break;

        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Requests tagged with this fragment are cancelled again when it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
