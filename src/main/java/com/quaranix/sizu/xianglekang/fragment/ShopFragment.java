/*
 * Shows a paged list of collection entries with pull-to-refresh and load-more, acting as the view
 * side of an MVP pair with ShopFragmentPresenter. Gestures on the TwinklingRefreshLayout set mPage
 * and ask the presenter for that page with the stored token. Results come back through
 * ResponseData, which pushes the accumulated mListBeen into the adapter, records the next-page
 * flag and, on success, the loaded page, then stops both indicators. Tapping a row opens its
 * pharmacy, and the delete button asks for confirmation before the presenter deletes the entry. A
 * sticky MessageEventCollection is passed to the presenter as a status flag.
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
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.adapter.ShopFragmentAdapter;
import com.quaranix.sizu.xianglekang.bean.CollectionBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.impl.ShopFragmentView;
import com.quaranix.sizu.xianglekang.mvp.impl.ShopFragmentPresenterImpl;
import com.quaranix.sizu.xianglekang.mvp.presenter.ShopFragmentPresenter;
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

public class ShopFragment extends Fragment implements ShopFragmentView {


    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;

    private View mView;
    private String TAG = "ShopFragment";
    /**
     * Rows accumulated across all loaded pages: RequestNetwork clears it only for page 1 and
     * otherwise appends, and this same list is what ResponseData hands to the adapter.
     */
    private ArrayList<CollectionBean.DataBean.ListBean> mListBeen = new ArrayList<>();

    private ShopFragmentAdapter mAdapter;

    /**
     * Whether the server reports another page; onLoadMore only requests when it is true, otherwise
     * it closes the footer and shows a toast.
     */
    private boolean mIsHasNextPage;

    /**
     * Read from SPUtils under key token in initData, defaulting to empty, and sent with every list
     * and delete request.
     */
    private String mToken;

    private boolean isVisible = false;

    /**
     * Page being requested: 1 for the first load and for pull-down, mLoadedPage + 1 for load-more;
     * ResponseData copies it into mLoadedPage only on success.
     */
    private int mPage = 1;
    /**
     * The last page that loaded. A load-more asks for the page after it, so a page that failed is
     * asked for again.
     */
    private int mLoadedPage = 1;
    /**
     * Built with this fragment as its ShopFragmentView, the interface whose callbacks
     * ResponseData, onError, onBefore, onAfter and onSuccessItemDelete implement here.
     */
    private final ShopFragmentPresenter mShopFragmentPresenter = new ShopFragmentPresenterImpl(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber is sticky, so registering hands the latest posted MessageEventCollection
        // to onMoonStickyEvent right away.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_commodity, null);
        // Views must be bound before initViews and initData, which use the injected fields
        // directly; initData must also run before the first request because it loads mToken.
        ButterKnife.inject(this, mView);
        //初始化View
        initViews();
        //初始化数据
        initData();
        //设置刷新控件
        setTwinklingRefreshLayout();
        //重置分页
        mPage = 1 ;
        //请求网络
        mShopFragmentPresenter.RequestNetwork(mPage, mToken);
        // onDestroyView unregisters, but onCreate does not run again when only the view is
        // rebuilt, so this re-registers; the check avoids the exception EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void initViews() {

        mAdapter = new ShopFragmentAdapter(getContext(),mListBeen);
        setItemAdapterOnClick();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        mToken = (String) SPUtils.get(App.context, "token", "");
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//动画效果
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        Log.e("ShopFragment: ", "initData");
    }

    private void setTwinklingRefreshLayout(){

        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(getContext()));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes RequestNetwork clear the rows before adding, so the
                // refreshed first page replaces everything shown.
                mPage = 1 ;
                mShopFragmentPresenter.RequestNetwork(mPage,mToken);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage){
                    // Example: with pages 1 and 2 loaded, mLoadedPage is 2; if the request for
                    // page 3 fails, mLoadedPage stays 2 and the next pull-up asks for page 3
                    // again.
                    mPage = mLoadedPage + 1 ;
                    mShopFragmentPresenter.RequestNetwork(mPage,mToken);
                }else {
                    // With no next page the footer still has to be closed, since the layout
                    // started its loading animation before calling onLoadMore.
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * Closes both header and footer, because callers don't track which gesture started the load.
     */
    private void EndRefresh(){
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }


    /**
     * Runs on the posting thread; only the event's checked flag is used, and it is passed inverted
     * to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMoonStickyEvent(MessageEventCollection messageEvent) {

        boolean checked = messageEvent.isChecked();
        mShopFragmentPresenter.RefreshStatus(!checked);



    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here the view fields are null, and requests tagged with this fragment plus those
        // held by the presenter are cancelled.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        mShopFragmentPresenter.cancelTag();
        // Pairs with the registration made in onCreate or onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBefore(BaseRequest request) {

    }


    /**
     * Fetches list entries of type 2 for the given page and token through OkGO_Group and reports
     * the outcome through ResponseData.
     */
    public void RequestNetwork(final int page, String token) {
        OkGO_Group.CollectionGetShangPins(ShopFragment.this, token, 2, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                CollectionBean collectionBean = JsonUtil.parseJsonToBean(s, CollectionBean.class);
                // Only code 200 counts as success; any other code keeps the current rows and
                // next-page flag, shows the server message and reports failure, so mLoadedPage
                // does not advance.
                if (collectionBean.getCode() == 200) {

                    List<CollectionBean.DataBean.ListBean> list = collectionBean.getData().getList();
                    //判断一下page
                    if (page == 1 ){
                        // Page 1 replaces the rows and later pages append. For example, page 1
                        // with 10 rows followed by page 2 with 10 rows leaves 20 rows.
                        mListBeen.clear();
                    }
                    mListBeen.addAll(list);
                    Log.e("ShopFragment: ",list.size()+"");
                    mIsHasNextPage = collectionBean.getData().isIsHasNextPage();

                    ResponseData(mIsHasNextPage, mListBeen ,true);
                } else {
                    ToastUtil.showToast(collectionBean.getMessage());
                    ResponseData(mIsHasNextPage, mListBeen,false);
                }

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
                //不管错误还是正确都会调用这个
            }
        });

    }

    @Override
    public void ResponseData(boolean isHasNextPage, ArrayList<CollectionBean.DataBean.ListBean> list,boolean isSuccess) {

        // Hands the accumulated list to the adapter and redraws it; callers pass mListBeen even on
        // failure, so in that case the current rows are simply shown again.
        mAdapter.setNewData(list);
        mIsHasNextPage = isHasNextPage;
        if (isSuccess) {
            mLoadedPage = mPage;
        }
        EndRefresh();

    }

    private void EmptyView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view,null);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Stops both indicators so the layout is not left spinning; mLoadedPage is untouched, so
        // the next load-more retries the same page.
        EndRefresh();
        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
    }

    @Override
    public void onAfter(String s, Exception e) {

    }

    @Override
    public void onSuccessItemDelete(int itemPosition, ArrayList<CollectionBean.DataBean.ListBean> list) {

        // itemPosition must lie within list; after the removal, the range notify rebinds every
        // remaining row so each shows its new position.
        list.remove(itemPosition);
        mAdapter.notifyItemRemoved(itemPosition);
        mAdapter.notifyItemRangeChanged(0,list.size());
    }

    private void setItemAdapterOnClick(){
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before the dialog opens and captured by its listener, so
                // confirming uses the collection id and position of the row that was tapped.
                CollectionBean.DataBean.ListBean listBean = (CollectionBean.DataBean.ListBean) adapter.getItem(position);
                int id  = view.getId();
                switch (id){
                    case R.id.item_delete:
                        // Deletion is requested only after the user confirms; the presenter
                        // receives the token, the row's collection id and its position.
                        FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "请确认是否删除该收藏", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                mShopFragmentPresenter.ItemDelete(mToken, listBean.getCollectionId(), position);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the pharmacy page for the tapped row and passes its pharmacy id as the
                // extra pharmacyId.
                int shopid = ((CollectionBean.DataBean.ListBean) adapter.getItem(position)).getPharmacyId();

                Intent intent = new Intent(getContext(), NearpharmacyShangjiadianpuHome.class);
                intent.putExtra("pharmacyId", shopid);
                startActivity(intent);
            }
        });
    }

}
