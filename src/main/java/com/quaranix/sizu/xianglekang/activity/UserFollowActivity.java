/*
 * Shows a paged list of users linked to one user, either the users that user follows or the users
 * who follow that user, as chosen by an intent extra, and lets the viewer follow or unfollow each
 * listed user. onCreate binds the views, reads the extras and the stored token, builds the adapter
 * over the shared mListBeen list, requests the first page, and then wires pull-to-refresh and
 * load-more. Each page response replaces or extends mListBeen according to mPage and refreshes the
 * adapter, and the latest response's mIsHasNextPage decides whether load-more sends another
 * request. Tapping a row opens that user's info screen, and tapping its follow button sends the
 * opposite of the row's flag and updates the row from the reply code.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.UserFollowAdapter;
import com.quaranix.sizu.xianglekang.bean.AddFocusBena;
import com.quaranix.sizu.xianglekang.bean.HealthGetFocusListsBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class UserFollowActivity extends Activity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.text_viewName)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    /**
     * One-based number of the page last requested: refresh resets it to 1, load-more increments
     * it, and a failed request rolls it back.
     */
    private int mPage = 1;
    private UserFollowAdapter mAdapter;
    /**
     * Stays -1 when the launching intent has no "mUserId" extra.
     */
    private int mMUserId;
    private String mToken;
    /**
     * This same list instance is handed to the adapter, so it is only cleared and appended in
     * place, never replaced.
     */
    private List<HealthGetFocusListsBean.DataBean.ListBean> mListBeen;
    private boolean mIsHasNextPage;
    private String TAG = UserFollowActivity.class.getSimpleName();
    private String mMName;
    // false: users this user follows; true: users following this user
    private boolean be;
    /**
     * Raw "be" extra: 0 leaves be false, and any other value, for example 1, sets be to true.
     */
    private int isTure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfollow);
        // Must follow setContentView, because the injected fields are looked up in the layout it
        // inflates.
        ButterKnife.inject(this);

        // initView must come first: it creates mListBeen, which the adapter wraps, and sets
        // mMUserId, mToken and be, which the first request sends.
        initView();
        inintData();
        initNetWork();
        setRefreshLayout();

    }

    private void initView() {

        Intent intent = getIntent();
        mMName = intent.getStringExtra("mName");
        mMUserId = intent.getIntExtra("mUserId", -1);
        isTure = intent.getIntExtra("be", 0);

        if (isTure == 0) {
            be=false;
            mTextViewName.setText(mMName + "的关注");
        } else {
            be=true;
            mTextViewName.setText("关注" + mMName + "的用户");
        }

        // Falls back to an empty string when no token has been stored.
        mToken = (String) SPUtils.get(this, "token", "");
        mImInfo.setVisibility(View.GONE);

        mListBeen = new ArrayList<>();


    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }

    private void inintData() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(manager);
        mAdapter = new UserFollowAdapter(this, mListBeen);
        // The adapter shows this empty view in place of rows while the list holds no items.
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
        mRecyclerview03.setItemAnimator(new DefaultItemAnimator());
        setItemChildClick();

    }

    private void EmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(emptyView);

    }

    private void setRefreshLayout() {
        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list before adding the
                // results, so a refresh replaces the list rather than appending to it.
                mPage = 1;
                initNetWork();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after a page 2 response that reported a next page, mPage becomes 3 and
                // page 3 is requested; when no next page was reported, the loading indicator is
                // ended at once and no request is sent.
                if (mIsHasNextPage) {
                    mPage++;
                    initNetWork();
                    ToastUtil.showToast("上拉加载");
                } else {
                    mRefreshLayout.finishLoadmore();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }

            }
        });
        mRefreshLayout.setAutoLoadMore(true);
    }


    private void initNetWork() {

        // Requests page mPage for mMUserId, with be choosing between the two lists; the activity
        // is passed in, and onDestroy cancels OkGo requests tagged with it.
        OkGO_Group.dynamicHealthGetFocusLists(this, mPage, mToken, mMUserId, be, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.i(TAG, s);
                HealthGetFocusListsBean healthGetFocusListsBean = JsonUtil.parseJsonToBean(s, HealthGetFocusListsBean.class);
                // Only code 200 changes the list; any other code only shows the server's message,
                // and the list and mIsHasNextPage stay as they were.
                if (healthGetFocusListsBean.getCode() == 200) {
                    mIsHasNextPage = healthGetFocusListsBean.getData().isIsHasNextPage();
                    List<HealthGetFocusListsBean.DataBean.ListBean> list = healthGetFocusListsBean.getData().getList();

                    // Example: a refresh returning 10 users leaves 10 rows, and a following page 2
                    // with 10 more leaves 20.
                    if (mPage == 1) {
                        mListBeen.clear();
                    }
                    mListBeen.addAll(list);
                    responseData();
                } else {
                    ToastUtil.showToast(healthGetFocusListsBean.getMessage());

                }
                // Runs after both success and failure, so the refresh and load-more indicators
                // stop in every case.
                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // Rolling back means the next load-more asks for the same page again; page 1 never
                // drops below 1.
                if (mPage > 1) {
                    mPage--;
                }
                setModer();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests before the views are cleared, so late responses do not reach
        // callbacks that use them.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }


    private void responseData() {
        // The notify call is posted through CommonUtil.runOnUIThread, which takes a Runnable for
        // the UI thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();

            }
        });

    }



    private void setModer() {
        // Stops both indicators, because the caller does not track whether a refresh or a
        // load-more started the request.
        mRefreshLayout.finishRefreshing();
        mRefreshLayout.finishLoadmore();
    }


    private void setItemChildClick() {
        mRecyclerview03.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HealthGetFocusListsBean.DataBean.ListBean mListEntity = (HealthGetFocusListsBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Only the follow button inside a row is handled; clicks on other child views
                    // do nothing.
                    case R.id.itme_bt_follow:
                        setAddFocus(mListEntity, position);
                        break;

                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HealthGetFocusListsBean.DataBean.ListBean mListEntity = (HealthGetFocusListsBean.DataBean.ListBean) adapter.getItem(position);
                int id = mListEntity.getId();
                Intent intent = new Intent(UserFollowActivity.this, MyUserInfoActivity.class);
                // Passes the row's user id under the "userId" key to MyUserInfoActivity.
                intent.putExtra("userId",id);
                UserFollowActivity.this.startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    /**
     * Sends the negation of the row's focusFlag, so a followed row asks to unfollow and an
     * unfollowed row asks to follow. The flag changes only when the reply code is 204 or 202, and
     * only the row at the captured position is redrawn. Any other code just shows the server's
     * message.
     */
    public void setAddFocus(final HealthGetFocusListsBean.DataBean.ListBean userId, final int position) {

        boolean focusFlag = userId.isFocusFlag();
        int id = userId.getId();
        OkGO_Group.addFocus(this, mToken, id, !focusFlag, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                AddFocusBena addFocusBena = JsonUtil.parseJsonToBean(s, AddFocusBena.class);
                // 204: no longer followed, 202: now followed
                if (addFocusBena.getCode() == 204) {
                    userId.setFocusFlag(false);
                    mAdapter.notifyItemChanged(position);
                } else if (addFocusBena.getCode() == 202) {
                    userId.setFocusFlag(true);
                    mAdapter.notifyItemChanged(position);
                }
                ToastUtil.showToast(addFocusBena.getMessage());

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });

    }
}
