/*
 * Shows a paged list of plans that are fetched by a POST carrying the page number and the stored
 * token, in a RecyclerView inside a pull-to-refresh layout. Pulling down resets to page 1, and
 * pulling up asks for the next page only while the last response said one exists. A successful
 * response replaces the shared list on page 1 and appends to it on later pages, then creates the
 * adapter once or notifies it. Each row's button follows its join flag: joining posts a second
 * request, and a missing login opens the login screen under request code 100, whose result reloads
 * page 1. All requests carry this activity as their tag and are cancelled in onDestroy.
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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.KanglePlansListBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageKanglejihualiebiaoActivity extends BaseActivity {

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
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
    /**
     * Holds the most recently parsed list response and is overwritten by each success.
     */
    private KanglePlansListBean bean;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * The adapter is built over this same list object, so clearing and adding here become visible
     * after a notify, and click positions index it directly.
     */
    private List<KanglePlansListBean.DataBean.ListBean> mList;
    /**
     * Page number sent with the next list request; setting it to 1 makes the next success clear
     * the list before adding.
     */
    private int mPage = 1;
    private String mToken;
    /**
     * Taken from the last successful list response and read by onLoadMore to decide whether to ask
     * for another page.
     */
    private boolean mIsHasNextPage;
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    private CommonAdapter<KanglePlansListBean.DataBean.ListBean> mAdapter;

    @Override
    public void setCountlayout() {
        // Injection has to follow setContentView because the required lookups search the layout
        // that has just been inflated.
        setContentView(R.layout.activity_homepage_kanglejihua_liebiao);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTextViewName.setText("康乐计划");
        mImInfo.setVisibility(View.GONE);
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // If no token is stored, the default given here is what the requests send.
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中");
    }

    @Override
    public void AfterViewLogic() {
        // The refresh listener is installed before the first request, so pulls made during the
        // initial load are handled.
        setTwinklingRefreshLayout();  //刷新组件设置
        requestNetwork();    //请求网络
    }

    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, page 1 reports a next page, mPage becomes 2, and the page 2 rows
                // are appended to the page 1 rows.
                if (mIsHasNextPage) {
                    mPage++;
                    requestNetwork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_end));
                    // No request is made on this branch, so onAfter never runs, and the footer has
                    // to be stopped here.
                    EndRefresh();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                requestNetwork();
            }
        });
    }

    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Sends mPage and mToken; the callbacks toggle the empty image and loading dialog around the
     * request and merge the rows into mList on success.
     */
    private void requestNetwork() {
        OkGo.post("https://app.example/api/healthPlan/list")
                .params("page", mPage)
                .params("token", mToken)
                .tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                bean = JsonUtil.parseJsonToBean(s, KanglePlansListBean.class);
                int code = bean.getCode();
                // Only code 200 changes the list; any other code shows the server's message and
                // keeps the current rows.
                if (code == 200) {
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mIsHasNextPage = bean.getData().isIsHasNextPage();
                    mList.addAll(bean.getData().getList());
                    setDataBean();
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
                // Runs once the request completes, whether it succeeded or failed, so both refresh
                // indicators and the dialog are closed in every case.
                EndRefresh();
                mShapeLoadingDialog.dismiss();
                if (mList.size() == 0) {
                    mTvNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Hiding the image before each request means it reappears only if the finished
                // request leaves the list empty.
                mTvNo.setVisibility(View.GONE);   //加载前去除暂无数据页面
                mShapeLoadingDialog.show();
            }
        });

    }

    //Json加载数据
    public void setDataBean() {
        // The first call creates and attaches the adapter; later calls only notify it that the
        // shared list changed.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<KanglePlansListBean.DataBean.ListBean>(App.context
                    , R.layout.item_plan_list, mList) {
                @Override
                protected void convert(ViewHolder holder, final KanglePlansListBean.DataBean.ListBean listBean, int position) {
                    int joinFlag = listBean.getJoinFlag();
                    holder.setText(R.id.item_tv_title, listBean.getTitle())
                            .setText(R.id.item_tv_brief, listBean.getJianjie())
                            .setText(R.id.item_tv_brief_02, listBean.getForMan());
                    Button button = holder.getView(R.id.bt_join);
                    int healthPlanId = listBean.getId();
                    // The button's text and listener are set on every bind, because recycled
                    // holders keep whatever a previous row left on them.
                    setJudge(joinFlag, button, healthPlanId, listBean, position);
                }
            };
            //item监听事件
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    Intent intent = new Intent(HomepageKanglejihualiebiaoActivity.this, HomepageKanglejihua02Activity.class);
                    intent.putExtra("PlanId", mList.get(position).getId());
                    startActivity(intent);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else {
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    //0未加入1已加入2已完成-1(未登录)
    private void setJudge(int joinFlag, Button button, int healthPlanId, KanglePlansListBean.DataBean.ListBean listBean, int position) {
        switch (joinFlag) {
            case -1:
                button.setText("未加入");
                participate(joinFlag, button, healthPlanId, listBean, position);
                break;
            case 0:
                button.setText("未加入");
                participate(joinFlag, button, healthPlanId, listBean, position);
                break;
            case 1:
                button.setText("已加入");
                participate(joinFlag, button, healthPlanId, listBean, position);
                break;
            case 2:
                button.setText("已完成");
                button.setOnClickListener(null);
                break;
            default:
                break;
        }
    }

    //加入计划
    private void participate(final int joinFlag, final Button button, final int healthPlanId, final KanglePlansListBean.DataBean.ListBean listBean, final int position) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (joinFlag == 1) {
                    ToastUtil.showToast("已经添加了,无法继续添加!");
                } else if (joinFlag == -1) {
                    Intent intent = new Intent(HomepageKanglejihualiebiaoActivity.this, LandActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    mShapeLoadingDialog.show();
                    (OkGo.post("https://app.example/api/healthPlan/joinPlan")
                            .params("token", mToken)
                            .params("healthPlanId", healthPlanId)
                            .tag(HomepageKanglejihualiebiaoActivity.this)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                            int code = bean.getCode();
                            Log.e(ImageLoader.TAG, "bean.getCode()==" + bean.getCode());
                            mShapeLoadingDialog.dismiss();
                            // Only code 202 marks the row as joined and rebinds that position,
                            // while the server's message is shown for every code.
                            if (code == 202) {
                                listBean.setJoinFlag(1);
                                CommonUtil.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.notifyItemChanged(position);   //刷新指定View item
                                    }
                                });
                            }
                            ToastUtil.showToast(bean.getMessage());
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            mShapeLoadingDialog.dismiss();
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.tv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {   //回调用户登录信息之后返回用户Token,重新进行网络请求
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                mToken = (String) SPUtils.get(App.context, "token", "");
                // With no token stored after login, nothing is reloaded; otherwise page 1 is
                // requested again with the new token, and its result replaces the list.
                if (mToken.equals("")) {
                    break;
                } else {
                    mPage = 1;
                    requestNetwork();   //请求网络
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels both list and join requests, since each was tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
