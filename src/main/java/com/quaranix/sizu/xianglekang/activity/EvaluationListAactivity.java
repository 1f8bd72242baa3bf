/*
 * Lists a doctor's ratings page by page, with pull-to-refresh and load-more. onCreate binds views,
 * builds mList and the adapter, installs the refresh listener and fetches page 1 for the doctorId
 * extra. Each successful reply either replaces mList (page 1) or appends to it, records whether
 * another page exists, and refreshes the adapter. A failed page rolls mPage back, so the next
 * load-more asks for that page again. Every reply or error ends both the refresh and load-more
 * indicators.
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
import com.quaranix.sizu.xianglekang.adapter.EvaluationListAdapter;
import com.quaranix.sizu.xianglekang.bean.DoctorGetScoresBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *评价列表
 */
public class EvaluationListAactivity extends AppCompatActivity {
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    /**
     * The page that initNetWork will request next; it starts at 1, is set to 1 by pull-to-refresh
     * and is raised by load-more.
     */
    private int mPage = 1;
    private String TAG = "EvaluationListAactivity";
    /**
     * -1 when the intent carries no doctorId extra; that value is still sent.
     */
    private int mDoctorId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_my_prize_history);
        ButterKnife.inject(this);
        initView();
        initData();
        initNetWork();
    }

    private void initView() {
        mTextViewName.setText("评价");
        mImInfo.setVisibility(View.GONE);
        mDoctorId = getIntent().getIntExtra("doctorId", -1);
        // mList must exist before responseData, because the adapter keeps this list and later
        // replies fill it in place.
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(EvaluationListAactivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(manager);
        responseData();
    }

    private void initData() {
        setTwinklingRefreshLayout();
    }

    private void initNetWork() {
        OkGO_Group.doctorGetScores(EvaluationListAactivity.this, mDoctorId, mPage, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                DoctorGetScoresBean bean = JsonUtil.parseJsonToBean(s, DoctorGetScoresBean.class);
                if (bean.getCode() == 200) {
                    DoctorGetScoresBean.DataBean data = bean.getData();
                    mIsHasNextPage = data.isIsHasNextPage();
                    List<DoctorGetScoresBean.DataBean.ListBean> list = data.getList();
                    // Page 1 replaces the list so a pull-to-refresh does not duplicate rows; later
                    // pages append.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    responseRefresh();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                    // Undoes the increment made by onLoadMore: a failed page 3 sets mPage back to
                    // 2, so the next load-more retries page 3.
                    if (mPage > 1) {
                        mPage = mPage - 1;
                    }
                }
                // Runs after both outcomes of a parsed reply, so no spinner stays visible.
                EndRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                EndRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }


    private void responseRefresh() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The adapter wraps mList itself, so notifying it is enough to show the new rows.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private EvaluationListAdapter mAdapter;
    private List<DoctorGetScoresBean.DataBean.ListBean> mList;
    /**
     * Copied from each successful reply; it is false until the first reply arrives, so a load-more
     * before then only ends the spinner.
     */
    private boolean mIsHasNextPage;

    private void responseData() {
        mAdapter = new EvaluationListAdapter(EvaluationListAactivity.this, mList);
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
    }

    private void EmptyView() {
        // Inflated with no parent and handed to the adapter as its empty view.
        View inflate = LayoutInflater.from(EvaluationListAactivity.this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(inflate);
    }


    private void setTwinklingRefreshLayout() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to page 1 makes the reply replace mList instead of appending to it.
                mPage = 1;
                /**
                 * 拉取数据
                 */
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no next page nothing is requested; the toast shows and the loading footer
                // is closed directly.
                if (mIsHasNextPage) {
                    mPage = mPage + 1;
                    initNetWork();
                } else {
                    /**
                     * 全部加载完毕
                     */
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                    EndRefresh();
                }

            }
        });
    }

    private void EndRefresh() {
        // Calls both finishers because this method serves refresh and load-more alike.
        mRefreshLayout.finishLoadmore();
        //刷新结束
        mRefreshLayout.finishRefreshing();
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }

}
