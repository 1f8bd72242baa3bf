/*
 * Shows a paged list of doctors for the menu id passed in the starting intent, and opens a
 * doctor's detail page when a row's check button is tapped. After the views are injected, initView
 * reads menuId and sets up the RecyclerView, and AfterViewLogic wires pull-to-refresh and loads
 * the first page. Every load goes through initNetWork, which posts menuId and mPage. A successful
 * response updates the paging fields and hands the data to setDataBean, which grows the shared
 * mList behind the adapter. Pulling from the top restarts at page 1; pulling from the bottom asks
 * for the next page while one is known to exist.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.ConsultGetDoctorsBean;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayoutDirection;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.myactivity.DoctorZiZhiNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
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

//进入患者用药指导选择医生  页面
public class HomepageXunyiwenzhengYishengliebiaoAcitivity extends BaseActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textViewName)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @InjectView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mSwipyrefreshlayout;
    @InjectView(R.id.iv_page)
    ImageView mIvPage;
    @InjectView(R.id.btn_reload)
    Button mBtnReload;
    @InjectView(R.id.rl_error)
    LinearLayout mRlError;
    @InjectView(R.id.li_items)
    LinearLayout mLiItems;
    /**
     * Both page counters change only in onSuccess; mTotalPage is set one past mCurrentPage while
     * the server reports another page, and that gap is what lets a bottom pull continue.
     */
    private int mTotalPage = 0;  //服务器返回总的页码
    private int mCurrentPage = 0;// 服务器返回当前页码
    /**
     * Raised before a bottom-pull request is sent, so after a failed request it stays one ahead of
     * mCurrentPage and a reload retries that same page.
     */
    private int mPage = 1; // 上传到服务器用于请求数据的页数
    /**
     * Holds the last parsed response and is replaced on every successful load.
     */
    private ConsultGetDoctorsBean bean;
    private CommonAdapter<ConsultGetDoctorsBean.DataBean.ListBean> mAdapter;
    private boolean isInitCache = false;
    private int menuId;
    /**
     * Backing list of the adapter; it is created in initView before any request and is cleared
     * only when a page-1 response succeeds.
     */
    private List<ConsultGetDoctorsBean.DataBean.ListBean> mList;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_xunyiwenzheng_yishengliebiao);
        // This fills the @InjectView fields, so any method that touches them needs this call to
        // have run first.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTextViewName.setText("医生列表");
        mImInfo.setVisibility(View.GONE);
        mList = new ArrayList<>();
        // Defaults to 0 when the starting intent carries no menuId; the value is sent unchanged
        // with every request.
        menuId = getIntent().getIntExtra("menuId", 0);

        //RecyclerView的线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(HomepageXunyiwenzhengYishengliebiaoAcitivity.this);
        layoutManager.setAutoMeasureEnabled(true);   //设置recyclerview自适应
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);    //设置列表是上下滚动还是左右滚动   LinearLayoutManager.VERTICAL:设置列表上下滚动
        mRecyclerview.setLayoutManager(layoutManager);
        //RecyclerView的默认动画效果
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());    //设置Item增加、移除动画

    }

    @Override
    public void AfterViewLogic() {
        //下拉刷新
        mSwipyrefreshlayout.setColorSchemeResources(android.R.color.holo_red_light);
        mSwipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                switch (direction) {
                    // TOP resets the request to page 1, but the list itself is cleared only when
                    // that response succeeds, so a failed refresh keeps the old rows.
                    case TOP:
                        // 请求数据
                        mPage = 1;
                        initNetWork();
                        break;
                    case BOTTOM:
                        // 假如当前页小于总页数,那么继续请求服务器数据,否则提示没有数据.
                        if (mCurrentPage < mTotalPage) {
                            // Example: after page 2 returned hasNextPage true, mCurrentPage is 2
                            // and mTotalPage is 3, so this asks for page 3; had the flag been
                            // false, both would be 2 and the toast would show instead.
                            mPage += 1;// 请求页数自增1
                            initNetWork();
                        } else {
                            ToastUtil.showToast("没有更多数量啦!");
                        }
                        break;
                    default:
                        break;
                }
                // This runs right after the request is sent, not when it completes, so the spinner
                // disappears before the data arrives.
                mSwipyrefreshlayout.setRefreshing(false);
            }
        });
        // First load, made with mPage still at its initial value of 1.
        initNetWork();
    }

    private void initNetWork() {
        // Tagging the request with this activity lets onDestroy cancel it by that tag.
        OkGo.post("http://hospital-app.example/api/consult/getDoctors")
                .params("menuId",menuId)
                .params("page",mPage)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("Json数据",json);
                        // Hides any error views left by an earlier failure before the new data is
                        // shown.
                        mBtnReload.setVisibility(View.GONE);
                        mRlError.setVisibility(View.GONE);
                        bean = JsonUtil.parseJsonToBean(json, ConsultGetDoctorsBean.class);
                        if (bean.getCode()==200){
                            // Only a successful first page drops the old rows; later pages are
                            // appended after them by setDataBean.
                            if (mPage == 1) {
                                mList.clear();
                            }
                            mCurrentPage = mPage;
                            // The server sends a next-page flag rather than a page count, so the
                            // total is set to one more than the current page when more pages
                            // exist.
                            mTotalPage = bean.getData().isHasNextPage() ? mPage + 1 : mPage;
                            setDataBean(bean.getData());//设置数据
                        }else {
                            // A non-200 code leaves both the list and the paging fields unchanged.
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        isInitCache = true;
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        mRlError.setVisibility(View.VISIBLE);
                        // Replaces the listener bound at injection, so from here on a reload tap
                        // re-sends the request directly with the current mPage and menuId.
                        mBtnReload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initNetWork();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests before reset keeps a late callback from reaching views
        // whose fields reset is about to null.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * The new response's list is appended to mList. The adapter is built only once, on the first
     * successful response; later calls only notify it.
     */
    public void setDataBean(ConsultGetDoctorsBean.DataBean dataBean){
        // getList() is appended as it arrives, so a page the server returns twice would appear
        // twice.
        mList.addAll(dataBean.getList());
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<ConsultGetDoctorsBean.DataBean.ListBean>(App.context,
                    R.layout.item_homepage_yongyaozixun_home, mList) {
                @Override
                protected void convert(ViewHolder holder, final ConsultGetDoctorsBean.DataBean.ListBean listBean, final int position) {
                    ImageView ivImage1 = holder.getView(R.id.iv_consultgetdoctors_headimage_1);
                    // The head image path from the server is prefixed with the site root to form
                    // the full URL.
                    ImageUtils.showImageOriginal(App.context,"http://hospital-app.example/"+listBean.getHeadImage(),ivImage1);
                    holder.setText(R.id.tv_consultgetdoctors_name_1, listBean.getName());     //名字
                    // The count and the rate are turned into text by concatenating them with an
                    // empty string, because setText takes a string.
                    holder.setText(R.id.tv_consultgetdoctors_answercount_1, listBean.getAnswerCount()+"");     //回答问题数量
                    holder.setText(R.id.tv_consultgetdoctors_rate_1, listBean.getRate()+"");     //评价得分
                    holder.setOnClickListener(R.id.btn_consultgetdoctors_check_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the adapter row index. setIntents uses it as an index
                            // into mList, the list the adapter shows.
                            setIntents(position);
                        }
                    });
                }
            };
            // The adapter keeps a reference to mList, so later addAll calls show up after
            // notifyDataSetChanged without building a new adapter.
            mRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
    private void setIntents(int position){//页面跳转带过去的参数
        Intent intent = new Intent(App.context,DoctorZiZhiNewActivity.class);
        // The id is read from mList, the list the adapter shows, so position matches the tapped row.
        intent.putExtra("doctorId",mList.get(position).getId());
        // The detail page receives the doctor's id under the key doctorId.
        startActivity(intent);
    }

    private void doctorIntent(Intent intent, int position) {
        // Reads the id from the last response's list rather than from mList, so position here
        // counts rows within that one page only.
        intent.putExtra("id",bean.getData().getList().get(position).getId());
        startActivity(intent);
    }

    @OnClick({R.id.tv_return, R.id.btn_reload})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils judges to be a double click are dropped before the view id
        // is checked.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                break;
            case R.id.btn_reload:
                break;
        }
    }
}
