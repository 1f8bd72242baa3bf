/*
 * Lists a pharmacy's goods in a paged three-column grid with pull-to-refresh and load-more. When a
 * keyword is set, requests go to a search endpoint instead. BaseFragment's hooks drive it:
 * setCountLayout inflates and binds, initView builds the list, adapter and empty view, and
 * loadData reads the pharmacy id, installs the refresh listeners and fetches page 1. Both request
 * paths handle responses the same way: page 1 replaces the list, later pages append, failures step
 * the page back, and every outcome stops the refresh animations.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.adapter.AllGoodsAdapter;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.PharmacygetAllBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NearpharmacyShangjiadianpuLianxiwomenFragment extends BaseFragment {

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout fengRefresh;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    private AllGoodsAdapter mAllGoodsAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so callbacks mutate it in place
     * and notify. Assigning a new list later would detach it from the grid.
     */
    private List<PharmacygetAllBean.DataBean.ListBean> mList;
    private int mPharmacyId;//从Activity传过来PharmacyId
    /**
     * Page number of the next or current request. It is raised before load-more, reset to 1 on
     * refresh or a new keyword, and lowered again when a request fails.
     */
    private int mPage = 1; //加载页数，初始页是1
    private String TAG = "全部商品";
    private String keyName;//需要搜索商品的关键字
    /**
     * Taken from the last successful response, and onLoadMore checks it before asking for another
     * page.
     */
    private boolean mIsHasNextPage;// 是否有下一也数据


    public String getKeyName() {
        return keyName;
    }

    /**
     * 刷新
     * @param keyName sets the keyword
     */
    public void setKeyName(String keyName) {
        this.keyName = keyName;
        // Going back to page 1 makes the response replace the previous results instead of
        // appending to them. The request uses mPharmacyId, which is only filled in by loadData.
        mPage = 1;
        initNetWork();
    }


    @Override
    public View setCountLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.twinkling_recyclerviews, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerview03.setLayoutManager(gridLayoutManager);
        mAllGoodsAdapter = new AllGoodsAdapter(getContext(), mList);
         EmptyView();
        mRecyclerview03.setAdapter(mAllGoodsAdapter);
    }


    /**
     * 系统空视图
     */
    private void EmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        mAllGoodsAdapter.setEmptyView(view);
    }

    @Override
    public void loadData() {
        // The cast requires the hosting activity to be NearpharmacyShangjiadianpuHome, or it
        // throws ClassCastException.
        mPharmacyId = ((NearpharmacyShangjiadianpuHome) getActivity()).pharmacyId;
        // Listeners are installed before the first request so refresh and load-more are already
        // handled when results arrive.
        setTwinklingRefreshLayout();
        initNetWork();
    }

    private void initNetWork() {
        // A null or empty keyword selects the plain listing branch below, and any other keyword
        // sends pharmacyId, page and goodsName to the search endpoint.
        if (keyName != null && keyName.length() > 0) {//搜索时，加载
            OkGo.<String>get("http://shop.example/api/pharmacy/searchPharmacyGoods")
                    .tag(this)
                    .params("pharmacyId", mPharmacyId)
                    .params("page", mPage)
                    .params("goodsName", keyName)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                PharmacygetAllBean pharmacygetAllBean = JsonUtil.parseJsonToBean(s, PharmacygetAllBean.class);
                                if (pharmacygetAllBean.getCode() == 200) {
                                    mIsHasNextPage = pharmacygetAllBean.getData().isIsHasNextPage();
                                    List<PharmacygetAllBean.DataBean.ListBean> list = pharmacygetAllBean.getData().getList();
                                    // For example, a refresh sets mPage to 1 and the list is
                                    // cleared first, while load-more on page 2 appends after the
                                    // page-1 items.
                                    if (mPage == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(list);
                                    responseData();
                                } else {
                                    // For example, if page 3 returns a non-200 code, mPage drops
                                    // back to 2 so the next load-more asks for page 3 again. Page
                                    // 1 never drops below 1.
                                    if (mPage > 1) mPage--;
                                    ToastUtil.showToast(pharmacygetAllBean.getMessage());
                                }
                                // Stops the header and footer animations whether or not the code
                                // was 200.
                                EndRefresh();
                            } catch (Exception e) {
                                if (mPage > 1) mPage--;
                                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                                EndRefresh();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            if (mPage > 1) mPage--;
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                            EndRefresh();
                        }
                    });
        } else {
            // Listing branch through the OkGO_Group helper with pharmacy id and page. Its success
            // and error handling repeats the search branch step for step.
            OkGO_Group.PharmacygetAlls(getContext(),mPharmacyId,0, mPage,false,false, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(TAG, s);
                    try {
                        PharmacygetAllBean pharmacygetAllBean = JsonUtil.parseJsonToBean(s, PharmacygetAllBean.class);
                        if (pharmacygetAllBean.getCode() == 200) {
                            mIsHasNextPage = pharmacygetAllBean.getData().isIsHasNextPage();
                            List<PharmacygetAllBean.DataBean.ListBean> list = pharmacygetAllBean.getData().getList();
                            if (mPage == 1) {
                                mList.clear();
                            }
                            mList.addAll(list);
                            responseData();
                        } else {
                            if (mPage > 1) mPage--;
                            ToastUtil.showToast(pharmacygetAllBean.getMessage());
                        }
                        EndRefresh();
                    } catch (Exception e) {
                        if (mPage > 1) mPage--;
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        EndRefresh();
                    }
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
    }

    /**
     * 加载成功刷新数据
     */
    private void responseData() {
        // Runs the notify through CommonUtil.runOnUIThread, the helper this code uses to reach the
        // UI thread for adapter updates.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAllGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * TwinklingRefreshLayout 模拟新浪刷新样式，设置上拉和下拉刷新样式
     */
    private void setTwinklingRefreshLayout() {
        fengRefresh.setHeaderView(new SinaRefreshView(getContext()));
        fengRefresh.setBottomView(new LoadingView(getContext()));
        fengRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down always restarts at page 1, keeping any keyword, so the response
                // replaces the whole list.
                mPage = 1;
                initNetWork();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Without a next page no request is made, and the footer is closed at once with a
                // notice toast.
                if (mIsHasNextPage == true) {
                    mPage += 1;
                    initNetWork();
                } else {
                    EndRefresh();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
    }

    /**
     * 关闭刷新
     */
    private void EndRefresh() {
        // Both finish calls are made every time because the caller does not track whether a
        // refresh or a load-more is running.
        fengRefresh.finishLoadmore();
        fengRefresh.finishRefreshing();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancels requests tagged with this fragment, which includes the search requests, so their
        // callbacks do not reach the views that reset has just cleared.
        OkGo.getInstance().cancelTag(this);
    }
}
