/*
 * Shows a paged news list in a RecyclerView wrapped in a pull-to-refresh layout. initView sets up
 * the list, the adapter and the refresh listener. requestData asks OkGO_Group for page mPage; on a
 * 200 code, setData appends the parsed items and gives the news address to the adapter. Pulling
 * down reloads from page one, while pulling up increments mPage. Both success and failure end by
 * closing the refresh and load-more indicators, and onDestroy cancels OkGo requests tagged with
 * the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ToutiaoListAdapter;
import com.quaranix.sizu.xianglekang.bean.ToutiaoListBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ToutiaoListActivity extends AppCompatActivity {

    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_toutiao)
    RecyclerView rvToutiao;
    @InjectView(R.id.trl_toutiao)
    TwinklingRefreshLayout trlToutiao;
    /**
     * The page number sent with each request, starting at 1; a response for page 1 replaces the
     * list rather than extending it.
     */
    private int mPage;
    private ToutiaoListBean bean;
    /**
     * Handed to the adapter's constructor and filled in place by setData before the adapter is
     * told to redraw.
     */
    private List<ToutiaoListBean.DataBeanX.ListBean> data;
    private ToutiaoListAdapter adapter;
    /**
     * Starts null, so the adapter is built without it and receives the real value through setUrl
     * after the first successful response.
     */
    private String url;
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kangletoutiao);
        ButterKnife.inject(this);
        initView();
        requestData();
    }

    public void initView() {
        tvTitle.setText("头条列表");
        mPage = 1;
        data = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvToutiao.setLayoutManager(linearLayoutManager);
        rvToutiao.setItemAnimator(new DefaultItemAnimator());
        adapter = new ToutiaoListAdapter(getApplicationContext(), data, url);
        rvToutiao.setAdapter(adapter);
        trlToutiao.setHeaderView(new SinaRefreshView(this));
        trlToutiao.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down re-runs initView, which resets mPage to 1 and installs a fresh empty
                // list and adapter, then fetches page one.
                initView();
                requestData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, a pull-up sets mPage to 3 and that
                // page's items are appended below the existing ones.
                mPage = mPage + 1;
                requestData();
            }
        });


    }

    public void requestData() {
        OkGO_Group.newsAndSaleNoticesList(ToutiaoListActivity.this, 2, mPage, 1, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("Json数据", s);

                // The body is mapped onto ToutiaoListBean, and its code field decides between
                // showing the data and showing the server message in a toast.
                bean = JsonUtil.parseJsonToBean(s, ToutiaoListBean.class);

                if (bean.getCode() == 200) {

                    // Clearing only for page 1 makes a refresh replace the items while later pages
                    // append to them.
                    if (mPage == 1) {
                        data.clear();
                    }

                    setData(bean);


                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
                finishRefreshAndLoadMore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                isInitCache = true;


                // A failed request shows a generic load error and still stops the indicators, so
                // the user can pull again.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                finishRefreshAndLoadMore();
            }

        });
    }

    public void setData(ToutiaoListBean bean) {
        // getData().getList() holds this page's items, while getData().getData().getNews() holds
        // the address passed on to the adapter.
        List<ToutiaoListBean.DataBeanX.ListBean> list = bean.getData().getList();
        data.addAll(list);
        url = bean.getData().getData().getNews();
        adapter.setUrl(url);
        adapter.notifyDataSetChanged();
    }

    private void finishRefreshAndLoadMore() {
        // Both finish calls run whichever gesture started the request, so the active indicator is
        // always stopped.
        trlToutiao.finishLoadmore();
        trlToutiao.finishRefreshing();
    }


    private void setTwinklingRefreshLayout() {
        trlToutiao.setHeaderView(new SinaRefreshView(ToutiaoListActivity.this));
        trlToutiao.setBottomView(new LoadingView(ToutiaoListActivity.this));
        trlToutiao.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;

                requestData();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                mPage = mPage + 1;
                requestData();

            }
        });

    }

    private void EndRefresh() {
        trlToutiao.finishLoadmore();
        trlToutiao.finishRefreshing();
    }

    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        // Finishing the activity triggers onDestroy, which cancels any requests still pending.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests keeps late responses from reaching setData after the
        // activity is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
