/*
 * Shows one category's goods from a pharmacy in a three-column grid, with pull-to-refresh and
 * load-more paging. The category id, title, pharmacy id and two flags come from the launching
 * Intent, and each request passes them with the current page to OkGO_Group.PharmacygetAlls. A
 * successful response adds its items to mList, which is the same list the adapter holds, and then
 * redraws the grid; page 1 replaces the list's contents. Refresh resets the page to 1, load-more
 * moves it forward only while the server reports a next page, and each request result stops both
 * refresh animations.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.quaranix.sizu.xianglekang.adapter.AllGoodsAdapter;
import com.quaranix.sizu.xianglekang.bean.PharmacygetAllBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分类的时候的商品页面
 */

public class ClassificationsActivity extends AppCompatActivity {
    private String TAG = "ClassificationsActivity";
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    /**
     * Category id from the "id" extra; 0 when the extra is absent.
     */
    private int mId;
    private int mPage = 1;//当前页
    /**
     * Starts false, so a load-more before the first response only stops the footer and shows a
     * toast.
     */
    private boolean mIsHasNextPage = false;//是否还有下一页
    /**
     * Pharmacy id from the "pharmacyId" extra; 0 when absent.
     */
    private int mPharmacyId;
    private AllGoodsAdapter mAllGoodsAdapter;
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * or the grid would keep showing the old list.
     */
    private List<PharmacygetAllBean.DataBean.ListBean> mList;
    /**
     * This and mIsCut come from the "isFlag" and "isCut" extras, false by default, and are passed
     * unchanged to every request.
     */
    private boolean mIsFlag;
    private boolean mIsCut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        // Must run after setContentView and before initView, which uses the injected mTextViewName
        // and mImInfo.
        ButterKnife.inject(this);
        initView();
        setTwinklingRefreshLayout();
        initRecycler();
        // The first request goes out for page 1, mPage's starting value.
        initNetWork();
    }


    /**
     * 初始化一些参数
     */
    private void initView() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", 0);
        String menuName = intent.getStringExtra("menuName");
        mPharmacyId = intent.getIntExtra("pharmacyId", 0);
        mIsFlag = intent.getBooleanExtra("isFlag", false);
        mIsCut = intent.getBooleanExtra("isCut", false);
        mTextViewName.setText(menuName);
        mImInfo.setVisibility(View.GONE);
        // Created here because initRecycler, which runs later in onCreate, hands this list to the
        // adapter.
        mList = new ArrayList<>();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//3列显示
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerview03.setLayoutManager(gridLayoutManager);
        mAllGoodsAdapter = new AllGoodsAdapter(this, mList);
        // The empty view is given to the adapter before the adapter is attached to the
        // RecyclerView.
        EmptyView();
        mRecyclerview03.setAdapter(mAllGoodsAdapter);
    }

    /**
     * 显示无数据的时候显示空视图
     */
    private void EmptyView() {
        View emptyview = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAllGoodsAdapter.setEmptyView(emptyview);
    }

    /**
     * 请求网络数据
     */
    private void initNetWork() {
        OkGO_Group.PharmacygetAlls(this, mPharmacyId, mId, mPage, mIsFlag, mIsCut,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                PharmacygetAllBean pharmacygetAllBean = JsonUtil.parseJsonToBean(s, PharmacygetAllBean.class);
                if (pharmacygetAllBean.getCode() == 200) {
                    mIsHasNextPage = pharmacygetAllBean.getData().isIsHasNextPage();
                    List<PharmacygetAllBean.DataBean.ListBean> list = pharmacygetAllBean.getData().getList();
                    // Page 1 means a first load or a pull-to-refresh, so the old items are
                    // dropped; any later page is appended.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    responseData();
                } else {
                    // Rolls the page back after a failure so the next load-more asks for the same
                    // page again. For example, if page 3 fails, mPage returns to 2 and the next
                    // load-more requests 3 again.
                    if (mPage > 1) mPage--;
                    ToastUtil.showToast(pharmacygetAllBean.getMessage());
                }
                // Called after both branches so neither the header nor the footer keeps spinning.
                EndRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mPage > 1) mPage--;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                EndRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 返回给界面进行更新
     */
    private void responseData() {
        // Notifies the adapter through CommonUtil.runOnUIThread, because RecyclerView adapters
        // must be notified on the main thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAllGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置刷新控件
     */
    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarting at page 1 makes the success handler clear mList before adding the new
                // items.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Relies on the flag from the last successful response. When it is false, no
                // request is sent, so the footer has to be stopped here.
                if (mIsHasNextPage) {
                    mPage++;
                    initNetWork();
                } else {
                    EndRefresh();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
    }

    /**
     * 刷新停止
     */
    private void EndRefresh() {
        // Both are finished because this one method serves the refresh path and the load-more
        // path.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }
}
