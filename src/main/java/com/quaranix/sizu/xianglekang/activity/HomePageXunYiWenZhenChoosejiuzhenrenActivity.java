/*
 * Lists the user's health files in a pull-to-refresh RecyclerView, lets one entry be chosen, and
 * starts a consultation with the doctor named in the launching Intent. initView reads the extras
 * and builds the adapter over mMData, and AfterViewLogic loads the list and hooks refresh to
 * reload it. Tapping a row sets healthFileId. The start button posts addConsultRecord to obtain
 * recordId, then opens a cost dialog that leads to confirmConsult and StartConsultation, or opens
 * ChatActivity directly when PublicInfo.ISTURNOFFCHAT is false. The flag first blocks the button
 * while those requests run.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseDataBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.model.StartConsultation;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * initView already touches injected views, so setCountlayout, which injects them, has to run
 * before it.
 */
public class HomePageXunYiWenZhenChoosejiuzhenrenActivity extends BaseActivity {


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
    /**
     * -1 means no patient is chosen yet; the start button refuses to act while it holds -1, and a
     * row tap replaces it with that row's id.
     */
    private int healthFileId = -1;
    private CommonAdapter<HealthfileListsBean.DataBean> mAdapter;
    private String TAG = "寻医问诊-选择就诊人";


    /**
     * The adapter is built over this list, and initNetWork clears and refills it in place before
     * notifying, rather than assigning a new list.
     */
    private List<HealthfileListsBean.DataBean> mMData = new ArrayList<>();
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    private ArrayList<ImageView> iv_select;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.btn_xuanzejiuzhenren_start)
    Button mBtnXuanzejiuzhenrenStart;
    private int doctorId;
    private String token;
    private String doctorName;
    private double yinLeBi;
    private int menuId;
    private String from;
    private int offLine;
    private int recordId;
    /**
     * true while the start button may act; goToChat and setStartConsultation set it false, and
     * their callbacks set it back.
     */
    private boolean first = true;
    private double my_yinlebi;
    private AlertDialog mDialog;
    private int type;
    /**
     * ADD and CHAT are request codes for startActivityForResult; ADDTES and CHAT_RESULT are the
     * result codes onActivityResult expects back from those screens.
     */
    private final int ADD = 1004;
    private final int ADDTES = 21;
    private final int CHAT = 1008;
    private final int CHAT_RESULT = 1009;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;
    private int mData_id;
    private StartConsultation mStartConsultation;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yongyaozixun_choosejiuzhenren);
        ButterKnife.inject(this);

    }

    @Override
    public void initView() {
        mTvRight.setText("新增");
        mIvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the screen must be started with extras or this
        // line throws; a missing doctorId gives 0 and a missing doctorName gives null.
        doctorId = intent.getExtras().getInt("doctorId");
        doctorName = intent.getExtras().getString("doctorName");
        // Missing extras default to 0 for cost and balance, 2 for menuId and 0 for offLine; with
        // cost and balance both 0 the dialog's balance check passes.
        yinLeBi = intent.getDoubleExtra("yinlebi", 0);
        my_yinlebi = intent.getDoubleExtra("my_yinlebi", 0);
        menuId = intent.getIntExtra("menuId", 2);
        from = intent.getStringExtra("from");
        offLine = intent.getIntExtra("offLine", 0);
        token = (String) SPUtils.get(this, "token", "");


        if ("consult".equals(from)) {
            mTvTitle.setText("选择咨询人");
        } else {
            mTvTitle.setText("选择咨询人");
        }


        // type is read and logged here but not used again in this class.
        type = intent.getIntExtra("type", 0);
        LogUtils.e("LH", "menuId:" + menuId, "type" + type);
        iv_select = new ArrayList<ImageView>();

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // responseData creates mAdapter; setNotifyData dereferences it, so it must exist before
        // any list response arrives.
        responseData();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(this);
    }

    @Override
    public void AfterViewLogic() {
        // One load runs immediately; after that, only a pull-down gesture reloads the list.
        initNetWork();
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initNetWork();

            }

            // initNetWork has no paging, so load-more just closes the footer and toasts that there
            // is nothing more.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                EndRefresh();
                ToastUtil.showToast("没有更多数量啦!");
            }
        });
    }

    /**
     * Closes both header and footer so whichever gesture started the request stops spinning;
     * initNetWork's onAfter calls it after success and error alike.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void initNetWork() {
        OkGO_Group.healthfileList(this, token, new StringCallback() {


            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // Hidden early on any success; onAfter makes the final choice from the list size.
                mTvNo.setVisibility(View.GONE);
                HealthfileListsBean mBean = JsonUtil
                        .parseJsonToBean(s,
                                HealthfileListsBean.class);

                // Only code 200 replaces the rows; any other code shows the server message and
                // keeps the rows already shown.
                if (mBean.getCode() == 200) {
                    List<HealthfileListsBean.DataBean> mData = mBean.getData();
                    // Clearing before addAll makes a refresh replace rather than append: 3 old
                    // rows plus 3 fetched give 3 rows, not 6.
                    mMData.clear();
                    iv_select.clear();
                    mMData.addAll(mData);
                    setNotifyData();
                } else {
                    ToastUtil.showToast(mBean.getMessage());
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            // Runs after success or error. A failed first load leaves mMData empty, so the empty
            // image shows; a failed refresh keeps the earlier rows and hides it.
            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                EndRefresh();
                if (mMData.size() == 0) {
                    mTvNo.setVisibility(View.VISIBLE);
                } else {
                    mTvNo.setVisibility(View.GONE);
                }
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, as getResult and goToChat are, so their
        // callbacks don't run after reset nulls the views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);

    }
    /*
     *   寻医问诊-选择就诊人
     *
     * */

    public void responseData() {

        // Each row shows name, age, a sex label, a photo and a check mark taken from the bean's
        // selected flag.
        mAdapter = new CommonAdapter<HealthfileListsBean.DataBean>(App.context, R.layout.item_yongyaozixun_xuanzejiuzhenren, mMData) {
            @Override
            protected void convert(ViewHolder mHolder, final HealthfileListsBean.DataBean listBean, final int position) {


                mHolder.setText(R.id.tv_consultgethealthfile_name, listBean.getName());

                mHolder.setText(R.id.tv_consultgethealthfile_age, listBean.getAge() + "");


                // true shows the first label and false the second; there is no third case.
                if (listBean.isSex()) {
                    mHolder.setText(R.id.tv_consultgethealthfile_sex, "男");

                } else {
                    mHolder.setText(R.id.tv_consultgethealthfile_sex, "女");

                }
                ViewGroup mViewById = mHolder.getView(R.id.ll_consultgethealthfile);

                // Gives single selection: every bean is unselected, this one is marked and its id
                // kept, then all rows are redrawn. Tapping row 2 after row 0 leaves only row 2
                // checked.
                mViewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (HealthfileListsBean.DataBean bean : mDatas) {
                            bean.setSelected(false);
                        }
                        listBean.setSelected(true);
                        healthFileId = listBean.getId();
                        SPUtils.put(HomePageXunYiWenZhenChoosejiuzhenrenActivity.this, "healthFileId", 0);
                        notifyDataSetChanged();


                    }
                });

                ImageView iv_choose = mHolder.getView(R.id.iv_consultgethealthfile_choose);

                // The selection lives on the bean, not on the view, so recycled row views show the
                // right check after scrolling.
                iv_choose.setSelected(listBean.isSelected());

                ImageView mImageView = mHolder.getView(R.id.iv_consultgethealthfile_image);

                // The bean's image path is appended to a fixed host prefix to form the URL.
                ImageUtils.showImage(App.context, "http://health-app.example/" + listBean.getImage(), mImageView);


            }

        };


        mRecyclerview.setAdapter(mAdapter);


    }


    /**
     * Posts the notify through CommonUtil.runOnUIThread so a network callback may call it.
     */
    private void setNotifyData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.rl_right, R.id.rl_return, R.id.btn_xuanzejiuzhenren_start})
    public void onClick(View v) {
        // Taps that NoDoubleClickUtils flags as repeats are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_xuanzejiuzhenren_start:
                if(healthFileId == -1){
                    ToastUtil.showToast("请选择一个就诊人");
                    return;
                }
                // While first is false a request is running, so the tap only shows a waiting
                // toast.
                if (first) {
                    // addConsultRecord is asynchronous: recordId stays 0 until it answers, which
                    // is why goToChat turns away recordId 0.
                    getResult();
                    if (PublicInfo.ISTURNOFFCHAT) {
                        // The dialog is built once and reused; its message is set again on each
                        // tap so it shows the current yinLeBi.
                        if (mDialog == null) {
                            mDialog = new AlertDialog.Builder(HomePageXunYiWenZhenChoosejiuzhenrenActivity.this)
                                    .setCancelable(false)
                                    .setTitle("温馨提示")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // With cost 10 and a balance of 8 the user gets the
                                            // insufficient toast and no chat; a balance of 10 or
                                            // more goes on to goToChat.
                                            if (my_yinlebi < yinLeBi) {
                                                RxToast.normal("银乐币不足");
                                            } else {
                                                goToChat();
                                            }
                                            mDialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mDialog.dismiss();
                                        }
                                    })
                                    .create();
                        }
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        mDialog.setMessage("咨询该医生需支付" + yinLeBi + "银乐币");
                        mDialog.show();
                    } else {
                        // This path skips the cost dialog and confirmConsult. Both chat ids are
                        // "doctor_" plus the id, so doctorId 7 gives "doctor_7".
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("toChatUserId", "doctor_" + doctorId);
                        intent.putExtra("userId", "doctor_" + doctorId);
                        intent.putExtra("doctorId", doctorId);
                        intent.putExtra("nickname", doctorName);
                        intent.putExtra("from", from);
                        startActivityForResult(intent, CHAT);
                    }
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            case R.id.rl_return:
                finish();

                break;
            case R.id.rl_right:
                // onActivityResult reloads the list only if this screen returns ADDTES.
                Intent mIntent = new Intent(App.context, PatientInformationActivity.class);
                startActivityForResult(mIntent, ADD);

                break;
        }
    }

    /**
     * Posts the token and doctorId; a success stores the returned data as recordId, and an error
     * only toasts, so recordId keeps its previous value, which is 0 if no request has succeeded.
     */
    public void getResult() {
        OkGo.post("http://health-app.example/api/doctor/addConsultRecord")
                .params("token", getToken())
                .params("doctorId", doctorId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                        recordId = (int) bean.getData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }
                });
    }

    /**
     * Does nothing unless PublicInfo.ISTURNOFFCHAT is true. It needs a recordId from getResult,
     * and it sends the cost, doctor and chosen health file for confirmation.
     */
    private void goToChat() {

        if (PublicInfo.ISTURNOFFCHAT){
            if(recordId == 0){
                RxToast.normal("订单生成中，请稍后");
                return;
            }
            // Set before posting so a second tap during the request only shows the waiting toast.
            first = false;
            OkGo.post("https://health-app.example/api/doctor/confirmConsult")
                    .params("token", getToken())
                    .params("recordId", recordId)
                    .params("cost", yinLeBi)
                    .params("doctorId", doctorId)
                    .params("healthFileId", healthFileId)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            // Restored before the code is checked, so a refused confirmation
                            // leaves the button usable; on 200 setStartConsultation clears it
                            // again.
                            first = true;
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            if (bean.getCode() == 200) {
                                setStartConsultation();
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // An error also restores first, so the user can retry.
                            first = true;
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                        }

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                        }
                    });
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD://添加患者信息完成，刷新页面
                if (ADDTES == resultCode) {
                    initNetWork();
                }
                break;
            case CHAT:
                // The evaluation dialog appears only when offLine is 0 and the chat returned
                // CHAT_RESULT; a data_ID of -1 means no id came back, and nothing is shown.
                if (offLine == 0) {
                    if (CHAT_RESULT == resultCode) {
                        mData_id = data.getIntExtra("data_ID", -1);
                        String mind = data.getStringExtra("mind");
                        if (mData_id != -1) {
                            mShowViewDialogEvaluate.showViewDialog(mData_id, mind, null);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Creates StartConsultation once and reuses it, and keeps first false until its listener
     * answers.
     */
    private void setStartConsultation() {
        if(mStartConsultation == null){
            mStartConsultation = new StartConsultation(getContext());
        }
        first = false;
        mStartConsultation.setStartConsultationData(healthFileId, doctorId, menuId, Constant.IM_TYPE, new StartConsultation.ConsultationListener() {
            @Override
            public void onSuccessListener(ResponseDataBean data, AlertDialog mDialog) {
                first = true;
                if(data != null){
                    // Only code 202 opens the chat, passing the response data as data_ID, and then
                    // closes the dialog handed to the listener; other codes toast the server
                    // message and a null response toasts a generic error.
                    if(data.getCode() == 202){
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("toChatUserId", "doctor_" + doctorId);
                        intent.putExtra("userId", "doctor_" + doctorId);
                        intent.putExtra("doctorId", doctorId);
                        intent.putExtra("nickname", doctorName);
                        intent.putExtra("data_ID", data.getData());
                        intent.putExtra("from", from);
                        startActivityForResult(intent, CHAT);
                        mDialog.dismiss();
                    }else{
                        ToastUtil.showToast(data.getMessage());

                    }
                }else{
                    ToastUtil.showToast("系统错误，请联系管理员修复");
                }
            }
        });


    }


}
