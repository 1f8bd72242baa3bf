/*
 * Shows a paged, pull-to-refresh list of the user's orders and reacts to actions on each order
 * row. The base fragment's hooks run initViewsAndEvents first (inject views, build list and
 * adapter, attach refresh listeners) and then getInitData, which calls initData to request the
 * page in pageNum. A successful response replaces or extends mList, which is shared with
 * OrdersAdapter and the MyAllOrdersAdapterItemClick helper. Row actions either change mList in
 * place or open an activity for a result, remembering the row in mPosition1 so onActivityResult
 * can update or remove that row. Requests are tagged with the fragment and cancelled when it is
 * hidden or destroyed.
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

public class PendingFragment extends BaseLazyFragment implements MyAllOrdersAdapterItemClick.AdapterItemClickListener {
    private View mView;
    @InjectView(R.id.lv_myorder)
    RecyclerView mLvMyorder;

    /**
     * Page asked for by the next initData call: set back to 1 by pull-to-refresh, raised by
     * load-more, and lowered again if that request fails.
     */
    private int pageNum = 1;
    private String TAG="PendingFragment";
    private boolean isInitCache=false;
    /**
     * Reads mList directly, so every change to mList is followed by a notify call on this adapter.
     */
    private OrdersAdapter mAdapter1;
    private MyAllOrdersAdapterItemClick mMyOrdersAdapterItemClick;

    private String mToken;

    /**
     * Row index of the order whose activity was opened for a result; onActivityResult applies that
     * result to this index, so the list must still hold the same rows when the result arrives.
     */
    private int mPosition1;
    /**
     * Copied from the last successful response; load-more asks for another page only while it is
     * true.
     */
    private boolean mIsHasNextPage;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private OrdersBean mBean;
    /**
     * Backing list of the adapter and the click helper; it is created in initView, which must run
     * before any response is handled.
     */
    List<OrdersBean.DataBean.ListBean> mList;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;

    @Override
    protected void onUserInvisible() {
        // Drops in-flight requests tagged with this fragment while it is not visible to the user.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void getInitData() {
        initData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_allorders;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Views are injected first because initView and setRefreshLayout read mLvMyorder and
        // mRefreshLayout.
        ButterKnife.inject(this, view);
        initView();
        setRefreshLayout();
    }



    @Override
    protected void DetoryViewAndThing() {
        // Nulls the injected views; this is why later callbacks check mTvNo and mRefreshLayout for
        // null before using them.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The isRefresh preference is set to false here and again after every successful load.
        SPUtils.put(getContext(),"isRefresh",false);
        mList = new ArrayList<>();
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));

        mToken = (String)SPUtils.get(getContext(),"token","");
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // A zero change duration makes notifyItemChanged redraw a row at once when only its state
        // changes.
        mLvMyorder.getItemAnimator().setChangeDuration(0);
        mLvMyorder.setNestedScrollingEnabled(false);
        mLvMyorder.setLayoutManager(manager);
        mAdapter1 = new OrdersAdapter(getContext(), mList,0);
        mLvMyorder.setAdapter(mAdapter1);
        // Must follow setAdapter, since the helper is built from the adapter and the RecyclerView.
        setAdatpertItemClick();

    }


    private void initData() {
        // The token is read again on each request, so a token saved after initView is still sent.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        OkGO_Group.ordersGetOrders(this, mToken, pageNum, 0, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SPUtils.put(App.getInstance(),"isRefresh",false);
                // The empty-state view is hidden first and shown again below only when the list
                // ends up empty.
                if (mTvNo!=null) {
                    mTvNo.setVisibility(View.GONE);
                }
                Log.e("全部订单=", s);
                try {
                    mBean = JsonUtil.parseJsonToBean(s, OrdersBean.class);
                    // An unparseable body only ends the refresh animations; returning here skips
                    // the empty check, so the empty view stays hidden.
                    if (mBean == null) {
                        setModer();
                        return;
                    }
                    if (mBean.getCode() == 200) {
                        List<OrdersBean.DataBean.ListBean> list = mBean.getData().getList();
                        mIsHasNextPage = mBean.getData().isIsHasNextPage();
                        // Page 1 replaces the list, later pages append: a refresh with 10 old rows
                        // clears them before adding the new ones, while load-more with pageNum 2
                        // keeps them and adds after them.
                        if (pageNum == 1)
                            mList.clear();
                        mList.addAll(list);
                        initAdapter();
                    }else{
                        ToastUtil.showToast(mBean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing data object,
                    // ends in a generic toast, and processing carries on to the empty check.
                    ToastUtil.showToast("系统错误");
                }
                if (mList.size()==0 && mTvNo!=null){
                    mTvNo.setVisibility(View.VISIBLE);
                }
                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Undoes the load-more increment so the same page is asked for next time, e.g. a
                // failed request for page 3 leaves pageNum at 2; page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                ToastUtil.showToast("网络异常");
                setModer();

            }
        });
    }

    /**
     * Called after each successful page: redraws all rows and passes the current list and token to
     * the click helper.
     */
    private void initAdapter() {
        mAdapter1.notifyDataSetChanged();
        mMyOrdersAdapterItemClick.setOrdersAdapterItemCotext(getActivity(), mList, mToken);
    }

    @Override
    public void onRefundClik(int mPosition1, String mOrdersId) {

    }

    @Override
    public void setAdapterItemClickListener(OrdersBean.DataBean.ListBean listBean, int position) {
//        跳转查看订单
        mPosition1 = position;
        Intent intent = new Intent(getContext(), ViewOrderActivity.class);
        intent.putExtra("orders_Id", listBean.getOrdersId());
        intent.putExtra("inReturn",listBean.isInReturn());
        // The request code is DELETE, so the result from ViewOrderActivity is handled by the
        // DELETE branch of onActivityResult.
        startActivityForResult(intent, DELETE);
    }




    @Override
    public void setAdapterItemConfirmClickListener(int position, String mOrdersId) {
        //        模拟确认收货；
        Log.i(TAG, "setAdapterItemConfirmClickListener: "+position);
        // The state change to 3 is made only in the local list and redrawn for that row.
        mList.get(position).setState(3);
        mAdapter1.notifyItemChanged(position);

    }

    @Override
    public void setAdapterItemExpresClickListener(int position, String mOrdersId) {
        Log.i(TAG, "setAdapterItemExpresClickListener: "+position);
        // Opened without a request code, so nothing in the list changes when this screen closes.
        Intent intent=new Intent(getContext(), DeliveryInfoActivity.class);
        intent.putExtra("orders_Id",mOrdersId);
        intent.putExtra("isUser",true);
        startActivity(intent);
    }



    @Override
    public void setAdapterItemClickPaymentListener(int position, String mOrdersId) {
        Log.i(TAG, "setAdapterItemClickPaymentListener: " + position);
        mPosition1 = position;
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        // The pay screen takes a serializable list of order ids; here it holds just this one
        // order, and the request code is also sent as the payment extra.
        List<String> list=new ArrayList<>();
        list.add(mOrdersId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("payment",PAYMENT);
        // A PAYMENTYES result removes the row at mPosition1 in onActivityResult.
        startActivityForResult(intent, PAYMENT);
    }

    @Override
    public void setAdapterItemEvaluateClickListener(int position, String mOrdersId) {
        Log.i(TAG, "setAdapterItemEvaluateClickListener: " + position);
        mPosition1 = position;
        Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("ordersId", mOrdersId);
        // An EVEVALUATEYES result sets the row at mPosition1 to state 6.
        startActivityForResult(intent, EVEVALUATE);
    }


    @Override
    public void setAdapterItemCancelsClickListener(int position, String mOrdersId) {
        Log.i(TAG, "setAdapterItemCancelsClickListener: " + position);
        // Removes the row locally, then rebinds the rows from that index on so their bound
        // positions shift down by one.
        mList.remove(position);
        mAdapter1.notifyItemRemoved(position);
        mAdapter1.notifyItemRangeChanged(position, mList.size());
    }


    @Override
    public void setAdapterItemDeleteClickListener(int position, String mOrdersId) {
        Log.i(TAG, "setAdapterItemDeleteClickListener: " + position);
        mList.remove(position);
        mAdapter1.notifyItemRemoved(position);
        // Same removal as cancel, but every row from index 0 is rebound.
        mAdapter1.notifyItemRangeChanged(0, mList.size());

    }

    @Override
    public void setAdapterItemRefundClickListener(int position, String mOrdersId) {
        // The state change to 4 is made only in the local list.
        mList.get(position).setState(4);
        mAdapter1.notifyItemChanged(position);
    }

    /**
     * Each request code is paired with the result code that means success: 50 with 51, 53 with 54
     * and 55 with 56; any other result code leaves the list unchanged.
     */
    private final int PAYMENT = 50;
    private final int PAYMENTYES=51;

    private final int EVEVALUATE = 53;
    private final int EVEVALUATEYES= 54;

    private final int DELETE = 55;
    private final int DELETEYES = 56;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付返回
        switch (requestCode) {
            case PAYMENT:
                if (resultCode == PAYMENTYES) {
                    // E.g. paying for row 2 of 5 removes it, leaving 4 rows, all of which are
                    // rebound.
                    mList.remove(mPosition1);
                    mAdapter1.notifyItemRemoved(mPosition1);
                    mAdapter1.notifyItemRangeChanged(0, mList.size());
                }
                break;
            case EVEVALUATE:
                if (resultCode == EVEVALUATEYES) {
                    mList.get(mPosition1).setState(6);
                    mAdapter1.notifyItemChanged(mPosition1);
                }
                break;
            case DELETE:
                if (resultCode==DELETEYES){
                    // An mState of -1 removes the row, 0 or more becomes the row's new state, and
                    // the default -2 when the extra is missing changes nothing.
                    int state = data.getIntExtra("mState", -2);
                    if (state==-1) {
                        mList.remove(mPosition1);
                        mAdapter1.notifyItemRemoved(mPosition1);
                        mAdapter1.notifyItemRangeChanged(0, mList.size());
                    }else if (state>=0) {
                        mList.get(mPosition1).setState(state);
                        mAdapter1.notifyItemChanged(mPosition1);
                    }
                }
                break;
            default:
                break;
        }
    }



    private void setAdatpertItemClick() {
        // The fragment is passed as listener, so row clicks come back to the setAdapterItem...
        // methods above.
        mMyOrdersAdapterItemClick = new MyAllOrdersAdapterItemClick(mAdapter1, mLvMyorder, this);
    }


    private void setRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which makes initData clear the list on
                // success.
                pageNum = 1;
                initData();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mIsHasNextPage) {
                    pageNum++;
                    initData();
                } else {
                    ToastUtil.showToast("没有更多数据啦!");
                    // No request is made, so the load-more animation has to be ended here.
                    setModer();
                }
            }
        });
        mRefreshLayout.setAutoLoadMore(true);
    }

    /**
     * Ends both the refresh and load-more animations; called after every outcome of initData and
     * after a refused load-more, and does nothing once the views have been reset.
     */
    private void setModer() {
        if (mRefreshLayout==null){
            return;
        }
        mRefreshLayout.finishRefreshing();
        mRefreshLayout.finishLoadmore();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels tagged requests again in case the fragment is destroyed without its view
        // teardown running.
        OkGo.getInstance().cancelTag(this);
    }
}
