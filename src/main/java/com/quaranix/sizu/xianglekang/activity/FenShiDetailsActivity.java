/*
 * Shows one fan's profile and a paged grid of that fan's own fans. onCreate binds the views and
 * reads fansId and level from the starting Intent. It then sets up a four-column grid and a
 * loading dialog, and initData posts fansId and page to getFansInfo through OkGo. A code of 200
 * passes the data to responseData, which fills the profile, appends the page to mListBeen and
 * either creates the adapter or refreshes it. Tapping more raises page and calls initData again
 * while the last response said another page follows; a failed request steps page back.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.UserGetFansInfoBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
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

public class FenShiDetailsActivity extends Activity {

    private String TAG = "FenShiDetailsActivity";

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.text_view_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.iamge_fans_head)
    ImageView mIamgeFansHead;
    @InjectView(R.id.tv_fans_name)
    TextView mTvFansName;
    @InjectView(R.id.tv_fans_sex)
    TextView mTvFansSex;
    @InjectView(R.id.tv_fans_phones)
    TextView mTvFansPhones;
    @InjectView(R.id.tv_fans_address)
    TextView mTvFansAddress;
    @InjectView(R.id.tv_fans_time)
    TextView mTvFansTime;
    @InjectView(R.id.recyclerview_fans)
    RecyclerView mRecyclerviewFans;
    @InjectView(R.id.tv_fans_more)
    TextView mTvFansMore;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_names_01)
    TextView mTvNames01;
    @InjectView(R.id.tv_names_02)
    TextView mTvNames02;
    @InjectView(R.id.img_level)
    ImageView mImgLevel;

    /**
     * The level from the Intent, drawn on mImgLevel. It is 0 when the extra is absent, and
     * setLevel leaves 0 unstyled.
     */
    private int level;
    /**
     * This list is shared with the adapter. Each page is appended to it and never replaces it, so
     * earlier fans stay in the grid.
     */
    private List<UserGetFansInfoBean.DataBean.FansFansBean.ListBean> mListBeen;
    /**
     * Page number sent to the server, starting at 1. It goes up by one for each "more" tap and
     * back down when that request fails.
     */
    private int page = 1;
    /**
     * The fan to load, read from the fansId extra; it defaults to 0 when the extra is absent.
     */
    private int mFansId;
    /**
     * Taken from the most recent response and checked by the more tap before page is raised.
     */
    private boolean mIsHasNextPage;
    /**
     * Created on the first response that reaches responseData and reused for every later page.
     */
    private CommonAdapter<UserGetFansInfoBean.DataBean.FansFansBean.ListBean> mCommonAdapter;
    private ShapeLoadingDialog mShapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fenshidetails);
        ButterKnife.inject(this);

        // initView must run first, because it sets mFansId and creates mListBeen and the dialog
        // that initData and responseData use.
        initView();
        initData();

    }

    private void initView() {

        mTextViewName.setText("粉丝详情");
        mImInfo.setVisibility(View.GONE);

        Intent intent = getIntent();
        mFansId = intent.getIntExtra("fansId", 0);
        level = intent.getIntExtra( "level", 0 );
        mListBeen = new ArrayList<>();

        // Four columns. With auto-measure on and nested scrolling off, the grid sizes itself to
        // hold all its rows inside the outer scrolling layout.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerviewFans.setLayoutManager(manager);
        mRecyclerviewFans.setItemAnimator(new DefaultItemAnimator());
        mRecyclerviewFans.setNestedScrollingEnabled(false);

        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        // The dialog is shown only here. Each request's success or error dismisses it, but later
        // page requests do not show it again.
        mShapeLoadingDialog.show();

        // Both gestures are off, so paging happens only through the more link.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);

        setLevel( mImgLevel,level );
    }

    private void initData() {

        // The request is tagged with this activity so onDestroy can cancel it. In
        // FIRST_CACHE_THEN_REQUEST mode, any cached response under the key is used first and then
        // the network request is made.
        OkGo.<String>post("http://api.example/api/user/getFansInfo")
                .tag(this)
                .params("fansId", mFansId)
                .params("page", page)
                .cacheKey("/api/user/getFansInfo")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        Log.i(TAG, body);
                        UserGetFansInfoBean userGetFansInfoBean = JsonUtil.parseJsonToBean(body, UserGetFansInfoBean.class);

                        // Only code 200 updates the screen. Any other code shows the server
                        // message and leaves the list unchanged.
                        if (userGetFansInfoBean.getCode() == 200) {
                            UserGetFansInfoBean.DataBean data = userGetFansInfoBean.getData();
                            responseData(data);
                        } else {
                            ToastUtil.showToast(userGetFansInfoBean.getMessage());
                        }

                        // The dialog is dismissed on both branches.
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        // Undo the increment from the more tap so the next tap asks for the same
                        // page again. Example: a request for page 3 fails, page drops to 2, and
                        // the next tap requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mShapeLoadingDialog.dismiss();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests that initData tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    private void responseData(UserGetFansInfoBean.DataBean data) {

        UserGetFansInfoBean.DataBean.FansFansBean fansFans = data.getFansFans();//粉丝(字段）
        UserGetFansInfoBean.DataBean.FansInfoBean fansInfo = data.getFansInfo();// 粉丝信息

        // The profile fields are filled only when fansInfo is present. The list below is handled
        // either way.
        if (fansInfo != null) {

            // The head image path is appended to the fixed base address before loading.
            ImageUtils.showImage(this, "http://api.example/" + fansInfo.getHeadImage(), mIamgeFansHead);
            mTvFansName.setText("昵称 :\t" + fansInfo.getNickName());
            boolean sex = fansInfo.isSex();
            mTvNames01.setText(fansInfo.getNickName() + "的资料");
            mTvNames02.setText(fansInfo.getNickName() + "的粉丝");
            if (sex) {
                mTvFansSex.setText("性别:\t女");
            } else {
                mTvFansSex.setText("性别:\t男");
            }
            mTvFansPhones.setText("手机号码:\t" + fansInfo.getPhone());
            mTvFansAddress.setText("通讯地址:\t" + fansInfo.getCity());
            mTvFansTime.setText("成为粉丝时间:\t" + fansInfo.getTime());

        }

        List<UserGetFansInfoBean.DataBean.FansFansBean.ListBean> list = fansFans.getList();
        // Taken from this page's response, so it says whether a page follows the one just loaded.
        mIsHasNextPage = fansFans.isIsHasNextPage();
        // New rows go to the end of the shared list, and the adapter shows them on the next
        // notify.
        mListBeen.addAll(list);

        // On the first page the adapter is built over mListBeen. Later pages reuse it and only
        // notify it of changes.
        if (mCommonAdapter==null){
            mCommonAdapter = new CommonAdapter<UserGetFansInfoBean.DataBean.FansFansBean.ListBean>(this, R.layout.item_fans, mListBeen) {
                @Override
                protected void convert(ViewHolder holder, UserGetFansInfoBean.DataBean.FansFansBean.ListBean listBean, int position) {
                    holder.setText(R.id.tv_fensi_name, listBean.getFansFans_nickName());

                    ImageView fensiImage = (ImageView) holder.getView(R.id.image_fensi_image);
                    ImageView diamondImage = (ImageView) holder.getView( R.id.item_imge_diamonds );

                    // Row images use the same base address as the header, and row levels go
                    // through the same setLevel.
                    ImageUtils.showImage(FenShiDetailsActivity.this, "http://api.example/" + listBean.getFansFansImage(), fensiImage);
                    holder.setText(R.id.tv_fensi_time, listBean.getCreateDate());
                    int level = listBean.getLevel();
                    setLevel( diamondImage,level );

                }
            };

        mRecyclerviewFans.setAdapter(mCommonAdapter);
        }else {
            // The refresh is posted through runOnUIThread before the adapter is notified.
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mCommonAdapter.notifyDataSetChanged();
                }
            });
        }
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
    }

    /**
     * Levels 1, 2 and 3 map to the red, pink and blue drawables. Any other value leaves the
     * background as it was.
     */
    private void setLevel(ImageView diamond, int level) {
        switch (level) {
            case 1:
                diamond.setBackgroundResource(R.drawable.myfans_red01);//红色
                break;
            case 2:
                diamond.setBackgroundResource(R.drawable.myfans_pink01);
                break;
            case 3:
                diamond.setBackgroundResource(R.drawable.myfans_blue01);
                break;

        }
    }

    @OnClick({R.id.tv_return,R.id.tv_fans_more})
    public void onClick(View view) {

        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_fans_more:
                // Example: page is 1 and the last response reported a next page. The tap sets page
                // to 2 and requests it, and its rows are appended below page 1's.
                if (mIsHasNextPage){
                    page++;
                    initData();
                }else {
                    ToastUtil.showToast("没有更多数据啦!");
                }
                break;

        }

    }
}
