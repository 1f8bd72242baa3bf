/*
 * Shows a project's list page by page, with pull-to-refresh and load-more. initView reads the
 * project id, attaches the adapter and requests page 1. getHelperList sends the current page. If
 * the reply still matches that page, it replaces the list on page 1 or appends to it otherwise,
 * then moves page forward by one. onRefresh resets page to 1 and reloads, and onLoadMore requests
 * more only while the last reply reports a next page. The shared state page and helperListBean tie
 * the requests, replies and both listeners together.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.blankj.utilcode.util.LogUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HelperListAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

public class HelperListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @InjectView(R.id.Rv)
    RecyclerView mRv;

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;

    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Data of the last applied reply. Its isHasNextPage flag decides whether load-more asks for
     * another page.
     */
    private HelperListBean helperListBean;
    private HelperListAdapter adapter;
    /**
     * Next page to request, starting at 1. It rises by one only after a matching reply is applied,
     * and onRefresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Project id from the intent, 0 when the extra is missing; every request sends it.
     */
    private int projectId;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_helperlist);
    }

    @Override
    public void initView() {
        mTitle.setText("担保人列表");
        projectId = getIntent().getIntExtra("item_JinQiXiangMuId", 0);
        adapter = new HelperListAdapter(R.layout.item_helperdetial, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        // page is still 1 here, so this reply replaces the adapter's data and sets the empty view.
        getHelperList(projectId);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // helperListBean is null before the first reply and after a reply with no data. In both
        // cases load-more ends with the no-more-data state.
        if (helperListBean != null && helperListBean.isHasNextPage()) {
            getHelperList(projectId);
            // finishLoadMore is called right after the request is sent, not when its reply
            // arrives.
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so getHelperList asks for page 1 and any reply still pending
        // for a later page fails its page check.
        page = 1;
        getHelperList(projectId);
        refreshLayout.finishRefresh();
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more works
        // again after a refresh.
        refreshLayout.setNoMoreData(false);
    }
    private void getHelperList(int projectId) {
        // Captures the page at send time, so the reply can compare it with page, which may change
        // before the reply arrives.
        final int requestedPage = page;
        HttpClient.api.getHelperList(projectId, requestedPage)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<HelperListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<HelperListBean> response) {
                        // A reply whose page is no longer the one to be requested is outdated.
                        if (requestedPage != page) {
                            // For example, a load-more for page 3 is pending when onRefresh sets
                            // page to 1. Its reply then finds 3 != 1 and is dropped.
                            return;
                        }
                        helperListBean = response.getData();
                        // A reply with no data shows a toast and a log entry but leaves page
                        // unchanged, so the same page is requested again next time.
                        if (helperListBean == null) {
                            RxToast.normal("数据错误");
                            LogUtils.e("数据错误");
                        } else {
                            if (page == 1) {
                                // Page 1 replaces the whole list and sets the layout shown when
                                // the list is empty.
                                adapter.setNewData(helperListBean.getList());
                                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                            } else {
                                // Later pages are appended after the rows already shown.
                                adapter.addData(helperListBean.getList());
                            }
                            // Advances only after a reply has been applied, so the next call asks
                            // for the following page.
                            page++;
                        }
                    }
                });
    }

    @Override
    public void AfterViewLogic() {
    }


}
