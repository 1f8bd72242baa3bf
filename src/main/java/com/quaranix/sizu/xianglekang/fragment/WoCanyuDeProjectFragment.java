/*
 * Shows a paged, pull-to-refresh list of WoCanyudeProject rows for one type taken from the
 * fragment arguments. initView reads the type and a stored token, sets up the list and starts an
 * automatic refresh. onRefresh and onLoadMore ask the presenter for the current page, and results
 * come back through onSucssece and hideLoading. The page field is shared state: a refresh resets
 * it to 1, each success advances it by one, and its value decides whether rows replace or extend
 * the list.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.WoCanyudeAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpFragment;
import com.quaranix.sizu.xianglekang.bean.WoCanyudeProject;
import com.quaranix.sizu.xianglekang.contract.WoCanyuDeProjectContract;
import com.quaranix.sizu.xianglekang.presenter.WoCanyuDeProjectPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.zennora.utils.SPUtils;

public class WoCanyuDeProjectFragment extends BaseMvpFragment<WoCanyuDeProjectPresenter> implements WoCanyuDeProjectContract.View, OnRefreshLoadMoreListener {

    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Rv)
    RecyclerView mRv;

    private WoCanyudeAdapter adapter;
    private String token;
    private int page;
    private boolean isHasNextPage;
    private int type;

    /**
     * Stores type under the "type" key that initView reads back, so instances must be made here
     * for getArguments to be set.
     */
    public static WoCanyuDeProjectFragment getInstance(int type){
        WoCanyuDeProjectFragment fragment = new WoCanyuDeProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_wocanyudeproject;
    }

    @Override
    protected void initView(View root) {
        type = getArguments().getInt("type");
        token = (String) SPUtils.get(getContext(), "token", "");
        page = 1;
        initRecycle();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh ends in onRefresh, so the first page is fetched through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();

    }

    private void initRecycle() {
        adapter = new WoCanyudeAdapter(R.layout.item_wocanyude_project,getContext(),type);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
    }


    @Override
    protected WoCanyuDeProjectPresenter createPresenter() {
        return new WoCanyuDeProjectPresenter();
    }

    @Override
    public void onSucssece(WoCanyudeProject woCanyudeProject) {
        // Trace: a refresh sets page to 1, rows replace the list and the empty view is attached,
        // and page becomes 2 for the next load-more. A null list changes no rows but still
        // advances page.
        isHasNextPage = woCanyudeProject.isHasNextPage();
        if (woCanyudeProject.getList() != null){
            if (page == 1){
                adapter.setNewData(woCanyudeProject.getList());
                adapter.setEmptyView(R.layout.layout_empty_view,mRv);
            }else {
                adapter.addData(woCanyudeProject.getList());
            }
        }
        page++;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are closed because the fragment does not track whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        if (isHasNextPage){
            mPresenter.getWoCanyuDeProject(token,page,type);
        }else {
            // No request is made once the last response reported no next page; onRefresh clears
            // this state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getWoCanyuDeProject(token,page,type);
        refreshLayout.setNoMoreData(false);
    }
}
