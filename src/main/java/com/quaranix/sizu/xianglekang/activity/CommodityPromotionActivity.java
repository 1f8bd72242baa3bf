/*
 * Shows a paged list of promoted commodities that the user can re-sort and refresh. onCreate sets
 * the layout and binds the views, then initView prepares the title, token, loading dialog and an
 * empty list. initData hands that same list to the adapter and installs the refresh listener, and
 * initNetWork asks for the first page. The page number, sort code and has-next flag are shared by
 * the pull gestures, the sort controls and the network callback: gestures and clicks set them and
 * call initNetWork, and the callback fills or replaces mList and rolls the page back on failure.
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
import android.widget.Button;
import android.widget.EditText;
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
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.CommodityPromotionAdapter;
import com.quaranix.sizu.xianglekang.bean.CommodityGetListByMenuBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class CommodityPromotionActivity extends AppCompatActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(2131362912)
    ImageButton mImInfo;
    @InjectView(2131361925)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.iv_commodity_getlistbymenu_up)
    ImageView mIvCommodityGetlistbymenuUp;
    @InjectView(R.id.iv_commodity_getlistbymenu_down)
    ImageView mIvCommodityGetlistbymenuDown;
    @InjectView(R.id.imge_no_data)
    ImageView mImgeNoData;
    @InjectView(R.id.edit_tv_search)
    EditText editTvSearch;
    @InjectView(R.id.iv_mainmainsearch_search)
    ImageView ivMainmainsearchSearch;
    @InjectView(R.id.ll_searchhistory)
    LinearLayout llSearchhistory;
    @InjectView(R.id.Relative_commoditygetListByMenu_price)
    RelativeLayout mRelativeCommoditygetListByMenuPrice;
    @InjectView(R.id.btn_commoditygetListByMenu_price)
    TextView mBtnCommoditygetListByMenuPrice;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    /**
     * Counts clicks on the price header; odd counts light the up arrow and even counts light the
     * down arrow.
     */
    private int num;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.btn_commoditygetListByMenu_sales)
    Button mBtnCommoditygetListByMenuSales;
    @InjectView(R.id.twinklingrefreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @InjectView(R.id.btn_commoditygetListByMenu_default)
    Button mBtnCommoditygetListByMenuDefault;

    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Owned here and shared by reference with the adapter, so it is only cleared and appended to,
     * never reassigned, and notifyDataSetChanged then shows the new rows.
     */
    private List<CommodityGetListByMenuBean.DataBean.ListBean> mList;
    /**
     * One-based page to request next. Pull-down or any sort change resets it to 1, pull-up raises
     * it, and a failed page above 1 steps it back by one.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful response and false until then, so a pull-up before any data
     * arrives only ends the animation.
     */
    private boolean mIsHasNextPage;
    /**
     * Sort code sent with each request: 0 from the default button, 1 from sales, and 2 or 3
     * alternately from the price header.
     */
    private int mSortBy = 0;
    private CommodityPromotionAdapter mAdapter;
    private String TAG = "commodityPromotionActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_getlistbymenu);
        // Injection must come before initView, which writes to bound views, and initView must come
        // before initData, because the adapter is built from mToken and mList.
        ButterKnife.inject(this);
        initView();
        initData();
        initNetWork();

    }

    private void initView() {
        mTextViewName.setText("今日促销");
        mImInfo.setVisibility(View.GONE);
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        // A touch outside the dialog does not close it, so it stays up until onAfter dismisses it.
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mList = new ArrayList<>();
    }

    private void setTwinklingRefreshLayout() {
        // 设置刷新View
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        // 设置底部加载的View
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        // Pull-down reloads from page 1 with the current sort; pull-up asks for the next page only
        // when the server reported one.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage) {
                    // With pages 1 and 2 shown and the flag true, mPage becomes 3 and page 3 is
                    // appended on success.
                    mPage++;
                    initNetWork();
                } else {
                    // No request is made on this path, so onAfter will not run and the footer
                    // animation has to be stopped here.
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * Stops both the header and the footer animation, since the network callback does not know
     * which gesture, if any, started the request.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void initData() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview.setLayoutManager(manager);

        mAdapter = new CommodityPromotionAdapter(this, mToken, mList);
        EmptyView();
        mRecyclerview.setAdapter(mAdapter);
        setTwinklingRefreshLayout();
    }

    private void EmptyView() {
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Requests page mPage with sort mSortBy. OkGo calls onBefore first, then onSuccess or onError,
     * and onAfter in both cases; onAfter is where the refresh animation and the loading dialog are
     * closed.
     */
    private void initNetWork() {
        OkGO_Group.CommodityLists(this, mPage, mSortBy, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CommodityGetListByMenuBean bean = JsonUtil.parseJsonToBean(s, CommodityGetListByMenuBean.class);
                if (bean.getCode() == 200) {
                    mIsHasNextPage = bean.getData().isIsHasNextPage();
                    List<CommodityGetListByMenuBean.DataBean.ListBean> list = bean.getData().getList();
                    // Page 1 replaces the rows, so a refresh or sort change never mixes old and
                    // new orders; later pages append.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    responseRefresh();

                } else {
                    // On a non-200 code the list and mIsHasNextPage are left as they were, and a
                    // failed load-more page will be asked for again.
                    if (mPage > 1) mPage--;
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Rolls back the page that pull-up raised, so the next pull-up asks for the same
                // page again. For example, a failed page 3 leaves mPage at 2, and page 1 stays at
                // 1.
                if (mPage > 1) mPage--;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                EndRefresh();
                mShapeLoadingDialog.dismiss();
            }

        });
    }

    private void responseRefresh() {
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Chooses the price sort code: true sends 2 and false sends 3, and it flips on every
     * price-header click together with num.
     */
    private boolean isture = true;

    @OnClick({2131363952, 2131362612, R.id.tv_return, 2131362190, 2131362192, 2131362191, 2131361926})
    public void onClick(View view) {
        // Rapid repeat clicks reported by NoDoubleClickUtils are dropped before any id check.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.Relative_commoditygetListByMenu_price:
                num++;

                // num and isture both change on each price-header click, starting from 0 and true.
                // The first click lights the up arrow and sends sort 2, the second lights the down
                // arrow and sends 3, and so on.
                if (num % 2 != 0) {
                    mIvCommodityGetlistbymenuUp.setBackground(CommonUtil.getDrawable(R.drawable.shangjiantou_red));
                    mIvCommodityGetlistbymenuDown.setBackground(CommonUtil.getDrawable(R.drawable.xiajiantou_gray));
                } else {
                    mIvCommodityGetlistbymenuUp.setBackground(CommonUtil.getDrawable(R.drawable.shangjiantou_gray));
                    mIvCommodityGetlistbymenuDown.setBackground(CommonUtil.getDrawable(R.drawable.xiajiantou_red));
                }

                // Only the price label turns red; the other two go black, so a single sort shows
                // as active.
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.red));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.black));
                mPage = 1;
                if (isture) {
                    mSortBy = 2;
                    initNetWork();
                    isture = !isture;
                } else {
                    mSortBy = 3;
                    initNetWork();
                    isture = !isture;
                }

                break;
            case R.id.btn_commoditygetListByMenu_default:
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.red));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.black));

                mPage = 1;
                mSortBy = 0;
                initNetWork();
                break;
            case R.id.btn_commoditygetListByMenu_sales:
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.red));
                mPage = 1;
                mSortBy = 1;
                initNetWork();
                break;
            // The search field and the history row both open SearchhistoryActivity; no search text
            // is passed along.
            case R.id.edit_tv_search:
                startActivity(new Intent(this, SearchhistoryActivity.class));
                break;
            case R.id.ll_searchhistory:
                startActivity(new Intent(this, SearchhistoryActivity.class));
                break;
        }
    }

    /**
     * Dismisses the dialog so its window is not left attached to a destroyed activity, and cancels
     * any OkGo requests tagged with this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
            mShapeLoadingDialog = null;
        }
        OkGo.getInstance().cancelTag(this);
    }

}
