/*
 * Shows a paged, pull-to-refresh list of recommended pharmacy entries and opens a detail screen
 * for the tapped entry. onCreate binds the views, builds the list and adapter, sets up refresh and
 * load-more, then requests page 1. The refresh callbacks and initNetWork's response handler share
 * mPage, mHasNextPage and mList. Refresh resets mPage to 1, and load-more advances it only when
 * the last reply reported a next page. The reply then replaces or extends mList, which the adapter
 * was given. onDestroy cancels OkGo requests tagged with the activity before it unbinds the views.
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
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetPush;
import com.quaranix.sizu.xianglekang.fragment.StoreSelectionAdapter;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
* @description: 药店推荐
**/

public class StoreSelectionActivity extends AppCompatActivity {


    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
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
    /**
     * The adapter is built with mList itself. mList is never reassigned after initView, only
     * cleared and filled, and responseRefresh then asks the adapter to redraw.
     */
    private StoreSelectionAdapter mAdapter;
    private String TAG = "StoreSelectionActivity";
    /**
     * This is the 1-based page of the latest request. Refresh resets it to 1 and load-more raises
     * it before asking. A failed later page lowers it again.
     */
    private int mPage = 1;
    private List<PharmacyGetPush.DataBean.ListBean> mList;
    /**
     * Set only from a successful reply, so it stays false until one arrives. A load-more before
     * then just shows the end toast.
     */
    private boolean mHasNextPage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_selection);
        // The views must be injected after setContentView, since they are found in that layout,
        // and before initView, which uses them.
        ButterKnife.inject(this);
        initView();
        setTwinklingRefreshLayout();
        initNetWork();

    }

    private void initView() {
        this.mTextViewName.setText("药店推荐");
        mImInfo.setVisibility(View.GONE);
        mList = new ArrayList<>();
        LinearLayoutManager managers = new LinearLayoutManager(this);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        managers.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(managers);
        // The adapter must exist before EmptyView, which sets the empty view on it.
        mAdapter = new StoreSelectionAdapter(this,mList);
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
        mRecyclerview03.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id is sent as "brandId" to the detail screen, and the city
                // name is always the same fixed literal.
                PharmacyGetPush.DataBean.ListBean listBean = (PharmacyGetPush.DataBean.ListBean)adapter.getItem(position);
                Intent intent = new Intent(StoreSelectionActivity.this, HomepageYaodiantuijian.class);
                intent.putExtra("brandId",listBean.getId());
                intent.putExtra("cityName","成都");
                startActivity(intent);
            }
        });
    }
    /**
     * The inflated empty layout is handed to the adapter so it has something to show while mList
     * holds no items.
     */
    private void EmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(view);
    }

    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Restarting at page 1 makes the reply clear mList rather than append to it.
                mPage = 1;
                initNetWork();
            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: page 2 reported a next page, so load-more sets mPage to 3 and requests
                // it. If no next page was reported, no request is sent, so the indicators are
                // stopped here because no reply will end them.
                if (mHasNextPage) {
                    mPage++;
                    initNetWork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_end));
                    EndRefresh();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged with this activity are cancelled before reset unbinds the views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void EndRefresh(){
        // Both indicators are finished whichever gesture started the request, so every path can
        // end with this one call.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Requests page mPage. On code 200, page 1 replaces the list and later pages are appended. Any
     * other code shows the server message, and a failed later page steps mPage back so it is asked
     * for again. The indicators are ended on every path.
     */
    private void initNetWork(){
        OkGO_Group.PharmacyGetPush(this,mPage,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // mHasNextPage and mList change only when the parsed code is 200.
                PharmacyGetPush pharmacyGetPush = JsonUtil.parseJsonToBean(s, PharmacyGetPush.class);
                if (pharmacyGetPush.getCode() == 200) {
                    PharmacyGetPush.DataBean data = pharmacyGetPush.getData();
                    mHasNextPage = data.isHasNextPage();
                    List<PharmacyGetPush.DataBean.ListBean> list = data.getList();
                    // Example: page 1 with 10 items replaces the list with those 10, and page 2
                    // with 10 more brings it to 20.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    responseRefresh();
                }else {
                    ToastUtil.showToast(pharmacyGetPush.getMessage());
                    if (mPage > 1) {
                        mPage--;
                    }
                }
                EndRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // A network failure is handled like a non-200 reply. Page 1 is never lowered, so
                // mPage stays at 1 or above.
                if (mPage > 1) {
                    mPage--;
                }
                EndRefresh();
            }
        });
    }
    private void responseRefresh(){
        // A full redraw is used because a page-1 reply may have replaced every row.
        mAdapter.notifyDataSetChanged();
    }
    @OnClick({R.id.tv_return})
    public void onViewClicked(View view) {
        // Only tv_return is handled, and any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            default:
                break;
        }
    }

}
