/*
 * Back-office screen for a logged-in doctor: it loads the doctor's profile and a banner from the
 * backend, hosts the chat conversation list and keeps the server's online-time record up to date.
 * initView builds the screen and starts the profile, banner and online-time requests.
 * AfterViewLogic starts a background loop that bumps the shown minute count through the handler
 * and reports more online time to the server. The end of a session is stored in preferences under
 * "endTime" and sent through DoctorOffLine when the network comes back or the doctor logs out;
 * isout decides whether onDestroy records a new end time. Logging out switches the chat client
 * from the doctor account back to the user account, then finishes the screen.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.DemoHelper;
import com.quaranix.sizu.xianglekang.im.ui.ConversationListFragment;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.mybean.DoctorBannerBean;
import com.quaranix.sizu.xianglekang.mybean.MyDoctorInfo;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.BannerUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class DoctorBackstageActivity extends BaseActivity {
    /**
     * Static handle to the live instance. It is set in initView and cleared in onDestroy only
     * while it still points at that instance, so a newer screen's reference survives an older
     * one's destruction.
     */
    public static DoctorBackstageActivity this_docor;
    /**
     * Lets only the first successful online-time reply seed date.
     */
    private boolean first = true;
    /**
     * True after a completed logout or while the network is down; when it is true, onDestroy does
     * not overwrite the stored end time.
     */
    private boolean isout;
    private int agree;
    /**
     * Null until the profile reply arrives; the edit screen receives whatever value this holds at
     * the moment of the tap.
     */
    private MyDoctorInfo.DataBean dataBean;
    private String mToken1;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;
    @InjectView(R.id.iv_doctor_backstage_head)
    ImageView doctorHead;
    @InjectView(R.id.tv_doctor_backstage_name)
    TextView doctorName;
    @InjectView(R.id.tv_doctor_backstage_label)
    TextView doctorLabel;
    @InjectView(R.id.tv_doctor_backstage_answer)
    TextView doctorAnswer;
    @InjectView(R.id.tv_doctor_backstage_evaluate)
    TextView doctorEvaluate;
    @InjectView(R.id.tv_doctor_backstage_edit)
    TextView doctorEdit;
    @InjectView(R.id.tv_doctor_backstage_look_evaluate)
    TextView doctorLookEvaluate;
    @InjectView(R.id.ll_doctor_backstage_profit)
    LinearLayout doctorProfit;
    @InjectView(R.id.ll_doctor_backstage_patient)
    LinearLayout doctorPatient;
    @InjectView(R.id.ll_doctor_backstage_message)
    LinearLayout doctorMessage;
    @InjectView(R.id.doctor_baskstage_rl_return)
    RelativeLayout rl_out;
    @InjectView(R.id.banner_back)
    Banner banner;
    @InjectView(R.id.tv_doctor_backstage_linetime)
    TextView lineTime;
    private ConversationListFragment conversationListFragment;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Written on the main thread in onDestroy and read by the background loop; volatile makes the
     * stop visible to that thread.
     */
    private volatile boolean isLineTime = true;
    private  int doctorId;
    /**
     * Created during activity construction, so it is bound to the main looper and lets the
     * background loop change lineTime through messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 adds two minutes to the counter held in date: "30" becomes "32" and is
            // shown as "32分钟". date must hold an integer string; the loop sends this message only
            // when date is non-empty.
            if (msg.what == 1) {

                date = Integer.valueOf(date) + 2 + "";
                lineTime.setText(date+"分钟");
            }
        }
    };


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_doctor_backstage);
    }

    @OnClick({R.id.ll_doctor_backstage_message, R.id.ll_doctor_backstage_patient, R.id.ll_doctor_backstage_profit
            , R.id.tv_doctor_backstage_edit, R.id.tv_doctor_backstage_look_evaluate, R.id.doctor_baskstage_rl_return})
    public void OnClick(View view) {
        // The message and patient rows are routed here but have no case, so tapping them does
        // nothing in this method.
        switch (view.getId()) {
            case R.id.doctor_baskstage_rl_return:
                // Without a network the return button does nothing, since logout needs to reach
                // the chat server.
                if (checkNet()) {
                    EMlogout();
                }
                break;
            case R.id.ll_doctor_backstage_profit:
                startActivity(new Intent(this, DoctorProfitActivity.class));
                break;
            case R.id.tv_doctor_backstage_edit:
                Intent intent = new Intent(this, MyInfoSettingActivity.class);
                intent.putExtra("data", dataBean);
                startActivity(intent);
                break;
            case R.id.tv_doctor_backstage_look_evaluate:
                Intent intent1 = new Intent(this, EvaluationActivity.class);
                // The id comes from the "doctor_im_user" preference and is 0 if it was never
                // saved.
                int id = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        getToken();
        setFlag(true);
        this_docor = this;
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("医生退出中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        conversationListFragment = new ConversationListFragment();
        // The conversation list receives this activity's intent extras as its arguments before it
        // is added into fl_msg.
        conversationListFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_msg, conversationListFragment).commit();
        // Registered after the fragment exists, because the receiver refreshes it.
        registerBroadcastReceiver();
        // doctorId must be read before onConnections, which sends it as a request parameter.
        doctorId = (int) SPUtils.get(this, "doctor_im_user", 0);
        onConnections();

        OkGo.get("http://backend.example/api/doctor/getDoctorBanner").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        DoctorBannerBean bean = JsonUtil.parseJsonToBean(s, DoctorBannerBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // The banner is shown only when the server marks it "1" and sends
                                // more than one item; a single item, a null list or any other flag
                                // hides it. A non-200 reply shows its message and leaves
                                // visibility unchanged, and an unparsable reply is ignored.
                                if (bean.getData().getIsShow().equals("1") && bean.getData().getBannerList() != null && bean.getData().getBannerList().size() > 1) {
                                    setBannerNumber(bean.getData().getBannerList(), banner);
                                    banner.setVisibility(View.VISIBLE);
                                } else {

                                    banner.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                            }
                        }
                    }
                });
        // Fetches the accumulated online minutes; the first successful reply seeds date for the
        // two-minute counter.
        updateDoctorOnLineTime( doctorId,0);
    }

    /**
     * Builds an agreement dialog whose only item opens the rules screen and whose negative button
     * stores 1 under "agree".
     */
    public void showDialog() {
        List<String> list = new ArrayList<>();
        list.add("《医生入驻协议》");
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("享乐康医师平台服务协议")
                .setItems(list,getResources().getColor(R.color.darkorange), 0,
                        new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                startActivity(new Intent(DoctorBackstageActivity.this, DoctorRuleActivity.class));
                            }
                        })
                .setNegativeButton("同意", getResources().getColor(R.color.black333333), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put(DoctorBackstageActivity.this, "agree", 1);
                    }
                })
                .build();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the profile each time the activity returns from stopped, so changes made in
        // screens opened from here reach the header.
        onConnections();
    }

    /**
     * Keeps only items whose status is "1" and builds the URL list and item list in parallel, so
     * index i of one matches index i of the other. For example, statuses "1", "0", "1" leave items
     * 0 and 2 as shown[0] and shown[1].
     */
    private void setBannerNumber(List<DoctorBannerBean.DataBean.bannerList> list, Banner banner) {
        ArrayList<String> imageUrls = new ArrayList<>();
        List<DoctorBannerBean.DataBean.bannerList> shown = new ArrayList<>();
        imageUrls.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equals("1")) {
                imageUrls.add("http://backend.example/" + list.get(i).getImageUrl());
                shown.add(list.get(i));
            }
        }
        setBannerData(shown, banner, imageUrls);
    }

    private void setBannerData(final List<DoctorBannerBean.DataBean.bannerList> topBanner, Banner banner, ArrayList<String> imageUrls) {
        BannerUtils bannerUtils = new BannerUtils();
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {
            @Override
            public void onItemOnClickList(int position) {
                // Position is treated as 1-based: position 1 reads topBanner[0]. The content URL
                // gets the base address prefixed, and the id, name and type 1 are passed to the
                // web view.
                String url = topBanner.get(position - 1).getContentUrl();
                int id = topBanner.get(position - 1).getId();
                Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                intent.putExtra("id", id);
                intent.putExtra("urls", "http://backend.example/" + url);
                intent.putExtra("type", 1);
                intent.putExtra("name", topBanner.get(position - 1).getName());
                startActivity(intent);
            }
        });
        // Images are handed over in the same order as topBanner, which the position mapping above
        // depends on.
        bannerUtils.setInfinite(banner, imageUrls);
    }

    /**
     * 注册广播
     */
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        // Any contact-changed or group-changed local broadcast refreshes both the unread count and
        // the conversation list.
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                updateUnreadLabel();
                conversationListFragment.refresh();
            }
        };
        // Unregistered in onDestroy, which checks both references for null in case the activity
        // ends before this runs.
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * 获取未读消息数
     */
    public void updateUnreadLabel() {
        int count = getUnreadMsgCountTotal();




    }

    /**
     * 获取未读消息数
     */
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        // The total across all conversations, as reported by the chat client's chat manager.
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();

        return unreadMsgCountTotal;
    }

    /**
     * Posts the token and doctorId to fetch the profile. A 200 reply stores the data in dataBean
     * and fills the header; any other code shows the reply's message; an unparsable reply or a
     * failed request changes nothing.
     */
    private void onConnections() {
        // The token is read again on each call and is empty if it was never saved.
        mToken1 = (String) SPUtils.get(this, "token", "");
        OkGo.post("https://backend.example/api/doctor/getBackDoctor")
                .params("token", mToken1)
                .params("doctorId", doctorId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("userGetbytoken==" + s);
                        Log.d("userGetbytoken==", s);
                        MyDoctorInfo doctorInfo = JsonUtil.parseJsonToBean(s, MyDoctorInfo.class);
                        if (doctorInfo == null) {
                            return;
                        }
                        if (doctorInfo.getCode() == 200) {
                            dataBean = doctorInfo.getData();
                            setParameter();
                        } else {
                            ToastUtil.showToast(doctorInfo.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        System.out.println("response==" + response);
                    }
                });

    }

    private void setParameter() {
        // A head URL containing "&" is used as-is with every "&" removed ("a&b" becomes "ab"). Any
        // other value, null included, gets the base address prefixed.
        if (dataBean.getHeadUrl() != null && dataBean.getHeadUrl().contains("&")) {
            ImageUtils.showImage(this, dataBean.getHeadUrl().replace("&", ""), doctorHead);
        } else {
            ImageUtils.showImage(this, "http://backend.example/" + dataBean.getHeadUrl(), doctorHead);
        }

        doctorName.setText(dataBean.getDoctorName());
        // The answer count is appended to "" so that setText receives text rather than an int,
        // which it would treat as a resource id.
        doctorAnswer.setText(dataBean.getAnswerCount() + "");
        doctorEvaluate.setText(dataBean.getGoodOdds());
        doctorLabel.setText(dataBean.getPosition());

        // Saves a signature under "handsing": the prefixed handsing path when it is present,
        // otherwise newSign unchanged. If both are empty, the stored value is left alone.
        if (dataBean.getHandsing()!=null&&dataBean.getHandsing().length() != 0) {
            SPUtils.put(this, "handsing", "http://backend.example/" + dataBean.getHandsing());
        } else if(dataBean.getNewSign()!=null&&dataBean.getNewSign().length()>0){
            SPUtils.put(this, "handsing", dataBean.getNewSign());
        }
    }

    /**
     * Online-minute counter held as a decimal string. It is set from the first online-time reply
     * and advanced by two in the handler.
     */
    private String date;

    @Override
    public void AfterViewLogic() {

        // every two minutes: advance the shown online time and report it to the server
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeping first means the first bump and report come two minutes after start.
                // isLineTime is checked again after the sleep, so a screen destroyed during the
                // sleep sends nothing more and the loop then ends.
                while (isLineTime) {

                    try {
                        Thread.sleep(120000);
                        if(isNetConnect()){
                            if(date !=null&&date .length()>0&&isLineTime){
                                if(isNetConnect()){
                                    // The view change goes through the handler because this loop
                                    // runs off the main thread.
                                    handler.sendEmptyMessage(1);

                                }
                            }
                        }

                        if(isNetConnect() && isLineTime){
                            // The server-side total is advanced separately from the display, which
                            // only adds two to its own local copy.
                            addDoctorOnLineTime(doctorId);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the back key and a network, logout takes over and the event is consumed; without a
        // network, the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && checkNet()) {
            EMlogout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出登录
     */
    public void EMlogout() {
        FengSweetDialogUtils.showSelected(this, "温馨提醒", "是否退出医生登录？", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                mShapeLoadingDialog.show();
                // IM_OUT is set while the chat account is being switched and is reset only after
                // the user login succeeds.
                Constant.IM_OUT=true;
                EMClient.getInstance().logout(true, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        // The stored end time is reported if there is one; otherwise the current
                        // time in milliseconds is sent as the offline time.
                        int doctorId = (int) SPUtils.get(DoctorBackstageActivity.this, "doctor_im_user", 0);
                        String time = (String) SPUtils.get(DoctorBackstageActivity.this, "endTime", "");
                        if (time != null && time.length() > 0) {
                            DoctorOffLine(doctorId, time);
                        } else {
                            time = new Date().getTime() + "";
                            DoctorOffLine(doctorId, time);
                        }
                        // Logs back into the chat server as "user_" plus the stored "myid" (0 if
                        // unset), using the saved chat password.
                        String userName = "user_" + SPUtils.get(getContext(), "myid", 0);
                        EMClient.getInstance().login(userName, PreferenceManager.getInstance().getHxPassword(), new EMCallBack() {//回调
                            @Override
                            public void onSuccess() {
                                mShapeLoadingDialog.dismiss();
                                EMClient.getInstance().chatManager().loadAllConversations();
                                Constant.IM_OUT=false;
                                // isout is set before finish so that onDestroy does not store a
                                // new end time for a session already reported offline.
                                isout = true;
                                Log.d("main", "登录聊天服务器成功！");
                                finish();
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                // On failure the loading dialog closes and the screen stays open,
                                // with the doctor account already logged out.
                                mShapeLoadingDialog.dismiss();
                                Log.d("main", "登录聊天服务器失败！");
                            }
                        });

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        mShapeLoadingDialog.dismiss();
                        ToastUtil.showToast("医生退出失败");
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An end time is recorded only if logout or network loss has not already closed the
        // session, so that a later DoctorOffLine can report it.
        if(!isout){
            SPUtils.put(this,"endTime",String.valueOf(new Date().getTime()));
        }
        // Stops the background loop once its current sleep ends.
        isLineTime = false;
        // Drops every pending request tagged with this activity, including the online-time
        // requests.
        OkGo.getInstance().cancelTag(this);
        if (broadcastManager != null && broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
        if (this_docor == this) {
            this_docor = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DemoHelper.getInstance().pushActivity(this);
        // Added here and removed in onPause, so incoming messages refresh this screen only while
        // it is in the foreground.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(this);
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Each received message triggers its own vibration and tone, followed by a single
            // refresh.
            for (EMMessage message : messages) {
                // notify new message
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

    };

    private void refreshUIWithMessage() {
        // Listener callbacks may arrive off the main thread, so the view refresh is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                // refresh unread count
                updateUnreadLabel();
                if (conversationListFragment != null) {
                    // refresh conversation list
                    conversationListFragment.refresh();
                }
            }
        });
    }

    private int getExceptionMessageId(String exceptionType) {
        // "conflict" maps to the conflict text and any other type maps to the network-error text;
        // a null type throws.
        if (exceptionType.equals("conflict")) {
            return R.string.connect_conflict;
        }
        return R.string.Network_error;
    }

    @Override
    public void onChangeListener(int i) {
        Log.i("netType", "netType:" + i);
        // Losing the network stamps the end time and marks the session out. When the network
        // returns, any pending end time is reported first, then the doctor is reported online and
        // isout is cleared.
        if (!isNetConnect()) {
            SPUtils.put(this,"endTime",String.valueOf(new Date().getTime()));
            isout = true;
        } else {
            String time = (String) SPUtils.get(this, "endTime", "");
            int doctorId = (int) SPUtils.get(this, "doctor_im_user", 0);
            if (time != null && !time.equals("")) {
                DoctorOffLine(doctorId, time);
            }
            DoctorOnLine(doctorId);
            isout = false;
        }
    }

    /**
     * outTime is a millisecond timestamp as a string. A 200 reply clears the stored end time so it
     * is not reported twice; a reply that is not JSON is only logged.
     */
    public void DoctorOffLine(int doctorId, String outTime) {
        OkGo.get("http://backend.example/api/doctoronline/doctorOffline").tag(this)
                .params("doctorId", doctorId)
                .params("outTime", outTime)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                SPUtils.put(DoctorBackstageActivity.this, "endTime", "");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    public void DoctorOnLine(int doctorId) {
        OkGo.get("http://backend.example/api/doctoronline/doctorOnline").tag(this)
                .params("doctorId", doctorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }
    public void addDoctorOnLineTime(int doctorId) {
        // Called by the background loop while the screen is live; like every request here, it is
        // tagged so that onDestroy can cancel it.
        OkGo.get("http://backend.example/api/doctoronline/addDoctorOnLineTime").tag(this)
                .params("doctorId", doctorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            boolean data = jsonObject.getBoolean("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }
    public void updateDoctorOnLineTime(int doctorId,int flag) {
        // A 200 reply clears the stored end time and shows the minutes in lineTime. The first such
        // reply also seeds date for the handler's counter.
        OkGo.get("http://backend.example/api/doctoronline/updateDoctorOnLineTime").tag(this)
                .params("doctorId", doctorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if(code==200) {
                                SPUtils.put(DoctorBackstageActivity.this,"endTime","");
                                String data = jsonObject.getString("data");
                                if(first){
                                    date =data;
                                    first = false;
                                }
                                lineTime.setText(data+"分钟");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }
}
