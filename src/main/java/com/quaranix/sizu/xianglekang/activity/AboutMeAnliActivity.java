/*
 * Shows a paged list of entries in a RecyclerView inside a pull-to-refresh layout, and opens a
 * detail screen for a tapped entry. initView creates the adapter before it wires the refresh and
 * item-click listeners. The click listener and incoming results both go through that adapter. The
 * page counter decides whether an incoming list replaces the adapter's data or is appended to it.
 * The back view closes the screen through onClick, which drops taps that NoDoubleClickUtils
 * reports as repeated.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HuzhuBaoxiaoGongshiAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiContract;
import com.quaranix.sizu.xianglekang.presenter.HuzhuBaoxiaoGongshiPresenter;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class AboutMeAnliActivity extends BaseMvpActivity<HuzhuBaoxiaoGongshiPresenter> implements HuzhuBaoxiaoGongshiContract.View, OnRefreshLoadMoreListener {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;

    @InjectView(R.id.HeadIcon)
    ImageView mHeadIcon;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.TabAnliShuoming)
    RelativeLayout mTabAnliShuoming;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.ScrollView)
    ScrollView mScrollview;

    /**
     * Page number of the next result to handle. It starts at 1, so the first list received
     * replaces the adapter contents, and getHuzhuBaoxiaoGongshi raises it by one after each
     * result.
     */
    private int page = 1;
    private HuzhuBaoxiaoGongshiAdapter adapter;
    private String provinceAndCity;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_aboutme_anli);
    }

    @Override
    public void initView() {
        mTitle.setText("与我相关案例");
        // Must come before onItemClick, which calls setOnItemClickListener on the adapter created
        // here; in the other order the adapter field would still be null.
        initRecycle();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh starts the refresh animation and fires the onRefresh callback below, which
        // clears the no-more-data flag.
        refreshLayout.autoRefresh();
        onItemClick();
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the tapped row.
                HuZhuBaoXiaoGongShiBean.CaseListBean.ListBean bean = AboutMeAnliActivity.this.adapter.getItem(position);
                // Only the entry's reimburse id goes to the detail screen, as an int extra under
                // the key item_baoXiaoGongShiId, so it has to be read back with that key as an
                // int.
                int item_baoXiaoGongShiId = bean.getReimburseId();
                Intent intent = new Intent(AboutMeAnliActivity.this, HuzhuBaoxiaoGongshiDetialsActivity.class);
                intent.putExtra("item_baoXiaoGongShiId", item_baoXiaoGongShiId);
                startActivity(intent);
            }
        });
    }

    private void initRecycle() {
        adapter = new HuzhuBaoxiaoGongshiAdapter(R.layout.item_huzhubaoxiaogongshi, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    @Override
    public void AfterViewLogic() {
    }

    @OnClick({R.id.Back, R.id.TabAnliShuoming})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils counts as repeats return here, before any id is checked.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }

    /**
     * Last hasNextPage value reported with a list. It changes only when the result carries a
     * non-null list.
     */
    private boolean isHasNextPage;


    @Override
    public void getHuzhuBaoxiaoGongshi(HuZhuBaoXiaoGongShiBean bean) {
        // A null case list or null inner list leaves the adapter and isHasNextPage unchanged, but
        // page is still raised below.
        if (bean.getCaseList() != null && bean.getCaseList().getList() != null) {
            isHasNextPage = bean.getCaseList().isHasNextPage();
            // Example: the first result arrives with page 1, replaces the data and installs the
            // empty-state layout, which shows when the list has no rows; the next result arrives
            // with page 2 and is appended.
            if (page == 1) {
                adapter.setNewData(bean.getCaseList().getList());
                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
            } else {
                adapter.addData(bean.getCaseList().getList());
            }
        }
        page++;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each load-more request is answered by marking the list as complete, and onRefresh clears
        // that mark again.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private Map<String, Object> map = new HashMap<>();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);

    }

    @Override
    protected HuzhuBaoxiaoGongshiPresenter createPresenter() {
        return null;
    }


    @Override
    public void onError(Throwable e) {

    }
}
