/*
 * Drives the account tab: it shows the signed-in user's avatar, nickname, membership level,
 * order-state badges, unread chat count and a customer-service phone number, and turns taps into
 * navigation to other screens. onCreateView inflates and binds the views, and onViewCreated runs
 * initView and then loadData. Each onResume re-reads the token from SPUtils, requests the profile
 * and refreshes the unread count, while EventBus events keep the token current between resumes.
 * Most actions check the stored token, and some also the "Userinfo" flag, and open LandActivity
 * when it is missing. Other flows chain asynchronous callbacks: permission check, server time,
 * camera, rotation and hand-off for photos; QR code dialog and gallery save; sharing; and a doctor
 * login that swaps the chat client session.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.LogoutMessage;
import com.quaranix.sizu.xianglekang.Event.MessageRefreshEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageShangjiaruzhu02Activity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.activity.MyCollectionActivity;
import com.quaranix.sizu.xianglekang.activity.MyFansActivity;
import com.quaranix.sizu.xianglekang.activity.MyGiftActivity;
import com.quaranix.sizu.xianglekang.activity.MyInfoSettingActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.MyShopActivity;
import com.quaranix.sizu.xianglekang.activity.MyserviceActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.QrCodeBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.User_MyPersonBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.luckpan.LuckpanActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorBackstageActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorRuleActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyAssetsNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.utils.ViewToImgUtils;
import com.vondear.rxtool.RxActivityTool;
import com.watermark.androidwm.WatermarkBuilder;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;
import org.springframework.util.StringUtils;

/**
 * 底部导航的我的康乐
 */
public class FragmentMykangle extends Fragment implements View.OnClickListener {

    @InjectView(R.id.mykangle_linear_02)
    LinearLayout mMykangleLinear02;
    @InjectView(R.id.mykangle_linear_03)
    LinearLayout mMykangleLinear03;
    @InjectView(R.id.mykangle_linear_04)
    LinearLayout mMykangleLinear04;
    @InjectView(R.id.mykangle_linear_01)
    LinearLayout mMykangleLinear01;
    @InjectView(R.id.mykangle_linear_06)
    LinearLayout mMykangleLinear06;
    @InjectView(R.id.mykangle_linear_07)
    LinearLayout mMykangleLinear07;
    @InjectView(R.id.mykangle_linear_08)
    LinearLayout mMykangleLinear08;
    @InjectView(R.id.mykangle_linear_05)
    LinearLayout mMykangleLinear05;
    @InjectView(R.id.mykangle_assets)
    LinearLayout mMykangleAssets;
    @InjectView(R.id.mykangle_fukuan)
    RelativeLayout mMykangleFukuan;
    @InjectView(R.id.mykangle_fahuo)
    RelativeLayout mMykangleFahuo;
    @InjectView(R.id.mykangle_shouhuo)
    RelativeLayout mMykangleShouhuo;
    @InjectView(R.id.mykangle_pingjia)
    RelativeLayout mMykanglePingjia;
    @InjectView(R.id.mykangle_tuikuan)
    RelativeLayout mMykangleTuikuan;
    @InjectView(R.id.tv_setting_01)
    TextView mTvSetting01;
    @InjectView(R.id.img_info)
    ImageView mImgInfo;
    @InjectView(R.id.linear_myorder)
    LinearLayout mLinearMyorder;
    @InjectView(R.id.img_news)
    ImageView mImgNews;
    @InjectView(R.id.tv_nickname)
    TextView mTvNickname;
    @InjectView(R.id.im_level)
    ImageView mImLevel;
    @InjectView(R.id.tv_state_1)
    TextView mTvState1;
    @InjectView(R.id.tv_state_2)
    TextView mTvState2;
    @InjectView(R.id.tv_state_3)
    TextView mTvState3;
    @InjectView(R.id.tv_state_4)
    TextView mTvState4;
    @InjectView(R.id.tv_state_5)
    TextView mTvState5;
    @InjectView(R.id.tv_state_0)
    TextView mTvState0;
    @InjectView(R.id.btn_mykangle_phone)
    Button btnMykanglePhone;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.my_tv_type)
    TextView tv_type;
    @InjectView(R.id.my_iv_type)
    ImageView iv_type;
    @InjectView(R.id.textView8)
    TextView mTextView8;
    @InjectView(R.id.textView9)
    TextView mTextView9;
    @InjectView(R.id.iv_mykangle_qrcode)
    ImageView ivMykangleQrcode;
    @InjectView(R.id.tv_Member)
    TextView mTvMember;
    @InjectView(R.id.tv_news_state)
    RelativeLayout mTvNewsState;
    @InjectView(R.id.mykangle_linear_09)
    LinearLayout mMykangleLinear09;
    @InjectView(R.id.mykangle_linear_jiankangdangan)
    LinearLayout mMykangleJiankangdangan;

    /**
     * 登陆token
     */
    private String mToken;

    private boolean isInitCache = false;

    private String TAG = "FragmentMykangle";
    private FragmentManager fragmentManager;
    /**
     * Only hideFragments reads these, and it skips any that are null.
     */
    FragmentHome02 fragmentHome;
    FragmentHealthstore fragmentHealthstore;
    FragmentKanglecommunity fragmentKanglecommunity;
    FragmentNearpharmacy fragmentNearpharmacy;
    FragmentMykangle fragmentMykangle;
    /**
     * Badges for order states, in index order 0 to 4 mapping to mTvState1 to mTvState5.
     * responseData relies on this order when it pairs them with counts state_0 to state_4.
     * mTvState0 is kept out because it shows the unread chat count instead.
     */
    private ArrayList<TextView> mBadgeTextViews;
    private FengSweetDialogUtils mFengSweetDialogUtils;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private boolean flag;
    /**
     * stateMun starts at NoJUMP and is set to JUMP when the avatar is tapped.
     */
    private final int JUMP = 1;
    private final int NoJUMP = 0;
    private int stateMun = NoJUMP;
    /**
     * Passed to requestPermissions. onRequestPermissionsResult acts on the permission names in the
     * result arrays rather than on this code.
     */
    private int REQUEST_TAKE_PHOTO_PERMISSION = 10001;
    /**
     * Request code WhetherLand uses when opening MyOrderActivity for a result.
     */
    private final int FORRESULT = 30;
    /**
     * Request code for the camera intent. onActivityResult handles only this code, and only
     * together with Activity.RESULT_OK.
     */
    private int REQ_CODE = 100;
    private int RESULT_OK = 200;
    /**
     * Date-time text fetched from the server by getNetTime just before the camera opens. It goes
     * to ViewToImgUtils and serves as the watermark text in setImage. It stays null until the
     * first successful fetch.
     */
    private String format;
    /**
     * Stream over the captured photo file, opened in onActivityResult and closed in its finally
     * block.
     */
    private FileInputStream is = null;
    private Bitmap bitmap;
    /**
     * Path of the most recent capture. addPhoto sets it, onActivityResult reads it, and the static
     * two-argument saveImageToGallery deletes it through updateFileFromDatabase. A save through
     * that method therefore needs addPhoto to have run first.
     */
    private static File mFilePath;
    @InjectView(R.id.mykangle_linear_doctor)
    LinearLayout doctorBackstage;
    /**
     * Filled by loadData with the server's message text, and cleared when the code is not 200.
     * The phone button uses it as the number to dial whenever it is non-empty.
     */
    private String message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view, so subscriber
        // methods stay registered across onDestroyView while the bound view fields are null.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mykangle, null);
        // Binding must happen before onViewCreated, because initView and loadData's callback use
        // the bound fields straight away.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes first because it builds the badge list, the dialogs and the token that
        // later callbacks and clicks depend on.
        initView();

        loadData();
    }

    /**
     * Builds the in-memory state the rest of the fragment uses: the token snapshot, the badge
     * list, the loading dialog and the doctor entry's click handling.
     */
    public void initView() {
        mToken = (String) SPUtils.get(getActivity(), "token", "");

        // Add order is significant: index i here receives count state_i in responseData, so
        // reordering these lines would show counts on the wrong badge.
        mBadgeTextViews = new ArrayList<>();
        mBadgeTextViews.add(mTvState1);
        mBadgeTextViews.add(mTvState2);
        mBadgeTextViews.add(mTvState3);
        mBadgeTextViews.add(mTvState4);
        mBadgeTextViews.add(mTvState5);

        //设置刷新样式
        mRefreshLayout.setPureScrollModeOn();

        //状态对话框工具类
        mFengSweetDialogUtils = new FengSweetDialogUtils(getContext());
        //loading提示框
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        // The loading dialog cannot be dismissed by an outside tap, so only the request callbacks
        // that call dismiss can close it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        isPharmacyUsers();
        // Calling setOnClickListener replaces the forwarding listener the injector attached to
        // this view, so doctor taps go through this agreement check and never through onClick.
        doctorBackstage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "agree" stays 0 until the user accepts the agreement dialog, which stores 1. The
                // dialog therefore shows on each tap until it is accepted once, and after that
                // taps go straight to the login check.
                int agree = (int) SPUtils.get(getContext(), "agree", 0);
                if (agree == 0) {
                    showDialog1();
                } else {
                    loginDoctorJudge();
                }

            }
        });
    }

    /**
     * 判断是否登陆
     * 是否通过审核
     */
    public void loginDoctorJudge() {
        // An empty token means no session, so the user is sent to the login screen with request
        // code 10 and the doctor check stops.
        if (mToken.equals("")) {
            ToastUtil.showToast("用户异常，请重新登录");
            startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
            return;
        }

        // Constant.IM_OUT is a shared flag. While it is true, a doctor login is refused so it
        // cannot overlap a chat logout already in progress.
        if (Constant.IM_OUT) {
            ToastUtil.showToast("医生正在退出。请稍后再试。");
            return;
        }

        // The stored doctor id defaults to 0 when the key was never written, and that 0 is still
        // sent to the auth check.
        int doctor_im_user = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
        getDoctorAuth(mToken, doctor_im_user);
    }


    /**
     * 登录
     */
    public void loginDoctor() {

        // The chat account name is "doctor_" followed by the stored id; for example, id 37 gives
        // "doctor_37". A missing id gives "doctor_0".
        String user_im = "doctor_" + SPUtils.get(getContext(), "doctor_im_user", 0);

        // Appending "" turns whatever SPUtils returns into a String. A missing key gives "", which
        // takes the empty branch.
        String image_pwd = SPUtils.get(getContext(), "user_pwd", "") + "";
        if (StringUtils.isEmpty(image_pwd)) {
            // getDoctorAuth showed the loading dialog before calling here, so every exit path must
            // dismiss it; this early return does so before the toast.
            mShapeLoadingDialog.dismiss();
            ToastUtil.showToast("请设置初始管理密码");
            return;
        }
        // Login is asynchronous. The loading dialog stays up until one of these callbacks
        // dismisses it, and only onSuccess goes on to the online report and the backstage screen.
        EMClient.getInstance().login(user_im, image_pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                mShapeLoadingDialog.dismiss();
                // Local conversations are loaded into memory right after login so the doctor's
                // chat list is filled when the backstage screen opens.
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("main", "登录聊天服务器成功！");
                //医生在线
                int doctorId = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
                // The online report is sent without waiting for its reply; navigation follows
                // straight after.
                DoctorOnLine(doctorId);
                RxActivityTool.skipActivity(getContext(), DoctorBackstageActivity.class);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("main", "登录医生  onProgress");
            }

            @Override
            public void onError(int code, String message) {
                // A failed login only dismisses the dialog; the user gets no toast in this path.
                Log.d("main", "登录医生失败！ onError");
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取客服电话
     */
    public void loadData() {

        // Tagged with this fragment, so onDestroyView's cancelTag drops the request if the view
        // goes away first.
        OkGo.get("https://www.app-host.example/api/system/getServicePhone")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // message is assigned before the code is checked. On code 200 it holds
                            // the number shown and dialled; any other code clears it so the phone
                            // tap falls back to the fixed number.
                            message = jsonObject.getString("message");
                            if (code == 200) {
                                btnMykanglePhone.setText("客服电话：" + message);
                            } else {
                                message = null;
                                btnMykanglePhone.setText("客服电话：4000000000");

                            }
                        } catch (JSONException e) {
                            // If parsing throws before the message line runs, message keeps its
                            // earlier value (null on the first load), and only the button text
                            // falls back.
                            e.printStackTrace();
                            btnMykanglePhone.setText("客服电话：4000000000");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network failure shows the fixed fallback number but leaves message
                        // unchanged.
                        btnMykanglePhone.setText("客服电话：4000000000");
                    }
                });
    }

    /**
     * 医生在线
     */
    public void DoctorOnLine(int doctorId) {
        // Reports the doctor as online. The reply is ignored in both callbacks, so a failure here
        // does not stop the doctor from entering the backstage screen.
        OkGo.get("https://www.app-host.example/api/doctoronline/doctorOnline")
                .tag(this)
                .params("doctorId", doctorId)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    /**
     * Disables both pull-to-refresh and load-more on the layout.
     */
    private void setRefresh() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
    }

    /**
     * Shows the doctor platform agreement once per tap until it is accepted. Acceptance is on the
     * negative button, which stores agree=1 and goes on to loginDoctorJudge. The positive button,
     * labelled cancel, only closes the dialog.
     */
    public void showDialog1() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("示例医师平台服务协议");
        View alertView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_message, null);
        TextView mMessageText = (TextView) alertView.findViewById(R.id.dialog_message_tv);
        alert.setView(alertView);
        // Tapping the message text opens DoctorRuleActivity with the full terms, while the dialog
        // stays where it is.
        mMessageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), DoctorRuleActivity.class));
            }
        });
        alert.setCancelable(false);//点击对话框外屏幕无反应
        alert.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SPUtils.put(getContext(), "agree", 1);
                loginDoctorJudge();

                return;
            }
        });
        alert.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        alert.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        Log.d("type", (String) SPUtils.get(getContext(), "userType", ""));
        // The token is re-read on every resume because login and logout happen in other
        // activities. An empty token hides the doctor entry; otherwise its visibility is left to
        // the profile response in onNetwork.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        if (mToken.equals("")) {
            // INVISIBLE keeps the entry's space in the layout, so the surrounding rows do not
            // shift when it is hidden.
            doctorBackstage.setVisibility(View.INVISIBLE);
        }


        // The profile request and the unread count are independent. The unread count comes from
        // the local chat client, so it updates even when the request fails.
        onNetwork();
        // 获取消息数
        getMessageCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventbus接收未读消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount01() {
        // 未读消息数
        int messageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // A positive count is shown as text. Zero hides the badge with GONE, which also frees its
        // layout space.
        if (messageCount > 0) {
            mTvState0.setText(messageCount + "");
            mTvState0.setVisibility(View.VISIBLE);
        } else {
            mTvState0.setVisibility(View.GONE);
        }
    }

    /**
     * eventbus接收退出登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlogout(LogoutMessage logoutMessage) {
        Log.e("FragmentMykangle: ", "sss");
        // Re-reading the token here means later checks in onClick and onResume see whatever
        // session the logout left in storage, without waiting for the next resume.
        flag = true;
        mToken = (String) SPUtils.get(getContext(), "token", "");
    }

    /**
     * 设置消息数
     */
    private void getMessageCount() {
        // 未读消息数
        int messageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (messageCount > 0) {
            mTvState0.setText(messageCount + "");
            mTvState0.setVisibility(View.VISIBLE);
        } else {
            mTvState0.setVisibility(View.GONE);
        }
    }


    /**
     * 接收刷新事件
     *
     * @param messageRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageRefreshEvent(MessageRefreshEvent messageRefreshEvent) {
        //刷新
        mToken = (String) SPUtils.get(getContext(), "token", "");
        isPharmacyUsers();
    }

    /**
     * 当前fragment是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are only logged; no data is reloaded here.
        if (isVisibleToUser) {
            Log.i(TAG, "setUserVisibleHint: 011==看见");
        } else {
            Log.i(TAG, "setUserVisibleHint: 011==看不见");
        }
    }

    /**
     * 网络请求
     */
    private void onNetwork() {

        //请求个人信息
        OkGo.post("https://www.app-host.example/api/user/myPerson")
                .params("token", mToken)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("myPerson==" + s);
                        System.out.println("call==" + call);
                        System.out.println("response==" + response);
                        Log.d("myPerson==", s);
                        User_MyPersonBean user_myPersonBean = JsonUtil.parseJsonToBean(s, User_MyPersonBean.class);
                        if (user_myPersonBean != null) {
                            if (user_myPersonBean.getCode() == 200) {

                                // isShowDoctor is read inversely: true hides the doctor entry and
                                // false shows it.
                                if (user_myPersonBean.getData().isShowDoctor()) {
                                    //不显示医生
                                    doctorBackstage.setVisibility(View.INVISIBLE);
                                } else {
                                    doctorBackstage.setVisibility(View.VISIBLE);
                                }
                                //成功,拿到数据,开始解析
                                responseData(user_myPersonBean);
                            } else if (user_myPersonBean.getCode() == 405) {
                                //移除token
                                SPUtils.put(getActivity(), "token", "");
                                //清空现在界面的数据
                                mImgInfo.setBackgroundResource(R.drawable.gerenziliao_toxiang);//头像
                                mTvNickname.setText("未登录"); //用户名
                                SPUtils.remove(getContext(), "token");//清空数据
                                ImageUtils.showImage(getActivity(), "https://www.app-host.example/", mImgInfo);
                                for (int position = 0; position < mBadgeTextViews.size(); position++) {
                                    mBadgeTextViews.get(position).setVisibility(View.GONE);
                                }
                                mImLevel.setBackgroundResource(R.drawable.myfans_gray01);
                                mTvMember.setText("成员");
                            } else if (user_myPersonBean.getCode() == 612) {
                                SPUtils.put(getActivity(), "token", "");
                                SPUtils.put(getContext(), "PharmacyUsers", false);
                                ImageUtils.showImage(getActivity(), "https://www.app-host.example/", mImgInfo);
                                mImgInfo.setBackgroundResource(R.drawable.gerenziliao_toxiang);//头像

                                for (int position = 0; position < mBadgeTextViews.size(); position++) {
                                    mBadgeTextViews.get(position).setVisibility(View.GONE);
                                }

                                mTvNickname.setText("未登录"); //用户名
                                SPUtils.remove(getContext(), "token");//清空数据
                                mImLevel.setBackgroundResource(R.drawable.myfans_gray01);
                                mTvMember.setText("成员");
                            } else {
                                ToastUtil.showToast(user_myPersonBean.getMessage());
                            }
                        } else {
                            ToastUtil.showToast("系统意外错误！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    // onAfter runs after either success or error, so isPharmacyUsers is called
                    // once per request whatever the outcome.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        isPharmacyUsers();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                });
    }

    /**
     * 展示用户数据
     *
     * @param user_myPersonBean
     */
    private void responseData(User_MyPersonBean user_myPersonBean) {
        // Called only for code 200, so getData() and its counts are expected to be present.
        User_MyPersonBean.DataBean data = user_myPersonBean.getData();
        //头像转换
        String mheadImg = data.getHeadImg();
        Log.d("headImg", "https://www.app-host.example/" + "/" + mheadImg);
        // The avatar URL is the server base joined with the relative headImg path.
        ImageUtils.showImage(getActivity(), "https://www.app-host.example/" + mheadImg, mImgInfo);//头像
        mTvNickname.setText(data.getNickname());//名字
        // The nickname is also stored under "Nickname", and the head image path is stored through
        // PreferenceManager, so both are available after this screen is gone.
        SPUtils.put(getContext(), "Nickname", data.getNickname());
        PreferenceManager.getInstance().putImg(user_myPersonBean.getData().getHeadImg());//本地存储头像

        // Levels 0 to 3 each set their own icon and label. Any other value, such as 4 or -1, only
        // changes the label to the top tier and leaves whatever icon was set before.
        int levels = data.getLevel();
        switch (levels) {
            case 0:
                mImLevel.setBackgroundResource(R.drawable.myfans_gray01);
                mTvMember.setText("普通成员");
                break;
            case 1:
                mImLevel.setBackgroundResource(R.drawable.myfans_blue01);
                mTvMember.setText("蓝钻成员");
                break;
            case 2:
                mImLevel.setBackgroundResource(R.drawable.myfans_pink01);
                mTvMember.setText("粉钻成员");
                break;
            case 3:
                mImLevel.setBackgroundResource(R.drawable.myfans_red01);
                mTvMember.setText("红钻成员");
                break;
            default:
                mTvMember.setText("超级成员");
                break;
        }
        //--订单类型
        ArrayList<Integer> orderTypeNum = new ArrayList<>();
        // Position i holds getState_i and is shown on badge i of mBadgeTextViews. For example,
        // state_0 = 2 makes mTvState1 show "2", while state_4 = 0 hides mTvState5.
        orderTypeNum.add(data.getCounts().getState_0());
        orderTypeNum.add(data.getCounts().getState_1());
        orderTypeNum.add(data.getCounts().getState_2());
        orderTypeNum.add(data.getCounts().getState_3());
        orderTypeNum.add(data.getCounts().getState_4());
        int state_0 = data.getCounts().getState_0();
        System.out.println("state_0" + state_0);
        //先消失
        for (int Index = 0; Index < mBadgeTextViews.size(); Index++) {
            mBadgeTextViews.get(Index).setVisibility(View.GONE);
        }
        for (int Index = 0; Index < orderTypeNum.size(); Index++) {

            int count = orderTypeNum.get(Index);
            // Counts of zero or below hide the badge; only positive counts are shown as text.
            if (count > 0) {

                mBadgeTextViews.get(Index).setText(count + "");
                mBadgeTextViews.get(Index).setVisibility(View.VISIBLE);

            } else {
                mBadgeTextViews.get(Index).setVisibility(View.GONE);
            }

        }

    }

    /**
     * 销毁View和网路请求等操作
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound views, and cancelTag then cancels requests tagged with this
        // fragment, so their callbacks do not write to the null fields.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);

        // The null check covers teardown before initView has created the dialog.
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }

    @Override
    @OnClick({R.id.btn_mykangle_phone, R.id.iv_mykangle_qrcode, R.id.linear_myorder, R.id.tv_news_state,
            R.id.tv_setting_01, R.id.mykangle_linear_jiankangdangan, R.id.mykangle_linear_xianxiawenzhen,
            R.id.img_info, R.id.mykangle_assets, R.id.mykangle_fukuan, R.id.mykangle_fahuo,
            R.id.mykangle_shouhuo, R.id.mykangle_pingjia, R.id.mykangle_tuikuan, R.id.mykangle_linear_06, R.id.mykangle_linear_03,
            R.id.mykangle_linear_02, R.id.mykangle_linear_08, R.id.mykangle_linear_01, R.id.mykangle_linear_07,
            R.id.mykangle_linear_05, R.id.mykangle_linear_04, R.id.mykangle_linear_09, R.id.img_news,
            R.id.mykangle_linear_doctor})
    public void onClick(View v) {
        // The token is re-read on every tap, so login state changed in another screen counts at
        // once. Request code 10 is used for most login redirects; onActivityResult only acts on
        // the camera code.
        mToken = (String) SPUtils.get(getActivity(), "token", "");
        switch (v.getId()) {
            case R.id.btn_mykangle_phone:

                // A null or empty message means loadData did not get a 200 reply, so the dialog
                // offers the fixed fallback number.
                if (message == null || message.length() <= 0) {
                    FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "联系客服请拨打电话-4000000000", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            // ACTION_CALL dials straight away rather than opening the dialer, and
                            // Android requires the CALL_PHONE permission at runtime for it.
                            startActivity(new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:4000000000")));
                        }
                    });
                } else {
                    FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "联系客服请拨打电话-" + message, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            // message is read when the confirm button is tapped, not when the
                            // dialog opens, so a reply that lands in between changes the number
                            // dialled.
                            startActivity(new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:" + message)));
                        }
                    });
                }
                break;
            case R.id.iv_mykangle_qrcode:
                //获取二维码
                setQrCodes();
                break;
            case R.id.linear_myorder:
                //我的订单
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    startActivity(new Intent(getContext(), MyOrderActivity.class));
                }
                break;
            case R.id.tv_news_state:
                //消息通知
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    startActivity(new Intent(getContext(), MessagePageActivity.class));
                }
                break;
            case R.id.tv_setting_01:
                //设置
                if (mToken.equals("")) {
                    // Logged-out users get the login screen without a result code; logged-in users
                    // open settings with request code 112.
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivityForResult(new Intent(getContext(), SettingActivity.class), 112);
                }
                break;
            case R.id.mykangle_linear_jiankangdangan://健康档案
                mToken = (String) SPUtils.get(getContext(), "token", "");
                if (mToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivity(new Intent(getContext(), HealthRecordsActivity.class));
                }
                break;
            case R.id.mykangle_linear_xianxiawenzhen://线下问诊
                // This entry needs both the "Userinfo" flag and a non-empty token before it opens
                // the consultation screen.
                boolean loggedIn = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
                mToken = (String) SPUtils.get(getContext(), "token", "");
                if (loggedIn && !mToken.equals("")) {
                    RxActivityTool.skipActivity(getContext(), XianXiaWenZhenActivity.class);
                } else {
                    RxActivityTool.skipActivity(getContext(), LandActivity.class);
                }
                break;
            case R.id.img_info:
                //如果没有登录
                stateMun = JUMP;
                OnLogin();
                break;
            case R.id.mykangle_assets://我的资产
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                    break;
                }
                // The token is checked here, and setisLand then also requires the "Userinfo" flag;
                // the null argument is not read.
                setisLand(null);
                break;
            case R.id.mykangle_fukuan:
                //--待付款
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    // States 1 to 5 open the order list on the matching tab through the "state"
                    // extra.
                    WhetherLand(1);
                }
                break;
            case R.id.mykangle_fahuo:
                //--待发货
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    WhetherLand(2);
                }
                break;
            case R.id.mykangle_shouhuo:
                //--待收货
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    WhetherLand(3);
                }
                break;
            case R.id.mykangle_pingjia:
                //--待评价
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    WhetherLand(4);
                }
                break;
            case R.id.mykangle_tuikuan:
                //--售后退款
                if (mToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    WhetherLand(5);
                }
                break;
            case R.id.mykangle_linear_01:
                //我的收藏
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    startActivity(new Intent(getContext(), MyCollectionActivity.class));
                }
                break;
            case R.id.mykangle_linear_02:
                // 地址管理
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    Intent intent = new Intent(getContext(), HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.mykangle_linear_03:
                //拍照分值
                // 必要权限: 相机权限,写入内存权限
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 进入相机
                    if (isNetworkConnected(getContext())) {
                        getNetTime();
                    } else {
                        ToastUtil.showToast("该功能需要网络，请连接网络");
                    }
                } else {
                    // 否则申请权限,回调中检测权限再返给用户
                    this.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO_PERMISSION);
                }
                break;
            case R.id.mykangle_linear_04:
                //分享赚积分
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    showShare();
                }
                break;
            case R.id.mykangle_linear_05:
                //我的店铺
                startActivity(new Intent(getContext(), MyShopActivity.class));
                break;
            case R.id.mykangle_linear_06:
                //我的粉丝
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    startActivity(new Intent(getContext(), MyFansActivity.class));
                }
                break;
            case R.id.mykangle_linear_07:
                //每日签到
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    startActivity(new Intent(getContext(), LuckpanActivity.class));
                }
                break;
            case R.id.mykangle_linear_08:
                startActivity(new Intent(getContext(), MyserviceActivity.class));
                break;
            case R.id.mykangle_linear_09:
                // 我的赠品
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), 10);
                } else {
                    startActivity(new Intent(getContext(), MyGiftActivity.class));
                }
                break;
            default:
                break;
        }
    }


    public static boolean isNetworkConnected(Context context) {
        // A null context, or no active network, gives false. Otherwise the result is the active
        // network's isAvailable flag.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    private void getNetTime() {
        // Fetches the server's date-time string. On code 200 it is stored in format and the camera
        // opens; any other code toasts the server message and the camera stays closed.
        OkGo.get("https://www.app-host.example/api/test/getDateTimeString")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                format = jsonObject.getString("data");
                                addPhoto();
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is treated like a network failure and
                            // shows the same prompt as onError.
                            ToastUtil.showToast("请保持网络畅通");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("请保持网络畅通");
                    }
                });

    }


    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop matches by permission name, so only the CAMERA entry decides what happens. The
        // WRITE_EXTERNAL_STORAGE result in the same arrays does not change the path, and
        // requestCode is not compared.
        if (permissions != null && permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        showTipsDialog1();
                    } else { //授权成功
                        if (isNetworkConnected(getContext())) {
                            getNetTime();
                        } else {
                            ToastUtil.showToast("该功能需要网络，请连接网络");
                        }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void showTipsDialog1() {
        // Shown after camera permission is denied. "设置" opens this app's system settings page; the
        // other button only closes the dialog.
        new android.support.v7.app.AlertDialog.Builder(getContext())
                .setTitle("提示信息")
                .setCancelable(false)
                .setMessage("当前应用缺少拍照必要权限，该功 能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show().setCanceledOnTouchOutside(false);

    }

    /**
     * 手动跳转权限
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI makes the details screen open for this app rather than the generic
        // app list.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Each fragment is hidden only if it is non-null, so the transaction can be applied
        // whether or not they were ever created.
        if (fragmentHome != null) transaction.hide(fragmentHome);
        if (fragmentHealthstore != null) transaction.hide(fragmentHealthstore);
        if (fragmentNearpharmacy != null) transaction.hide(fragmentNearpharmacy);
        if (fragmentKanglecommunity != null) transaction.hide(fragmentKanglecommunity);
        if (fragmentMykangle != null) transaction.hide(fragmentMykangle);
    }

    public void addPhoto() {
        //文件夹
        File file = new File(Environment
                .getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator);

        // mkdir creates only the last folder level, so it relies on the DCIM directory already
        // existing.
        if (!file.exists()) {
            file.mkdir();
        }
        // 将要保存图片的路径
        mFilePath = new File(file, System.currentTimeMillis() + ".jpg");
        // 启动系统相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 传递路径
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(getContext(), "com.quaranix.sizu.xianglekang.fileprovider"
                    , mFilePath);
        } else {
            photoUri = Uri.fromFile(mFilePath);
        }
        // An empty file is created up front so the path exists before the camera app writes to it.
        if (!mFilePath.exists()) {
            try {
                mFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // 检查是否有存储图片的相机
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {

            // The photo is written to mFilePath; onActivityResult picks it up under REQ_CODE.
            startActivityForResult(cameraIntent, REQ_CODE);
        } else {
            ToastUtil.showToast("没有相机");
        }

    }


    private void isPharmacyUsers() {
    }



    /**
     * 判断是否有药房
     */
    private void setHasPharmacyUser() {

        // Routes by the server's answer: 200 opens merchant onboarding, 302 opens the user's shop,
        // and 300 shows a pending-review notice. Other codes do nothing, and the parsed bean is
        // expected to be non-null.
        OkGO_Group.HasPharmacyUsers(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCode = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCode.getCode() == 200) {
                    //去入住页面
                    startActivity(new Intent(getContext(), HomepageShangjiaruzhu02Activity.class));

                } else if (responseCode.getCode() == 302) {
                    //去我的店铺页面
                    startActivity(new Intent(getContext(), MyShopActivity.class));

                } else if (responseCode.getCode() == 300) {
                    mFengSweetDialogUtils.showSuccess(getContext(), "亲!您已申请请耐心等待审核");

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });

    }


    /**
     * 获取二维码
     */
    private void setQrCodes() {
        OkGO_Group.getQrCode(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // On code 200 the relative QR path is passed to setDiaLog; otherwise the server
                // message is toasted. Request failures show nothing.
                QrCodeBean qrCodeBean = JsonUtil.parseJsonToBean(s, QrCodeBean.class);
                if (qrCodeBean.getCode() == 200) {
                    String qr_url = qrCodeBean.getData().getQr_url();
                    setDiaLog(qr_url);
                } else {
                    ToastUtil.showToast(qrCodeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * The latest QR dialog, kept so the three-argument saveImageToGallery can dismiss it after a
     * successful save.
     */
    private AlertDialog alertDialog;

    /**
     * 设置对话框
     */
    private void setDiaLog(String qr_url) {
        // Shows the QR image and a save button. The image view loads the picture for display, and
        // saving loads it again as a full-size bitmap.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_getqrcode, null);

        ImageView imgCode = (ImageView) view.findViewById(R.id.img_code);
        Button btSave = (Button) view.findViewById(R.id.bt_save);
        ImageUtils.showImageOriginal(getContext(), "https://www.app-host.example/" + qr_url, imgCode);
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(getContext()).load("https://www.app-host.example/" + qr_url).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false from both callbacks leaves Glide's normal
                                // handling in place; the listener only reacts.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {

                                Log.i(TAG, "onResourceReady: thread is " + Thread.currentThread().getName());
                                //保存到相册
                                saveImageToGallery(getContext(), resource, alertDialog);
                                return false;
                            }
                        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);//获取原始图片
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Writes the bitmap as a quality-100 JPEG to DCIM/Camera/<millis>.jpg, registers it with
     * MediaStore, asks the media scanner to index it, then dismisses the given dialog and returns
     * the path. A write failure toasts and returns null and leaves the dialog open.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp, AlertDialog alertDialog) {
        // 首先保存图片
        String dirAddress = Environment
                .getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File appDir = new File(dirAddress);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = dirAddress + fileName;

        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, so the saved copy keeps as much of the QR
            // detail as the format allows.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return null;
        }

        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        // The MediaStore row is keyed by the absolute file path in the DATA column; the scan
        // broadcast below then updates it from the file.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        Toast.makeText(context, "图片保存成功请在手机相册查看", Toast.LENGTH_SHORT).show();
        alertDialog.dismiss();
        return filePath;
    }

    private static String getRealPathFromURI(Uri contentUri, Context context) {
        // Looks up the file path stored in the DATA column for a content URI. It expects the query
        // to return a cursor with at least one row.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * 是否登录
     *
     * @param intent
     */
    private void setisLand(Intent intent) {
        // Only the "Userinfo" flag is checked here. The intent parameter is not read, and the
        // "islogin" extra 8 is passed to the login screen.
        boolean loggedIn = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
        if (!loggedIn) {
            Intent island = new Intent(App.context, LandActivity.class);
            island.putExtra("islogin", 8);
            startActivity(island);
        } else {
            startActivity(new Intent(App.context, MyAssetsNewActivity.class));
        }

    }

    /**
     * 是否登录
     *
     * @param state 订单状态
     */
    private void WhetherLand(int state) {
        // Checks the "Userinfo" flag. Logged-out users reach the login screen with "islogin" 2;
        // logged-in users open the order list for the given state, with request code FORRESULT.
        boolean loggedIn = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
        if (!loggedIn) {
            Intent mandatory = new Intent(App.context, LandActivity.class);
            mandatory.putExtra("islogin", 2);
            startActivity(mandatory);
        } else {
            Intent mandatory = new Intent(App.context, MyOrderActivity.class);
            mandatory.putExtra("state", state);
            startActivityForResult(mandatory, FORRESULT);
        }
    }

    /**
     * 我的资料是否登录
     */
    private void OnLogin() {

        // Needs both the flag and a non-empty token. The profile settings screen opens with
        // request code 7, and the login screen with 10.
        boolean loggedIn = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
        mToken = (String) SPUtils.get(getContext(), "token", "");
        if (!loggedIn || mToken.equals("")) {
            //须强制登录
            startActivityForResult(new Intent(App.context, LandActivity.class), 10);
        } else {
            startActivityForResult(new Intent(App.context, MyInfoSettingActivity.class), 7);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result is handled. The captured file is decoded, rotated
        // upright from its EXIF orientation, and handed to ViewToImgUtils with the server time
        // text.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            try {
                is = new FileInputStream(mFilePath);
                //将文件转换成 bitmap
                Bitmap b = BitmapFactory.decodeStream(is);

                ViewToImgUtils viewToImgUtils = new ViewToImgUtils();
                // The EXIF orientation is read from the file before decoding matters. For example,
                // ORIENTATION_ROTATE_90 gives 90, and the bitmap is rotated 90 degrees before it
                // is handed on.
                int pictureDegree = readPictureDegree(mFilePath.getAbsolutePath());
                // decodeStream returns null when the file holds no decodable image, for example if
                // it is still the empty file addPhoto created; that case is reported as a save
                // failure.
                if (b != null) {
                    Bitmap secBitmap = rotaingImageView(pictureDegree, b);
                    viewToImgUtils.viewToImg(getContext(), secBitmap, format);

                } else {
                    ToastUtil.showToast("图片保存失败！");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片保存失败！");
            } finally {
                // The stream is closed in finally, so it is released on success, on a decode
                // failure and when the file is missing.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void initShare(View view) {
        // Registers this fragment as the click listener for the three share options in the given
        // view.
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_wxpyq).setOnClickListener(this);
    }

    /**
     * 分享
     */

    private void showShare() {
        // Requests the share content and opens the share sheet. onBefore shows the loading dialog
        // and onAfter always dismisses it, on success and failure alike. A non-200 code closes the
        // dialog without a message.
        OkGO_Group.shareAwardShare(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HealthInformationShareBean healthInformationShareBean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                if (healthInformationShareBean == null) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                if (healthInformationShareBean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = healthInformationShareBean.getData();
                    String url = data.getUrl();
                    // Values without "http" are treated as relative and prefixed with the server
                    // base; for example, "page/12" becomes base + "page/12", while a full URL is
                    // kept as it is. The cover image gets the same treatment.
                    if (url == null || !url.contains("http")) {
                        url = "https://www.app-host.example/" + data.getUrl();
                    }
                    String cover = data.getCover();
                    if (cover == null || !cover.contains("http")) {
                        cover = "https://www.app-host.example/" + data.getCover();
                    }

                    ShareUtils.setOnekeyShare(getContext(), data.getTitle(), url, data.getContent(), cover);
                    Log.i(TAG, "onSuccess: 分享");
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
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.setLoadingText("分享中...");
                mShapeLoadingDialog.show();
            }
        });
    }

    /**
     * 判断医生是否通过审核
     */
    public void getDoctorAuth(String token, int doctorId) {

        // Reads the doctor's review state as a number: 0 means pending, 1 approved, 2 rejected,
        // and any other value does nothing. Only approval goes on to the chat login.
        OkGO_Group.getDoctorAuth(getContext(), token, doctorId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ResultBean resultBean = JsonUtil.parseJsonToBean(s, ResultBean.class);
                double data = (double) resultBean.getData();
                if (data == 0) {
                    ToastUtil.showToast("医生尚未审核");
                } else if (data == 1) {
                    // The loading dialog shown here must be dismissed by loginDoctor's callbacks
                    // or by the logout error below.
                    mShapeLoadingDialog.setLoadingText("医生登录中...");
                    mShapeLoadingDialog.show();

                    //先退出聊天
                    if (EMClient.getInstance().isConnected()) {
                        // The true argument asks the chat client to unbind the device token during
                        // logout.
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                loginDoctor();
                            }

                            @Override
                            public void onProgress(int progress, String status) {
                                Log.d("main", "onProgress  退出当前用户账号");
                            }

                            @Override
                            public void onError(int code, String message) {
                                // On logout failure the loading dialog is dismissed.
                                mShapeLoadingDialog.dismiss();
                                ToastUtil.showToast("医生登录失败请重试");
                                Log.d("main", "onError  退出当前用户账号");
                            }
                        });
                    } else {
                        Log.d("main", "登录聊天服务器失败！");
                        // In this branch the dialog is dismissed before loginDoctor starts, so no
                        // loading indicator shows during the login itself.
                        mShapeLoadingDialog.dismiss();
                        loginDoctor();
                    }


                } else if (data == 2) {
                    ToastUtil.showToast("医生审核未通过");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }


    /**
     * Stamps the server time text and a watermark image onto the photo and saves the result.
     * Portrait and landscape use different offsets. Text width is measured at size 13 to place the
     * text near the right edge; for example, in portrait a 36 px width on a 1080 px bitmap gives
     * ratio 36/1080*15 = 0.5, so positionX is 0.5.
     */
    public void setImage(Bitmap bitmap) {
        if (bitmap.getHeight() > bitmap.getWidth()) {
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(13);
            float width = textPaint.measureText(format);
            double ratio = (width / bitmap.getWidth()) * 15;
            WatermarkText watermarkText = new WatermarkText(format)
                    .setPositionX(1 - ratio)
                    .setPositionY(0.95)
                    .setTextSize(13)
                    .setTextAlpha(255)
                    .setTextColor(Color.RED)
                    .setTextFont(R.font.champagne);
            Bitmap water = BitmapFactory.decodeResource(getResources(), R.drawable.shuiyin_img);
            WatermarkImage watermarkImage = new WatermarkImage(water)
                    .setImageAlpha(255)
                    .setPositionX(0.80)
                    .setPositionY(0.75)
                    .setSize(0.2);
            WatermarkBuilder scale = WatermarkBuilder
                    .create(getContext(), bitmap)
                    .loadWatermarkText(watermarkText)
                    .loadWatermarkImage(watermarkImage);
            Bitmap outputImage = scale.getWatermark().getOutputImage();
            //保存水印到系统相册
            saveImageToGallery(getContext(), outputImage);
        } else {
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(13);
            float width = textPaint.measureText(format);
            // In landscape the ratio is width*10/bitmapWidth, and positionX is 1 - ratio*1.5; for
            // example, 60 px on a 1920 px bitmap gives 0.3125 and positionX 0.53.
            double ratio = (width * 10) / bitmap.getWidth();

            WatermarkText watermarkText = new WatermarkText(format)
                    .setPositionX(1 - ratio * 1.5)
                    .setPositionY(0.94)
                    .setTextSize(13)
                    .setTextAlpha(255)
                    .setTextColor(Color.RED)
                    .setTextFont(R.font.champagne);
            Bitmap water = BitmapFactory.decodeResource(getResources(), R.drawable.shuiyin_img);
            WatermarkImage watermarkImage = new WatermarkImage(water)
                    .setImageAlpha(255)
                    .setPositionX(0.80)
                    .setPositionY(0.6)
                    .setSize(0.2);
            WatermarkBuilder scale = WatermarkBuilder
                    .create(getContext(), bitmap)
                    .loadWatermarkText(watermarkText)
                    .loadWatermarkImage(watermarkImage);
            Bitmap outputImage = scale.getWatermark().getOutputImage();
            //保存水印到系统相册
            saveImageToGallery(getContext(), outputImage);
        }
    }

    /**
     * Does the same as the three-argument overload but has no dialog to dismiss. After registering
     * the new file, it removes the original capture at mFilePath from MediaStore and from disk, so
     * mFilePath must already have been set by addPhoto.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {

        // 首先保存图片
        String dirAddress = Environment
                .getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File appDir = new File(dirAddress);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = dirAddress + fileName;

        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return null;
        }

        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // This runs only after the new file is written and inserted, so a failed write returns
        // early and leaves the original capture in place.
        updateFileFromDatabase(context, mFilePath.getAbsolutePath());
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        Toast.makeText(context, "图片保存成功请在手机相册查看", Toast.LENGTH_SHORT).show();

        return filePath;
    }


    /**
     * Turns the EXIF orientation tag into 0, 90, 180 or 270 degrees. Mirrored orientations, a
     * missing tag, or an unreadable file all give 0, which means no rotation.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {

            ExifInterface exifInterface = new ExifInterface(path);

            //获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,

                    ExifInterface.ORIENTATION_NORMAL);
            Log.e("TAG", "原图被旋转角度：" + " ========== " + orientation);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:

                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:

                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:

                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a copy rotated by angle and recycles the input when a new bitmap was made, so
     * callers must use only the returned bitmap. If createBitmap runs out of memory, the unrotated
     * input is returned as it is.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {

        // 旋转图片 动作

        Log.e("TAG", "angle===" + angle);
        Matrix matrix = new Matrix();

        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            // Passing true turns on bilinear filtering, which smooths the rotated pixels. With
            // angle 0 on an immutable bitmap, createBitmap returns the same object, and the
            // identity check below then keeps it from being recycled.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,

                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {
        }
        if (resizedBitmap == null)
            resizedBitmap = bitmap;
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;

    }

    /**
     * 从图库记录中删除并删除源文件
     *
     * @param mContext
     * @param filePath
     */
    public static void updateFileFromDatabase(Context mContext, String filePath) {
        // Rows are matched by exact equality of the DATA path string, so a differently written
        // path for the same file leaves its row in place. The counts returned by both deletes are
        // ignored.
        File file = new File(filePath);
        ContentResolver resolver = mContext.getContentResolver();
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?",
                new String[]{filePath});
        file.delete();
    }
}
