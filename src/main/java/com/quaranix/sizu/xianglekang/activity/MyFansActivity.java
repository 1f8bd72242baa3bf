/*
 * Shows the signed-in user's fans as a four-column paged grid, with a count for each of three
 * levels and a tab for each level that filters the list. onCreate binds the views, then initView
 * reads the token and shows a loading dialog. showAdapter then sets up load-more and the adapter
 * over mListBeen and sends a first request with level -1. A successful reply fills the counts only
 * for level -1, and appends its rows only while the requested level still equals index. A tab tap
 * resets mPage and clears the list before it requests its level; load-more raises mPage only when
 * the last reply reported a next page.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.MyRecyclerAdapter;
import com.quaranix.sizu.xianglekang.bean.UserSearchFansBean;
import com.quaranix.sizu.xianglekang.bean.userGetMyFansBean;
import com.quaranix.sizu.xianglekang.db.SearchActivity_02;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyFansActivity extends Activity implements MyRecyclerAdapter.OnItemClickListener {

    private String TAG = "MyFansActivity";

    @InjectView(R.id.tv_return)
    TextView mTvReturn;//返回上一页
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.myfans_imge_shousuo)
    ImageButton mMyfansImgeShousuo;
    @InjectView(R.id.relative_sousuo)
    LinearLayout mRelativeSousuo;
    @InjectView(R.id.tv_red_number)
    TextView mTvRedNumber;//红钻粉丝数量
    @InjectView(R.id.linear_red_01)
    LinearLayout mLinearRed01;//红钻粉丝
    @InjectView(R.id.tv_Pink_number)
    TextView mTvPinkNumber;//紫钻粉丝数量
    @InjectView(R.id.linear_Pink_02)
    LinearLayout mLinearPink02;//紫钻粉丝
    @InjectView(R.id.tv_biue_number)
    TextView mTvBiueNumber;//蓝钻粉丝数量
    @InjectView(R.id.linear_blue_03)
    LinearLayout mLinearBlue03;//蓝钻粉丝
    @InjectView(R.id.view_01)
    View mView01;//左边布局
    @InjectView(R.id.view_02)
    View mView02;
    @InjectView(R.id.view_03)
    View mView03;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRvRecyclerview;//RecycleView
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;//上拉加载

    /**
     * Read once in initView and sent with every request.
     */
    private String mToken;
    /**
     * This is the list given to the adapter in setAdapterData. It is only changed in place (clear,
     * addAll) and is followed by a notify; it is never reassigned.
     */
    private List<userGetMyFansBean.DataBean.DownBean.ListBean> mListBeen;
    private List<UserSearchFansBean.DataBean.ListBean> mBeanList;
    private userGetMyFansBean.DataBean mData;
    private userGetMyFansBean.DataBean.DownBean mDown;
    private CommonAdapter<userGetMyFansBean.DataBean.DownBean.ListBean> mCommonAdapter;
    /**
     * Set from the last accepted reply. It stays false until then, so a load-more before the first
     * reply only shows the no-more toast.
     */
    private boolean mIsHasNextPage;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * 1-based page number. Load-more raises it, a tab change resets it to 1, and a failed request
     * lowers it again.
     */
    private int mPage = 1;
    /**
     * Current level filter: -1 before any tab is tapped, 1 to 3 after. A request sent with -1 also
     * fills the three counts.
     */
    private int index = -1;
    /**
     * The three indicator views in tab order; checkTvMenuIsSelected selects one of them and clears
     * the other two.
     */
    ArrayList<View> mViews = new ArrayList<View>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. inject must run before initView, which uses the bound views.
        // initView must create mListBeen and the dialog before showAdapter builds the adapter and
        // sends the request whose callback dismisses the dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans);
        ButterKnife.inject(this);
        initView();
        showAdapter();
    }

    private void initView() {
        // The stored value comes back as Object and is cast to String; the third argument is what
        // is returned when the key is absent.
        mToken = (String) SPUtils.get(this, "token", "");//获取缓存（token）
        mTextViewName.setText("我的粉丝");
        mImInfo.setVisibility(View.GONE);
        //加载框
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中。。。");
        // Shown until either callback of a request dismisses it.
        mShapeLoadingDialog.show();
        mListBeen = new ArrayList<userGetMyFansBean.DataBean.DownBean.ListBean>();
        mBeanList = new ArrayList<UserSearchFansBean.DataBean.ListBean>();
        mViews.add(mView01);
        mViews.add(mView02);
        mViews.add(mView03);
    }

    private void showAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRvRecyclerview.setLayoutManager(layoutManager);
        mRvRecyclerview.setNestedScrollingEnabled(false);
        mRvRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //是否自动加载更多
        mRefreshLayout.setAutoLoadMore(true);
        // Pull-down refresh is turned off, so only onLoadMore drives paging and onRefresh is left
        // empty.
        mRefreshLayout.setEnableRefresh(false);
        LoadingView bottomView = new LoadingView(this);
        mRefreshLayout.setBottomView(bottomView);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Example: page 1 came back with a next page, so mPage becomes 2 and the current
                // index is requested again.
                if (mIsHasNextPage) {
                    mPage++;
                    setNetworkRequest(index);
                } else {
                    ToastUtil.showToast("没有更多数据啦!");
                }
                // Runs in both branches and stops the footer at once; the request's callback calls
                // it again when the reply arrives.
                setModer();
            }
        });
        // The adapter must exist before the first request, because responseData notifies it.
        setAdapterData();//设置Adapter数据
        setNetworkRequest(index);//初始化网络请求
        // view01 is highlighted while index is still -1. A later tap on the red tab therefore
        // passes index != 1 and requests level 1.
        checkTvMenuIsSelected(mView01);
    }

    /**
     * Posts the token, page and level. fansLevel is final so the callback can compare the level it
     * asked for with the current index, and drop the reply if a tab tap has changed it.
     */
    private void setNetworkRequest(final int fansLevel) {
        //获取粉丝数据
        OkGo.post("https://api.example/api/user/getMyFans")//
                .tag(this)//
                .params("token", mToken)
                .params("page", mPage)
                .params("fansLevel", fansLevel)
                .cacheKey("/api/user/getMyFans")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, s);
                        mShapeLoadingDialog.dismiss();
                        userGetMyFansBean bean = JsonUtil.parseJsonToBean(s, userGetMyFansBean.class);
                        // Replies with any other code leave the counts and the list as they were,
                        // but still stop the loading indicators.
                        if (bean.getCode() == 200) {
                            mData = bean.getData();
                            // Only the level -1 request, which showAdapter sends, updates the
                            // three counts.
                            if (fansLevel == -1) {
                                mTvRedNumber.setText(mData.getTop().getLevel1() + "");
                                mTvPinkNumber.setText(mData.getTop().getLevel2() + "");
                                mTvBiueNumber.setText(mData.getTop().getLevel3() + "");
                            }
                            // A reply for a level that a tab switch has since left stays out of the list.
                            if (fansLevel == index) {
                                responseData(mData);
                            }
                        }
                        setModer();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Rolls the page back so the next load-more asks for the same page again.
                        // For example, a failed page 3 sets mPage to 2, and the next load-more
                        // requests 3 again. The page never goes below 1.
                        if (mPage > 1) mPage--;
                        mShapeLoadingDialog.dismiss();
                        setModer();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
        // Cancels the requests tagged with this activity before reset clears the views their
        // callbacks write to.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Ends both the refresh and the load-more indicators. It runs after every reply and after
     * every load-more.
     */
    private void setModer() {
        mRefreshLayout.finishRefreshing();
        mRefreshLayout.finishLoadmore();
    }

    /**
     * Appends rather than replaces, so pages add up: a first page of 12 rows and a second of 12
     * give 24. A tab change clears the list first.
     */
    private void responseData(userGetMyFansBean.DataBean data) {
        mDown = data.getDown();
        // Taken from the page just received, so the last page that arrives decides whether
        // load-more goes on.
        mIsHasNextPage = data.getDown().isIsHasNextPage();
        List<userGetMyFansBean.DataBean.DownBean.ListBean> listBeen = mDown.getList();
        mListBeen.addAll(listBeen);
        //设置刷新
        setRefresh();
    }

    private void setRefresh() {
        mCommonAdapter.notifyDataSetChanged();
    }

    private void setAdapterData() {
        // Binds one item_fans row per entry of mListBeen.
        mCommonAdapter = new CommonAdapter<userGetMyFansBean.DataBean.DownBean.ListBean>(this, R.layout.item_fans, mListBeen) {
            @Override
            protected void convert(ViewHolder holder, userGetMyFansBean.DataBean.DownBean.ListBean bean, int position) {
                //粉丝昵称
                holder.setText(R.id.tv_fensi_name, bean.getNickName());
                //粉丝头像
                ImageView fenSiImage = holder.getView(R.id.image_fensi_image);
                //粉丝等级标识
                ImageView imgeing = holder.getView(R.id.item_imge_diamonds);
                // The image address is a fixed prefix joined to the fan's head image path.
                ImageUtils.showImage(MyFansActivity.this, "http://api.example/" + bean.getHeadImage(), fenSiImage);
                //时间
                holder.setText(R.id.tv_fensi_time, bean.getCreateDate());
                int level = bean.getLevel();//钻石等级
                // Levels 1 to 3 pick a badge. Any other value sets nothing, so the view keeps
                // whatever background it already had.
                switch (level) {
                    case 1:
                        imgeing.setBackgroundResource(R.drawable.myfans_red01);
                        break;
                    case 2:
                        imgeing.setBackgroundResource(R.drawable.myfans_pink01);
                        break;
                    case 3:
                        imgeing.setBackgroundResource(R.drawable.myfans_blue01);
                        break;
                }
            }
        };
        mRvRecyclerview.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //点击跳转粉丝个人详情
                int fansId = mListBeen.get(position).getUserId();
                int level = mListBeen.get(position).getLevel();
                Log.i(TAG, "onItemClick: 粉丝=" + fansId);
                Intent intent = new Intent(MyFansActivity.this, FenShiDetailsActivity.class);
                intent.putExtra("fansId", fansId);
                intent.putExtra("level", level);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {


                // Returning false leaves the long press unhandled.
                return false;
            }
        });
    }


    //判断是否被选中
    private void checkTvMenuIsSelected(View view) {
        // Matches by identity, so exactly the view that was passed in ends up selected.
        for (View view1 : mViews) {
            if (view1 == view) {
                view1.setSelected(true);
            } else {
                view1.setSelected(false);
            }
        }
    }

    @OnClick({R.id.linear_Pink_02, R.id.tv_return, R.id.linear_blue_03, R.id.linear_red_01, R.id.relative_sousuo, R.id.myfans_imge_shousuo})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils reports as a double click are dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.relative_sousuo:
                onSearch();
                break;
            case R.id.linear_red_01://红钻
                if (index != 1) {//不与当前相同的时候才能点击
                    // index is set before the request so that late replies for the old level fail
                    // the fansLevel == index check. The list is cleared and the adapter notified
                    // first so that old rows disappear at once. Example: on the red tab, a tap on
                    // pink sets index 2, page 1 and an empty list; a level 1 reply that arrives
                    // later is ignored.
                    index = 1;
                    mPage = 1;
                    mListBeen.clear();
                    setRefresh();// 设置刷新
                    Log.i(TAG, "onClick: 1=" + mListBeen.size());
                    setNetworkRequest(index);
                    checkTvMenuIsSelected(mView01);
                }
                break;
            case R.id.linear_Pink_02://紫钻
                if (index != 2) {//不与当前相同的时候才能点击
                    // Same steps as the red tab, for level 2 and the second indicator.
                    index = 2;
                    mPage = 1;
                    mListBeen.clear();
                    setRefresh();// 设置刷新
                    Log.i(TAG, "onClick: 1=" + mListBeen.size());
                    setNetworkRequest(index);
                    checkTvMenuIsSelected(mView02);
                }
                break;
            case R.id.linear_blue_03://蓝钻
                if (index != 3) {//不与当前相同的时候才能点击
                    // Same steps as the red tab, for level 3 and the third indicator.
                    index = 3;
                    mPage = 1;
                    mListBeen.clear();
                    setRefresh();// 设置刷新
                    Log.i(TAG, "onClick: 1=" + mListBeen.size());
                    setNetworkRequest(index);
                    checkTvMenuIsSelected(mView03);
                }
                break;
        }
    }

    private void onSearch() {
        // Opens the search screen with no extras.
        Intent intent = new Intent(this, SearchActivity_02.class);
        startActivity(intent);
    }

    /**
     * Required by MyRecyclerAdapter.OnItemClickListener and left empty; row taps are handled by
     * the CommonAdapter listener in setAdapterData.
     */
    @Override
    public void onItemClick(View view, int position) {

    }


}
