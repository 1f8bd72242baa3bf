/*
 * Lists orders fetched with the saved token in a RecyclerView with pull-to-refresh and paged
 * load-more. onCreateView reads the token, sets up the list and adapter, wires the refresh layout
 * and requests page 1 through OkGO_Group.OrdersList. Responses fill mListBeen in place: page 1
 * replaces it, later pages append, and a failed later page steps mPage back. Row clicks open order
 * screens, and a result from the evaluate screen updates the tapped row's state without a reload.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DeliverGoodsActivity;
import com.quaranix.sizu.xianglekang.activity.ViewOrder02Activity;
import com.quaranix.sizu.xianglekang.adapter.OrdermanagementAdapter;
import com.quaranix.sizu.xianglekang.bean.OrdersListBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.DeliveryInfoActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MineOrderAllFragment extends Fragment {
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.iv_no)
    ImageView mTvNo;
    private String mToken;
    /**
     * Data list shown by mAdapter; it is changed in place, and each change is followed by a notify
     * call.
     */
    private List<OrdersListBean.DataBean.ListBean> mListBeen;
    private OrdermanagementAdapter mAdapter;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String TAG = "MineOrderAllFragment";
    private int mPage = 1;
    private boolean mIsHasNextPage;
    /**
     * Position of the last row whose child button was tapped; onActivityResult updates that row.
     */
    private int mPosition1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //引入布局
        View view = inflater.inflate(R.layout.twinkling_recyclerviews, null);
        // Injection must come before initView and setTwinklingRefreshLayout, which use the bound
        // views.
        ButterKnife.inject(this, view);
        // Empty string when no token has been saved.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        //初始
        initView();
        //初始化布局
        setTwinklingRefreshLayout();
        //请求网络
        requestNetwork();
        return view;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Lets the RecyclerView measure itself from the sizes of its children.
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(layoutManager);
        mRecyclerview03.setItemAnimator(new DefaultItemAnimator());
        //得到token
        mToken = (String) SPUtils.get(getContext(), "token", "");

        mListBeen = new ArrayList<>();
        mAdapter = new OrdermanagementAdapter(mListBeen);
        mRecyclerview03.setAdapter(mAdapter);
        setItemClicks();
    }

    /**
     * TwinklingRefreshLayout布局刷新
     */
    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                requestNetwork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: on page 2 with a next page, mPage becomes 3 and page 3 is requested;
                // otherwise a toast is shown and the footer stops.
                if (mIsHasNextPage) {
                    mPage++;
                    requestNetwork();
                } else {
                    ToastUtil.showToast("暂无更多数据!");
                    EndRefresh();
                }
            }
        });
    }

    /**
     * Finishes both animations, because either gesture may have started the request.
     */
    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    private void requestNetwork() {
        // Requests page mPage with the saved token; the same -2 argument is sent with every call.
        OkGO_Group.OrdersList(getContext(), mToken, -2, mPage, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // Hidden first, and shown again only when page 1 returns a non-200 code.
                mTvNo.setVisibility(View.GONE);
                OrdersListBean ordersListBean = JsonUtil.parseJsonToBean(s, OrdersListBean.class);
                if (ordersListBean.getCode() == 200) {
                    OrdersListBean.DataBean data = ordersListBean.getData();
                    List<OrdersListBean.DataBean.ListBean> list = data.getList();
                    // Paging relies on the server's own has-next flag rather than on comparing
                    // page numbers.
                    mIsHasNextPage = data.isIsHasNextPage();
                    if (mPage == 1) mListBeen.clear();
                    mListBeen.addAll(list);
                    responseData();
                } else {
                    // On page 1 a failure code empties the list and shows the empty image; on
                    // later pages the list is kept and mPage steps back, for example from 3 to 2.
                    if (mPage == 1) {
                        mListBeen.clear();
                        responseData();
                        mTvNo.setVisibility(View.VISIBLE);
                    } else {
                        mPage--;
                    }
                }
                EndRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Only pages above 1 are stepped back, which keeps mPage at 1 or more.
                if (mPage > 1) mPage--;
                EndRefresh();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    private void responseData() {
        // The notify call is posted through CommonUtil.runOnUIThread so the adapter is notified on
        // the main thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * item的点击事件
     */
    private void setItemClicks() {
        mRecyclerview03.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold OrdersListBean list items, so the adapter item is cast back to that
                // type.
                OrdersListBean.DataBean.ListBean listBean = (OrdersListBean.DataBean.ListBean) adapter.getItem(position);
                // Saved so that the result from DeliverGoodsActivity can be applied to this row.
                mPosition1 = position;
                int orders_Id = listBean.getOrdersId();
                Intent intent;
                switch (view.getId()) {
                    case R.id.bt_order_evaluate:
                        intent = new Intent(getContext(), DeliverGoodsActivity.class);
                        intent.putExtra("ordersId", orders_Id);
                        // Request code 2 is the one matched in onActivityResult.
                        startActivityForResult(intent, 2);
                        break;
                    case R.id.bt_order_payment:
                        intent = new Intent(getContext(), DeliveryInfoActivity.class);
                        intent.putExtra("orders_Id", orders_Id);
                        intent.putExtra("isUser", true);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the order id and its inReturn flag to ViewOrder02Activity.
                OrdersListBean.DataBean.ListBean bean = (OrdersListBean.DataBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ViewOrder02Activity.class);
                intent.putExtra("orders_Id", bean.getOrdersId());
                Log.e("MineOrderAllFragment: ", bean.isInReturn() + "");
                intent.putExtra("inReturn", bean.isInReturn());
                startActivity(intent);
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2 with result code 3 is handled: it sets the saved row's state to 2 and
        // redraws just that row.
        if (requestCode == 2 && resultCode == 3) {
            mListBeen.get(mPosition1).setState(2);
            mAdapter.notifyItemChanged(mPosition1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, then cancels OkGo requests tagged with this fragment and
        // dismisses the loading dialog if one exists.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) mShapeLoadingDialog.dismiss();
    }

}
