/*
 * Shows a paged, refreshable list of prescriptions and opens a detail screen for the one the user
 * taps. onCreate binds the views, then reads the shop id, position and prescription ids from the
 * starting intent and the token from shared preferences, and asks the presenter for page 1. The
 * presenter answers through onUpdate, onNoDate or onError, and each of them stops the refresh and
 * load-more animations. onUpdate also stores the page number and next-page flag that the
 * pull-to-refresh and load-more handlers rely on. The activity adds itself to App.listActivity
 * when created and removes itself when destroyed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.PrescriptionAdapter;
import com.quaranix.sizu.xianglekang.bean.PrescriptionBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mvp.PrescriptionView;
import com.quaranix.sizu.xianglekang.mvp.impl.PrescriptionPresenterImpl;
import com.quaranix.sizu.xianglekang.mvp.presenter.PrescriptionPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.zennora.utils.SPUtils;

public class PrescriptionActivity extends AppCompatActivity implements PrescriptionView {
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
    private String mToken;
    private PrescriptionPresenter mPrescriptionPresenter;
    /**
     * One-based page number; refresh resets it to 1, load more increments it, onUpdate overwrites
     * it with the presenter's page, and onError steps it back.
     */
    private int mPage = 1;
    private PrescriptionAdapter mAdapter;
    /**
     * False until the first onUpdate, so a load-more gesture before then only ends the animation
     * and shows a toast.
     */
    private boolean mIsHasNextPage1;
    private int mShopId;
    private int mPosition;
    /**
     * Sent only with the first request; refresh and load more call UpDataPrescription without it.
     */
    private ArrayList<Integer> mPrescriptionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription);
        // Must follow setContentView so the ids resolve, and must precede initView, which writes
        // to the bound fields.
        ButterKnife.inject(this);
        initView();
        initRecyclerview();
        // Relies on the presenter and token set in initView, so it has to run after it.
        initData();
        App.listActivity.add(this);
    }

    private void initView() {
        mTextViewName.setText(CommonUtil.getString(R.string.choose_prescription));
        mImInfo.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Both extras default to 0 when the starting intent lacks them; they are only forwarded to
        // the detail screen.
        mShopId = intent.getIntExtra("ShopId", 0);
        mPosition = intent.getIntExtra("position", 0);
        mPrescriptionId = new ArrayList<>();
        // The field ends up holding the extra, which is null when the intent carried no list under
        // "PrescriptionId".
        mPrescriptionId = intent.getIntegerArrayListExtra("PrescriptionId");
        mPrescriptionPresenter = new PrescriptionPresenterImpl(this);
        // Defaults to an empty string when no token is stored.
        mToken = (String) SPUtils.get(this, "token", "");
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(manager);
    }

    private void initData() {
        mPrescriptionPresenter.getPrescription(this, mToken, mPage, mPrescriptionId);
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh always restarts from the first page.
                mPage = 1;
                mPrescriptionPresenter.UpDataPrescription(mToken, mPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Example: after onUpdate reported page 2 with more pages, mPage becomes 3 and
                // page 3 is requested; if that fails, onError takes it back to 2.
                if (mIsHasNextPage1) {
                    mPage++;
                    mPrescriptionPresenter.UpDataPrescription(mToken, mPage);
                } else {
                    // No request is made on this branch, so the footer animation has to be stopped
                    // here.
                    EndRefresh();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity before the bound views are
        // nulled by reset.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        // remove this activity from the global activity list
        for (int i = 0; i < App.listActivity.size(); i++) {
            if (App.listActivity.get(i).equals(this)) {
                App.listActivity.remove(i);
                // Stepping back re-checks the entry that shifted into index i, so every entry
                // equal to this activity is removed, not just the first.
                i--;
            }
        }
    }

    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }

    @Override
    public void onUpdate(List<PrescriptionBean.DataBean.ListBean> list, boolean isHasNextPage, int page) {
        mPage = page;
        mIsHasNextPage1 = isHasNextPage;
        // The adapter is built once from the first list. On later calls the list argument is not
        // read, and the adapter only redraws the data it already holds.
        if (mAdapter == null) {
            mAdapter = new PrescriptionAdapter(this, list);
            mRecyclerview03.setAdapter(mAdapter);
            // The empty-view layout is attached once, right after the adapter exists.
            EmptyView();
            mRecyclerview03.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the tapped row from the adapter by position. It passes that row's id,
                    // plus the shop id and position received at start, to the detail screen.
                    PrescriptionBean.DataBean.ListBean listBean =
                            (PrescriptionBean.DataBean.ListBean) adapter.getItem(position);
                    int prescriptionId = listBean.getId();
                    Intent intent = new Intent(PrescriptionActivity.this, PrescriptionInfoActivity.class);
                    intent.putExtra("id", prescriptionId);
                    intent.putExtra("ShopId", mShopId);
                    intent.putExtra("Position", mPosition);
                    // The extra named healthFileHistoryId is sent as the boolean false.
                    intent.putExtra("healthFileHistoryId", false);
                    startActivity(intent);
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Every update, first or later, ends both the refresh and the load-more animation.
        EndRefresh();
    }

    private void EmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onNoDate() {
        // Leaves the page number and next-page flag unchanged; only the animations are stopped.
        EndRefresh();
    }

    @Override
    public void onError() {
        // Steps back so that the next load more asks again for the page that failed; the value
        // never drops below 1.
        if (mPage > 1) mPage--;
        EndRefresh();
    }
}
