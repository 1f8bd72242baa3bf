/*
 * Shows the paged list of reviews for one doctor, whose id arrives in the launching intent.
 * AfterViewLogic fetches the first page and wires pull-to-refresh and load-more to OnBase. On
 * success OnBase advances mCurrentPage and mTotalPage and hands the data to setDataBean, which
 * appends it and rebinds the list. The page counters, mList and the RecyclerView are state shared
 * by these calls, and onAfter ends both refresh animations and toggles the empty-state image after
 * every request. Pending requests are tagged with the activity and cancelled in onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.DoctorGetScoreBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @desc     :详情医生评价列表
 */
public class HomepageXunyiwenzhengyishengliebiaoPinjiaAcitivity extends BaseActivity {
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    LinearLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.iv_right)
    ImageView mIvRight;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.rl_right)
    LinearLayout mRlRight;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;

    private DoctorGetScoreBean bean;
    private int doctorId;//评论id
    private List<DoctorGetScoreBean.DataBean.ListBean> mList;//集合

    /**
     * mTotalPage only ever runs at most one page ahead of mCurrentPage, because it is set from the
     * server's has-next flag and not from a real page count.
     */
    private int mTotalPage = 0;//总页数
    private int mCurrentPage = 0;//当前页
    private boolean isInitCache=false;//是否初始化加载;




    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_xunyiwenzheng_yishengliebiaopingjia);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTvTitle.setText("医生评价列表");

        // The id is read from the extra named commentId; with no such extra it is 0, and that
        // value is still sent as doctorId.
        doctorId=getIntent().getIntExtra("commentId",0);

        mList=new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void AfterViewLogic() {
        // Passing false while mCurrentPage is still 0 makes the first request ask for page 1
        // without clearing anything.
        OnBase(false);
        //构建刷新事件
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {

        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));//加载动画
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                OnBase(true);//页面重置

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 1 arrives with the has-next flag set, mCurrentPage is 1 and
                // mTotalPage is 2, so page 2 is requested. Once a page arrives without the flag,
                // the two are equal and the else branch runs instead.
                if (mCurrentPage<mTotalPage){
                    OnBase(false);
                }else{
                    ToastUtil.showToast("没有更多数量啦!");
                    // No request is sent on this path, so onAfter will not run, and the load-more
                    // animation has to be stopped here.
                    EndRefresh();
                }
            }
        });
    }

    private void EndRefresh(){
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    /**
     * isLoadOver is true only for pull-to-refresh, and then the old list is cleared before new
     * data is shown. It then asks for page 1, and any other call for the page after mCurrentPage.
     */
    private void OnBase(final boolean isLoadOver) {

        GetRequest request = OkGo.get("http://app-host.example/api/doctor/getScore")
                .params("doctorId", doctorId)
                .params("page", isLoadOver ? 1 : mCurrentPage + 1)
                .tag(this)
                .cacheKey("doctorGetScoreCachekey")//设置缓存key
                //缓存模式 :先网络请求，如果请求失败，再加载缓存
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("Json数据:",s);
                mTvNo.setVisibility(View.GONE);

                bean=JsonUtil.parseJsonToBean(s, DoctorGetScoreBean.class);
                // On any code other than 200, the list and the page counters stay unchanged and
                // the code is only passed to ResponseCode.
                if (bean.getCode()==200){

                    if (isLoadOver){//当为true时重置页面->清空旧值
                        mList.clear();
                    }
                    // The counters move only after a successful response, so a failed load-more
                    // asks for the same page again next time.
                    mCurrentPage = isLoadOver ? 1 : mCurrentPage + 1;
                    mTotalPage = bean.getData().isIsHasNextPage() ? mCurrentPage + 1 : mCurrentPage;

                    setDataBean(bean.getData());


                }else{
                    new ResponseCode(bean.getCode());
                }

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                isInitCache=true;
                ToastUtil.showToast("连接网络失败,请检查网络");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                EndRefresh();

                if (mList.size()==0){
                    mTvNo.setVisibility(View.VISIBLE);
                }else{
                    mTvNo.setVisibility(View.GONE);
                }

            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity in OnBase before ButterKnife.reset nulls
        // the view fields.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);//兼容防止内存泄漏:解绑ButterKnife
    }




    /**
     * 传递值
     * @param dataBean
     */
    public void setDataBean(DoctorGetScoreBean.DataBean dataBean) {

        // The server's list is added to the shown one, and a new adapter is built over it on every
        // call.
        mList.addAll(dataBean.getList());

        // The adapter is built over mList itself, so each call binds the whole accumulated list
        // and not just the page that just arrived.
        CommonAdapter<DoctorGetScoreBean.DataBean.ListBean> adapter=new CommonAdapter<DoctorGetScoreBean.DataBean.ListBean>(App.context,R.layout.item_homepage_xunyiwenzheng_yishengliebiaopinjia,mList){//上下文、item布局、数据集合
            @Override
            protected void convert(ViewHolder holder, DoctorGetScoreBean.DataBean.ListBean listBean, int i) {

                ImageView mIvDoctorgetscoreCommentimg = (ImageView) holder.getView(R.id.iv_doctorgetscore_commentimg);
                // The avatar URL is the fixed host joined with the headImg path of the item.
                ImageUtils.showImageOriginal(App.context, "http://app-host.example/" + listBean.getHeadImg(), mIvDoctorgetscoreCommentimg);//头像
                holder.setText(R.id.tv_doctorgetscore_commentname,listBean.getUserName());//名称
                // Concatenating with an empty string turns satisfaction, content and date into
                // text before they are set.
                holder.setText(R.id.tv_doctorgetscore_commentsatisfaction,""+listBean.getCommentSatisfaction());//满意度
                holder.setText(R.id.tv_doctorgetscore_commentcontent,""+listBean.getContext());//内容
                holder.setText(R.id.tv_doctorgetscore_createdate,""+listBean.getCreateDate());//创建时间
                
            }
        };

        mRecyclerview.setAdapter(adapter);

    }



    @OnClick({R.id.rl_return, R.id.rl_right, R.id.rl_error})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils flags as repeats are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_right:

                startActivity(new Intent(App.context, MessagePageActivity.class));

                break;
            case R.id.rl_error:
                // The error container reloads from page 1 and replaces the list, the same as a
                // pull-to-refresh.
                OnBase(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
