/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and load-more.
 * initView wires the adapter and listeners, then autoRefresh triggers the first onRefresh, which
 * sets page to 1 and calls getData. getData puts the returned items into the adapter and advances
 * page. The last response's data tells onLoadMore whether another page exists. Tapping a row opens
 * BuYuHuZhuAnLiGongShiDetials with that row's fields as extras.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.BuYuGongShiListBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.view.RxToast;

/**
 * Describe:不予互助案例公示
 */

public class BuYuHuZhuAnLiGongShiActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.mRv)
    RecyclerView mRv;
    @InjectView(R.id.mRefreshLayout)
    SmartRefreshLayout refreshLayout;
    private GongShiAdapter adapter;
    /**
     * Next page to request; set to 1 on refresh and raised by one after each non-null response.
     * Example: a refresh requests page 1 and leaves page at 2, then a load-more requests page 2
     * and leaves it at 3.
     */
    private int page;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_buyuhuzhuanligongshi);
    }

    /**
     * Latest response body; it is null until the first response arrives, and while it is null
     * onLoadMore reports no more data.
     */
    private BuYuGongShiListBean data;

    @Override
    public void initView() {
        mTitle.setText("不予互助案例公示");
        mBack.setOnClickListener((v) -> {
            finish();
        });
        adapter = new GongShiAdapter(R.layout.item_buyuhuzhugongshi);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        onItemClick();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();

    }

    @Override
    public void AfterViewLogic() {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // finishLoadMore runs right after the request starts, so the footer closes before the new
        // items arrive and are appended.
        if (data != null && data.isHasNextPage()) {
            getData();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page makes getData replace the list rather than append to it.
        page = 1;
        getData();
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
    }

    private void getData() {
        HttpClient.api.getBuYuGongShiList(page)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<BuYuGongShiListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<BuYuGongShiListBean> baseResponse) {
                        data = baseResponse.getData();
                        // On a null body, page is not advanced and data stays null, so load-more
                        // reports no more data until the next refresh.
                        if (data == null) {
                            RxToast.normal("数据异常");
                            RxLogTool.e("数据异常");
                            return;
                        }
                        if (data.getList() != null) {
                            if (page == 1) {
                                // The empty view is set only on page 1, where setNewData replaces
                                // the list; later pages are appended.
                                adapter.setNewData(data.getList());
                                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                            } else {
                                adapter.addData(data.getList());
                            }

                        }
                        page++;
                    }
                });
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row through the activity's adapter field rather than the parameter of
                // the same name; both refer to the same adapter.
                BuYuGongShiListBean.ListBean item = BuYuHuZhuAnLiGongShiActivity.this.adapter.getItem(position);
                Intent intent = new Intent(BuYuHuZhuAnLiGongShiActivity.this, BuYuHuZhuAnLiGongShiDetials.class);
                intent.putExtra("name", item.getMemberName());
                // The detail screen receives the time already formatted, the fail reason as
                // content and the fail description as status.
                intent.putExtra("time", Timeutils.getShownTime(String.valueOf(item.getFailTime())));
                intent.putExtra("content", item.getFailReason());
                intent.putExtra("status", item.getFailDescribe());
                startActivity(intent);
            }
        });
    }

    private class GongShiAdapter extends BaseQuickAdapter<BuYuGongShiListBean.ListBean, BaseViewHolder> {

        public GongShiAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuYuGongShiListBean.ListBean item) {
            // The FailReason view is filled from getFailDescribe, and the time goes through the
            // same formatting as the detail extras.
            helper.setText(R.id.Name, item.getMemberName()).setText(R.id.FailReason, item.getFailDescribe())
                    .setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getFailTime())));
        }
    }
}
