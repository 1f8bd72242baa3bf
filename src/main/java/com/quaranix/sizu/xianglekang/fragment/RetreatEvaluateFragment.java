/*
 * Shows a paged order list in a RecyclerView inside a pull-to-refresh layout, loading pages
 * through OkGO_Group.OrdersList with the stored token. Unlike RefundFragment, mPage is advanced
 * before a load-more request and stepped back when that request fails or returns a non-200 code. A
 * single SimpleClickListener routes row taps to order details and two buttons to delivery screens.
 * One of those screens is started for a result that updates the remembered row. Views are unbound
 * and pending requests cancelled in onDestroyView.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class RetreatEvaluateFragment extends Fragment {
    /**
     * Page being requested, or the last one loaded; it starts at 1 and never goes below it.
     */
    private int mPage = 1;
    private OrdermanagementAdapter mAdapter;

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Created in initView, then only cleared or appended to.
     */
    private List<OrdersListBean.DataBean.ListBean> mListBeen;
    private String TAG = "MineOrderAllFragment";
    private String mToken;
    private boolean mIsHasNextPage;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Row whose button started DeliverGoodsActivity; onActivityResult reads it.
     */
    private int mPosition1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.twinkling_recyclerviews, null);
        // Binding must precede initView and the refresh setup, which use the injected views; the
        // first page is requested at once.
        ButterKnife.inject(this, rootView);
        mToken = (String) SPUtils.get(getContext(), "token", "");
        initView();
        setTwinklingRefreshLayout();
        requestNetwork();
        return rootView;
    }


    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setAutoMeasureEnabled(true);

        mRecyclerview03.setLayoutManager(manager);
        mRecyclerview03.setItemAnimator(new DefaultItemAnimator());
        mToken = (String) SPUtils.get(getContext(), "token", "");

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
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mIsHasNextPage) {
                    // mPage is bumped before the request, and requestNetwork rolls it back if that
                    // page fails. For example, 2 becomes 3 and returns to 2 on an error.
                    mPage += 1;

                    requestNetwork();

                } else {

                    ToastUtil.showToast("暂无更多数据!");
                    // No request runs here, so the footer has to be closed directly.
                    EndRefresh();
                }


            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the success handler clear the list before adding rows.
                mPage = 1;

                requestNetwork();

            }
        });
    }

    /**
     * Closes both the header and the footer, whichever gesture was active.
     */
    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();

    }

    private void requestNetwork() {
        // mToken, the literal 4 and mPage are passed to OkGO_Group.OrdersList; both callbacks end
        // with EndRefresh.
        OkGO_Group.OrdersList(getContext(), mToken, 4, mPage, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                if (mTvNo != null) {

                    mTvNo.setVisibility(View.GONE);
                }
                OrdersListBean ordersListBean = JsonUtil.parseJsonToBean(s, OrdersListBean.class);
                if (ordersListBean.getCode() == 200) {
                    OrdersListBean.DataBean data = ordersListBean.getData();
                    List<OrdersListBean.DataBean.ListBean> list = data.getList();
                    //是否有下一页
                    mIsHasNextPage = data.isIsHasNextPage();
                    // Page 1 replaces the rows, while later pages append.
                    if (mPage == 1) {

                        mListBeen.clear();
                    }
                    mListBeen.addAll(list);

                    responseData();
                } else {
                    // A non-200 code on page 1 empties the list and shows the empty image. On a
                    // later page, mPage steps back so the next load-more asks for the same page
                    // again.
                    if (mPage == 1) {

                        mListBeen.clear();
                        responseData();
                        mTvNo.setVisibility(View.VISIBLE);
                    } else {
                        mPage -= 1;
                    }


                }
                EndRefresh();


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Page 1 is not decremented, so mPage stays at least 1.
                if (mPage > 1) {
                    mPage -= 1;
                }
                EndRefresh();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });


    }

    /**
     * Redraws the whole list after rows are replaced, appended or cleared; the notify is handed to
     * CommonUtil.runOnUIThread.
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
     * 添加侦听 点击事件
     */

    private void setItemClicks() {

        // One touch listener handles both whole-row taps and child-button taps. BaseQuickAdapter
        // supplies the position, and getItem returns the row bean.
        mRecyclerview03.addOnItemTouchListener(new SimpleClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                final OrdersListBean.DataBean.ListBean Bean = (OrdersListBean.DataBean.ListBean) adapter.getItem(position);

                // Saved on every child click, but only the bt_order_evaluate result reads it.
                mPosition1 = position;
                int ordersId = Bean.getOrdersId();
                Intent intent;
                switch (view.getId()) {

                    case R.id.bt_order_payment:
                        //查看物流信息
                        intent = new Intent(getContext(), DeliveryInfoActivity.class);
                        intent.putExtra("orders_Id", ordersId);
                        // isUser is false here, while RefundFragment passes true for the same
                        // screen.
                        intent.putExtra("isUser", false);
                        startActivity(intent);
                        break;
                    case R.id.bt_order_evaluate:
                        intent = new Intent(getContext(), DeliverGoodsActivity.class);
                        intent.putExtra("ordersId", ordersId);
                        // Request code 2 pairs with result code 3 in onActivityResult.
                        startActivityForResult(intent, 2);

                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A plain row tap opens order details without expecting a result.
                OrdersListBean.DataBean.ListBean bean = (OrdersListBean.DataBean.ListBean) adapter.getItem(position);

                Intent intent = new Intent(getContext(), ViewOrder02Activity.class);
                intent.putExtra("orders_Id", bean.getOrdersId());
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // Only result 3 sets the remembered row to state 2 and redraws it; this relies on
                // mPosition1 still indexing the same row.
                if (resultCode == 3) {

                    mListBeen.get(mPosition1).setState(2);

                    mAdapter.notifyItemChanged( mPosition1);

                }
                break;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and cancels requests tagged with this fragment.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {

            mShapeLoadingDialog.dismiss();
        }
    }
}
