/*
 * Shows a paged, keyword-filtered search list with pull-to-refresh and load-more, plus three order
 * buttons that only recolour themselves. setCountlayout must run before initView, because it
 * inflates the layout and injects the views that initView configures. OnBase requests one page
 * with OkGo, copies the page counters from a successful reply and hands the data to setDataBean,
 * which appends it to mList and installs a fresh adapter. onAfter stops the refresh animations and
 * shows mTvNo whenever mList is empty. Requests are tagged with the activity so that onDestroy can
 * cancel them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.quaranix.sizu.xianglekang.adapter.MyRecyclerAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.MainMainSearchBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HealthstoreYaopingfenleiXiangxiliebiaoActivity extends BaseActivity implements MyRecyclerAdapter.OnItemClickListener {
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.iv_fenleixiangqing_search)
    ImageView mIvFenleixiangqingSearch;
    @InjectView(R.id.bt_order_01)
    Button mBtOrder01;
    @InjectView(R.id.linear_order_01)
    LinearLayout mLinearOrder01;
    @InjectView(R.id.bt_order_02)
    Button mBtOrder02;
    @InjectView(R.id.linear_order_02)
    LinearLayout mLinearOrder02;
    @InjectView(R.id.bt_order_03)
    Button mBtOrder03;
    @InjectView(R.id.linear_order_03)
    LinearLayout mLinearOrder03;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_No)
    ImageView mTvNo;
    /**
     * Holds the rows loaded since the last refresh. It is cleared only on a successful refresh,
     * and every adapter that setDataBean builds shares it.
     */
    private List<MainMainSearchBean.DataBean.ListBean> mList;
    /**
     * Paging state copied from each successful reply; load-more asks for mCurrentPage + 1 only
     * while mCurrentPage is below mTotalPage. Both start at 0, so the first request is for page 1.
     */
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    /**
     * Read from the "keyWord" extra and sent as the keyWord parameter; getStringExtra returns null
     * when the extra is absent.
     */
    private String keyword;
    private MainMainSearchBean bean;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_yaopingfenlei_fenleixiangqing);
        // Must follow setContentView, since injection looks the views up in the inflated layout.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTvTitle.setText("感冒用药");
        keyword = getIntent().getStringExtra("keyWord");
        mList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void AfterViewLogic() {
        // The first load passes isRefresh false, so it asks for page mCurrentPage + 1 = 1 and
        // skips clearing mList, which is still empty at this point.
        OnBase(false);
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(HealthstoreYaopingfenleiXiangxiliebiaoActivity.this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(HealthstoreYaopingfenleiXiangxiliebiaoActivity.this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pulling down reloads page 1; on a successful reply, mList is cleared before the
                // new rows are appended.
                OnBase(true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 2 of 3, 2 < 3 so page 3 is requested. After page 3, no
                // request is made, so EndRefresh must stop the footer here because onAfter will
                // not run.
                if (mCurrentPage < mTotalPage) {
                    OnBase(false);
                } else {
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * Stops both the header and footer animations, so one helper serves refresh and load-more
     * alike.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void OnBase(final boolean isRefresh) {
        // The page is 1 on refresh and otherwise the page after the last one received; tag(this)
        // ties the call to the activity for cancellation in onDestroy.
        OkGo.get("https://www.shop.example/api/main/mainSearch")
                .params("keyWord", keyword)
                .params("page", isRefresh ? 1 : mCurrentPage + 1)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final String str, final Call call, final Response response) {
                        Log.e("bean", str);
                        // Hides the empty image before parsing; onAfter later sets its final state
                        // from mList.
                        mTvNo.setVisibility(View.GONE);
                        bean = JsonUtil.parseJsonToBean(str, MainMainSearchBean.class);
                        // Only code 200 updates paging and the list; any other code shows the
                        // server message and leaves mList unchanged.
                        if (bean.getCode() == 200) {
                            if (isRefresh) {
                                mList.clear();
                            }
                            // The reply carries page numbers as strings, and parseInt throws
                            // NumberFormatException if one is not numeric.
                            mCurrentPage = Integer.parseInt(bean.getData().getCurrentPage());
                            mTotalPage = Integer.parseInt(bean.getData().getTotalPage());
                            setDataBean(bean.getData());
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(final Call call, final Response response, final Exception e) {
                        isInitCache = true;
                        ToastUtil.showToast("连接网络失败,请检查网络");
                    }

                    @Override
                    public void onAfter(final String s, final Exception e) {
                        super.onAfter(s, e);
                        EndRefresh();
                        if (mList.size() == 0) {
                            mTvNo.setVisibility(View.VISIBLE);
                        } else {
                            mTvNo.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Reached only from a successful reply; list.getList() must not be null, because addAll would
     * throw on it.
     */
    public void setDataBean(MainMainSearchBean.DataBean list) {
        // Appends to the same mList each time. Each call builds a new adapter over that list, so
        // the view shows every item loaded since the last refresh.
        mList.addAll(list.getList());
        //添加数据
        CommonAdapter<MainMainSearchBean.DataBean.ListBean> mAdapter = new CommonAdapter<MainMainSearchBean.DataBean.ListBean>(App.context, R.layout.item_yaopinfenleixiangxiliebiao, mList) {
            @Override
            protected void convert(ViewHolder holder, MainMainSearchBean.DataBean.ListBean list, int position) {
                holder.setText(R.id.tv_wares_name, list.getName());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Hands off to the activity's own onItemClick, which opens the same screen for
                // every position.
                HealthstoreYaopingfenleiXiangxiliebiaoActivity.this.onItemClick(view, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        mRecyclerview.setAdapter(mAdapter);
    }

    //点击事件处理
    @Override
    public void onItemClick(View view, int position) {
        // position is not used, and the Intent carries no extras, so every row leads to the same
        // screen.
        Intent intent = new Intent(this, MyUserInfoActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.rl_return, R.id.bt_order_01, R.id.bt_order_02, R.id.bt_order_03, R.id.iv_fenleixiangqing_search})
    public void onClick(View view) {
        // Returns early when NoDoubleClickUtils.isDoubleClick reports a repeat, so none of the
        // branches below runs for that click.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                this.finish();
                break;
            // Each order button turns itself red and the other two black; no request is sent, so
            // the list itself does not change.
            case R.id.bt_order_01:
                mBtOrder01.setTextColor(CommonUtil.getColor(R.color.red));
                mBtOrder02.setTextColor(CommonUtil.getColor(R.color.black));
                mBtOrder03.setTextColor(CommonUtil.getColor(R.color.black));
                break;
            case R.id.bt_order_02:
                mBtOrder01.setTextColor(CommonUtil.getColor(R.color.black));
                mBtOrder02.setTextColor(CommonUtil.getColor(R.color.red));
                mBtOrder03.setTextColor(CommonUtil.getColor(R.color.black));
                break;
            case R.id.bt_order_03:
                mBtOrder01.setTextColor(CommonUtil.getColor(R.color.black));
                mBtOrder02.setTextColor(CommonUtil.getColor(R.color.black));
                mBtOrder03.setTextColor(CommonUtil.getColor(R.color.red));
                break;
            case R.id.iv_fenleixiangqing_search:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so its callbacks do not run against
        // a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
