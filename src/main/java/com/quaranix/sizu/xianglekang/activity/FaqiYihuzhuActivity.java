/*
 * Shows a banner and a paged list of projects, loaded through FaqiYihuzhuPresenter and refreshed
 * with SmartRefreshLayout. initView registers this activity as the refresh listener and calls
 * autoRefresh, which leads to onRefresh requesting page 1. The result arrives in onSucssece, which
 * fills or extends the adapter and advances the shared page counter, and hideLoading stops both
 * indicators. onLoadMore asks for another page only while the last response reported one, and
 * onRestart reloads from page 1. Buttons open other screens, and a list item opens its detail
 * screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.JinQiXiangMuAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.FaqiYihuZhuBean;
import com.quaranix.sizu.xianglekang.contract.FaqiYihuzhuContract;
import com.quaranix.sizu.xianglekang.presenter.FaqiYihuzhuPresenter;
import com.quaranix.sizu.xianglekang.utils.DestroyActivityUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.widget.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起医互助界面
 */
public class FaqiYihuzhuActivity extends BaseMvpActivity<FaqiYihuzhuPresenter> implements FaqiYihuzhuContract.View, OnRefreshLoadMoreListener {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Banner)
    Banner mBanner;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Read once in initView and sent with every page request.
     */
    private String token;
    private JinQiXiangMuAdapter adapter;
    /**
     * Number of the next page to request. onRefresh and onRestart reset it to 1, and each
     * successful response increases it by one.
     */
    private int page = 1;
    /**
     * Copied from the latest response. It stays false until the first page arrives, so a load more
     * before then ends with no more data.
     */
    private boolean isHasNextPage;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_faqiyihuzhu);
    }

    @Override
    protected FaqiYihuzhuPresenter createPresenter() {
        return new FaqiYihuzhuPresenter();
    }

    @Override
    public void initView() {
        mTitle.setText("发起医互助");
        token = getToken();
        adapter = new JinQiXiangMuAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(adapter);
        // The listener has to be set before autoRefresh, or the refresh that autoRefresh starts
        // would have no onRefresh to load page 1.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
        onItemClick();

        DestroyActivityUtil.addDestoryActivityToMap(this, "发起医护助");
    }


    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.Btn_FaqiYiHuzhu, R.id.TabAiXinPaiHangBang, R.id.TabMyJoin})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils reports as a repeat is dropped, so a quick double tap
        // opens at most one screen.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Btn_FaqiYiHuzhu:
                Intent intent = new Intent(this, FaqiYihuzhuEiditActivity.class);
                startActivity(intent);
                break;
            case R.id.TabAiXinPaiHangBang:
                Intent intent1 = new Intent(this, AiXinPaiHangBangActivity.class);
                startActivity(intent1);
                break;
            case R.id.TabMyJoin:
                Intent intent2 = new Intent(this, WoCanyuDeProjectActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSucssece(FaqiYihuZhuBean bean) {
        // The banner is rebuilt only when the response allows publishing and carries a banner
        // list; otherwise the previous banner stays.
        if (bean.isCouldPublish() && bean.getBannerList() != null) {
            showBanner(bean.getBannerList());
        }
        if (bean.getProjectPage() != null && bean.getProjectPage().getList() != null) {
            isHasNextPage = bean.getProjectPage().isHasNextPage();
            // Page 1 replaces the adapter contents and sets the empty view shown when that page
            // has no items; later pages are appended. Example: a refresh loads page 1 and page
            // becomes 2, then load more fetches page 2, appends it, and page becomes 3.
            if (page == 1) {
                adapter.setNewData(bean.getProjectPage().getList());
                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
            } else {
                adapter.addData(bean.getProjectPage().getList());
            }
        }
        // Runs on every success, including a response without a project list.
        page = page + 1;
    }

    @Override
    public void hideLoading() {
        // One callback serves both pull-to-refresh and load more, so both indicators are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void showBanner(List<FaqiYihuZhuBean.BannerListBean> bannerList) {
        List<Object> list = new ArrayList<>();
        // Each image path is appended to a fixed host prefix to form the URL that the Glide loader
        // fetches.
        for (int i = 0; i < bannerList.size(); i++) {
            Log.d("msg", "https://www.images-host.example/" + bannerList.get(i).getImg());
            String imgUrl = "https://www.images-host.example/" + bannerList.get(i).getImg();
            list.add(imgUrl);
        }
        mBanner.setImageLoader(new GlideImageLoader())
                .setImages(list)
                .start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads page 1 directly. Clearing the no-more-data state lets
        // load more work again after an earlier end of list.
        page = 1;
        mPresenter.getFaqiYihuZhuData(token, page);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When the last response had no next page, no request is sent and the footer switches to
        // its no-more-data state.
        if (isHasNextPage) {
            mPresenter.getFaqiYihuZhuData(token, page);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getFaqiYihuZhuData(token, page);
        //设置上拉加载
        refreshLayout.setNoMoreData(false);
    }

    /**
     * JinQiXiangMu的点击
     */
    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the activity's typed adapter field rather than the callback
                // argument. Its help id goes to the detail screen under item_JinQiXiangMuId.
                FaqiYihuZhuBean.ProjectPageBean.ListBean listBean = FaqiYihuzhuActivity.this.adapter.getItem(position);
                int chouZhuItem = listBean.getEachHelpId();
                Intent intent = new Intent(FaqiYihuzhuActivity.this, ChouZhuXiangMuDetiaActivity.class);
                intent.putExtra("item_JinQiXiangMuId", chouZhuItem);
                startActivity(intent);
            }
        });
    }
}
