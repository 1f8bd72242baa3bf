/*
 * Lists doctors for consultation page by page, marks each one online or offline, and turns a tap
 * on a row's start button into a resumed chat, a new booking or an offline message. initView picks
 * the list mode from the from extra and builds mList with its adapter; AfterViewLogic wires
 * pull-to-refresh and load-more, then makes the first request. Every load runs through
 * initNetWork, where mPage decides whether mList is replaced or extended. The resume logic reads
 * session keys from shared preferences, and sessionTime reads mList; a chat started for result
 * returns through onActivityResult to open the evaluation dialog.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.HomepageYongyaozixunChooseEvent;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.ConsultGetDoctorsBean;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorZiZhiNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

/**
 * Handles its own tv_return and search_doctor clicks through onClick, which the view injector
 * wires to those views.
 */
public class HomepageXunYiWenZhenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The injected fields below stay null until setCountlayout runs the injector, and are nulled
     * again in onDestroy.
     */
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.iv_page)
    ImageView mIvPage;
    @InjectView(R.id.swipyrefreshlayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.imageButton)
    ImageButton imageButton;

    /**
     * Built in setDataBean over mList; responseRefreshData is the only place that tells it the
     * data changed.
     */
    private CommonAdapter<ConsultGetDoctorsBean.DataBean.ListBean> mAdapter;
    /**
     * Backing list for the adapter and the lookup table for sessionTime. It has to exist before
     * setDataBean passes it to the adapter, and afterwards it is only cleared or appended to.
     */
    private LinkedList<ConsultGetDoctorsBean.DataBean.ListBean> mList;
    private ConsultGetDoctorsBean bean;
    /**
     * One-based page for the next request: reset to 1 by refresh and restart, raised by load-more,
     * and lowered again in onAfter when a load-more request fails.
     */
    private int mPage = 1;
    private boolean mIsHasNextPage; //列表有无更多

    /**
     * Silver balance from getWoDeZiChan; it stays 0 until that response arrives, and 0 is what the
     * opened screens receive if a row is tapped before then.
     */
    private double yinLeBi; //账户银乐币
    /**
     * 1 when the screen is opened with from equal to consult, otherwise 2; it is sent with each
     * doctor request and to the search screen.
     */
    private int menuId; //详情类型
    /**
     * Besides choosing the mode, it is forwarded unchanged to ChatActivity.
     */
    String from;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;
    private NormalDialog dialog;
    private String mToken;

    private AlertDialog mDialog;
    /**
     * Request code for chats started from a row; onActivityResult acts only when a chat comes back
     * with CHAT_RESULT as the result code.
     */
    private final int CHAT = 1008;
    private final int CHAT_RESULT = 1009;
    /**
     * Evaluation record id from the last chat result, or -1 when the result carried none.
     */
    private int mData_id;
    private boolean flag;
    private int score = 0;

    /**
     * Inflates the layout and binds the annotated fields; initView and everything after it touch
     * those fields, so this must run first.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yongyaozixun_home);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mToken = (String) SPUtils.get(HomepageXunYiWenZhenActivity.this, "token", "");
        imageButton.setVisibility(View.GONE);
        // Registration is needed for the @Subscribe handler below and is undone in onDestroy.
        EventBus.getDefault().register(this);
        from = getIntent().getStringExtra("from");
        // The constant is on the left, so a missing extra is null-safe and falls into the
        // doctor-list branch.
        if (("consult".equals(from))) {
            mTextViewName.setText("用药咨询");
            menuId = 1;
            // IM_TYPE is a static shared by the whole process, so the mode of the list opened most
            // recently is the one in effect.
            Constant.IM_TYPE = 0;
        } else {
            mTextViewName.setText("医生列表");
            menuId = 2;
            Constant.IM_TYPE = 2;
        }
        mList = new LinkedList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        //设置增加或删除条目的动画
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        dialog = new NormalDialog(getContext());
        setDataBean();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(HomepageXunYiWenZhenActivity.this);
        // Stores each isTurnOffChat value posted on the bus in a static flag on PublicInfo, where
        // it outlives this screen.
        RxBus.getDefault().subscribe(this, "isTurnOffChat", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                PublicInfo.ISTURNOFFCHAT = aBoolean;
                LogUtils.e(PublicInfo.ISTURNOFFCHAT);
            }
        });

        // Tapping the header background closes the screen, as tv_return does.
        mRelatiteSetBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void AfterViewLogic() {
        // The refresh listeners are set up first. Without a connection this screen sends no
        // request here, so pulling to refresh is how the list gets loaded later.
        setTwinklingRefreshLayout();
        //初始化网络
        if (isNetConnect()) {
            // The catch covers exceptions thrown while starting the requests; failures of the
            // requests themselves arrive in their callbacks.
            try {
                initNetWork();
                getWoDeZiChan(getToken());
            } catch (Exception ex) {
                ToastUtil.showToast("请连接网络！");
            }
        }
    }

    /**
     * Runs when the user returns to this stopped screen, for example after a chat or a booking, so
     * the list and the online states are fetched again; the balance is not refetched here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        try {
            // Reloads from the first page so the list is replaced, not appended to.
            mPage = 1;
            initNetWork();
        } catch (Exception ex) {
            ToastUtil.showToast("请连接网络！");
        }
    }


    /**
     * Shows message in one reusable dialog; null or empty messages are ignored.
     */
    private void alert(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        // Built on first use and kept. It cannot be cancelled by back or outside taps, so one of
        // its two buttons has to close it; neither button does anything besides the dialog's
        // default dismiss.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(this).setCancelable(false).setTitle("提示")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
        }
        // Dismissing first lets a new message replace one already on screen.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    //下拉刷新和上拉加载
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {//下啦刷新
                super.onRefresh(refreshLayout);
                // Page 1 makes initNetWork clear mList only once the response arrives, so the old
                // rows stay visible until then.
                mPage = 1;
                try {
                    initNetWork();
                } catch (Exception ex) {
                    ToastUtil.showToast("请连接网络！");
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {//上啦加载
                super.onLoadMore(refreshLayout);
                // mIsHasNextPage comes from the last successful response. With no next page
                // nothing is requested, so the footer is stopped here because no onAfter will run
                // to do it.
                if (mIsHasNextPage) {
                    mPage++;
                    try {
                        initNetWork();
                    } catch (Exception ex) {
                        ToastUtil.showToast("请连接网络！");
                    }
                } else {
                    mTwinklingRefreshLayout.finishLoadmore();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();  //结束刷新
        mTwinklingRefreshLayout.finishRefreshing();
    }


    /**
     * Requests page mPage for menuId; onSuccess merges the result into mList, and onAfter settles
     * the empty image and the refresh indicators.
     */
    private void initNetWork() {
        OkGO_Group.ConsultGetDoctors(this, mPage, menuId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Hidden while the response is processed; onAfter sets the final state from the
                // size of mList.
                mIvPage.setVisibility(View.GONE);
                try {
                    bean = JsonUtil.parseJsonToBean(s, ConsultGetDoctorsBean.class);
                    // Codes other than 200 are passed to a new ResponseCode, and mList is left
                    // unchanged.
                    if (bean.getCode() == 200) {
                        ConsultGetDoctorsBean.DataBean data = bean.getData();
                        // Saved from every successful page, so load-more always follows the latest
                        // answer.
                        mIsHasNextPage = data.isHasNextPage();
                        List<ConsultGetDoctorsBean.DataBean.ListBean> list = data.getList();
                        // Clearing here, after a successful page-1 response, means a failed
                        // refresh keeps the rows already shown.
                        if (mPage == 1) {
                            mList.clear();
                        }

                        // listMap is a list of maps from keys of the form doctor_<id> to a status.
                        // They are merged into one map, and a later map wins on a repeated key.
                        List<Map<String, String>> listMap = data.getListMap();
                        Map<String, String> onlineOrOfflineMap = new HashMap<>();
                        LinkedList<ConsultGetDoctorsBean.DataBean.ListBean> mListOfLine = new LinkedList<>();
                        // An empty or missing list adds nothing but still refreshes the adapter,
                        // which matters on page 1, where mList was just cleared.
                        if (list != null && list.size() > 0) {
                            if (listMap != null && listMap.size() > 0) {
                                for (int i = 0; i < listMap.size(); i++) {
                                    Map<String, String> map = listMap.get(i);
                                    for (Map.Entry<String, String> entry : map.entrySet()) {     //把map中key和value取出来传给HashMap
                                        onlineOrOfflineMap.put(entry.getKey(), entry.getValue());
                                    }
                                }

                                // Only doctors with an entry in the status map are added to this
                                // page; online ones go to the front and the rest to the back.
                                // Example: A online, B offline, C online gives C, A, B.
                                for (int i = 0; i < list.size(); i++) {
                                    if (onlineOrOfflineMap.get("doctor_" + list.get(i).getId()) != null) {
                                        String onlineState = onlineOrOfflineMap.get("doctor_" + list.get(i).getId());
                                        // Any status other than the exact string online counts as
                                        // offline.
                                        if (onlineState.equals("online")) {
                                            list.get(i).setOnline(true); //在线
                                            mListOfLine.addFirst(list.get(i));
                                        } else {
                                            list.get(i).setOnline(false); //不在线
                                            mListOfLine.add(list.get(i));
                                        }
                                    }
                                }
                            }else {
                                // Without status data every doctor is offline, and addFirst
                                // reverses the page: A, B, C becomes C, B, A.
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setOnline(false); //不在线
                                    mListOfLine.addFirst(list.get(i));
                                }
                            }
                            // Appended after earlier pages, so online doctors lead each page
                            // rather than the whole list.
                            mList.addAll(mListOfLine);
                        }
                        responseRefreshData();
                    } else {
                        new ResponseCode(bean.getCode());
                    }
                } catch (Exception ex) {
                    // Any exception while parsing or merging, for example a response without data,
                    // ends here and skips responseRefreshData.
                    ToastUtil.showToast("系统错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // The empty-state image depends on the whole list, so a failed load-more keeps the
                // earlier rows and keeps the image hidden.
                if (mList.size() == 0) {
                    mIvPage.setVisibility(View.VISIBLE);
                } else {
                    mIvPage.setVisibility(View.GONE);
                }
                // mPage tells which gesture started the request, so only the matching indicator is
                // stopped.
                if (mPage == 1) {
                    //刷新数据
                    mTwinklingRefreshLayout.finishRefreshing();

                } else {
                    //加载更多
                    mTwinklingRefreshLayout.finishLoadmore();
                    // Undoes the earlier increment so the next pull-up asks for the same page
                    // again: page 3 fails, mPage goes back to 2, and the next load-more requests
                    // page 3.
                    if (e != null) {
                        mPage--;
                    }
                }
            }
        });
    }


    /**
     * The change notice is posted through CommonUtil.runOnUIThread so the adapter is updated on
     * the UI thread.
     */
    private void responseRefreshData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Creates the adapter over mList and installs it on recyclerview. convert binds one doctor to
     * a row that may be reused, so every view it touches is set both ways.
     */
    public void setDataBean() {

        mAdapter = new CommonAdapter<ConsultGetDoctorsBean.DataBean.ListBean>(this, R.layout.item_homepage_yongyaozixun_home, mList) {
            @Override
            protected void convert(ViewHolder holder, final ConsultGetDoctorsBean.DataBean.ListBean listBean, int position) {
                // Both badges are hidden first because the holder may still show the previous
                // doctor's badges.
                holder.setVisible(R.id.tv_yishi, false);
                holder.setVisible(R.id.tv_yaoshi, false);
                if (listBean.isPharmacist()) {
                    holder.setVisible(R.id.tv_yaoshi, true);
                }
                if (listBean.isDoctor()) {
                    holder.setVisible(R.id.tv_yishi, true);
                }

                //服务器返回的数据生成相应图片
                ImageView imageView = holder.getView(R.id.iv_consultgetdoctors_headimage_1);
                // The default head icon is set before the image load, so a reused row does not
                // show another doctor's picture in the meantime.
                imageView.setImageResource(R.mipmap.headicon);
                ImageUtils.showImage(App.context, "http://images.example/" + listBean.getHeadImage(), imageView);
                // The empty-string prefix turns each value into the String that setText takes.
                holder.setText(R.id.tv_consultgetdoctors_name_1, "" + listBean.getName());
                holder.setText(R.id.tv_consultgetdoctors_rate_1, "" + listBean.getRate());
                if (listBean.getPractisingClass() != null && listBean.getPractisingClass().length() > 0) {
                    holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, listBean.getPractisingClass());
                } else {
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_consultgetdoctors_answercount_1, "" + listBean.getAnswerCount());
                holder.setText(R.id.tv_consultgetdoctors_status, listBean.isOnline() ? "在线" : "未在线");
                Button button1 = holder.getView(R.id.btn_consultgetdoctors_start_1);
                Button button3 = holder.getView(R.id.btn_consultgetdoctors_start_3);
                // There are three button states. Online shows only button1, as start. Offline and
                // free shows button1 as offline message plus the resting label on button3. Offline
                // and paid shows only button3. getMoney is parsed as a number, so 0.00 counts as
                // free, and text that is not a number throws.
                if (listBean.isOnline()) { //在线
                    button1.setBackground(getResources().getDrawable(R.drawable.shape_btn_shixinsquare_yellow));
                    button1.setText("开始咨询");
                    button3.setVisibility(View.GONE);
                    button1.setVisibility(View.VISIBLE);
                } else {
                    if (Double.parseDouble(listBean.getMoney()) == 0) { //未在线且是免费的，可以离线留言
                        button3.setVisibility(View.VISIBLE);
                        button3.setBackground(getResources().getDrawable(R.drawable.shape_btn_shixinsemicircle_gray));
                        button1.setBackground(getResources().getDrawable(R.drawable.shape_btn_shixinsquare_yellow));
                        button1.setText("离线留言");
                        button3.setText("休息中");
                        button1.setVisibility(View.VISIBLE);
                    } else {  //未在线且是收费的，无法进行离线留言
                        button1.setVisibility(View.GONE);
                        button3.setVisibility(View.VISIBLE);
                        button3.setBackground(getResources().getDrawable(R.drawable.shape_btn_shixinsemicircle_gray));
                        button1.setBackground(getResources().getDrawable(R.drawable.shape_btn_shixinsquare_yellow));
                        button1.setText("离线留言");
                        button3.setText("休息中");
                    }
                }

                //查看医生评价
                holder.setOnClickListener(R.id.btn_consultgetdoctors_pingjia, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HomepageXunYiWenZhenActivity.this, HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                        // 传递参数 医生ID 收费信息 账号信息
                        intent.putExtra("id", listBean.getId());
                        intent.putExtra("yinlebi", listBean.getMoney());
                        intent.putExtra("my_yinlebi", yinLeBi);
                        startActivity(intent);
                    }
                });
                //点击列表跳转
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HomepageXunYiWenZhenActivity.this, HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                        // 传递参数 医生ID 收费信息 账号信息
                        intent.putExtra("id", listBean.getId());
                        intent.putExtra("yinlebi", listBean.getMoney());
                        intent.putExtra("my_yinlebi", yinLeBi);
                        startActivity(intent);
                    }
                });

                //查看医生资质证明
                holder.setOnClickListener(R.id.btn_consultgetdoctors_check_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.context, DoctorZiZhiNewActivity.class);
                        intent.putExtra("doctorId", listBean.getId());
                        startActivity(intent);
                    }
                });
                //在线开始询问医生
                holder.setOnClickListener(R.id.btn_consultgetdoctors_start_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean.isOnline()) { //在线就要判断上次咨询的时间
                            // The stored doctor has the form doctor_<id>, and removing the prefix
                            // leaves the number: doctor_12 gives 12, and any other remainder
                            // throws NumberFormatException.
                            String this_doctor = (String) SPUtils.get(HomepageXunYiWenZhenActivity.this, "this_doctor", "");
                            if (!StringUtils.isEmpty(this_doctor)) {
                                int this_doctor_id = Integer.valueOf(this_doctor.replaceAll("doctor_", ""));
                                String startTime = (String) SPUtils.get(HomepageXunYiWenZhenActivity.this, "startTime", "");
                                // Id of the stored chat record, 0 when none was saved; it is
                                // passed to ChatActivity unchanged.
                                int data_ID = (Integer) SPUtils.get(HomepageXunYiWenZhenActivity.this, "data_ID", 0);
                                // A stored doctor without a start time is treated like no session
                                // and opens the booking screen.
                                if (startTime != null && !startTime.equals("")) {
                                    // startTime is stored as epoch milliseconds, and the division
                                    // truncates to whole minutes. For example, 150000 ms elapsed
                                    // gives minute = 2. With a 30-minute session that is within the
                                    // limit, and "time" is saved as 28.
                                    long date = (new Date()).getTime() - Long.valueOf(startTime);
                                    int minute = (int) (date / (60 * 1000));
                                    // The limit compared here is the stored session's own doctor's
                                    // length, not the clicked doctor's.
                                    int sessionTime = sessionTime(this_doctor_id);
                                    // Still within the session: the same doctor resumes at once,
                                    // and a different one first gets a prompt. Both paths open the
                                    // stored doctor's chat, not the clicked one.
                                    if (minute < sessionTime) {
                                        if (this_doctor_id == listBean.getId()) { //直接进入聊天页面
                                            SPUtils.put(HomepageXunYiWenZhenActivity.this, "time", sessionTime - minute);
                                            Intent intent2 = new Intent(HomepageXunYiWenZhenActivity.this, ChatActivity.class);
                                            intent2.putExtra("toChatUserId", "doctor_" + this_doctor_id);
                                            intent2.putExtra("userId", "doctor_" + this_doctor_id);
                                            intent2.putExtra("doctorId", this_doctor_id);
                                            intent2.putExtra("nickname", "医生");
                                            intent2.putExtra("data_ID", data_ID);
                                            intent2.putExtra("from", from);
                                            // Started for result so onActivityResult can show the
                                            // evaluation dialog when the chat returns CHAT_RESULT.
                                            startActivityForResult(intent2, CHAT);
                                        } else { //提示是否继续上次未结束的咨询
                                            // The button labelled 否 is the positive one and does
                                            // nothing; the 是 button resumes the stored session.
                                            // The remaining minutes use values computed at the
                                            // tap, so time spent in the dialog is not subtracted.
                                            new SuperDialog.Builder(HomepageXunYiWenZhenActivity.this)
                                                    .setRadius(10).setMessage("您还有咨询尚未结束，是否继续咨询？")
                                                    .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                        }
                                                    })
                                                    .setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            SPUtils.put(HomepageXunYiWenZhenActivity.this, "time", sessionTime - minute);
                                                            Intent intent2 = new Intent(HomepageXunYiWenZhenActivity.this, ChatActivity.class);
                                                            intent2.putExtra("toChatUserId", "doctor_" + this_doctor_id);
                                                            intent2.putExtra("userId", "doctor_" + this_doctor_id);
                                                            intent2.putExtra("doctorId", this_doctor_id);
                                                            intent2.putExtra("nickname", "医生");
                                                            intent2.putExtra("data_ID", data_ID);
                                                            intent2.putExtra("from", from);
                                                            startActivityForResult(intent2, CHAT);
                                                        }
                                                    }).build();
                                        }
                                    } else { //超出规定时间，跳转咨询医生页面
                                        // The expired session's keys are removed, then the booking
                                        // flow runs as if there were no session; the time key is
                                        // not among those removed.
                                        SPUtils.remove(HomepageXunYiWenZhenActivity.this, "startTime");
                                        SPUtils.remove(HomepageXunYiWenZhenActivity.this, "this_doctor");
                                        SPUtils.remove(HomepageXunYiWenZhenActivity.this, "data_ID");
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("doctorId", listBean.getId());
                                        bundle.putString("doctorName", listBean.getName());
                                        // The price goes into the bundle as a double but into
                                        // preferences as text.
                                        bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                        bundle.putDouble("my_yinlebi", yinLeBi);
                                        SPUtils.put(HomepageXunYiWenZhenActivity.this, "doctorId", listBean.getId());
                                        SPUtils.put(HomepageXunYiWenZhenActivity.this, "yinlebi", listBean.getMoney() + "");
                                        // time is seeded with this doctor's session length only
                                        // when it is 0 or unset, so a non-zero value left by an
                                        // earlier session is kept.
                                        int timeID = (Integer) SPUtils.get(HomepageXunYiWenZhenActivity.this, "time", 0);
                                        if (timeID == 0) {
                                            SPUtils.put(HomepageXunYiWenZhenActivity.this, "time", listBean.getTime());
                                        }
                                        // The bundle carries id, name, price and balance; the
                                        // doctor id and price are also written to preferences just
                                        // above.
                                        RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                                    }
                                } else { //没有就直接进入
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("doctorId", listBean.getId());
                                    bundle.putString("doctorName", listBean.getName());
                                    bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                    bundle.putDouble("my_yinlebi", yinLeBi);
                                    SPUtils.put(HomepageXunYiWenZhenActivity.this, "doctorId", listBean.getId());
                                    SPUtils.put(HomepageXunYiWenZhenActivity.this, "yinlebi", listBean.getMoney() + "");
                                    int timeID = (Integer) SPUtils.get(HomepageXunYiWenZhenActivity.this, "time", 0);
                                    if (timeID == 0) {
                                        SPUtils.put(HomepageXunYiWenZhenActivity.this, "time", listBean.getTime());
                                    }

                                    RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                                }
                            } else { //未开始咨询医生直接跳转酎医生页面
                                Bundle bundle = new Bundle();
                                bundle.putInt("doctorId", listBean.getId());
                                bundle.putString("doctorName", listBean.getName());
                                bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                bundle.putDouble("my_yinlebi", yinLeBi);
                                SPUtils.put(HomepageXunYiWenZhenActivity.this, "doctorId", listBean.getId());
                                SPUtils.put(HomepageXunYiWenZhenActivity.this, "yinlebi", listBean.getMoney() + "");
                                int timeID = (Integer) SPUtils.get(HomepageXunYiWenZhenActivity.this, "time", 0);
                                if (timeID == 0) {
                                    SPUtils.put(HomepageXunYiWenZhenActivity.this, "time", listBean.getTime());
                                }

                                RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                            }
                        } else { //不在线：收费的无法留言，免费的直接留言
                            if (Double.parseDouble(listBean.getMoney()) > 0) {
                                RxToast.normal("该医生需要收费，无法离线留言");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("doctorId", listBean.getId());
                                bundle.putString("doctorName", listBean.getName());
                                bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                bundle.putDouble("my_yinlebi", yinLeBi);
                                // offLine is the only extra that differs from the online booking
                                // bundle.
                                bundle.putInt("offLine", 1);
                                SPUtils.put(HomepageXunYiWenZhenActivity.this, "doctorId", listBean.getId());
                                SPUtils.put(HomepageXunYiWenZhenActivity.this, "yinlebi", listBean.getMoney() + "");
                                int timeID = (Integer) SPUtils.get(HomepageXunYiWenZhenActivity.this, "time", 0);
                                if (timeID == 0) {
                                    SPUtils.put(HomepageXunYiWenZhenActivity.this, "time", listBean.getTime());
                                }

                                RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                            }
                        }

                    }
                });

                // Labels are shown as tags in the row's flow layout, with a new TagAdapter on
                // every bind.
                final List<String> finalStrings = listBean.getLabels();
                TagFlowLayout mFlowLayout =  holder.getView(R.id.id_flowlayout02);
                TagAdapter mTagAdapter = new TagAdapter<String>(finalStrings){
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // Inflated against mFlowLayout without attaching, so the tag takes that
                        // parent's layout parameters while the flow layout adds it itself.
                        TextView tv = (TextView) LayoutInflater.from(HomepageXunYiWenZhenActivity.this).inflate(R.layout.tv, mFlowLayout, false);
                        tv.setText(o);
                        return tv;
                    }
                };
                mFlowLayout.setAdapter(mTagAdapter);
            }
        };
        recyclerview.setAdapter(mAdapter);

    }

    /**
     * Length in minutes of the stored session with this doctor: the doctor's row when listed,
     * else the "time" its booking stored.
     */
    private int sessionTime(int doctorId) {
        // Linear search through the loaded pages; the first row with the id wins.
        for (ConsultGetDoctorsBean.DataBean.ListBean listBean : mList) {
            if (listBean.getId() == doctorId) {
                return listBean.getTime();
            }
        }
        // With no listed row and no stored time this is 0, so the caller's check minute < 0 fails
        // and the session counts as expired.
        return (int) SPUtils.get(this, "time", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chat request returning CHAT_RESULT is handled, and such a result must carry an
        // intent because its extras are read directly.
        if ((requestCode == CHAT && CHAT_RESULT == resultCode)) {
            mData_id = data.getIntExtra("data_ID", -1);
            String mind = data.getStringExtra("mind");
            flag = true;
            // A missing data_ID extra yields -1, and then no evaluation dialog is shown; mind may
            // be null.
            if (mData_id != -1) {
                mShowViewDialogEvaluate.showViewDialog(mData_id, mind, null);
            }
        }
    }


    /**
     * Reached through the injector's listeners for tv_return and search_doctor; the search screen
     * gets the list mode and the balance.
     */
    @OnClick({R.id.tv_return, R.id.search_doctor})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.search_doctor:
                intent = new Intent(this, YishengSearchActivity.class);
                intent.putExtra("menuId", menuId);
                intent.putExtra("yinlebi", yinLeBi);
                startActivity(intent);
                break;

        }
    }

    /**
     * Called on the main thread for each posted event, which is needed because it sets the title
     * text; the prefixed message is also shown as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomepageYongyaozixunChooseEvent(HomepageYongyaozixunChooseEvent event) {
        String message = "消息" + event.getMessage();
        ToastUtil.showToast(message);
        mTextViewName.setText(message);
    }

    /**
     * Unregisters from EventBus to match initView, nulls the injected views and cancels the OkGo
     * requests tagged with this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * 请求我的资产
     */
    private void getWoDeZiChan(String token) {
        // An empty or null token skips the request and sends the user to the login screen.
        if (token == null || token.length() <= 0) {
            ToastUtil.showToast("请先登录");
            startActivity(new Intent(this, LandActivity.class));
            return;
        }
        HttpClient.api.getWoDeZiChan(token)
                .compose(RxJavaHelper.<WodeZichan>observableTransformer())
                .subscribe(new BaseObserver<WodeZichan>() {
                    @Override
                    public void onSuccess(BaseResponse<WodeZichan> response) {
                        // Any status other than 200 is treated as not logged in; on 200 the silver
                        // coin amount becomes yinLeBi for later taps.
                        if (response.getStatus() == 200) {
                            yinLeBi = response.getData().getMyLeCoin().getSilver();
                            Log.d("yilebi", "" + response.getData().getMyLeCoin().getSilver());
                        } else {
                            ToastUtil.showToast("请先登录");
                            Intent intent = new Intent(HomepageXunYiWenZhenActivity.this, LandActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }
}
