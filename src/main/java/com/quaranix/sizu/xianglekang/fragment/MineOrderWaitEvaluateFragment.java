/*
 * Shows a paged, pull-to-refresh list of orders loaded through OkGO_Group.OrdersList, which is
 * passed 2 as its third argument, and opens order screens when rows are tapped. onActivityCreated
 * reads the stored token, builds the list and adapter, sets up the refresh and load-more
 * callbacks, and then sends the first request. mPage, mIsHasNextPage and mListBeen are shared by
 * the refresh listener and the request callback. A refresh resets the page and load-more advances
 * it. The callback then replaces or appends rows, and it rolls the page back when a later page
 * fails. onDestroyView unbinds the views and cancels requests tagged with this fragment.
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
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MineOrderWaitEvaluateFragment  extends Fragment {
    /**
     * These fields are package-visible rather than private because
     * MineOrderWaitEvaluateFragment$$ViewInjector, in the same package, assigns them directly.
     */
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;

    /**
     * This is the 1-based page sent with each request. onRefresh sets it to 1 and onLoadMore
     * raises it before requesting. Both failure paths lower it again, so a failed page is asked
     * for again on the next load-more.
     */
    private int mPage = 1;
    private OrdermanagementAdapter mAdapter;
    private List<OrdersListBean.DataBean.ListBean> mListBeen;
    private String mToken;
    /**
     * It stays false until the first response with code 200, and only that code updates it. Until
     * then, load-more sends no request and only shows the toast and ends the animation.
     */
    private boolean mIsHasNextPage;
    private String TAG = "MineOrderAllFragment";

    private ShapeLoadingDialog mShapeLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout_* attributes are not
        // turned into LayoutParams here.
        View cardView = inflater.inflate(R.layout.twinkling_recyclerviews, null);
        // Binding has to happen first, because initView and setTwinklingRefreshLayout in
        // onActivityCreated dereference mRecyclerview03 and mRefreshLayout.
        ButterKnife.inject(this, cardView);
        return cardView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The token defaults to an empty value when none is stored, and it is sent with every
        // OrdersList request.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        initView();
        setTwinklingRefreshLayout();
        // The request goes last because its callback writes into mListBeen and notifies mAdapter,
        // and both are created in initView.
        requestNetwork();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(layoutManager);
        mRecyclerview03.setItemAnimator(new DefaultItemAnimator());
        mToken = (String) SPUtils.get(getContext(), "token", "");

        // The fragment owns this list. The request callback clears it or appends to it and then
        // notifies the adapter, and onItemChildClick reads rows from it by position.
        mListBeen = new ArrayList<>();
        mAdapter = new OrdermanagementAdapter(mListBeen);
        mRecyclerview03.setAdapter(mAdapter);
        setItemClicks();
    }

    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the next successful response clear the rows instead
                // of appending to them.
                mPage = 1;
                requestNetwork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, if page 2 came back with the next-page flag set, mPage becomes 3
                // and page 3 is requested. Without the flag, no request is sent.
                if (mIsHasNextPage) {
                    mPage++;
                    requestNetwork();
                } else {
                    ToastUtil.showToast("暂无数据!");
                    EndRefresh();
                }
            }
        });

    }

    /**
     * Both the footer and header animations are stopped, since the callbacks do not track whether
     * a pull-down or a load-more started the request.
     */
    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    private void requestNetwork() {
        OkGO_Group.OrdersList(getContext(), mToken, 2, mPage, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // The empty-state image is hidden on every success and shown again only when page
                // 1 comes back without code 200.
                mTvNo.setVisibility(View.GONE);
                // 先获取是否有下一页
                final OrdersListBean ordersListBean = JsonUtil.parseJsonToBean(s, OrdersListBean.class);
                // With code 200, page 1 replaces the rows and later pages are added to the end.
                // For example, if 10 rows are held and page 2 returns 10 more, the list holds 20.
                if (ordersListBean.getCode() == 200) {
                    final List<OrdersListBean.DataBean.ListBean> listBeen = ordersListBean.getData().getList();
                    mIsHasNextPage = ordersListBean.getData().isIsHasNextPage();
                    if (mPage == 1) {
                        mListBeen.clear();
                    }
                    mListBeen.addAll(listBeen);

                    responseData();
                } else {
                    // On page 1 the list is emptied and the empty image appears. On a later page
                    // only mPage is lowered, so a failed page 3 returns to 2 and the next
                    // load-more asks for 3 again. mIsHasNextPage keeps its previous value in this
                    // case.
                    if (mPage == 1) {
                        mListBeen.clear();
                        responseData();
                        //没有数据显示
                        mTvNo.setVisibility(View.VISIBLE);
                    } else {
                        mPage--;
                    }
                }
                // Both result branches reach this line, so the animations stop after every
                // successful HTTP callback.
                EndRefresh();

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a transport error the rows are left untouched. Only a page above 1 is rolled
                // back, so the page never drops below 1.
                if (mPage > 1) mPage--;
                EndRefresh();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * The adapter is told its data changed through CommonUtil.runOnUIThread rather than by a
     * direct call.
     */
    private void responseData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
}

    /**
     * Tapping the child view bt_order_evaluate opens DeliverGoodsActivity with "ordersId". Tapping
     * anywhere else on the row opens ViewOrder02Activity with "orders_Id" and "inReturn". Long
     * presses do nothing.
     */
    private void setItemClicks() {
        mRecyclerview03.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from mListBeen by position. Any child id other than
                // bt_order_evaluate falls through the switch with no action.
                OrdersListBean.DataBean.ListBean listBean = mListBeen.get(position);
                int orders_Id = listBean.getOrdersId();
                switch (view.getId()){
                    case R.id.bt_order_evaluate:
                        Intent intent = new Intent(getContext(), DeliverGoodsActivity.class);
                        intent.putExtra("ordersId",orders_Id);
                        startActivity(intent);
                        break;
                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                OrdersListBean.DataBean.ListBean listBean = (OrdersListBean.DataBean.ListBean) adapter.getItem(position);
                //生成对应跳转页之前的行为准备
                Intent intent = new Intent(getContext(), ViewOrder02Activity.class);
                //在Intent中存取数据
                intent.putExtra("orders_Id", listBean.getOrdersId());
                // The row's inReturn flag travels together with the order id to the detail screen.
                intent.putExtra("inReturn", listBean.isInReturn());
                //进行界面跳转
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound views. cancelTag only stops requests that carry this fragment as
        // their OkGo tag.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (null != mShapeLoadingDialog) {
            mShapeLoadingDialog.dismiss();
        }
    }

}
