/*
 * Shows a paged list fetched with the stored token, with pull-to-refresh and load-more. onCreate
 * injects the views. initView reads the token and creates the shared list, then initData puts the
 * adapter over that list, configures the refresh layout and requests page 1. Each successful reply
 * appends its items, records whether a next page exists and notifies the adapter. After a rejected
 * or failed reply the page number steps back, or on page 1 the list is emptied and the empty-state
 * image shown. onDestroy asks OkGo to cancel requests tagged with this activity before releasing
 * the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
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
import com.quaranix.sizu.xianglekang.adapter.MyPrizeHistoryAdapaters;
import com.quaranix.sizu.xianglekang.bean.PrizeHistoryGetListByPageBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyPrizeHistoryActiviy extends Activity {
    @InjectView(R.id.textViewReturn)
    TextView mTvReturn;

    @InjectView(R.id.textview_name_header)
    TextView mTextViewName;

    @InjectView(R.id.imageButton_header)
    ImageButton mImInfo;

    @InjectView(R.id.tv_string)
    TextView mTvString;

    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;

    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout fengRefresh;

    @InjectView(R.id.tv_no)
    ImageView mTvNo;

    private MyPrizeHistoryAdapaters mAdapaters;
    /**
     * The adapter is built on this one list, which is cleared and appended in place and never
     * replaced, so notifyDataSetChanged reflects its contents.
     */
    private List<PrizeHistoryGetListByPageBean.DataBean.ListBean> mListBeen;

    /**
     * 1-based page number. It goes up before a load-more request and back down when that request
     * fails, so after a failure it again names the last page that loaded.
     */
    private int mPage = 1;
    /**
     * False until the first successful reply, so a load-more before then only stops the animation.
     */
    private boolean mIsHasNextPage;
    private String mToken;
    private String TAG = "MyPrizeHistoryActiviy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_my_prize_history);
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        mTextViewName.setText("我的奖品");
        mImInfo.setVisibility(View.GONE);
        mRelatiteSetBackground.setBackgroundColor(CommonUtil.getColor(R.color.fen_red));
        // Read once here and reused for every page request, including refreshes.
        mToken = (String) SPUtils.get(this, "token", "");
        // Created before initData so the adapter can be given this list.
        mListBeen = new ArrayList<>();
    }


    private void initData() {
        // The adapter has to exist before the refresh listener or the first request can notify it.
        setMyPrizeHistoryAdapaters();

        setTwinklingRefreshLayout();

        SetHistoryData();
    }

    private void setMyPrizeHistoryAdapaters() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(manager);
        mAdapaters = new MyPrizeHistoryAdapaters(mListBeen);
        mRecyclerview03.setAdapter(mAdapaters);
    }

    private void setTwinklingRefreshLayout() {


        // 在代码中创建刷新头
        SinaRefreshView headerView = new SinaRefreshView(this);
        fengRefresh.setHeaderView(headerView);


        // 在代码中创建加载更多样式
        LoadingView loadingView = new LoadingView(this);
        fengRefresh.setBottomView(loadingView);

        fengRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            //从上到下划动 刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is emptied immediately, so the screen stays blank until the new first
                // page arrives.
                mPage = 1;
                mListBeen.clear();
                mAdapaters.notifyDataSetChanged();
                SetHistoryData();
            }

            // 向上 加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no next page, no request is sent and only the load-more animation is
                // stopped.
                if (mIsHasNextPage) {// 判断是否还有更多的数据  true 为有
                    // For example, with pages 1 and 2 loaded and more available, this requests
                    // page 3.
                    mPage++;
                    SetHistoryData();
                } else {
                    EndRefresh();
                }
            }
        });
    }


    private void SetHistoryData() {
        OkGO_Group.History(this, mToken, mPage, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Hidden on any reply, including one whose code is not 200; the branch below shows
                // it again when page 1 is rejected.
                mTvNo.setVisibility(View.GONE);
                Log.i(TAG, s);
                PrizeHistoryGetListByPageBean bean
                        = JsonUtil.parseJsonToBean(s, PrizeHistoryGetListByPageBean.class);

                // Only code 200 counts as success. Any other code shows the server's message and
                // is handled like a failed request.
                if (bean.getCode() == 200) {
                    responseData(bean.getData());
                } else {
                    ToastUtil.showToast(bean.getMessage());
                    // On page 1 the list is emptied and the empty image shown. On a later page the
                    // counter goes back, for example from 3 to 2, so the next load-more asks for
                    // page 3 again.
                    if (mPage == 1) {
                        mListBeen.clear();
                        setRefresh();
                        mTvNo.setVisibility(View.VISIBLE);
                    } else {
                        mPage--;
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // Network or HTTP errors follow the same page-1 versus later-page rule, with a
                // generic load-error toast instead of a server message.
                if (mPage == 1) {
                    mListBeen.clear();
                    setRefresh();
                    mTvNo.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // OkGo calls onAfter after both success and error, so the animations stop whatever
                // the outcome.
                EndRefresh();
            }
        });
    }

    // 结束 刷新
    private void EndRefresh() {
        // Both finishes are called because nothing records whether a refresh or a load-more
        // started the request.
        fengRefresh.finishLoadmore();//结束加载的刷新动画
        fengRefresh.finishRefreshing();//结束下拉的刷新动画
    }


    private void responseData(PrizeHistoryGetListByPageBean.DataBean dataBean) {
        List<PrizeHistoryGetListByPageBean.DataBean.ListBean> list = dataBean.getList();
        // Items are appended, so pages accumulate; only a refresh clears them.
        mListBeen.addAll(list);

        // Read by the next onLoadMore, which sends no request when this is false.
        mIsHasNextPage = dataBean.isIsHasNextPage();

        setRefresh();

        EndRefresh();
    }

    private void setRefresh() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapaters.notifyDataSetChanged();
            }
        });
    }


    @OnClick(R.id.textViewReturn)
    public void onClick() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cancellation comes before ButterKnife.reset because the request callbacks write to
        // mTvNo and fengRefresh, which the reset sets to null.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }
}
