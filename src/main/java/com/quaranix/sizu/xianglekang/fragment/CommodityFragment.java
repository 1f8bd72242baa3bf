/*
 * Lists the user's collected products, with pull-to-refresh paging, deletion and opening of detail
 * screens. Loading and deleting go through a presenter that is given this fragment as its view.
 * ResponseData, onError and onSuccessItemDelete update the adapter and paging state from results.
 * mPage and mIsHasNextPage are shared between the refresh listener and these results: a refresh
 * resets mPage to 1, a load-more advances it only when the last result reported another page, and
 * onError steps it back. The fragment also takes sticky MessageEventCollection events from
 * EventBus. When the view is destroyed it unregisters and cancels requests tagged with itself or
 * the presenter.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.MessageEventCollection;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.adapter.CommodityFragmentAdapter;
import com.quaranix.sizu.xianglekang.bean.CommodityBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.CommodityFragmentView;
import com.quaranix.sizu.xianglekang.mvp.impl.CommodityFragmentPresenterImpl;
import com.quaranix.sizu.xianglekang.mvp.presenter.CommodityFragmentPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

public class CommodityFragment extends Fragment implements CommodityFragmentView {

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    private View mView;
    private String TAG = "CommodityFragment";
    private CommodityFragmentAdapter mAdapter1;
    /**
     * List that the fragment's own RequestNetwork merges pages into before passing it to
     * ResponseData.
     */
    private ArrayList<CommodityBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Whether the last result reported another page; onLoadMore checks it before moving mPage
     * forward.
     */
    private boolean mIsHasNextPage;
    /**
     * Page last requested. It starts at 1, is reset to 1 on a pull-down, goes up by 1 before each
     * load-more and goes down by 1 in onError when above 1.
     */
    private int mPage = 1;
    private String mToken;
    private CommodityFragmentPresenter mCommodityFragmentPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view.
        mCommodityFragmentPresenter = new CommodityFragmentPresenterImpl(this);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_commodity, null);
        ButterKnife.inject(this, mView);
        // EventBus throws if the same subscriber registers twice. onCreate has already registered,
        // and onDestroyView unregisters, so this only registers again when the view is built anew
        // for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The token is read once per view creation and used for every refresh, load-more and
        // delete until the view is built again.
        mToken = (String) SPUtils.get(App.context, "token", "");
        initViews();
        initData();
        setTwinklingRefreshLayout();
        // The first load asks for mPage, which is 1 on a new instance but keeps its last value if
        // the view is built again.
        mCommodityFragmentPresenter.RequestNetwork(mPage,mToken);
        return mView;
    }

    private void initViews() {
        mAdapter1 = new CommodityFragmentAdapter(App.context, mListBeen);
        // Click handling is a touch listener on the RecyclerView itself rather than on the
        // adapter.
        setItemAdapterOnClick();
        mRecyclerView.setAdapter(mAdapter1);
    }


    /**
     * Fetches a page of collections with type 1, clears mListBeen when page is 1 and appends
     * otherwise, then passes the whole list and the next-page flag to ResponseData.
     */
    public void RequestNetwork(final int page, String token) {
        OkGO_Group.CollectionGetShangPins(this, token, 1, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.i(TAG, s);
                CommodityBean mHomeBeBean;
                mHomeBeBean = JsonUtil.parseJsonToBean(s, CommodityBean.class);
                // A code other than 200 leaves the list and the flag as they were, but
                // ResponseData still runs with them, so the adapter is fed again and the refresh
                // animations stop.
                switch (mHomeBeBean.getCode()) {
                    case 200:
                        List<CommodityBean.DataBean.ListBean> list = mHomeBeBean.getData().getList();

                        // Example: page 1 with 10 entries and then page 2 with 5 leave 15 in
                        // mListBeen; a new page 1 request clears it back to that page's entries.
                        if (page == 1) {
                            mListBeen.clear();
                        }
                        mListBeen.addAll(list);
                        mIsHasNextPage = mHomeBeBean.getData().isIsHasNextPage();
                        break;
                }
                ResponseData(mIsHasNextPage,mListBeen);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }
        });
    }

    private void initData() {
        //设置 Item 增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置 添加 分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL));
        //设置 RecyclerView 管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //为 RecyclerView 设置 管理器
        //添加上之后，RecyclerView的宽高会按 match or wrap 测量
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
    }


    //设置刷新
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(getContext()));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down resets paging before asking the presenter for page 1.
                mPage = 1;
                mCommodityFragmentPresenter.RequestNetwork(mPage,mToken);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // A load-more only moves forward when the last result reported another page.
                // Otherwise it sends no request, closes the footer and shows a no-more-data toast.
                if (mIsHasNextPage) {
                    mPage++;
                    mCommodityFragmentPresenter.RequestNetwork(mPage,mToken);
                }else {
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * Stops both the footer and header animations whichever gesture is active, so one call works
     * for refresh, load-more and error paths.
     */
    private void EndRefresh(){
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    //注册EventBus订阅后会执行该事件
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMoonStickyEvent(MessageEventCollection collection) {
        //管理是否显示(点击了收藏)
       if (collection.isChecked()){
            // A checked event asks the presenter for RefreshStatus(false) and an unchecked one for
            // true. Because the subscription is sticky, the last posted event is also delivered
            // right at registration.
            mCommodityFragmentPresenter.RefreshStatus(false);
        }else {
            mCommodityFragmentPresenter.RefreshStatus(true);
        }
    }


    @Override
    public void onDestroyView() {
        // Nulls the injected views through the generated injector. Requests tagged with the
        // fragment or the presenter are then cancelled, since their results touch the list and the
        // refresh layout.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        OkGo.getInstance().cancelTag(mCommodityFragmentPresenter);
        super.onDestroyView();
    }


    public void onBefore(BaseRequest request) {

    }

    public void onAfter(String s, Exception e) {

    }

    /**
     * Replaces the adapter's data with the given list, stores the next-page flag for onLoadMore
     * and stops the refresh animations.
     */
    public void ResponseData(boolean mIsHasNextPage,ArrayList<CommodityBean.DataBean.ListBean> list ) {

        mAdapter1.setNewData(list);

        this.mIsHasNextPage = mIsHasNextPage;
        EndRefresh();
    }


    private void EmptyView() {
        View mView = LayoutInflater.from(App.context).inflate(R.layout.layout_empty_view, null);
        mAdapter1.setEmptyView(mView);
    }

    public void onError(Call call, Response response, Exception e) {
        // Takes back the step made by onLoadMore, so the next pull-up asks for the same page
        // again; page 1 is never lowered. Example: a failure on page 3 leaves mPage at 2.
        if (mPage > 1) {
            mPage--;
        }
        EndRefresh();
        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
    }


    //item点击事件
    private void setItemAdapterOnClick() {
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final CommodityBean.DataBean.ListBean item = (CommodityBean.DataBean.ListBean) adapter.getItem(position);
                // Only a tap on the item_delete child asks for confirmation, and the presenter's
                // ItemDelete gets the collection id and row position only after the user confirms.
                if (view.getId() == R.id.item_delete) {

                    FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "请确认是否删除该收藏", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            mCommodityFragmentPresenter.ItemDelete(mToken, item.getCollectionId(), position);
                            sweetAlertDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CommodityBean.DataBean.ListBean simpleBean = (CommodityBean.DataBean.ListBean) adapter.getItem(position);
                int type = simpleBean.getType();
                int id = simpleBean.getID();
                Intent intent;
                // Type 0 opens HealthstoreFeishangjiaAtcivity, and any other type opens
                // Business_Product_DetailsActivity with parameter 2; both get the entry's ID as
                // "id".
                if (type == 0) {

                    intent = new Intent(getContext(), HealthstoreFeishangjiaAtcivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);

                }else {
                    intent = new Intent(getContext(), Business_Product_DetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("parameter", 2);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });
    }

    //执行单项删除后更新RecyclerView
    public void onSuccessItemDelete(int position, ArrayList<CommodityBean.DataBean.ListBean> source) {

        // Removes the entry from the given list. notifyItemRemoved then animates the row out, and
        // notifyItemRangeChanged binds the remaining rows again so their positions match. Example:
        // deleting position 2 of 5 leaves 4 rows, and rows 0 to 3 are bound again.
        source.remove(position);
        mAdapter1.notifyItemRemoved(position);
        mAdapter1.notifyItemRangeChanged(0, source.size());
    }
}
