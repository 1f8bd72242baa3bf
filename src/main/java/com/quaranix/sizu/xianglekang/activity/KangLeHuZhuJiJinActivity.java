/*
 * Shows a banner and a paged list of posts, each loaded by an HttpClient.api call passed through
 * RxJavaHelper's transformer into a BaseObserver. initView sets up the adapter and refresh
 * listener, then calls getData for the banner and getKangLeCircle for page 1 of the list. The
 * refresh layout drives paging through the shared page field. Refresh resets it and reloads both,
 * while load-more raises it and fetches the next list page only while the last reply said more
 * exists. Tapping a row opens DetailsActivity for that post.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.CangLeQuanAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HuZhuJiJinBean;
import com.quaranix.sizu.xianglekang.bean.KangLeCircleBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.widget.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/***
 * 康乐互助集锦
 */
public class KangLeHuZhuJiJinActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.DianJiChaKan)
    TextView mDianJiChaKan;
    @InjectView(R.id.FaBiaoDongTai)
    TextView mFaBiaoDongTai;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Banner)
    Banner mBanner;
    @InjectView(R.id.Rv)
    RecyclerView mRv;


    private CangLeQuanAdapter adapter;
    private String token;
    /**
     * Page to request next; getData, getKangLeCircle and the refresh and load-more handlers all
     * share it.
     */
    private int page = 1;
    /**
     * Last list reply that was not dropped as stale; onLoadMore reads its has-next flag.
     */
    KangLeCircleBean kangLeCircle;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_kanglehuzhujijin);
    }

    @Override
    public void initView() {

        mTitle.setText("康乐互助集锦");

        token = getToken();

        adapter = new CangLeQuanAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        // initView requests the first page. Later data arrives through onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        getData(token);
        getKangLeCircle(token);
        onItemClick();
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.DianJiChaKan, R.id.FaBiaoDongTai})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.DianJiChaKan:
                startActivity(new Intent(this, ReMenHuoDongActivity.class));
                break;
            case R.id.FaBiaoDongTai:
                RxActivityTool.skipActivity(this, PublishActivity.class);
                break;
        }
    }


    private void getData(String token) {

        HttpClient.api.getHuZhuJiJinHome(token, page).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<HuZhuJiJinBean>() {
            @Override
            public void onSuccess(BaseResponse<HuZhuJiJinBean> response) {
                HuZhuJiJinBean data = response.getData();
                // A null payload leaves the banner as it was.
                if (data == null) {
                    return;
                }

                // The banner is filled only when isCouldPublish is true and the list holds at
                // least one entry; otherwise nothing changes.
                if (data.isCouldPublish()) {
                    if (data.getBannerList() != null && data.getBannerList().size() > 0) {
                        initBanner(data.getBannerList());
                    }
                }

            }
        });
    }

    private void getKangLeCircle(String token) {

        // The page is captured so that a reply for a later page that lands after a refresh has
        // reset page to 1 is dropped. For example, requestPage 3 against page 1 returns early.
        final int requestPage = page;
        HttpClient.api.getKangLeCircle(token, page).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<KangLeCircleBean>() {
            @Override
            public void onSuccess(BaseResponse<KangLeCircleBean> response) {
                if (requestPage > page) {
                    return;
                }
                kangLeCircle = response.getData();

                // kangLeCircle is stored before this check, so a reply with a null list still
                // decides what onLoadMore does next. A null payload makes load-more report no more
                // data.
                if (kangLeCircle == null || kangLeCircle.getList() == null) {
                    return;
                }
                // Page 1 replaces the adapter's rows and sets the empty layout; any later page
                // appends to them.
                if (requestPage == 1) {
                    adapter.setNewData(kangLeCircle.getList());
                    adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                } else {
                    adapter.addData(kangLeCircle.getList());
                }
            }
        });
    }


    private void initBanner(List<HuZhuJiJinBean.BannerListBean> bannerList) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            // Each image path is appended to the fixed server address to form the URL that
            // GlideImageLoader loads.
            String pic = "https://www.app-server.example/" + bannerList.get(i).getImg();
            images.add(pic);
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.start();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Before any list reply, or once the last one says there is no next page, the footer
        // switches to no-more-data. Otherwise the page is raised and fetched, and finishLoadMore
        // runs right away, before that reply arrives.
        if (kangLeCircle != null && kangLeCircle.isIsHasNextPage()) {
            page++;
            getKangLeCircle(token);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the list reload replace its rows and turns any older load-more
        // reply into a stale one.
        page = 1;
        getData(token);
        getKangLeCircle(token);
        refreshLayout.finishRefresh();
        // Clearing the no-more-data state lets load-more run again after an earlier last page.
        refreshLayout.setNoMoreData(false);
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the activity's adapter field, not from the callback
                // parameter of the same name. The detail screen opens without asking for a result.
                int dynamicHealthId = KangLeHuZhuJiJinActivity.this.adapter.getItem(position).getDynamicHealthId();
                int focusFlag = KangLeHuZhuJiJinActivity.this.adapter.getItem(position).getFocusFlag();
                Log.e("全部动态的position", dynamicHealthId + ",");
                Intent intent = new Intent(KangLeHuZhuJiJinActivity.this, DetailsActivity.class);
                intent.putExtra("dynamicHealthId", dynamicHealthId);
                intent.putExtra("focusFlag", focusFlag);
                startActivity(intent);
            }
        });
    }

}
