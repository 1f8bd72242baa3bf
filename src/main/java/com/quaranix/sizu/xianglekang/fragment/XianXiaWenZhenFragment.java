/*
 * Shows a paged, pull-to-refresh list of WenZhenBean rows filtered by a flag from the fragment
 * arguments, using the token held by the hosting XianXiaWenZhenActivity. Refresh and load-more
 * fill one shared map with token, page and flag and pass it to the presenter, whose results come
 * back through onSuccese, onError and hideLoading. page is the shared cursor: a refresh resets it
 * to 1, each success advances it, and its value decides whether rows replace or extend the list.
 * Tapping a row opens one of two screens depending on its newrxid, and an EventRefresh on the
 * EventBus reloads from page 1 while the view exists.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranix.sizu.xianglekang.Event.EventRefresh;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity;
import com.quaranix.sizu.xianglekang.activity.XianxiaWenzhenDetialActivity;
import com.quaranix.sizu.xianglekang.adapter.WenZhenAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpFragment;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.contract.XianXiaWenZhenContract;
import com.quaranix.sizu.xianglekang.myactivity.MyPrescriptionSheetNewActivity;
import com.quaranix.sizu.xianglekang.presenter.XianXiaWenZhenPresenter;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XianXiaWenZhenFragment extends BaseMvpFragment<XianXiaWenZhenPresenter> implements XianXiaWenZhenContract.View, OnRefreshLoadMoreListener {


    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private WenZhenAdapter adapter;
    private int page = 1;
    private boolean isHasNextPage;
    private int flag = 0;
    private String token;
    /**
     * Reused for every request; each call overwrites the same three keys before handing the map
     * on.
     */
    private Map<String, Object> map = new HashMap<>();


    /**
     * The argument is stored under "flag", the key initView reads.
     */
    public static XianXiaWenZhenFragment getInstance(int type) {
        XianXiaWenZhenFragment fragment = new XianXiaWenZhenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_xianxiawenzhen;
    }

    @Override
    public void initView(View root) {
        flag = getArguments().getInt("flag");
        // Casts the host activity, so this fragment works only inside XianXiaWenZhenActivity; any
        // other host throws ClassCastException here.
        token = ((XianXiaWenZhenActivity) getActivity()).getToken();
        initRecycle();
        // Must follow initRecycle, which creates the adapter the click listener is attached to.
        onItemClick();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mSmartRefresh.autoRefresh();
        // Paired with unregister in onDestroyView, so refresh events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

    }

    private void initRecycle() {
        adapter = new WenZhenAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
    }

    @Override
    protected XianXiaWenZhenPresenter createPresenter() {
        return new XianXiaWenZhenPresenter();
    }

    @Override
    public void onSuccese(WenZhenBean wenZhenBean) {

        // Trace: a refresh sets page to 1, the rows replace the list and page becomes 2; a
        // load-more then requests page 2, appends its rows and moves page to 3.
        isHasNextPage = wenZhenBean.isHasNextPage();
        if (page == 1) {
            adapter.setNewData(wenZhenBean.getList());
            adapter.setEmptyView(R.layout.layout_empty_view, mRv);
        } else {
            adapter.addData(wenZhenBean.getList());
        }
        page++;

    }

    @Override
    public void onError(Throwable e) {
        // page is left unchanged on failure, so the next load-more asks for the same page again.
        ToastUtil.showToast("加载数据失败...");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // isHasNextPage comes from the last response; before any response it is false, so
        // load-more ends with no more data.
        if (isHasNextPage) {
            map.put("token", token);
            map.put("page", page);
            map.put("flag", flag);
            mPresenter.getWenZhenList(map);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        map.put("token", token);
        map.put("page", page);
        map.put("flag", flag);
        mPresenter.getWenZhenList(map);
        // Clears the no-more-data footer state so load-more works again after a reset.
        refreshLayout.setNoMoreData(false);
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WenZhenBean.ListBean listBean = adapter.getItem(i);
                LogUtils.e("listbean", listBean.toString());
                // A non-empty newrxid opens the prescription sheet with type 2, passing newrxid as
                // both healthFileHistoryId and inquireid. Rows without one open the detail screen
                // with the row in a serializable bundle.
                if (listBean.getNewrxid() != null && listBean.getNewrxid().length() != 0) {

                    Intent intent = new Intent(getContext(), MyPrescriptionSheetNewActivity.class);
                    intent.putExtra("healthFileHistoryId", listBean.getNewrxid());
                    intent.putExtra("type", 2);
                    intent.putExtra("data", listBean);
                    intent.putExtra("inquireid", listBean.getNewrxid());
                    startActivity(intent);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listBean);
                    RxActivityTool.skipActivity(getContext(), XianxiaWenzhenDetialActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Runs on the main thread because it touches views; only events whose isRefresh is true reload
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActivity(EventRefresh eventRefresh) {
        if (eventRefresh.isRefresh()) {
            onRefresh(mSmartRefresh);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep a reference to the fragment and deliver refresh events
        // to a destroyed view.
        EventBus.getDefault().unregister(this);
    }
}
