/*
 * Lists the posts of followed users page by page, inside KanglecircleActivity. After the view is
 * bound, inintData sets up the list, the adapter over the shared mMData list, the item click
 * helper and pull-to-refresh, and registers for publish results from the host. Every load goes
 * through requestNetwork with the current mPage: page 1 replaces mMData, later pages append to it,
 * and a failed later page steps mPage back. Item taps open the details or user screen with
 * startActivityForResult and remember mPosition, which onActivityResult uses to patch or remove
 * that one row.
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

public class MyfollowFragment extends Fragment implements DynamicItemClickClick.AdapterItemOnClickListener{
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private MyfollowAdapter mAdapter;
    /**
     * Page to request next, starting at 1; refresh, becoming visible and a successful publish
     * reset it, while load-more increments it before requesting.
     */
    private int mPage = 1;
    private String mToken;
    /**
     * The single list the adapter and click helper work on; it is cleared and refilled in place
     * rather than replaced, so both keep seeing the same object.
     */
    private List<BynamicHealthGetListBean.DataBean.ListBean> mMData;
    private DynamicItemClickClick mDynamicItemClickClick;
    /**
     * Request code for the details screen; LIKES and DELETE are the result codes that screen's
     * answer is compared against.
     */
    private final int ISCOMMENT = 60;// 返回已经评论过的信息返回的码
    private final int LIKES = 61;//返回已经点过赞以后返回
    private final int DELETE = 64;//返回到activity界面去删除条目
    /**
     * Row index saved when the details or user screen is opened and read back in onActivityResult;
     * it names the row as it was at that moment.
     */
    private int mPosition;
    private final int HEAD = 66;//前往个人信息界面，返回关注的状态
    private final int HEADFOLLOW = 67;//返回关注的状态
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myfollow_recyclerview, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inintData();
    }

    /**
     * 初始化数据
     */
    private void inintData() {
        // The token is read once here and kept for every later request and for the click helper
        // until inintData runs again.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        //垂直列表的吧
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);//该属性重要  一定要加，不加嵌套recyclerview加载不完全
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(layoutManager);
        mMData = new ArrayList<>();
        mAdapter = new MyfollowAdapter(getActivity(), mMData);
        // The empty view is set before the adapter is attached, so a list with no rows shows the
        // placeholder layout.
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
        // The helper receives the token, list view, adapter and this fragment as listener; its
        // item events arrive in setItemClickListener, setItemDeleteClickListener and
        // setItemItemImgClickListener.
        mDynamicItemClickClick = new DynamicItemClickClick(getContext(),mToken,mRecyclerview03,mAdapter,this);
        setTwinklingRefreshLayout();
        //发布成功后从第一页重新加载
        KanglecircleActivity kanglecircleActivity = (KanglecircleActivity) getActivity();
        kanglecircleActivity.setTwoPublishSuccessListener(new KanglecircleActivity.PublishSuccessListener() {
            @Override
            public void setSuccessListener(int failOrSuccess) {
                // Only a value of 1 reloads from page 1; any other value leaves the list as it is.
                if (failOrSuccess==1){
                    mPage = 1;
                    requestNetwork();
                }
            }
        });
    }


    /**
     * 加载空页面
     */
    private void EmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The tab reloads from page 1 each time it becomes visible.
        if (isVisibleToUser) {
            mPage = 1;
            requestNetwork();
        }
    }

    /**
     * 设置刷新demo
     */
    private void setTwinklingRefreshLayout() {
        // onRefresh restarts at page 1 and onLoadMore asks for the page after the last one; both
        // loads end through EndRefresh once the response is handled.
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                requestNetwork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPage++;
                requestNetwork();
            }
        });
    }


    /**
     * 结束刷新
     */
    private void EndRefresh() {
        // Both indicators are stopped whichever gesture started the load, since the fragment does
        // not track which one it was.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 请求网络
     */
    private void requestNetwork() {
        // Tagged with this fragment so onDestroyView can cancel it; the page number and the login
        // token go to the server as form parameters.
        OkGo.post("https://www.health-app.example/api/dynamicHealth/getFocusDynamicList")
                .tag(this)
                .params("page", mPage)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(ImageLoader.TAG, s);
                        BynamicHealthGetListBean bynamicHealthGetListBean = JsonUtil.parseJsonToBean(s, BynamicHealthGetListBean.class);
                        int code = bynamicHealthGetListBean.getCode();
                        // Code 200 marks success; any other code is handled the same way as a
                        // network error.
                        if (code == 200) {
                            List<BynamicHealthGetListBean.DataBean.ListBean> list = bynamicHealthGetListBean.getData().getList();
                            // Page 1 replaces the rows, later pages append. For example, after
                            // pages 1 and 2 with 10 rows each, a refresh clears the list and
                            // leaves only the new page 1's 10 rows.
                            if (mPage == 1) {
                                mMData.clear();
                            }
                            mMData.addAll(list);
                            responseData();
                        } else {
                            // On a failed page 1 the list is emptied; on a later page the loaded
                            // rows stay and mPage is stepped back, so after failing on page 3
                            // mPage returns to 2 and the next load-more asks for page 3 again.
                            setVisibilitys();
                            EndRefresh();
                            if (mPage > 1) mPage--;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        setVisibilitys();
                        EndRefresh();
                        if (mPage > 1) mPage--;
                    }
                });

    }

    /**
     * 设置视图状态
     */
    private void setVisibilitys() {
        // For a later page nothing is changed here, and the caller still stops the loading
        // indicators.
        if (mPage == 1) {
            EndRefresh();
            mMData.clear();//没数据的时候给置成空的即可，有数据的时候就去添加
            responseData();
        }
    }

    /**
     * 返回数据设置关注状态
     */
    private void responseData() {
        // Hands the current list to the click helper, then redraws the whole adapter and stops the
        // indicators.
        mDynamicItemClickClick.setAdapterConetxt(mMData);
        RefreshData();
        EndRefresh();
    }

    private void setItemChild() {

    }

    /**
     * 返回点评论以后的是否评论过了，点过的赞就改为红色
     *
     * @param mData
     * @param position
     */
    @Override
    public void setItemClickListener(BaseQuickAdapter mData, View view, final int position) {
        // Saved so onActivityResult knows which row the details screen's answer belongs to.
        this.mPosition = position;
        int dynamicHealthId = mMData.get(position).getDynamicHealthId();
        int focusFlag = mMData.get(position).getFocusFlag();
        Log.e("全部动态的position", dynamicHealthId + ",");
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("dynamicHealthId", dynamicHealthId);
        intent.putExtra("focusFlag", focusFlag);
        // Answers with LIKES or DELETE come back under ISCOMMENT in onActivityResult.
        startActivityForResult(intent, ISCOMMENT);
    }

    /**
     * 删除自己动态以后的点击事件
     *
     * @param listBean
     * @param position
     */
    @Override
    public void setItemDeleteClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position) {
        // The row is removed first, then the removal is announced, and the remaining rows are
        // rebound so the positions they use match the list's new indices.
        mMData.remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(0, mMData.size());
    }

    /**
     * 监听点击item的某个btn方法
     */
    @Override
    public void setItemItemImgClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position) {
        // Saved so the focus state returned under HEAD updates this row.
        this.mPosition = position;
        int userId = listBean.getUserId();
        Intent intent = new Intent(getContext(), MyUserInfoActivity.class);
        intent.putExtra("userId", userId);
        startActivityForResult(intent,HEAD);
    }
    /**
     * 从详情页或个人信息页返回后更新对应条目
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by the request code used when the screen was opened; other request
        // codes and other result codes leave the list unchanged.
        switch (requestCode) {
            case ISCOMMENT:
                //评论了一条就刷新是否评论过了
                if (resultCode == LIKES) {
                    // Likes, like state, comment count and focus flag come from the returned
                    // intent, defaulting to 0 or false when absent, and the view count goes up by
                    // one for the visit; a row with 5 browses shows 6.
                    int mLikes = data.getIntExtra("likes", 0);
                    boolean isLikeOrNot = data.getBooleanExtra("isLikeOrNot", false);
                    mMData.get(mPosition).setLikes(mLikes);
                    int browses = mMData.get(mPosition).getBrowses();
                    mMData.get(mPosition).setBrowses(browses + 1);
                    mMData.get(mPosition).setLikeOrNot(isLikeOrNot);
                    int mCommentCount = data.getIntExtra("mCommentCount", 0);
                    int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                    mMData.get(mPosition).setCommentCount(mCommentCount);
                    mMData.get(mPosition).setFocusFlag(mFocusFlag);//接受评论页面点击关注时返回的状态
                    mAdapter.notifyItemChanged(mPosition);
                } else if (DELETE == resultCode) {
                    // Same removal as setItemDeleteClickListener, using the saved position.
                    mMData.remove(mPosition);
                    mAdapter.notifyItemRemoved(mPosition);
                    mAdapter.notifyItemRangeChanged(0, mMData.size());
                }
                break;
            case HEAD:
                //前往个人信息界面，返回关注的状态
                if (HEADFOLLOW ==resultCode){
                    // Only the focus flag is updated when returning from the user screen.
                    int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                    mMData.get(mPosition).setFocusFlag(mFocusFlag);
                    mAdapter.notifyItemChanged(mPosition);
                }
                break;
        }

    }

    /**
     * 刷新更新里面的数据
     */
    private void RefreshData() {
        // The full redraw is wrapped in a Runnable and handed to CommonUtil.runOnUIThread rather
        // than run directly from the response callback.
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
        // Unbinding nulls the view fields, and cancelling the tag stops pending list requests, so
        // a late response does not reach views that are gone.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }
}
