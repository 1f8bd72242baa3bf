/*
 * Shows a paged, pull-to-refresh list of posts fetched by an OkGo POST that carries the stored
 * token and a page number, and keeps that list in step with screens opened from it. initView sets
 * the title and calls inintData, which wires the RecyclerView, adapter, DynamicItemClickClick and
 * refresh layout, then loads page 1. Refresh and load-more change mPage and call requestNetwork,
 * whose callback replaces or extends mMData and redraws through responseData. Item taps remember
 * mPosition and open detail or user screens for a result, and onActivityResult patches or removes
 * that one row.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.DynamicItemClickClick;
import com.quaranix.sizu.xianglekang.adapter.MyfollowAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.BynamicHealthGetListBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class KangLeHuZhuJiJin2Activity extends BaseActivity implements DynamicItemClickClick.AdapterItemOnClickListener {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private String mToken;
    private List<BynamicHealthGetListBean.DataBean.ListBean> mMData;
    private MyfollowAdapter mAdapter;
    private DynamicItemClickClick mDynamicItemClickClick;
    /**
     * Next page to request, starting at 1. Load-more raises it before the request, refresh resets
     * it, and a failed load-more lowers it back.
     */
    private int mPage = 1;
    /**
     * Row last opened for a result; onActivityResult uses it to find the row to update or remove.
     */
    private int mPosition;
    /**
     * Request codes 60 and 66 go out with startActivityForResult; 61, 64 and 67 are the result
     * codes onActivityResult reacts to.
     */
    private final int ISCOMMENT = 60;
    private final int LIKES = 61;
    private final int DELETE = 64;
    private final int HEAD = 66;
    private final int HEADFOLLOW = 67;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_kanglehuzhujijin2);
    }

    @Override
    public void initView() {
        mTitle.setText("康乐互助集锦");
        inintData();
    }

    private void inintData() {

        // The token is read from SPUtils with an empty-string default and is passed to
        // requestNetwork and DynamicItemClickClick.
        mToken = (String) SPUtils.get(this, "token", "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(linearLayoutManager);
        mMData = new ArrayList<>();
        mAdapter = new MyfollowAdapter(this, mMData);
        // The empty view is attached before the adapter is set, so an empty first page shows the
        // placeholder layout.
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
        // A zero change duration makes notifyItemChanged redraw a single row without the default
        // cross-fade.
        mRecyclerview03.getItemAnimator().setChangeDuration(0);
        // DynamicItemClickClick gets this activity as its listener and calls back into
        // setItemClickListener, setItemDeleteClickListener and setItemItemImgClickListener.
        mDynamicItemClickClick = new DynamicItemClickClick(this, mToken, mRecyclerview03, mAdapter, this);
        setTwinklingRefreshLayout();

        requestNetwork();
        //动态发表成功后的监听
        KanglecircleActivity kanglecircleActivity = new KanglecircleActivity();
        // A publish status of 0 resets to page 1 and reloads the list; any other value is ignored.
        kanglecircleActivity.setPublishSuccessListener(new KanglecircleActivity.PublishSuccessListener() {
            @Override
            public void setSuccessListener(int isSuccess) {
                if (isSuccess == 0) {
                    mPage = 1;
                    requestNetwork();
                }
            }
        });
    }


    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.DianJiChaKan, R.id.FaBiaoDongTai})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils reports as a double click are dropped, so a quick second
        // tap does not open a screen twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.DianJiChaKan:
                startActivity(new Intent(this, ReMenHuoDongActivity.class));
                break;
            case R.id.FaBiaoDongTai:
                RxActivityTool.skipActivity(this, PublishActivity.class);
                break;
        }
    }

    private void EmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(view);
    }


    /**
     * 上下刷新
     */
    private void setTwinklingRefreshLayout() {

        //设置底部加载
        mRefreshLayout.setBottomView(new LoadingView(this));
        //设置头部刷新样式
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));

        // Load-more asks for mPage + 1 and refresh asks for page 1. requestNetwork reads mPage
        // when it is called, so the field must change first.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                mPage = mPage + 1;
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

    /**
     * 结束刷新和加载
     */
    private void EndRefresh() {
        // mRefreshLayout is null once the injector's reset has run, so a reply arriving after that
        // returns here instead of touching the view.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestNetwork() {
        // The page is copied when the request is built, so the callback can compare it with mPage
        // after a refresh or another load-more has changed the field.
        final int page = mPage;
        PostRequest post = OkGo.post("https://www.app-server.example/api/dynamicHealth/getList")
                .tag(this).params("page", page).params("token", mToken);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                BynamicHealthGetListBean bynamicHealthGetListBean = JsonUtil.parseJsonToBean(s, BynamicHealthGetListBean.class);
                // Any code other than 200 leaves mMData untouched and only stops the refresh
                // animations.
                if (bynamicHealthGetListBean.getCode() == 200) {
                    List<BynamicHealthGetListBean.DataBean.ListBean> list = bynamicHealthGetListBean.getData().getList();
                    // A later page that answers after a refresh has reset the page number is stale.
                    if (page > mPage) {
                        return;
                    }
                    // Page 1 replaces the list and later pages append to it. A refresh answering
                    // with 5 posts leaves exactly those 5, and a following page 2 with 5 more
                    // makes 10.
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
                // A failed load-more steps mPage back so the next pull asks for the same page
                // again. If page 4 fails, mPage goes to 3 and the next load-more requests 4. If a
                // refresh has moved mPage in the meantime, it is left alone.
                if (page > 1 && mPage == page) {
                    mPage = page - 1;
                }
                EndRefresh();
            }
        });
    }


    private void responseData() {
        // The current list is passed to DynamicItemClickClick before the adapter is redrawn and
        // the refresh animations end.
        mDynamicItemClickClick.setAdapterConetxt(mMData);
        RefreshData();
        EndRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, which is the tag set in
        // requestNetwork.
        OkGo.getInstance().cancelTag(this);
    }


    @Override
    public void setItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is remembered so the result that DetailsActivity returns under ISCOMMENT
        // is applied to it.
        mPosition = position;
        int dynamicHealthId = mMData.get(position).getDynamicHealthId();
        int focusFlag = mMData.get(position).getFocusFlag();
        Log.e("全部动态的position", dynamicHealthId + ",");
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("dynamicHealthId", dynamicHealthId);
        intent.putExtra("focusFlag", focusFlag);
        startActivityForResult(intent, ISCOMMENT);
    }

    @Override
    public void setItemDeleteClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position) {
        // The row is removed, then the whole remaining range is rebound, so the rows that moved up
        // are redrawn at their new positions.
        mMData.remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(0, mMData.size());
    }

    @Override
    public void setItemItemImgClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position) {
        // The avatar tap also records the row, because a HEADFOLLOW result from MyUserInfoActivity
        // updates that row's follow flag.
        mPosition = position;
        int userId = listBean.getUserId();
        Intent intent = new Intent(this, MyUserInfoActivity.class);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, HEAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ISCOMMENT) {
            if (resultCode == LIKES) {
                // A LIKES result copies likes, like state, comment count and follow flag from the
                // extras, which default to 0 or false. The view count goes up by one locally, so
                // 12 browses becomes 13.
                int likes = data.getIntExtra("likes", 0);
                boolean isLikeOrNot = data.getBooleanExtra("isLikeOrNot", false);
                // If mPosition no longer falls inside mMData, the IndexOutOfBoundsException is
                // caught and the result is dropped.
                try {
                    int browses = mMData.get(mPosition).getBrowses();
                    int commentCount = data.getIntExtra("mCommentCount", 0);
                    int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                    browses++;
                    mMData.get(mPosition).setBrowses(browses);
                    mMData.get(mPosition).setLikes(likes);
                    mMData.get(mPosition).setLikeOrNot(isLikeOrNot);
                    mMData.get(mPosition).setCommentCount(commentCount);
                    mMData.get(mPosition).setFocusFlag(mFocusFlag);
                    mAdapter.notifyItemChanged(mPosition);//只刷新当前点中的Item
                } catch (IndexOutOfBoundsException e) {
                }
            } else if (DELETE == resultCode) {
                // A DELETE result removes the remembered row and rebinds the rest, the same way
                // setItemDeleteClickListener does.
                mMData.remove(mPosition);
                mAdapter.notifyItemRemoved(mPosition);
                mAdapter.notifyItemRangeChanged(0, mMData.size());
            }
        } else if (requestCode == HEAD) {
            if (HEADFOLLOW == resultCode) {
                // A HEADFOLLOW result changes only the follow flag, which defaults to 0 when the
                // extra is missing.
                int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                mMData.get(mPosition).setFocusFlag(mFocusFlag);
                mAdapter.notifyItemChanged(mPosition);//只刷新当前点中的Item
            }
        }
    }


    /**
     * 更新数据源
     */
    private void RefreshData() {
        // notifyDataSetChanged is posted through CommonUtil.runOnUIThread and rebinds every row
        // from mMData.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }


}
