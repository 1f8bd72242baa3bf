/*
 * Shows a paged list of notices in a RecyclerView inside a pull-to-refresh layout. requestData
 * fetches the page held in mPage, and on a 200 response the list is cleared when that page is 1
 * and the new items are appended, so refresh replaces the list and load more extends it. Each
 * response also supplies a URL prefix that, joined with an item's id, is passed with the item's
 * title to ToutiaoActivity when a row is tapped. Requests tagged with the activity are cancelled
 * in onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GonggaoListAdapter;
import com.quaranix.sizu.xianglekang.bean.GonggaoListBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GonggaoListActivity extends AppCompatActivity {

    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_gonggao)
    RecyclerView rvGonggao;
    @InjectView(R.id.trl_gonggao)
    TwinklingRefreshLayout trlGonggao;
    private GonggaoListAdapter adapter;
    /**
     * Created once in initView and handed to the adapter. Later changes are made in place with
     * clear and addAll, followed by notifyDataSetChanged, and the field is never reassigned.
     */
    private List<GonggaoListBean.DataBeanX.ListBean> data;
    private GonggaoListBean bean;
    @InjectView(R.id.tv_right)
    TextView textView;
    /**
     * Prefix taken from the latest successful response. The click handler appends an item id to
     * it, so prefix P and id 7 give P7.
     */
    private String url;
    private int mPage; // 当前页数
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    /* 是否为初始化缓存 */
    private boolean isInitCache = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggao);
        ButterKnife.inject(this);
        // initView must run first because the request callbacks write to data and adapter, and
        // initView is where both are created.
        initView();
        requestData();
    }

    /**
     * 初始化
     */
    public void initView() {
        tvTitle.setText("公告列表");
        textView.setVisibility(View.GONE);
        mPage = 1;
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGonggao.setLayoutManager(layoutManager);
        rvGonggao.setItemAnimator(new DefaultItemAnimator());
        adapter = new GonggaoListAdapter(data, getApplicationContext());
        rvGonggao.setAdapter(adapter);
        rvGonggao.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent(GonggaoListActivity.this, ToutiaoActivity.class);
                // position is used directly as an index into data, the same list that was passed
                // to the adapter.
                int id = data.get(position).getId();
                String urls = url + id;
                String title = data.get(position).getTitle();
                intent1.putExtra("urls", urls);
                intent1.putExtra("name", title);
                startActivity(intent1);
            }
        });
        trlGonggao.setHeaderView(new SinaRefreshView(this));
        // Refresh goes back to page 1; load more requests the next page.
        trlGonggao.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPage = 1;
                requestData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPage++;
                requestData();
            }
        });
    }

    /**
     * 发起网络请求
     */
    public void requestData() {
        // mPage selects the page, starting at 1. Refresh and load more change it before calling
        // here.
        OkGO_Group.newsAndSaleNoticesList(this, 1, mPage, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("Json数据", s);
                bean = JsonUtil.parseJsonToBean(s, GonggaoListBean.class);
                // Any other code leaves the list untouched and shows the server's message instead.
                if (bean.getCode() == 200) {
                    if (mPage == 1) {//第一页时清空集合
                        // If page 1 returned N items, a load more to page 2 keeps those N and
                        // appends the new ones, while a refresh back to page 1 drops everything
                        // first.
                        data.clear();
                    }
                    setData(bean);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
                // This is called on both success and error, so the refresh or load-more indicator
                // stops however the request ends.
                finishRefreshAndLoadMore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                isInitCache = true;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                finishRefreshAndLoadMore();
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(final GonggaoListBean bean) {
        List<GonggaoListBean.DataBeanX.ListBean> list = bean.getData().getList();
        data.addAll(list);
        adapter.notifyDataSetChanged();
        // The prefix is read again on every page and also given to the adapter, so the activity
        // and the adapter both hold the value from the latest response.
        url = bean.getData().getData().getSaleNotices();
        adapter.setUrl(url);
    }

    /**
     * 设置刷新和加载
     */
    private void setTwinklingRefreshLayout() {
        trlGonggao.setHeaderView(new SinaRefreshView(this));
        trlGonggao.setBottomView(new LoadingView(this));
        trlGonggao.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                requestData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                mPage++;
                requestData();
            }
        });
    }

    /**
     * 结束刷新和加载
     */
    private void finishRefreshAndLoadMore() {
        // Both indicators are finished because the shared callback does not record whether a
        // refresh or a load more started the request.
        trlGonggao.finishLoadmore();
        trlGonggao.finishRefreshing();
    }


    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity when the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
