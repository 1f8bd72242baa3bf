/*
 * Shows one user's profile: a header with avatar, name, profession and two follow counts, a paged
 * list of that user's posts, and a follow/unfollow button. onCreate binds the views and prepares
 * the list and refresh layout. onResume, pull-to-refresh and load-more all lead to requestNetwork,
 * and mPage decides whether a response replaces or extends mMData. Each successful response goes
 * through setAdapaters, which fills the header and button, and then through responseData, which
 * builds the adapter once and only notifies it after that. onClick dispatches taps by view id, and
 * the follow button goes through setAddFocus, which updates mFocusFlag from the server reply and
 * returns it to the caller as a result.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.quaranix.sizu.xianglekang.adapter.MyUserInfoAdapter;
import com.quaranix.sizu.xianglekang.adapter.MyUserInfoAdapterItemChildClick;
import com.quaranix.sizu.xianglekang.bean.AddFocusBena;
import com.quaranix.sizu.xianglekang.bean.PersonalPageBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyUserInfoActivity extends FragmentActivity {
    /**
     * ButterKnife.inject in onCreate fills these annotated fields and ButterKnife.reset in
     * onDestroy nulls them, so they are usable only between the two calls.
     */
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
    @InjectView(R.id.itme_img_icon)
    ImageView mItmeImgIcon;
    @InjectView(R.id.itme_tv_name_01)
    TextView mItmeTvName01;
    @InjectView(R.id.itme_tv_introduce_01)
    TextView mItmeTvIntroduce01;
    @InjectView(R.id.itme_bt_follow_01)
    Button mItmeBtFollow01;
    @InjectView(R.id.tv_userinfo_01)
    TextView mTvUserinfo01;
    @InjectView(R.id.tv_user_number)
    TextView mTvUserNumber;
    @InjectView(R.id.line_myuserinfo_title)
    LinearLayout mLineMyuserinfoTitle;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRvRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.tv_guanzhuwode)
    TextView tvGuanzhuwode;
    @InjectView(R.id.tv_guanzhuwode_num)
    TextView tvGuanzhuwodeNum;
    @InjectView(R.id.ll_guanzhuwode)
    LinearLayout llGuanzhuwode;
    private MyUserInfoAdapter mAdapter;
    /**
     * Rows behind the adapter. They are created in inintDate, cleared when a page-1 response
     * arrives, and extended by every response with code 200 that carries a list.
     */
    private List<PersonalPageBean.DataBean.DynamicListBean.ListBean> mMData;
    private int mUserId;
    private String mToken;
    /**
     * Page to request next: 1 replaces the rows and higher pages append. For example, a refresh
     * requests page 1, and two load-mores then request 2 and 3, but only while mIsHasNextPage
     * stays true.
     */
    private int mPage = 1;
    private String TAG = "MyUserInfoActivity";
    private boolean mIsHasNextPage;
    private PersonalPageBean.DataBean.DynamicListBean mDynamicList;
    /**
     * The whole last parsed response, stored even when its code is not 200. It is null until the
     * first response, which onClick checks before reading beFocusCount.
     */
    private PersonalPageBean bean;
    private int mFocusCount;
    private String mName;
    /**
     * Follow state as the server reports it: -1 or 0 not followed, 1 followed, 2 button hidden.
     * setAddFocus also rewrites it from the follow reply.
     */
    private int mFocusFlag;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Direction sent by the last follow request. Because it is a field, a flag other than -1, 0 or
     * 1 resends the previous value, which starts as false.
     */
    boolean isfocusFlag = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myuserinfo);
        ButterKnife.inject(this);
        initViews();
        // A missing extra reads as 0, which skips inintDate, so the token, layout manager, row
        // list and refresh listener are never set up.
        mUserId = getIntent().getIntExtra("userId", 0);

        if (mUserId == 0) {
            return;
        }
        inintDate();
    }

    private void initViews() {
        mTextViewName.setText("个人主页");
        mImInfo.setVisibility(View.GONE);

        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        // The dialog is shown in onBefore and dismissed in onAfter of each profile request, and an
        // outside touch does not close it while a request runs.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    private void inintDate() {
        // An empty string here means not logged in. The token is sent with every profile request.
        mToken = (String) SPUtils.get(this, "token", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRvRecyclerview.setLayoutManager(layoutManager);

        mMData = new ArrayList<>();
        mRvRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setTwinklingRefreshLayout();


    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down starts again at page 1, so its response replaces the rows.
                mPage = 1;
                requestNetwork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // mIsHasNextPage comes from the last response with code 200. Without a next page
                // no request is sent, so onAfter never runs and EndRefresh has to stop the footer
                // animation here.
                if (mIsHasNextPage) {
                    mPage++;
                    requestNetwork();
                } else {
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    private void EndRefresh() {
        // Both animations are finished because one callback serves both refresh and load-more, and
        // either one may be running.
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void EmptyView() {
        // The view is inflated without a parent and given to the adapter as its empty view. This
        // runs only once, when the adapter is first built.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(inflate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including the first one after onCreate, so the
        // page is fetched here rather than in onCreate. It starts again from page 1, which
        // replaces the rows instead of appending a page that is already shown.
        mPage = 1;
        requestNetwork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity before reset nulls the views that their
        // callbacks write to.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void requestNetwork() {
        // Sends the token, user id and mPage. mPage is read again in onSuccess to decide whether
        // to clear the rows.
        OkGO_Group.dynamicHealthPersonalPage(this, mToken, mUserId, mPage, new StringCallback() {
            @Override
            public void onSuccess(String respons, Call call, Response response) {
                System.out.println("s=" + respons);
                bean = JsonUtil.parseJsonToBean(respons, PersonalPageBean.class);
                // Only code 200 updates mIsHasNextPage and the rows. Any other code shows the
                // server's message and leaves the list as it was.
                if (bean.getCode() == 200) {
                    PersonalPageBean.DataBean.DynamicListBean dynamicList = bean.getData().getDynamicList();
                    mIsHasNextPage = dynamicList.isIsHasNextPage();
                    // The rows are cleared when the response arrives, not when the refresh starts,
                    // so the old rows stay visible until new ones replace them.
                    if (mPage == 1) mMData.clear();
                    setAdapaters(bean.getData());
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after both success and error, so the dialog and the refresh
                // animations end either way.
                mShapeLoadingDialog.dismiss();
                EndRefresh();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });
    }


    /**
     * The parameter shadows the field bean: here bean is the response's data, while this.bean is
     * the whole response, used for the follower texts below.
     */
    private void setAdapaters(PersonalPageBean.DataBean bean) {
        PersonalPageBean.DataBean.TopBean top = bean.getTop();
        mFocusCount = bean.getFocusCount();
        // The avatar is loaded only when headImg is present, by appending it to a fixed base URL.
        // Otherwise the image already shown stays.
        if (top.getHeadImg() != null) {
            String url = "http://app.example/" + top.getHeadImg();
            ImageUtils.showImage(this, url, mItmeImgIcon);
        }
        mName = top.getName();
        mItmeTvName01.setText(mName);
        mTvUserinfo01.setText(mName +"关注用户");
        mItmeTvIntroduce01.setText(top.getProfession());
        mTvUserNumber.setText(mFocusCount + "");
        tvGuanzhuwode.setText("关注" + this.bean.getData().getTop().getName() + "的用户");
        tvGuanzhuwodeNum.setText(this.bean.getData().getBeFocusCount() + "");

        mFocusFlag = top.getFocusFlag();
        // -1 and 0 both give the unfollowed style, 1 the followed style, and 2 hides the button.
        // Any other value leaves the button as it was last set.
        switch (mFocusFlag) {
            case -1://未关注
                mItmeBtFollow01.setText("关注");
                mItmeBtFollow01.setBackgroundResource(R.drawable.shape_bt_biankuang);
                mItmeBtFollow01.setTextColor(CommonUtil.getColor(R.color.black));
                break;
            case 0://未关注
                mItmeBtFollow01.setText("关注");
                mItmeBtFollow01.setBackgroundResource(R.drawable.shape_bt_biankuang);
                mItmeBtFollow01.setTextColor(CommonUtil.getColor(R.color.black));
                break;
            case 1://已关注
                mItmeBtFollow01.setText("已关注");
                mItmeBtFollow01.setBackgroundResource(R.drawable.shape_bt_yellow);
                mItmeBtFollow01.setTextColor(CommonUtil.getColor(R.color.white));
                break;
            case 2://隐藏关注按钮
                mItmeBtFollow01.setVisibility(View.GONE);
                break;
        }
        List<PersonalPageBean.DataBean.DynamicListBean.ListBean> list = bean.getDynamicList().getList();
        // Rows are added only when the response carries a list. The adapter is always created or
        // notified, because page 1 may have cleared mMData.
        if (list != null) {
            mMData.addAll(list);
        }
        responseData();
    }

    private void responseData() {
        // The first response creates the adapter over mMData with its empty view and item-child
        // click handler. Later responses only notify, because mMData is the list the adapter was
        // given.
        if (mAdapter == null) {
            mAdapter = new MyUserInfoAdapter(this, mMData);
            EmptyView();
            mRvRecyclerview.setAdapter(mAdapter);
            MyUserInfoAdapterItemChildClick myUserInfoAdapterItemChildClick = new MyUserInfoAdapterItemChildClick(this, mToken, mRvRecyclerview, mAdapter);
        } else {
            RefreshData();
        }

    }


    private void RefreshData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.itme_bt_follow_01, R.id.tv_return, R.id.line_myuserinfo_title, R.id.ll_guanzhuwode})
    public void onClick(View view) {
        // Taps that come in quick succession are dropped here, before any other work is done.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The token is read again on each tap, so a login finished in LandActivity counts when the
        // user comes back.
        mToken = (String) SPUtils.get(this, "token", "");
        switch (view.getId()) {
            case R.id.itme_bt_follow_01:
                if (mToken.equals("")) {
                    ToastUtil.showToast("未登录");
                    startActivity(new Intent(this,LandActivity.class));
                }else
                    setAddFocus();
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.line_myuserinfo_title:
                // mFocusCount comes from the last shown response and is 0 before any arrives. "be"
                // 0 opens the list counted by mFocusCount, while ll_guanzhuwode sends 1 for the
                // list counted by beFocusCount.
                if (mFocusCount > 0) {
                    Intent intent = new Intent(this, UserFollowActivity.class);
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mName", mName);
                    intent.putExtra("be", 0);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无关注用户!");
                }
                break;
            case R.id.ll_guanzhuwode:
                // bean is null until the first response arrives, so a tap before then only shows
                // the toast.
                if (bean != null && bean.getData().getBeFocusCount() > 0) {
                    Intent followersIntent = new Intent(this, UserFollowActivity.class);
                    followersIntent.putExtra("mUserId", mUserId);
                    followersIntent.putExtra("mName", mName);
                    followersIntent.putExtra("be", 1);
                    startActivity(followersIntent);
                } else {
                    ToastUtil.showToast("暂无关注用户!");
                }
                break;
        }
    }


    private void setAddFocus() {
        //添加关注
        switch (mFocusFlag) {
            case -1://未关注
            case 0://未关注
                isfocusFlag = true;
                break;
            case 1://已关注
                isfocusFlag = false;
                break;
        }
        OkGO_Group.addFocus(this, mToken, mUserId, isfocusFlag, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AddFocusBena bena = JsonUtil.parseJsonToBean(s, AddFocusBena.class);

                // 204 means the user was unfollowed and 202 that they were followed. Any other
                // code leaves the flag and the button unchanged.
                if (bena.getCode() == 204) {//取消关注
                    mFocusFlag = 0;
                    mItmeBtFollow01.setText("关注");
                    mItmeBtFollow01.setBackgroundResource(R.drawable.shape_bt_biankuang);
                    mItmeBtFollow01.setTextColor(CommonUtil.getColor(R.color.black));
                }else if (bena.getCode() == 202) {//关注
                    mItmeBtFollow01.setText("已关注");
                    mFocusFlag = 1;
                    mItmeBtFollow01.setBackgroundResource(R.drawable.shape_bt_yellow);
                    mItmeBtFollow01.setTextColor(CommonUtil.getColor(R.color.white));
                }
               // The result is set after every successful reply, with code 0X43 and the current
               // flag, so a caller that started this screen for a result gets the latest state
               // when it finishes.
               Intent intent = new Intent();
               intent.putExtra("mFocusFlag", mFocusFlag);
               setResult(0X43,intent);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Errors only show a toast, and the flag and the button keep their earlier state.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

}
