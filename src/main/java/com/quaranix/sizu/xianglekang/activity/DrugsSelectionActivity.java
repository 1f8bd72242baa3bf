/*
 * Shows a paged list of items from the `MoreWaresFlag` request, with pull-to-refresh and
 * load-more. `mList` is the list given to the adapter. Page 1 replaces its contents, later pages
 * append to it, and `notifyDataSetChanged` redraws. `page` holds the page last requested, and
 * `mIsHasNextPage` from the last good response decides whether load-more sends a request. When a
 * page above 1 fails, `page` steps back, so the next load-more asks for it again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quaranix.sizu.xianglekang.bean.DrugsSelectionAdapter;
import com.quaranix.sizu.xianglekang.bean.MoreWaresFlagBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DrugsSelectionActivity extends AppCompatActivity {

    private String TAG = "StoreSelectionActivity";

    @InjectView(R.id.recyclerview03)
    RecyclerView recyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @InjectView(R.id.tv_No)
    ImageView tvNo;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.imInfo)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    private DrugsSelectionAdapter mAdapter;
    /**
     * 1-based number of the page last requested; refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * The adapter gets this same instance. It is only cleared or appended to, never replaced, so
     * the adapter keeps seeing the current items.
     */
    private List<MoreWaresFlagBean.DataBean.ListBean> mList;
    /**
     * Stays false until a response with code 200 arrives, so a load-more before then just shows
     * the load-end toast.
     */
    private boolean mIsHasNextPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_selection);
        ButterKnife.inject(this);
        // `initView` creates `mList` and the adapter before the first request can add to them.
        initView();
        setTwinklingRefreshLayout();
        initNetWork();
    }

    /**
     * 初始化
     */
    private void initView() {
        mTextViewName.setText("药店精选");
        mImInfo.setVisibility(View.GONE);
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerview03.setLayoutManager(linearLayoutManager);
        // The adapter gets a reference to `mList`, so later changes to the list reach it after a
        // notify.
        mAdapter = new DrugsSelectionAdapter(this, mList);
        // The empty view is given to the adapter before the adapter is attached to the list.
        EmptyView();
        recyclerview03.setAdapter(mAdapter);
    }

    /**
     * 缺省页
     */
    private void EmptyView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(inflate);
    }

    /**
     * 上拉加载，下拉刷新
     */
    private void setTwinklingRefreshLayout() {
        //设置下拉刷新样式
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);
        //设置上拉加载样式
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新时恢复page
                page = 1;
                // Requests page 1, which clears `mList` on success before the new items are added.
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, at `page` 2 with a next page, this requests page 3. If that fails,
                // `page` goes back to 2.
                if (mIsHasNextPage) {
                    page++;
                    initNetWork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_end));
                    // No request is made here, so the loading animation must be stopped directly.
                    EndRefresh();
                }

            }
        });
    }

    /**
     * 刷新结束
     */

    private void EndRefresh() {
        // Calls both finish methods, so whichever of the two animations is running is stopped.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    /**
     * 访问网络
     */
    private void initNetWork() {
        // Shared by the first load, refresh and load-more, and sends the value `page` has at the
        // moment of the call.
        OkGO_Group.MoreWaresFlag(this, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MoreWaresFlagBean moreWaresFlagBean = JsonUtil.parseJsonToBean(s, MoreWaresFlagBean.class);
                if (moreWaresFlagBean == null) {
                    // Page 1 is never decremented, so `page` stays at 1 or above.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    EndRefresh();
                    return;
                }
                if (moreWaresFlagBean.getCode() == 200) {
                    MoreWaresFlagBean.DataBean data = moreWaresFlagBean.getData();
                    mIsHasNextPage = data.isIsHasNextPage();
                    List<MoreWaresFlagBean.DataBean.ListBean> list = data.getList();
                    // For example, page 1 with 10 items leaves 10 in `mList`, and a following page
                    // 2 with 10 more leaves 20.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    responseRefresh();
                } else {
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showToast(moreWaresFlagBean.getMessage());
                }
                // Runs after both the success and the server-error branch, so the animation always
                // stops.
                EndRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                EndRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, so their callbacks do not touch the
        // views after destroy.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 刷新数据
     */
    private void responseRefresh() {
        // Redraws the whole list after `mList` has been cleared or appended to.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_return})
    public void onViewClicked(View view) {
        // The return view is the only id handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
        }
    }
}
