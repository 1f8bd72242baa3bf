/*
 * Shows one health plan fetched from the server and lets the user join it or view its progress.
 * onCreate reads the plan id from the intent and the stored token, then builds the loading dialog
 * and pull-to-refresh header. It creates the list and adapter before the first request, because
 * the response handler refills that list. Each info response refills the content list and a list
 * of Boolean progress values in place, rebuilds the adapter header and relabels the start button
 * from the join flag. The button opens a login screen, sends a join request or opens a completion
 * dialog, depending on the token and that flag; every request is tagged with the activity and
 * cancelled in onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.CompleteDialogAdapter;
import com.quaranix.sizu.xianglekang.adapter.HealthPlanInfoAdapter;
import com.quaranix.sizu.xianglekang.bean.HealthPlanInfoBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageKanglejihua02Activity extends AppCompatActivity {
    @InjectView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @InjectView(R.id.btn_jiankangjihua_start)
    Button mBtnJiankangjihuaStart;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.mTwinklingRefresh)
    TwinklingRefreshLayout mTwinklingRefresh;
    private HealthPlanInfoAdapter mAdapter;
    /**
     * Content strings shown by mAdapter. This same instance is handed to the adapter, and
     * responseRefresh clears and refills it rather than assigning a new list.
     */
    private ArrayList<String> mList;
    private String mToken;
    /**
     * Progress values from the last info response. ViewComplete counts the true entries, and this
     * same instance is passed to both adapters.
     */
    private List<Boolean> mRateOfProgress;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Starts at 1 and is not sent with any request. It only decides whether the info request's
     * onBefore shows the loading dialog, which happens only while it is 1.
     */
    private int mPage = 1;
    //请求参数
    private int healthPlanId;
    /**
     * Join state from the last info response. 0 makes the start button send a join request and any
     * other value opens the completion dialog; it stays 0 until a response arrives.
     */
    private int mJoinFlag;
    //Dialog控件
    private AlertDialog.Builder builder;
    private CompleteDialogAdapter mCompleteDialogAdapter;
    private RecyclerView mDialog_complete_recyclerView;
    private TextView mDialog_tv_time;
    private AlertDialog mAlertDialog;

    private HealthPlanInfoBean.DataBean mData1;
    /**
     * Guard for setJoinFlag: cleared before the request is sent and set back to true in its
     * onSuccess and onError.
     */
    private boolean first = true;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    /**
     * Request code used to recognise the return from LandActivity in onActivityResult.
     */
    private final int LAND = 1011;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kangleshqu_jihua);
        ButterKnife.inject(this);
        initView();
        initData();
        // Must run before initNetWork, because responseRefresh clears mList and mList is only
        // created here.
        initRecyclerview();
        initNetWork();
    }

    private void initView() {
        mTextViewName.setText("康乐计划");
        mImInfo.setVisibility(View.GONE);
        // A missing extra gives id 0, which is still sent as healthPlanId.
        healthPlanId = getIntent().getIntExtra("PlanId", 0);
        // An empty string means no stored token; onClick checks for this before joining.
        mToken = (String) SPUtils.get(App.context, "token", "");
        mRateOfProgress = new ArrayList<>();
    }

    private void initData() {
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        setTwinklingRefreshLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
            // Nulling the dialog lets the null check in the info request's onAfter skip the
            // dismiss after destruction.
            mShapeLoadingDialog = null;
        }
        // Cancels every OkGo request tagged with this activity through .tag(this), covering both
        // the info and the join requests.
        OkGo.getInstance().cancelTag(this);
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefresh.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down raises mPage above 1, so the refetch shows the refresh header and not
                // the loading dialog.
                mPage++;
                initNetWork();
            }

            // Load-more fetches nothing; its animation is stopped by EndRefresh when the next
            // request finishes.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
    }

    /**
     * Called from every request's onAfter, so both the refresh and the load-more animations stop
     * whether the request succeeded or failed.
     */
    private void EndRefresh() {
        mTwinklingRefresh.finishLoadmore();
        mTwinklingRefresh.finishRefreshing();
    }

    private void initNetWork() {
        OkGo.post("http://api.example/api/healthPlan/info")
                .params("token", mToken)
                .params("healthPlanId", healthPlanId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        HealthPlanInfoBean bean = JsonUtil.parseJsonToBean(s, HealthPlanInfoBean.class);
                        // Only code 200 updates the screen. Any other code keeps the previous
                        // content and shows the server message.
                        if (bean.getCode() == 200) {
                            responseRefresh(bean.getData());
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
                    public void onBefore(BaseRequest request) {
                        // Example: the first load (mPage 1) shows the dialog; after one pull-down
                        // (mPage 2) it does not.
                        if (mPage == 1) {
                            mShapeLoadingDialog.show();
                        }
                        Log.i("onBefore: ", "000000000");
                    }

                    @Override
                    public void onAfter(String s, @Nullable Exception e) {
                        Log.i("onBefore", "onAfter: 22222222");
                        // Null check because onDestroy nulls the dialog.
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                        EndRefresh();
                    }
                });
    }

    private void responseRefresh(HealthPlanInfoBean.DataBean data) {
        mData1 = data;
        List<String> content = data.getContent();
        List<Boolean> rateOfProgress = data.getRateOfProgress();
        // Both lists are cleared and refilled in place, because these exact instances were given
        // to the adapters.
        mRateOfProgress.clear();
        mList.clear();
        mList.addAll(content);
        mRateOfProgress.addAll(rateOfProgress);
        mJoinFlag = data.getJoinFlag();
        // Flag values outside 0 to 2 leave the button label unchanged.
        switch (mJoinFlag) {
            case 0:
                mBtnJiankangjihuaStart.setText("未加入");
                break;
            case 1:
                mBtnJiankangjihuaStart.setText("查看进度");
                break;
            case 2:
                mBtnJiankangjihuaStart.setText("查看记录");
                break;
        }

        // A new header view is inflated and set on the adapter on every response.
        setHeader(data);

        mAdapter.setRateOfProgress(mRateOfProgress, healthPlanId);
        mAdapter.notifyDataSetChanged();
    }

    private void setHeader(HealthPlanInfoBean.DataBean data) {
        // The parent is passed only for layout parameters; false keeps the header unattached until
        // the adapter places it.
        View headerview = getLayoutInflater().inflate(R.layout.header_plan, (ViewGroup) mMRecyclerView.getParent(), false);
        TextView headerPlan = headerview.findViewById(R.id.header_tv_plan);
        TextView headerContext = headerview.findViewById(R.id.header_tv_context);
        headerPlan.setText(data.getTitle());
        // Two leading tabs indent the introduction text.
        headerContext.setText("\t\t" + data.getIntroduce());
        mAdapter.setHeaderView(headerview);
    }

    private void initRecyclerview() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mMRecyclerView.setLayoutManager(manager);
        mAdapter = new HealthPlanInfoAdapter(this, mList, mToken);
        mMRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_return, R.id.im_info, R.id.btn_jiankangjihua_start, R.id.tv_string})
    public void onClick(View view) {
        // Returns before any id is checked when NoDoubleClickUtils reports a repeated click.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // tv_string and im_info are bound to this method but have no case, so clicks on them do
        // nothing here.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.btn_jiankangjihua_start:
                // The token is re-read on each click, so a token saved after initView is used.
                mToken = (String) SPUtils.get(App.context, "token", "");
                if (mToken.equals("")) {
                    Intent intent = new Intent(this, LandActivity.class);
                    startActivityForResult(intent, LAND);
                } else {
                    // Example: flag 0 sends the join request once, until the guard is reset; flag
                    // 1 or 2 opens the completion dialog.
                    switch (mJoinFlag) {
                        case 0:
                            if (first) {
                                // blocks further join requests until this one returns
                                first = false;
                                setJoinFlag();
                            } else {
                                ToastUtil.showToast("请求中...");
                            }
                            break;
                        default:
                            ViewComplete();

                            break;
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the login screen, including a cancel, re-reads the token and reloads the
        // plan. mPage is reset to 1 so the loading dialog shows again.
        if (requestCode == LAND) {
            mToken = (String) SPUtils.get(this, "token", "");
            mPage = 1;
            initNetWork();
        }
    }

    private void ViewComplete() {
        // The builder, dialog, text view and grid are created on the first call and reused on
        // later calls.
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            View view = View.inflate(this, R.layout.dialog_layout_competele, null);
            mDialog_tv_time = view.findViewById(R.id.dialog_tv_time);
            mDialog_complete_recyclerView = view.findViewById(R.id.dialog_complete_RecyclerView);
            // Five columns per row.
            GridLayoutManager manager = new GridLayoutManager(this, 5);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            manager.setAutoMeasureEnabled(true);
            mDialog_complete_recyclerView.setLayoutManager(manager);
            builder.setView(view);
            mAlertDialog = builder.create();
        }
        // Example: progress [true, false, true] gives a count of 2 in the time text.
        int count = 0;
        for (Boolean b : mRateOfProgress) {
            if (b) {
                count++;
            }
        }
        mDialog_tv_time.setText(count + "天");
        mAlertDialog.show();
        setDialogWindoManager(mAlertDialog);
        // The adapter is created once over mRateOfProgress. Later calls only notify it, relying on
        // responseRefresh having refilled that same list.
        if (mCompleteDialogAdapter == null) {
            mCompleteDialogAdapter = new CompleteDialogAdapter(this, mRateOfProgress);
            mDialog_complete_recyclerView.setAdapter(mCompleteDialogAdapter);
        } else {
            mCompleteDialogAdapter.notifyDataSetChanged();
        }


    }

    private void setDialogWindoManager(AlertDialog dialog) {
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Height becomes 60% of the display height, e.g. 1920 px gives 1152 px; the width
        // attribute is left as it was.
        p.height = (int) (d.getHeight() * 0.6);   //高度设置为屏幕的0.6
        p.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    private void setJoinFlag() {
        OkGo.post("https://api.example/api/healthPlan/joinPlan")
                .params("token", mToken)
                .params("healthPlanId", healthPlanId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        // Reset at the start of onSuccess, before parsing, so a further click can
                        // send another join request whatever code comes back.
                        first = true;
                        ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // Only code 202 changes the label and refetches the plan. mPage is raised
                        // first, so that refetch shows no loading dialog; the server message is
                        // shown for every code.
                        if (bean.getCode() == 202) {
                            mBtnJiankangjihuaStart.setText("已参与");
                            mPage++;
                            initNetWork();
                        }
                        ToastUtil.showToast(bean.getMessage());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        first=true;
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        // Unlike the info request, this always shows the loading dialog,
                        // regardless of mPage.
                        mShapeLoadingDialog.show();
                        Log.i("onBefore: ", "000000000");
                    }

                    @Override
                    public void onAfter(String s, @Nullable Exception e) {
                        Log.i("onBefore", "onAfter: 22222222");
                        // onAfter runs after both onSuccess and onError, so the dialog is closed
                        // and the refresh animations stopped either way.
                        mShapeLoadingDialog.dismiss();
                        EndRefresh();
                    }
                });
    }


}
