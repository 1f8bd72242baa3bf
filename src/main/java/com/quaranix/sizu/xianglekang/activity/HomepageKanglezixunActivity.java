/*
 * Shows one health-information article, picked by an id from the launching intent: its title,
 * date, view count, web body, like count and a paged list of comments. The screen also lets the
 * user like the article, like a comment, post a comment, share the article and open a commenter's
 * profile. onCreate binds the views, then initView reads the intent extras and token and attaches
 * the adapter to the shared comment list. initData then loads page 1 and installs the refresh and
 * item-click handlers. setNetWork is the one loader: on success, page 1 clears the list, fills the
 * header and posts a BrowserIncrementMessage, and every successful page appends its comments and
 * refreshes the adapter.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.BrowserIncrementMessage;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HomepageKanglezixunAdapter;
import com.quaranix.sizu.xianglekang.base.MyWebView;
import com.quaranix.sizu.xianglekang.bean.HealthInformationCommentHealthInfoBean;
import com.quaranix.sizu.xianglekang.bean.HealthInformationGetInfoBean;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.zennora.utils.SPUtils;

public class HomepageKanglezixunActivity extends Activity {

    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_info_title)
    TextView mTvInfoTitle;
    @InjectView(R.id.tv_info_createdate)
    TextView mTvInfoCreatedate;
    @InjectView(R.id.tv_info_viewscount)
    TextView mTvInfoViewscount;
    @InjectView(R.id.wv_homepage_kanglezixun)
    WebView mWvHomepageKanglezixun;
    @InjectView(R.id.rv_phone)
    RecyclerView mRecyclerView;
    @InjectView(R.id.ed_healthInformationcommentHealthInfo)
    EditText mEdHealthInformationcommentHealthInfo;
    @InjectView(R.id.btn_dianzanpinglunfenxiang_commit)
    Button mBtnDianzanpinglunfenxiangCommit;
    @InjectView(R.id.iv_dianzanpinglunfenxiang_fenxiang)
    ImageView mIvDianzanpinglunfenxiangFenxiang;
    @InjectView(R.id.iv_dianzanpinglunfengxiang)
    ImageView mIvDianzanpinglunfengxiang;
    @InjectView(R.id.tv_healthinformationgetinfo_likescount)
    TextView mTvHealthinformationgetinfoLikescount;
    @InjectView(R.id.ll_dianzan)
    LinearLayout mLlDianzan;
    @InjectView(R.id.twinking_refresh)
    TwinklingRefreshLayout mTwinkingRefresh;
    //判断是否初始化
    private Boolean isInitCache = false;
    private HomepageKanglezixunAdapter mAdapter;
    /**
     * Read from the intent extra in initView and defaults to 0 when the extra is absent. It is
     * sent with every request this screen makes.
     */
    private int healthInformationId;
    /**
     * Read once in initView from SPUtils and then sent unchanged with each request that takes a
     * token.
     */
    private String token;
    private HealthInformationGetInfoBean bean;
    /**
     * Stays null until the first successful page-1 load. setIsLike returns early while it is null,
     * so likes cannot be sent before the article has loaded.
     */
    private HealthInformationGetInfoBean.DataBean.InfoBean mInfo;
    /**
     * The article's current like state. setIsLike sends its negation as the requested new state
     * and updates it from the reply code.
     */
    private boolean mLikeOrNot;
    /**
     * Filled only from the page-1 response to set the first like-count label. Later toggles in
     * setIsLike count from mInfo's likes instead.
     */
    private int mLikesCount;
    /*发表的内容*/
    private String content;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Handed to the adapter's constructor in initView. setNetWork only clears it and appends to it
     * before calling notifyDataSetChanged; it is never reassigned.
     */
    private List<HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean> mHotCommentBeen;
    /**
     * 1-based comment page. Refresh and a successful comment post reset it to 1, load-more adds 1,
     * and a failed request above page 1 takes 1 away.
     */
    private int mPage=1;
    /**
     * Tag for the lifecycle log lines and the share log line.
     */
    private String TAG = "分享数据222";
    /**
     * Extra from the launching intent, -1 when absent. It is passed back unchanged in
     * BrowserIncrementMessage.
     */
    private int position;
    private boolean flag=false;

    /**
     * inject must follow setContentView so the views exist. initView must run before initData
     * because setNetWork uses the dialog and adapter that initView creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_kanglezixun);
        ButterKnife.inject(this);
        Log.i(TAG, "onCreate: ");
        initView();
        initData();
    }

    /**
     * The first page request is sent before the pull-to-refresh and item-click listeners are
     * installed.
     */
    private void initData() {
        setNetWork();
        setTwinklingRefreshLayout();
        setItemOnClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Cancels OkGo requests tagged with this activity, so their callbacks do not reach views
        // that reset is about to null.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
        mShapeLoadingDialog=null;
  }



    /**
     * Sets up state before any request runs: the intent extras, the token, an empty comment list
     * and the adapter that shares it, and the loading dialog.
     */
    public void initView() {
        position = getIntent().getIntExtra("position", -1);

        mTvTitle.setText("康乐资讯");
        token = ((String) SPUtils.get(App.context, "token", ""));
        Intent intent = getIntent();
        healthInformationId = intent.getIntExtra("healthInformationId", 0);
        mHotCommentBeen=new ArrayList<>();
        //适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The list is vertical with auto-measure on and nested scrolling off, so it takes the
        // height of its items and scrolls with the page around it.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // 不滚动
        mRecyclerView.setNestedScrollingEnabled(false);
        //加载数据
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built over mHotCommentBeen itself, so later in-place changes to that list
        // show up after bindData.
        mAdapter = new HomepageKanglezixunAdapter(mHotCommentBeen);
        mRecyclerView.setAdapter(mAdapter);
        // The dialog cannot be closed by touching outside it. setNetWork shows it in onBefore and
        // dismisses it in onAfter around each page request.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中!");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);


    }

    /**
     * 设置下拉刷新
     */
    private void setTwinklingRefreshLayout() {
        mTwinkingRefresh.setBottomView(new LoadingView(this));
        mTwinkingRefresh.setHeaderView(new SinaRefreshView(this));
        mTwinkingRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            // The page number moves forward before the request is sent. If the request fails,
            // onError moves it back, so the next pull retries the same page. For example, page 2
            // becomes 3, the load fails, and it returns to 2.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载
                mPage++;
                setNetWork();
            }

            // Resetting to page 1 makes a successful reply clear the list and reload the article
            // header before the comments are added.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                super.onRefresh(refreshLayout);
                mPage = 1;
                setNetWork();
            }
        });
    }

    /**
     * Both calls are made because the single onAfter callback ends whichever gesture, or the first
     * load, started the request, without knowing which one it was.
     */
    private void EndRefresh() {
        mTwinkingRefresh.finishLoadmore();  //结束加载更多
        mTwinkingRefresh.finishRefreshing();  //结束刷新
    }

    /**
     * 点赞
     * 以及相应的点击操作
     */
    private void setItemOnClick() {
        // The listener gets the clicked child view and the adapter position, and the row's bean is
        // read back from the adapter at that position.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                final HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean item =
                        (HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean) adapter.getItem(position);

                switch (view.getId()) {
                    // Like button inside a comment row: toggles that comment's like.
                    case R.id.item_linear_dianzan:
                        setlikeTheComment(item, view);
                        break;

                    // Avatar of a comment row: opens MyUserInfoActivity with the commenter's
                    // userId.
                    case R.id.item_information_iamge:
                        int userId = item.getUserId();
                        Intent intent = new Intent(HomepageKanglezixunActivity.this, MyUserInfoActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * 对评论点赞
     * @param item
     * @param view
     */
    private void setlikeTheComment(final HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean item, final View view) {
        // Asks for the opposite of the comment's current state. Code 202 is treated as now liked
        // and 204 as now unliked, and the count is changed by one locally instead of reloading.
        // For example, 5 likes with the comment not liked sends true, gets 202, and shows 6 with
        // the filled icon.
        boolean likeOrNot = item.isLikeOrNot();
        OkGO_Group.likeTheComment(this, token, item.getCommentId(),
                !likeOrNot, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HealthInformationCommentHealthInfoBean bean =
                                JsonUtil.parseJsonToBean(s, HealthInformationCommentHealthInfoBean.class);
                        // The icon and count are looked up inside the clicked child view, so
                        // imag_like and item_tv_dianzang must sit inside item_linear_dianzan in
                        // the row layout.
                        ImageView render = (ImageView) view.findViewById(R.id.imag_like);
                        TextView tv_dianzan = (TextView) view.findViewById(R.id.item_tv_dianzang);
                        if (bean.getCode() == 202) {
                            item.setLikeOrNot(true);
                            int likes = item.getLikes() + 1;
                            item.setLikes(likes);
                            tv_dianzan.setText(likes+ "");
                            render.setImageResource(R.drawable.item_dianzhang_01);
                        } else if (bean.getCode() == 204) {
                            item.setLikeOrNot(false);
                            int likes = item.getLikes()  - 1;
                            item.setLikes(likes);
                            tv_dianzan.setText( likes+ "");
                            render.setImageResource(R.drawable.zixun_dianzan);
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    /**
     * 网络请求
     */
    private void setNetWork() {
       //设置评论编辑框内容
        mEdHealthInformationcommentHealthInfo.setText("");
        // The comment box is cleared on every load, including refresh and load-more, and not only
        // after a comment is posted. The request carries the article id, the current page and the
        // token.
        OkGO_Group.healthInformationGetInfoPage(this, healthInformationId, mPage
                , token, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        bean = JsonUtil.parseJsonToBean(s, HealthInformationGetInfoBean.class);
                        if (bean.getCode() == 200) {
                            HealthInformationGetInfoBean.DataBean data = bean.getData();
                            // The list is read before the page check. Page 1 clears the old rows
                            // and then adds these, and later pages append. For example, page 1
                            // with 10 rows gives 10 rows, and page 2 with 10 more gives 20.
                            List<HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean> list = data.getNewComment().getList();
                            if (mPage==1){
                                mHotCommentBeen.clear();
                                responseData(data);
                                // Posted only on a page-1 success, so each refresh and each
                                // successful comment post also sends one with the same position.
                                EventBus.getDefault().post(new BrowserIncrementMessage(position));
                                flag=true;
                            }
                                mHotCommentBeen.addAll(list);
                                bindData();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment made by load-more. Page 1 is never lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shown for every page request, including ones started by pull gestures.
                        mShapeLoadingDialog.show();

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after success or error, so the dialog and any active refresh or
                        // load-more always end.
                        mShapeLoadingDialog.dismiss();
                        EndRefresh();
                    }
                });


    }

    /**
     * 赞数以及是否被点赞
     * 资讯内容
     * 操作
     * @param data
     */
    private void responseData(HealthInformationGetInfoBean.DataBean data) {
        // Called only for page 1. It fills the header fields, the web body, the like count and the
        // like icon from the article info.
        mInfo = data.getInfo();
        int viewsCount = mInfo.getViewsCount();
        String createDate = mInfo.getCreateDate();
        mLikeOrNot = mInfo.isLikeOrNot();
        // The displayed date is createDate passed through Timeutils.getCurrentTime.
        String currentTime = Timeutils.getCurrentTime(createDate);
        mTvInfoTitle.setText(mInfo.getTitle());
        mTvInfoCreatedate.setText(currentTime);
        mTvInfoViewscount.setText(viewsCount + "");

        String content = mInfo.getContent();
        mWvHomepageKanglezixun.getSettings();
        // The article content is added to the end of this fixed host prefix and passed as one
        // string, so it is loaded as a path under that host.
        String html="http://app-host.example/";
        MyWebView.useWebView(mWvHomepageKanglezixun, html + content);
        mLikesCount = mInfo.getLikesCount();
        mTvHealthinformationgetinfoLikescount.setText(mLikesCount + "");
        // The filled icon means liked and the other icon means not liked. setIsLike and
        // setlikeTheComment use the same pair.
        if (mLikeOrNot) {
            mIvDianzanpinglunfengxiang.setImageResource(R.drawable.item_dianzhang_01);
        } else {
            mIvDianzanpinglunfengxiang.setImageResource(R.drawable.zixun_dianzan);
        }
    }

    /**
     * 刷新数据
     */
    public void bindData() {
        // Refreshes the whole list, because a load can both clear and append rows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * These four ids match the four click listeners set up by the view injector.
     */
    @OnClick({R.id.btn_dianzanpinglunfenxiang_commit, R.id.tv_return, R.id.iv_dianzanpinglunfenxiang_fenxiang, R.id.ll_dianzan})
    public void onClick(View view) {
        // 避免多次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();

                break;
            case R.id.ll_dianzan:
                setIsLike();
                break;
            case R.id.btn_dianzanpinglunfenxiang_commit:
                setCommit();
                break;
            case R.id.iv_dianzanpinglunfenxiang_fenxiang:
                showShare();
                break;
            default:
                break;

        }
    }

    /**
     * 对资讯点赞
     */
    private void setIsLike() {
        // mInfo is null until page 1 has loaded, so a tap before then does nothing.
        if (mInfo == null) {
            return;
        }
        OkGO_Group.healthInformationlikeTheInfos(this, token, healthInformationId
                , !mLikeOrNot, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HealthInformationCommentHealthInfoBean bean = JsonUtil.parseJsonToBean(s, HealthInformationCommentHealthInfoBean.class);
                        // Uses the same 202 and 204 reading as comment likes. The count kept on
                        // mInfo is changed by one and shown, and the icon is switched to match.
                        if (bean.getCode() == 202) {
                            mLikeOrNot = true;
                            int likesCount = mInfo.getLikesCount() + 1;
                            mInfo.setLikesCount(likesCount);
                            mTvHealthinformationgetinfoLikescount.setText(likesCount + "");
                            mIvDianzanpinglunfengxiang.setImageResource(R.drawable.item_dianzhang_01);
                        } else if (bean.getCode() == 204) {
                            mLikeOrNot = false;
                            int likesCount = mInfo.getLikesCount() - 1;
                            mInfo.setLikesCount(likesCount);
                            mTvHealthinformationgetinfoLikescount.setText(likesCount + "");
                            mIvDianzanpinglunfengxiang.setImageResource(R.drawable.zixun_dianzan);
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    /**
     * 提交评论
     */
    private void setCommit() {
        // The text is trimmed first, so input made only of whitespace counts as empty and gets the
        // error dialog instead of a request.
        String content = mEdHealthInformationcommentHealthInfo.getText().toString().trim();
        if (content.isEmpty()){
            FengSweetDialogUtils.showError(this, "温馨提示!", "请输入需要发表的内容");
            return;
        }
        OkGO_Group.healthInformationCommentHealthInfos(this, token, content
                , healthInformationId, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        HealthInformationCommentHealthInfoBean bean = JsonUtil
                                .parseJsonToBean(s, HealthInformationCommentHealthInfoBean.class);
                        // On 202, the screen reloads from page 1 so the new comment shows and
                        // setNetWork clears the box. Any other code shows a fixed toast.
                        if (bean.getCode()==202) {
                            /*接口回调设置页面*/
                            mPage = 1;
                            setNetWork();
                        }else {
                            ToastUtil.showToast("请先登录账号");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
        mEdHealthInformationcommentHealthInfo.setEnabled(false);
        mEdHealthInformationcommentHealthInfo.setEnabled(true);
    }

    /**
     * 分享
     */
    private void showShare() {
        // Only a reply with code 200 leads to sharing. Any other code does nothing.
        OkGO_Group.HealthInformationShare(this, healthInformationId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                if (bean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = bean.getData();
                    String url = "http://app-host.example/";

                    String url1;
                    String cover1;

                    // A url or cover that contains "http" is used as it is. Otherwise it is added
                    // to the host prefix, so "img/a.jpg" becomes the prefix followed by
                    // "img/a.jpg".
                    if (data.getUrl() != null && data.getUrl().contains("http")) {
                        url1 = data.getUrl();
                    } else {
                        url1 = url + data.getUrl();
                    }
                    if (data.getCover() != null && data.getCover().contains("http")) {
                        cover1 = data.getCover();
                    } else {
                        cover1 = url + data.getCover();
                    }
                    // Passes the application context with the title, full url, content and full
                    // cover to the share helper.
                    ShareUtils.setOnekeyShare(getApplicationContext(),data.getTitle(),url1,data.getContent(),cover1);

                    Log.i(TAG, "onSuccess: 分享");

                }


            }
        });
    }

}
