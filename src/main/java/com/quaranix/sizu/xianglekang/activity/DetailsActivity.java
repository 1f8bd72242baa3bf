/*
 * Shows one community post with its images, its like, comment and gift counts, and a paged list of
 * comments; from here the user can like, comment, follow the author, send gifts, share or delete.
 * initView reads the post id, the caller's position and the login token from the intent and from
 * preferences; initData then sets up both RecyclerViews and the pull-to-refresh layout and
 * requests page 1. Each OnRequestData reply appends comments to commentsList, and a page-1 reply
 * also rebuilds the header through initHeaderAndFooter, which stores mDetail1 for the like, follow
 * and exit logic. Header clicks and gift-dialog clicks meet in onClick, and leaving through the
 * return button or the back key hands the like, comment and follow state back as the activity
 * result.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GiftPopupViewAdapter;
import com.quaranix.sizu.xianglekang.adapter.SellerTopicsDetailAdapter;
import com.quaranix.sizu.xianglekang.bean.AddFocusBena;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.Dynamic_HealthBean;
import com.quaranix.sizu.xianglekang.bean.GetGiftsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.ShareBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 详情页面
 */

public class DetailsActivity extends Activity implements View.OnClickListener {

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Adapter for the comment list. setAdapaters creates it on the first successful load; after
     * that, later loads refill commentsList and only notify it.
     */
    private CommonAdapter<Dynamic_HealthBean.DataBean.CommentsBean.ListBean> mAdapter1;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.itme_img_icon)
    ImageView mItmeImgIcon;
    @InjectView(R.id.itme_tv_name)
    TextView mItmeTvName;
    @InjectView(R.id.itme_tv_introduce)
    TextView mItmeTvIntroduce;
    @InjectView(R.id.itme_img_browse)
    ImageView mItmeImgBrowse;
    @InjectView(R.id.itme_tv_browse_number)
    TextView mItmeTvBrowseNumber;
    @InjectView(R.id.itme_bt_follow)
    Button mItmeBtFollow;
    @InjectView(R.id.tv_user_content)
    TextView mTvUserContent;
    @InjectView(R.id.recyclerview_imagers)
    RecyclerView mRecyclerviewImagers;
    @InjectView(R.id.itme_tv_time)
    TextView mItmeTvTime;
    @InjectView(R.id.ll_dynamic_delete)
    LinearLayout mLlDynamicDelete;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRecyclerView;
    @InjectView(R.id.pinglun_ll)
    LinearLayout mPinglunLl;
    @InjectView(R.id.imag_like)
    ImageView mImagLike;
    @InjectView(R.id.item_tv_dianzang)
    TextView mItemTvDianzang;
    @InjectView(R.id.item_tv_info_number)
    TextView mItemTvInfoNumber;
    @InjectView(R.id.item_linear_dianzan)
    LinearLayout mItemLinearDianzan;
    @InjectView(R.id.linear_gift)
    LinearLayout mLinearGift;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.tv_gift)
    TextView mTvGift;
    //条目评论
    @InjectView(R.id.topics_refresh01)
    TwinklingRefreshLayout mTopicsRefresh01;
    /**
     * Id of the post shown, read from the launching intent, with 0 when the intent has none. It is
     * sent with the detail, comment, like, gift, delete and share requests.
     */
    private int mDynamicHealthId;
    private String mToken;
    /**
     * Comment page last requested. Pull-to-refresh resets it to 1, and load-more advances it by
     * one only when the previous reply reported another page.
     */
    protected int pagecount = 1;
    protected final int REFRESH = 0;
    protected final int LOADMORE = 1;
    private String TAG = "DetailsActivity";
    /**
     * Comment count taken from the header detail. setComment raises it by one after a successful
     * comment, and it is returned to the caller on exit.
     */
    private int mCommentCount;
    private CommonAdapter<Dynamic_HealthBean.DataBean.CommentsBean.ListBean> mAdapter;
    /**
     * Backing list of mAdapter1. A page-1 load clears it, and each page's comments are appended to
     * it in order.
     */
    List<Dynamic_HealthBean.DataBean.CommentsBean.ListBean> commentsList;
    /**
     * Copied from each reply. While false, load-more shows a toast instead of requesting another
     * page.
     */
    private boolean mIsHasNextPage;
    private Dynamic_HealthBean.DataBean.CommentsBean mComments;
    private CommonAdapter<String> mCommonAdapter;
    /**
     * Image paths of the post, split from the detail's comma-separated imgs; this is the backing
     * list of mCommonAdapter and the list handed to the photo viewer.
     */
    private ArrayList<String> mArrayListimager;
    private SellerTopicsDetailAdapter adapter;
    private AlertDialog alertDialog;
    private View mPopupView;
    private PopupWindow mPopupWindow;
    // 借图点赞UI
    int mLikes;
    /**
     * Like state of the post, mirrored from mDetail1 at header build and after each like reply,
     * and returned to the caller on exit.
     */
    boolean isLikeOrNot;
    @InjectView(R.id.topics_detail_editText)
    EditText mTopicsDetailEditText;
    @InjectView(R.id.topics_detail_button)
    Button mTopicsDetailButton;

    /**
     * mDetail is replaced on every successful load; mDetail1 is set only when a page-1 reply
     * rebuilds the header. The like, follow and exit code reads mDetail1.
     */
    private Dynamic_HealthBean.DataBean.DetailBean mDetail;
    private Dynamic_HealthBean.DataBean.DetailBean mDetail1;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;

    private PopupWindow mPopWnd;
    private ImageView mPop_gift_logo;
    private ImageView mPop_image_delete;
    private TextView mPop_tv_number;
    private TextView mPop_gift_user_has;
    private TextView mTv_item_count_sub;
    private TextView mTv_item_count_add;
    private TextView mTv_item_number;
    private ImageView mDialog_imag_delete;
    private Button mBtn_gift_confirm;
    private TextView mTv_gift_number;
    /**
     * Quantity chosen in the gift dialog. It is reset to 1 whenever a gift is picked, and the
     * minus button never takes it below 1.
     */
    private int num;
    /**
     * Follow state from the header detail, as initHeaderAndFooter uses it: 1 shows a followed
     * button, 0 shows a follow button, and 2 hides the button and shows the post delete control.
     * It is returned to the caller on exit.
     */
    private int mFocusFlag;
    /**
     * Caller's list position, read from the intent and echoed back in the result only when
     * isHomePage is true.
     */
    private int position;
    /**
     * Chooses the result code on exit: 1002, with position added, when true, and 61 otherwise.
     */
    private boolean isHomePage;
    private AlertDialog mAlertDialog;
    private GiftPopupViewAdapter mAdapter2;
    /**
     * Backing list of mAdapter2 in the gift picker; each later fetch replaces its contents rather
     * than building a new list.
     */
    private List<GetGiftsBean.DataBean> mDataBeen;
    /**
     * Gift currently shown in the quantity dialog; its price and coin type drive both the
     * shortfall warning and the cost message.
     */
    private GetGiftsBean.DataBean mDataBean1;
    /**
     * How many of the selected gift the user already holds; num above this value triggers the cost
     * warning.
     */
    private int mUserHas;
    private ShapeLoadingDialog mShapeLoadingDialog;
    GetGiftsBean.DataBean mSend;
    /**
     * Read from the intent with a default of 2, and consulted only in the follow button's login
     * check.
     */
    private int focusFlag;

    /**
     * Order matters here: the layout must be set before ButterKnife injects the views, and
     * initView must fill mToken and the lists before initData issues the first request that uses
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datails);
        ButterKnife.inject(this);
        initView();
        initData();
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // An empty string here means no token is stored; the click handlers treat "" as logged out
        // and open LandActivity instead.
        mToken = (String) SPUtils.get(this, "token", "");
        mTvString.setVisibility(View.GONE);
        Intent intent = getIntent();
        mDynamicHealthId = intent.getIntExtra("dynamicHealthId", 0);
        focusFlag = intent.getIntExtra("focusFlag", 2);
        isHomePage = intent.getBooleanExtra("isHomePage", false);
        position = intent.getIntExtra("position", 0);
        mTextViewName.setText("帖子详情");
        mImInfo.setBackgroundResource(R.drawable.shangpingxiangqing_fenxiang);
        // Both lists are created before the first request, so any callback that fills them finds
        // them already present.
        commentsList = new ArrayList<>();
        mArrayListimager = new ArrayList<>();

        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        // Outside touches cannot dismiss the loading dialog. Requests show it in onBefore and
        // dismiss it in onAfter.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 联网获取数据
     */
    private void initData() {
        //设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off on both lists, so neither of them dispatches nested
        // scroll events to a parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(DetailsActivity.this, DividerItemDecoration.VERTICAL));
        //使用GridLayoutManager为了适应头的3列适配
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        // Auto-measure lets the grid size itself to its rows of images, three per row; for
        // example, five images give two rows.
        manager1.setAutoMeasureEnabled(true);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerviewImagers.setNestedScrollingEnabled(false);
        mRecyclerviewImagers.setLayoutManager(manager1);

        mTopicsRefresh01.setHeaderView(new SinaRefreshView(this));
        mTopicsRefresh01.setBottomView(new LoadingView(this));
        mTopicsRefresh01.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down always restarts at page 1. In onSuccess that clears both lists and
                // redraws the header before the comments are added again.
                pagecount = 1;
                OnRequestData(pagecount);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page only if the last reply said one exists.
                // Otherwise it closes the footer at once and shows a toast.
                if (mIsHasNextPage) {
                    pagecount++;
                    OnRequestData(pagecount);
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                    setModer();
                }
            }
        });
        // The follow button stays hidden until the header detail's focus flag decides whether to
        // show it.
        mItmeBtFollow.setVisibility(View.GONE);
        OnRequestData(1);
    }

    /**
     * 联网获取数据
     */
    private void OnRequestData(final int page) {
        Log.e("全部动态的详情", mDynamicHealthId + "");
        // Tagging the request with this activity lets onDestroy cancel it through OkGo.
        PostRequest stringPostRequest = OkGo.post("https://community.example/api/dynamicHealth/getDynamicDetail").tag(this)
                .params("page", page, new boolean[0])
                .params("token", mToken, new boolean[0])
                .params("dynamicHealthId", mDynamicHealthId, new boolean[0]);

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Dynamic_HealthBean dynamic_healthBean = JsonUtil.parseJsonToBean(s, Dynamic_HealthBean.class);
                int code = dynamic_healthBean.getCode();
                if (code == 200) {
                    //评论/点赞
                    mComments = dynamic_healthBean.getData().getComments();
                    mIsHasNextPage = mComments.isIsHasNextPage();
                    List<Dynamic_HealthBean.DataBean.CommentsBean.ListBean> commentsBeanList = mComments.getList();

                    mDetail = dynamic_healthBean.getData().getDetail();
                    // Clearing mArrayListimager before initHeaderAndFooter matters because that
                    // method only appends, so without it a reload would repeat every image.
                    if (page == 1) {
                        mArrayListimager.clear();
                        commentsList.clear();
                        //开始初始化头文件
                        initHeaderAndFooter(mDetail);
                    }
                    commentsList.addAll(commentsBeanList);
                    RefreshData();

                } else {
                    ToastUtil.showToast(dynamic_healthBean.getMessage());
                }
                // setModer runs after both the 200 branch and the other-code branch, so a refresh
                // gesture never stays open.
                setModer();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                setModer();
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
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void RefreshData() {
        if (mAdapter1 == null) {
            setAdapaters();
        } else {
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter1.notifyDataSetChanged();
                }
            });
        }
    }

    //结束刷新和加载
    private void setModer() {
        // Both indicators are closed whichever gesture started the request, so one helper serves
        // refresh, load-more and errors.
        mTopicsRefresh01.finishRefreshing();
        mTopicsRefresh01.finishLoadmore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, such as the detail loads, so their callbacks
        // stop after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 设置评论列表的适配器
     */
    private void setAdapaters() {

        // Binds each comment row: avatar, name, profession, time, text and like count, plus a like
        // toggle and, for deletable comments, a delete control. commentsList is passed in as the
        // data, so later changes to it reach this adapter through notify calls.
        mAdapter1 = new CommonAdapter<Dynamic_HealthBean.DataBean.CommentsBean.ListBean>(App.context, R.layout.item_xiangqing, commentsList) {

            @Override
            protected void convert(final ViewHolder holder, final Dynamic_HealthBean.DataBean.CommentsBean.ListBean listBeans, final int position) {
                //设置头像
                String headImage = listBeans.getHeadImage();
                System.out.println("headImage=" + headImage);
                ImageView itme_img_icon1 = holder.getView(R.id.itme_img_icon01);
                final int commentId = listBeans.getCommentId();
                LinearLayout item_linear_browse = holder.getView(R.id.item_linear_browse);
                final ImageView itme_img_browse = holder.getView(R.id.itme_img_browse);
                final TextView itme_tv_browse_number01 = holder.getView(R.id.itme_tv_browse_number01);
                boolean likeOrNot = listBeans.isLikeOrNot();
                // mPosition is the holder's layout position at bind time; the delete path uses it
                // to pick the row that leaves commentsList.
                final int mPosition = holder.getLayoutPosition();
                holder.setText(R.id.itme_tv_introduce01, listBeans.getProfession());
                //设置应该删除的评论的按钮
                final LinearLayout ll_item_deleteDynamicHealth = holder.getView(R.id.ll_item_deleteDynamicHealth);
                // Rows are recycled, so the delete control is reset to GONE first and shown again
                // only for comments marked deletable. Otherwise a reused row could keep another
                // comment's delete button.
                ll_item_deleteDynamicHealth.setVisibility(View.GONE);
                if (listBeans.isDeleteAble()) {
                    ll_item_deleteDynamicHealth.setVisibility(View.VISIBLE);
                    ll_item_deleteDynamicHealth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            FengSweetDialogUtils.showSelected(DetailsActivity.this, "温馨提示", "亲!是否需要删除此评论", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The confirm button of the warning dialog runs the delete
                                    // request and then closes the dialog.
                                    DynamicDeleteWork(listBeans, position, mPosition);
                                    sweetAlertDialog.dismiss();
                                }
                            });
                        }
                    });
                }
                // The head image path arrives relative and is prefixed with the server base before
                // loading.
                ImageUtils.showImage(DetailsActivity.this, "http://community.example/" + listBeans.getHeadImage(), itme_img_icon1);
                //设置评论的名字
                holder.setText(R.id.itme_tv_name01, listBeans.getName());
                holder.setText(R.id.itme_tv_browse_number01, listBeans.getLikes() + "");

                //设置时间
                holder.setText(R.id.itme_tv_times, Timeutils.timestampToDate(listBeans.getTime()));
                //设置布局文字
                holder.setText(R.id.tv_user_contents, listBeans.getContent());
                //设置点赞的背景图片
                setBrowseBackground(listBeans.isLikeOrNot(), itme_img_browse);
                // 点赞
                item_linear_browse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With an empty token the tap opens the login screen instead of sending a
                        // like.
                        if (mToken.equals("")) {
                            startActivity(new Intent(DetailsActivity.this, LandActivity.class));
                        } else {
                            setLikesNetWork();
                        }
                    }

                    //设置点赞的网络请求
                    private void setLikesNetWork() {
                        // The like state is read at click time, not at bind time, so repeated taps
                        // alternate between like and unlike; the request asks for the opposite of
                        // the current state.
                        boolean likeOrNot = listBeans.isLikeOrNot();
                        OkGO_Group.HealthgethaddlikeTheComment(this, mToken, commentId, !likeOrNot, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                ResponseCodeBean codeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                                int code1 = codeBean.getCode();
                                // On 202 the row becomes liked and its count rises by one, and on
                                // 204 it becomes unliked and drops by one; any other code leaves
                                // the row as it was. For example, 5 likes while not liked sends
                                // true, and a 202 reply shows 6 with the liked drawable. The bean
                                // is updated alongside the views, so a rebind shows the same
                                // state.
                                if (code1 == 202) {
                                    int likes = listBeans.getLikes() + 1;
                                    listBeans.setLikes(likes);
                                    itme_tv_browse_number01.setText(listBeans.getLikes() + "");
                                    listBeans.setLikeOrNot(true);
                                    setBrowseBackground(true, itme_img_browse);
                                } else if (code1 == 204) {
                                    int likes = listBeans.getLikes() - 1;
                                    listBeans.setLikes(likes);
                                    itme_tv_browse_number01.setText(listBeans.getLikes() + "");
                                    listBeans.setLikeOrNot(false);
                                    setBrowseBackground(false, itme_img_browse);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);

                            }
                        });
                    }

                });
            }
        };
        mRecyclerView.setAdapter(mAdapter1);
    }

    /**
     * 评论的删除
     */
    private void DynamicDeleteWork(Dynamic_HealthBean.DataBean.CommentsBean.ListBean listBeans, int position, int mPosition) {
        int commentId1 = listBeans.getCommentId();
        OkGO_Group.DeleteComments(this, mToken, commentId1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean codeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code1 = codeBean.getCode();
                if (code1 == 204) {
                    commentsList.remove(mPosition);
                    mAdapter1.notifyItemRemoved(mPosition);
                    // Rebinding every remaining row refreshes the positions captured in their
                    // click closures. For example, deleting index 1 of four rows leaves three, and
                    // rows 1 and 2 get their new positions.
                    mAdapter1.notifyItemRangeChanged(0, commentsList.size());
                }
                ToastUtil.showToast(codeBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * 初始化上边的头文件
     *
     * @param mDetail1
     */
    private void initHeaderAndFooter(Dynamic_HealthBean.DataBean.DetailBean mDetail1) {
        this.mDetail1 = mDetail1;
        // The avatar path is relative and gets the server base prepended, as every image URL in
        // this activity does.
        String imageUrl = "http://community.example/" + mDetail1.getUser().getImageUrl();
        ImageUtils.showImage(this, imageUrl, mItmeImgIcon);
        mTvUserContent.setText(mDetail1.getContent() + "");
        //设置时间
        long createDate = mDetail1.getCreateDate();
        mItmeTvTime.setText(Timeutils.timestampToDate(createDate));
        //设置昵称
        mItmeTvName.setText(mDetail1.getUser().getNickname());
        //设置行业
        mItmeTvIntroduce.setText(mDetail1.getUser().getProfession());
        //点赞数量
        mItemTvDianzang.setText(mDetail1.getLikes() + "");
        isLikeOrNot = mDetail1.isLikeOrNot();
        //点赞的背景图
        setBrowseBackground(mDetail1.isLikeOrNot(), mImagLike);
        mCommentCount = mDetail1.getCommentCount();
        mItemTvInfoNumber.setText(mCommentCount + "");
        // The browse count is shown inside parentheses after a fixed label, for example a label
        // followed by (12).
        mItmeTvBrowseNumber.setText("浏览数量(" + mDetail1.getBrowses() + ")");
        // 虚拟物品个数
        mLinearGift.setVisibility(View.VISIBLE);
        mTvGift.setText(mDetail1.getHasGifts() + "");
        int type = mDetail1.getType();
        mFocusFlag = mDetail1.getFocusFlag();
        // Picks the header controls from the focus flag: 1 shows a filled followed button, 0 an
        // outlined follow button, and 2 shows the post delete control and hides the button. Any
        // other value changes neither control, which leaves the button hidden as initData set it.
        switch (mFocusFlag) {
            case 1:
                mLlDynamicDelete.setVisibility(View.GONE);
                mItmeBtFollow.setVisibility(View.VISIBLE);
                mItmeBtFollow.setText("已关注");
                mItmeBtFollow.setBackgroundResource(R.drawable.shape_bt_yellow);
                mItmeBtFollow.setTextColor(CommonUtil.getColor(R.color.white));
                break;
            case 0:
                mLlDynamicDelete.setVisibility(View.GONE);
                mItmeBtFollow.setVisibility(View.VISIBLE);
                mItmeBtFollow.setText("关注");
                mItmeBtFollow.setBackgroundResource(R.drawable.shape_bt_biankuang);
                mItmeBtFollow.setTextColor(CommonUtil.getColor(R.color.black));
                break;
            case 2:
                mLlDynamicDelete.setVisibility(View.VISIBLE);
                mItmeBtFollow.setVisibility(View.GONE);
            default:
                break;
        }
        String imgs = mDetail1.getImgs();
        // A null or empty imgs adds no images. Otherwise each comma-separated part becomes one
        // grid cell; for example "a.jpg,b.jpg" gives two.
        if (imgs != null && !imgs.equals("")) {
            String[] split = imgs.split(",");
            for (int i = 0; i < split.length; i++) {
                mArrayListimager.add(split[i]);
            }
        }
        //设置recycler内的图片
        if (mCommonAdapter == null) {
            HeaderAndImagerAdapter();
        } else {
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mCommonAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 点赞的背景图片
     */
    private void setBrowseBackground(boolean islikeOrtNot, ImageView imageView) {
        if (islikeOrtNot) {
            imageView.setBackgroundResource(R.drawable.item_dianzhang_01);
        } else {
            imageView.setBackgroundResource(R.drawable.item_dianzhang);
        }
    }

    //上边第一排的图片
    private void HeaderAndImagerAdapter() {

        // One grid cell per image path; tapping a cell opens PhotoViewActivity with the full path
        // list and the tapped index, so the viewer can swipe through every image.
        mCommonAdapter = new CommonAdapter<String>(this, R.layout.item_iamges_measure, mArrayListimager) {
            @Override
            protected void convert(ViewHolder holder, final String s, final int position) {

                ImageView imgShow1 = holder.getView(R.id.item_iamgenumber);
                imgShow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //开启一个可以滑动的界面
                        PhotoViewActivity.getCallingIntent(DetailsActivity.this, mArrayListimager, position, imgShow1);
                    }
                });
                // Paths are relative and are loaded through showImageOriginal after the server
                // base is prepended.
                ImageUtils.showImageOriginal(DetailsActivity.this, "http://community.example/" + s, imgShow1);
            }
        };
        mRecyclerviewImagers.setAdapter(mCommonAdapter);
    }

    /**
     * 点击事件
     */
    @Override
    @OnClick({R.id.tv_return, R.id.topics_detail_button, R.id.item_linear_dianzan, R.id.ll_dynamic_delete, R.id.linear_gift, R.id.itme_bt_follow, R.id.im_info})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        mToken = (String) SPUtils.get(this, "token", "");
        switch (view.getId()) {
            // 点赞
            case R.id.item_linear_dianzan:
                if (mToken.equals("")) {
                    startActivity(new Intent(DetailsActivity.this, LandActivity.class));
                } else {
                    setDianZanNetwork();
                }
                break;
            // 分享
            case R.id.im_info:
                showShare();
                break;
            // 删除
            case R.id.ll_dynamic_delete:
                if (mToken.equals("")) {
                    startActivity(new Intent(DetailsActivity.this, LandActivity.class));
                } else {
                    setDeleteComment();
                }
                break;
            // 礼物
            case R.id.linear_gift:
                showGift();
                break;
            // 增加数量
            case R.id.tv_item_count_add:
                // There is no upper limit on the count. Once num passes mUserHas, noMoreGiftShow
                // displays the extra cost.
                num++;
                mTv_item_number.setText(num + "");
                mPop_tv_number.setText(num + "");
                noMoreGiftShow();
                break;

            // 减少数量
            case R.id.tv_item_count_sub:
                // The count cannot go below 1. Stepping back to mUserHas or lower hides the
                // warning; a count still above it recomputes the shown cost.
                if (num > 1) {
                    num--;
                    mTv_item_number.setText(num + "");
                    mPop_tv_number.setText(num + "");
                    if (mUserHas >= num) {
                        mTv_gift_number.setVisibility(View.INVISIBLE);
                    } else {
                        noMoreGiftShow();
                    }
                } else {
                    ToastUtil.showToast("亲已经无法再减少了!");
                }
                break;
            // 确定
            case R.id.btn_gift_confirm:
                sendGift();
                break;
            // 返回
            case R.id.tv_return:
            	// A result is set only after the header has loaded; isHomePage chooses code 1002
            	// with position, or 61 otherwise. The activity finishes in either case, and the
            	// back key builds the same result.
            	if(mDetail1 != null){
                      Intent intent = new Intent();
                      intent.putExtra("likes", mDetail1.getLikes());
                      intent.putExtra("isLikeOrNot", isLikeOrNot);
                      intent.putExtra("mCommentCount", mCommentCount);
                      intent.putExtra("mFocusFlag", mFocusFlag);
                      if (isHomePage) {
                          intent.putExtra("position", position);
                          setResult(1002, intent);
                      } else {
                          setResult(61, intent);
                      }
                      
            	}
            	finish();
                break;
            // 评论
            case R.id.topics_detail_button:
                setComment();
                break;
            case R.id.itme_bt_follow:
                // The login screen opens only when the token is empty and the intent gave
                // focusFlag -1; in every other case setAddFocus runs.
                if (mToken.equals("") && focusFlag == -1) {
                    ToastUtil.showToast("未登录");
                    startActivity(new Intent(DetailsActivity.this, LandActivity.class));
                } else {
                    setAddFocus();
                }
                break;
            default:
                break;
        }
    }

    // 如果次数超过用户所有的礼物,移除用户拥有控件 显示超出量,替换剩余个数
    private void noMoreGiftShow() {
        if (num > mUserHas) {
            int price = mDataBean1.getPrice();
            int total = (num - mUserHas) * price;
            mTv_gift_number.setVisibility(View.VISIBLE);
            int coinType = mDataBean1.getCoinType();
            switch (coinType) {
                case 0:
                    mTv_gift_number.setText("亲!你的礼物不够,继续赠送将扣除:金乐币" + total);
                    break;
                case 1:
                    mTv_gift_number.setText("亲!你的礼物不够,继续赠送将扣除:银乐币" + total);
                    break;
                case 2:
                    mTv_gift_number.setText("亲!你的礼物不够,继续赠送将扣除:消费金" + total);
                    break;
                default:
                    break;
            }
        }
    }

    //发送礼物
    private void sendGift() {

        int id = mDataBean1.getId();
        OkGO_Group.SendGiftNetWork(DetailsActivity.this, mToken, id, num, mDynamicHealthId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (bean.getCode() == 202) {
                    alertDialog.dismiss();
                    String unit = "";
                    switch (mDataBean1.getCoinType()) {
                        case 0:
                            unit = "金乐币";
                            break;
                        case 1:
                            unit = "银乐币";
                            break;
                        case 2:
                            unit = "消费金";
                            break;
                        default:
                            break;
                    }
                    int price = mDataBean1.getPrice();
                    int cost = num * price;
                    FengSweetDialogUtils.showContent(DetailsActivity.this, "礼物赠送成功！", "礼物赠送成功,您已花费" + cost + unit);
                    OnRequestData(1);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.gift_error));
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Fetches the gift catalogue with the loading dialog around the request, and on code 200 opens
     * the picker with the returned list.
     */
    private void showGift() {
        OkGO_Group.GetGifts(this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "onSuccess: " + s);
                GetGiftsBean bean = JsonUtil.parseJsonToBean(s, GetGiftsBean.class);
                if (bean.getCode() == 200) {
                    List<GetGiftsBean.DataBean> data = bean.getData();
                    PopupWindowViewData(data);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * A null list is ignored. The first call builds the picker dialog, a four-column grid and its
     * adapter; later calls only replace the contents of mDataBeen and notify, so the dialog and
     * adapter are reused. Picking a gift stores it in mSend, opens the quantity dialog and closes
     * the picker.
     */
    private void PopupWindowViewData(List<GetGiftsBean.DataBean> data) {
        if (data == null) {
            return;
        }
        if (mAlertDialog == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_gift, null);
            RecyclerView pop_recycler = (RecyclerView) inflate.findViewById(R.id.pop_recycler);
            mPop_image_delete = (ImageView) inflate.findViewById(R.id.pop_image_delete);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            gridLayoutManager.setAutoMeasureEnabled(true);
            pop_recycler.setLayoutManager(gridLayoutManager);
            mDataBeen = new ArrayList<GetGiftsBean.DataBean>();
            mDataBeen.addAll(data);
            mAdapter2 = new GiftPopupViewAdapter(this, mDataBeen);
            pop_recycler.setAdapter(mAdapter2);
            pop_recycler.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    GetGiftsBean.DataBean item = (GetGiftsBean.DataBean) baseQuickAdapter.getItem(i);

                    mSend = item;
                    showGiftDialog(item);
                    mAlertDialog.dismiss();
                }
            });
            mAlertDialog = builder.create();
            mAlertDialog.setView(inflate);
        } else {
            mDataBeen.clear();
            mDataBeen.addAll(data);
            mAdapter2.notifyDataSetChanged();
        }
        mAlertDialog.show();
        // The window is sized right after show, the same way as the quantity dialog.
        setDialogWindoManager(mAlertDialog);
        mPop_image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

    }


    /**
     * Sets the dialog height to 70% of the screen height and centres it horizontally; for example,
     * a 1920-pixel-high display gives 1344.
     */
    private void setDialogWindoManager(AlertDialog dialog) {
        Display d = getWindowManager().getDefaultDisplay();    //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 0.7);   //高度设置为屏幕的0.7
        p.gravity = Gravity.CENTER_HORIZONTAL;

        dialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Each call resets the per-gift state: mDataBean1, mUserHas and num = 1. The dialog views are
     * inflated once, on the first call, and reused afterwards. The warning is recomputed for the
     * new gift before the dialog appears.
     */
    private void showGiftDialog(GetGiftsBean.DataBean bean) {
        mDataBean1 = bean;
        mUserHas = bean.getUserHas();
        num = 1;
        if (mPopupWindow == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            mPopupView = LayoutInflater.from(this).inflate(R.layout.dialog_gift, null);
            mPop_gift_logo = (ImageView) mPopupView.findViewById(R.id.pop_gift_logo);
            // pop图片个数+-
            mPop_tv_number = (TextView) mPopupView.findViewById(R.id.pop_tv_number);
            // 礼物个数
            mPop_gift_user_has = (TextView) mPopupView.findViewById(R.id.pop_gift_user_has);
            mTv_item_count_sub = (TextView) mPopupView.findViewById(R.id.tv_item_count_sub);
            mTv_gift_number = (TextView) mPopupView.findViewById(R.id.tv_gift_number);
            mTv_item_number = (TextView) mPopupView.findViewById(R.id.tv_item_number);
            mTv_item_count_add = (TextView) mPopupView.findViewById(R.id.tv_item_count_add);
            mDialog_imag_delete = (ImageView) mPopupView.findViewById(R.id.dialog_imag_delete);
            mBtn_gift_confirm = (Button) mPopupView.findViewById(R.id.btn_gift_confirm);
            builder.setView(mPopupView);
            alertDialog = builder.create();
        }
        noMoreGiftShow();
        ImageUtils.showImageOriginal(DetailsActivity.this, "http://community.example/" + bean.getLogo(), mPop_gift_logo);

        // These controls share onClick, which handles the plus, minus and confirm ids.
        mTv_item_count_sub.setOnClickListener(this);
        mTv_item_count_add.setOnClickListener(this);
        mDialog_imag_delete.setOnClickListener(this);
        mBtn_gift_confirm.setOnClickListener(this);

        alertDialog.show();
        setDialogWindoManager(alertDialog);

        mPop_gift_user_has.setText(bean.getUserHas() + "");
        // This replaces the listener set a few lines above, so the close icon dismisses the dialog
        // directly instead of going through onClick.
        mDialog_imag_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Dims the activity window to 30% opacity; lighton restores it to full opacity.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 弹出删除动态对话框
     */
    private void setDeleteComment() {

        FengSweetDialogUtils.showSelected(this, "温馨提示", "亲!是否需要删除此动态", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                DynamicHealthDeleteWork();
                sweetAlertDialog.dismiss();
            }
        });
    }

    /**
     * 动态的删除
     */
    private void DynamicHealthDeleteWork() {
        OkGO_Group.deleteDynamicHealth(this, mToken, mDynamicHealthId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code = responseBean.getCode();
                if (code == 204) {

                    Intent intent = new Intent();
                    setResult(64, intent);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if(mDetail1 != null){
                Intent intent = new Intent();
                intent.putExtra("likes", mDetail1.getLikes());
                intent.putExtra("isLikeOrNot", isLikeOrNot);
                intent.putExtra("mCommentCount", mCommentCount);
                intent.putExtra("mFocusFlag", mFocusFlag);
                if (isHomePage) {
                    intent.putExtra("position", position);
                    setResult(1002, intent);
                } else {
                    setResult(61, intent);
                }
                
        	}
        	finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点赞的网络请求
     */
    private void setDianZanNetwork() {
        if (mDetail1 == null) {
            return;
        }
        boolean likeOrNot = mDetail1.isLikeOrNot();
        OkGO_Group.dynamicHealthgetlikeTheDynamic(this, mToken, mDynamicHealthId, !likeOrNot, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("点赞=", s);
                ResponseCodeBean responseBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int likes = mDetail1.getLikes();
                if (responseBean.getCode() == 202) {
                    mDetail1.setLikes(likes + 1);
                    mItemTvDianzang.setText(mDetail1.getLikes() + "");
                    mDetail1.setLikeOrNot(true);
                    setBrowseBackground(true, mImagLike);
                    isLikeOrNot = true;
                } else if (responseBean.getCode() == 204) {
                    mDetail1.setLikes(likes - 1);
                    mItemTvDianzang.setText(mDetail1.getLikes() + "");
                    mDetail1.setLikeOrNot(false);
                    setBrowseBackground(false, mImagLike);
                    isLikeOrNot = false;
                }
                mLikes = mDetail1.getLikes();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }
        });

    }

    //设置点赞的UI
    public void setItemTvDianzang(int code, Dynamic_HealthBean.DataBean.CommentsBean.ListBean listBean, TextView tvItemTvDianzang, ImageView mItemImagLine01) {
        int likes = listBean.getLikes();
        switch (code) {
            //点赞或者取消点赞
            case 202:
                likes++;
                break;
            case 203:
                if (listBean.isLikeOrNot()) {
                    likes--;
                    listBean.setLikeOrNot(false);
                    setBrowseBackground(false, mItemImagLine01);
                } else {
                    likes++;
                    listBean.setLikeOrNot(true);
                    setBrowseBackground(true, mItemImagLine01);
                }
                break;
            default:
                break;
        }
        listBean.setLikes(likes);
        tvItemTvDianzang.setText(listBean.getLikes() + "");
    }


    /**
     * 评论
     */
    private void setComment() {
        //获取评论内容
        String token = mTopicsDetailEditText.getText().toString().trim();
        if (token.isEmpty()) {
            ToastUtil.showToast("请输入你要发表的内容");
            return;
        }
        mToken = (String) SPUtils.get(this, "token", "");
        if (mToken.equals("")) {
            startActivity(new Intent(this, LandActivity.class));
            return;
        }
        PostRequest stringPostRequest = OkGo.post("https://community.example/api/dynamicHealth/addComment")
                .params("token", mToken, new boolean[0])
                .params("content", token, new boolean[0])
                .params("dynamicHealthId", mDynamicHealthId, new boolean[0]);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                // On 202 the input is cleared and both lists are emptied and redrawn before page 1
                // is reloaded, so the screen shows no stale rows while the reply is pending. The
                // local comment count rises by one.
                if (Integer.parseInt(codeBean.getCode()) == 202) {
                    mTopicsDetailEditText.setText("");
                    commentsList.clear();
                    mArrayListimager.clear();
                    if (mAdapter1 != null) {
                        mAdapter1.notifyDataSetChanged();
                    }
                    if (mCommonAdapter != null) {
                        mCommonAdapter.notifyDataSetChanged();
                    }
                    OnRequestData(1);
                    mCommentCount++;
                } else {
                    ToastUtil.showToast(codeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }
        });
        mTopicsDetailEditText.setEnabled(false);
        mTopicsDetailEditText.setEnabled(true);
    }

    //添加关注
    private void setAddFocus() {
        int id = mDetail1.getUser().getId();
        boolean focus = mDetail1.getFocusFlag() == 0;
        OkGO_Group.addFocus(DetailsActivity.this, mToken, id, focus, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AddFocusBena addFocusBena = JsonUtil.parseJsonToBean(s, AddFocusBena.class);
                int code = addFocusBena.getCode();
                if (code == 204) {
                    mDetail1.setFocusFlag(0);
                    mItmeBtFollow.setText("关注");
                    mItmeBtFollow.setBackgroundResource(R.drawable.shape_bt_biankuang);
                    mItmeBtFollow.setTextColor(CommonUtil.getColor(R.color.black));
                } else if (code == 202) {
                    mDetail1.setFocusFlag(1);
                    mItmeBtFollow.setText("已关注");
                    mItmeBtFollow.setBackgroundResource(R.drawable.shape_bt_yellow);
                    mItmeBtFollow.setTextColor(CommonUtil.getColor(R.color.white));

                }
                mFocusFlag = mDetail1.getFocusFlag();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }

    // 分享
    private void showShare() {
        // Fetches share data for the post; on 200 the URL and cover are used as given when they
        // contain "http" and get the server base prepended otherwise. Other codes do nothing.
        OkGO_Group.Share(this, mDynamicHealthId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ShareBean bean = JsonUtil.parseJsonToBean(s, ShareBean.class);
                if (bean.getCode() == 200) {
                    ShareBean.DataBean data = bean.getData();
                    // 链接
                    String url = "";
                    String url1 = data.getUrl();
                    if (url1 != null && url1.contains("http")) {
                        url = data.getUrl();
                    } else {
                        url = "http://community.example/" + data.getUrl();
                    }
                    // 链接图片
                    String url2;
                    String cover = data.getCover();
                    if (cover != null && cover.contains("http")) {
                        url2 = data.getCover();
                    } else {
                        url2 = "http://community.example/" + data.getCover();
                    }
                    ShareUtils.setOnekeyShare(DetailsActivity.this, data.getTitle(), url, data.getContent(), url2);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

}
