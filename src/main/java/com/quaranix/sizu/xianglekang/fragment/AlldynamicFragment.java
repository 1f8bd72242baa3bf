/*
 * Shows a paged feed of health posts inside a pull-to-refresh layout, fetched by POST with a page
 * number and the saved token. A refresh, or a publish-success signal from the host
 * KanglecircleActivity, resets to page 1, whose reply replaces the list. Load-more asks for the
 * next page, whose reply is appended, and a failed later page rolls the counter back. Row taps
 * arrive through DynamicItemClickClick, which calls the three listener methods here. The detail
 * and user pages are opened for a result, and onActivityResult applies that result to the row
 * remembered in mPosition.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.KanglecircleActivity;
import com.quaranix.sizu.xianglekang.activity.MyUserInfoActivity;
import com.quaranix.sizu.xianglekang.adapter.DynamicItemClickClick;
import com.quaranix.sizu.xianglekang.adapter.MyfollowAdapter;
import com.quaranix.sizu.xianglekang.bean.BynamicHealthGetListBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class AlldynamicFragment extends Fragment implements DynamicItemClickClick.AdapterItemOnClickListener {


    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    // request and result codes for the detail and user info pages
    private final int ISCOMMENT = 60;
    private final int LIKES = 61;
    private final int DELETE = 64;
    private final int HEAD = 66;
    private final int HEADFOLLOW = 67;
    private MyfollowAdapter mAdapter;
    /**
     * The list shown by mAdapter; it is handed to MyfollowAdapter and to the click helper, and
     * every change below edits it in place and then notifies mAdapter.
     */
    private List<BynamicHealthGetListBean.DataBean.ListBean> mMData;
    /**
     * Page of the newest request; starts at 1, goes up on load-more and back to 1 on refresh or
     * publish.
     */
    private int mPage = 1;
    private String mToken;
    /**
     * Row whose detail or user page was opened last; onActivityResult writes the returned values
     * to this index.
     */
    private int mPosition;
    private DynamicItemClickClick mDynamicItemClickClick;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myfollow_recyclerview, null);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("SSSSSSSSSSS", "onViewCreated: 1");
        inintData();

    }

    private void inintData() {
        // Read once here; every request and the click helper use this value.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(manager);

        mMData = new ArrayList<>();
        mAdapter = new MyfollowAdapter(getActivity(), mMData);
        // The adapter shows this view while mMData has no rows, as before the first reply.
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
        //关闭recyclerview的动画
        mRecyclerview03.getItemAnimator().setChangeDuration(0);
        // Gets the recycler and adapter to handle row clicks and reports them back to this
        // fragment through the listener interface.
        mDynamicItemClickClick = new DynamicItemClickClick(getContext(), mToken, mRecyclerview03, mAdapter, this);
        setTwinklingRefreshLayout();
        requestNetwork();
        //发表动态成功
        ((KanglecircleActivity) getActivity())
                .setPublishSuccessListener(new KanglecircleActivity.PublishSuccessListener() {
                    @Override
                    public void setSuccessListener(int publishSuccess) {
                        // Only a value of 0 reloads the first page.
                        if (publishSuccess == 0) {
                            mPage = 1;
                            requestNetwork();
                        }

                    }
                });
    }



    private void EmptyView() {
        View listEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(listEmptyView);
    }

    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setBottomView(new LoadingView(getContext()));  //加载更多
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The counter moves before the request; onError moves it back if that page fails.
                mPage++;
                requestNetwork();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                requestNetwork();

            }
        });
    }

    private void EndRefresh() {
        // the views may already have been reset
        if (mRefreshLayout == null) {
            return;
        }
        // Both indicators are finished because the caller does not track whether refresh or
        // load-more started the request.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestNetwork() {
        // Copied so the callback knows which page it answers even after mPage changes. Example:
        // with mPage at 3 the user refreshes, so mPage becomes 1. When the page-3 reply arrives, 3
        // > 1 and it is dropped, and only the page-1 reply fills the list.
        final int page = mPage;
        OkGo.post("https://health.example/api/dynamicHealth/getList")
                .tag(this)
                .params("page", page)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(ImageLoader.TAG, s);
                        BynamicHealthGetListBean jsonToBean = JsonUtil.parseJsonToBean(s, BynamicHealthGetListBean.class);
                        // Any other code leaves the list untouched and only stops the refresh and
                        // load-more indicators.
                        if (jsonToBean.getCode() == 200) {
                            List<BynamicHealthGetListBean.DataBean.ListBean> list = jsonToBean.getData().getList();
                            // A later page that answers after a refresh has reset the page number is stale.
                            if (page > mPage) {
                                return;
                            }
                            // Page 1 clears the list first, so a refresh replaces the rows instead
                            // of adding them behind the old ones.
                            if (page == 1) {
                                mMData.clear();
                            }
                            mMData.addAll(list);
                            responseData();
                        } else {
                            EndRefresh();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.i(ImageLoader.TAG, "onError: =" + e.toString());
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        // Rolls back only for a load-more when no later request has moved mPage.
                        // Example: loading page 3 fails with mPage still 3, so mPage becomes 2 and
                        // the next load-more asks for page 3 again. Had a refresh set mPage to 1
                        // meanwhile, it stays 1.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        EndRefresh();
                    }
                });
    }
    private void responseData() {
        // Gives the click helper the current list, so the positions it reports index the same rows
        // as mMData.
        mDynamicItemClickClick.setAdapterConetxt(mMData);
        RefreshData();
        EndRefresh();
    }


    @Override
    public void setItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Kept so onActivityResult can update this row when DetailsActivity returns.
        this.mPosition = position;
        int dynamicHealthId = mMData.get(position).getDynamicHealthId();
        int mFocusFlag = mMData.get(position).getFocusFlag();
        Log.e("全部动态的position", dynamicHealthId + ",");
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("dynamicHealthId", dynamicHealthId);
        intent.putExtra("focusFlag", mFocusFlag);
        startActivityForResult(intent, ISCOMMENT);
    }

    @Override
    public void setItemDeleteClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position) {
        // The range update after the removal rebinds the remaining rows, so each picks up its new
        // index.
        mMData.remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(0, mMData.size());
    }

    @Override
    public void setItemItemImgClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position) {
        // Kept so a follow change returned by the user page lands on this row.
        this.mPosition = position;
        int id = listBean.getUserId();
        Intent intent = new Intent(getContext(), MyUserInfoActivity.class);
        intent.putExtra("userId", id);
        startActivityForResult(intent, HEAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ISCOMMENT:
                // LIKES carries the detail page's new like count, like state, comment count and
                // follow flag. The browse count is raised by one locally, so a row showing 10
                // views shows 11.
                if (resultCode == LIKES) {
                    int mLikes = data.getIntExtra("likes", 0);
                    boolean mIsLikeOrNot = data.getBooleanExtra("isLikeOrNot", false);
                    // Gives 0 when mPosition is past the end; the try below then hits
                    // IndexOutOfBoundsException on the first set and skips the whole update.
                    int browses = mPosition < mMData.size() ? mMData.get(mPosition).getBrowses() : 0;
                    int mBrowses = browses + 1;
                    int mCommentCount = data.getIntExtra("mCommentCount", 0);
                    int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                    try {
                        mMData.get(mPosition).setBrowses(mBrowses);
                        mMData.get(mPosition).setLikes(mLikes);
                        mMData.get(mPosition).setLikeOrNot(mIsLikeOrNot);
                        mMData.get(mPosition).setCommentCount(mCommentCount);
                        mMData.get(mPosition).setFocusFlag(mFocusFlag);
                        mAdapter.notifyItemChanged(mPosition);
                    } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    }
                } else if (DELETE == resultCode) {
                    // DELETE removes the row at mPosition, the same way setItemDeleteClickListener
                    // does.
                    mMData.remove(mPosition);
                    mAdapter.notifyItemRemoved(mPosition);
                    mAdapter.notifyItemRangeChanged(0, mMData.size());
                }

                break;
            case HEAD:
                // HEADFOLLOW returns the follow flag from the user page; only the remembered row
                // is updated, not other rows by the same user.
                if (HEADFOLLOW == resultCode) {
                    int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                    mMData.get(mPosition).setFocusFlag(mFocusFlag);
                    mAdapter.notifyItemChanged(mPosition);
                }
                break;
        }
    }
    private void RefreshData() {
        // Posts the full refresh through CommonUtil.runOnUIThread, so the adapter is notified on
        // the UI thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancels requests tagged with this fragment in requestNetwork, whose callbacks touch
        // mAdapter and the views.
        OkGo.getInstance().cancelTag(this);
    }

    private void setItemChild() {
    }

}
