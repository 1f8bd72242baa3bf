/*
 * Shows and refreshes the signed-in user's profile screen, built on TakePhotoActivity. onCreate
 * sets the layout, injects the views and calls initView. initView shows the cached sex, then
 * fetches the profile with the stored token; onRestart fetches it again. A reply with code 200 is
 * kept in mData and copied into the views by setParameter; mData also gates the QR-code dialog.
 * The keep button runs the logout path: it posts a logout request, clears stored session values,
 * sets result 8 and finishes once the chat client reports back.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jph.takephoto.app.TakePhotoActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.User_Getbytoken;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 我的信息
 */
public class MyInfoSettingActivity extends TakePhotoActivity implements View.OnClickListener {
    @InjectView(R.id.sex_txtv)
    LinearLayout mSexTxtv;
    @InjectView(R.id.age_txtv)
    LinearLayout mAgeTxtv;
    @InjectView(R.id.et_weight)
    TextView mEtWeight;
    @InjectView(R.id.ed_height)
    TextView mEdHeight;
    @InjectView(R.id.et_record_01)
    TextView mEtRecord01;
    @InjectView(R.id.et_record_02)
    TextView mEtRecord02;
    @InjectView(R.id.bt_keep)
    Button mBtKeep;
    @InjectView(R.id.head_mimgv)
    ImageView mHeadMimgv;
    @InjectView(R.id.tv_setting_sex)
    TextView mTvSettingSex;
    @InjectView(R.id.my_name)
    TextView mMyName;
    @InjectView(R.id.tv_age)
    TextView mTvAge;
    @InjectView(R.id.relat_phone)
    LinearLayout mRelatPhone;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.my_nickname)
    TextView mMyNickname;
    @InjectView(R.id.tv_receipt02)
    TextView mTvReceipt02;
    @InjectView(R.id.relat_receipt)
    LinearLayout mRelatReceipt;
    @InjectView(R.id.linear_coke_url)
    LinearLayout mLinearCokeUrl;
    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_chance)
    TextView tvChance;
    @InjectView(R.id.tv_return)
    TextView tvReturn;

    private File file;
    private boolean isInitCache = false;
    /**
     * Holds the token read from preferences at the last onConnections call; onLogout sends this
     * cached value rather than re-reading it.
     */
    private String mToken1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfosetting);
        // Must run after setContentView so the ids exist, and before initView, which writes to
        // tvTitle and mTvSettingSex.
        ButterKnife.inject(this);
        initView();
    }

    /***
     *   Activity初始化操作
     */
    private void initView() {
        tvTitle.setText("个人资料");
        // Shows the sex saved in preferences, defaulting to "女", until a fetched profile
        // overwrites it in setParameter.
        mTvSettingSex.setText("" + SPUtils.get(this, "sex", "女"));
        onConnections();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches whenever the activity restarts after being stopped, so the profile is reloaded
        // after another screen covered this one, such as the one tv_chance opens.
        onConnections();
    }

    /**
     * 请求网络
     */
    private void onConnections() {
        // An empty string is sent when no token is stored; the server's reply code then picks the
        // branch below.
        mToken1 = (String) SPUtils.get(this, "token", "");
        ((PostRequest) OkGo.post("http://api.example/api/user/getbytoken").params("token", mToken1).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("userGetbytoken==" + s);
                        Log.d("userGetbytoken==", s);
                        User_Getbytoken user_getbytoken = JsonUtil.parseJsonToBean(s, User_Getbytoken.class);
                        // Code 200 stores the data and fills the views. Code 612 clears the stored
                        // token and opens LandActivity with request code 10. Any other code shows
                        // the server's message as a toast.
                        if (user_getbytoken.getCode() == 200) {
                            mData = user_getbytoken.getData();
                            setParameter();
                        } else if (user_getbytoken.getCode() == 612) {
                            SPUtils.put(MyInfoSettingActivity.this, "token", "");
                            Intent login = new Intent(MyInfoSettingActivity.this, LandActivity.class);
                            startActivityForResult(login, 10);
                        } else {
                            ToastUtil.showToast(user_getbytoken.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed request only shows the generic load-error toast. mData keeps
                        // its previous value, which is null on a first load, so the QR dialog
                        // stays unavailable.
                        super.onError(call, response, e);
                        System.out.println("response==" + response);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && requestCode == 11) {
            onConnections();
        }
    }

    @Override
    protected void onDestroy() { //销毁所有的监听事件以及请求
        super.onDestroy();
        // Cancels requests tagged with this activity, which covers the profile fetch, so no late
        // reply reaches setParameter after the next line nulls the injected views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }


    /**
     * Holds the latest profile from a code-200 reply; it stays null until the first such reply
     * arrives.
     */
    private User_Getbytoken.DataBean mData;

    /**
     * Requires mData to be non-null; onSuccess sets it just before calling this.
     */
    private void setParameter() {
        // The number is followed by a unit, for example a weight of 60 shows as "60 KG".
        mEtWeight.setText(mData.getWeight() + " KG");
        // This placeholder is replaced by the last line of the method, where a height of 170 shows
        // as "170CM".
        mEdHeight.setText( " CM");
        mMyName.setText(mData.getName());
        mData.getContact_number();
        // Concatenating with "" turns the value into text; a null value would show as the word
        // null.
        mTvPhone.setText(mData.getContact_number() + "");
        // A true sex flag maps to "男" and false maps to "女". The result replaces the cached value
        // shown by initView.
        String bsex = mData.isSex() ? "男" : "女";
        mTvSettingSex.setText(bsex);
        // The server returns a path, which is appended to the API base address to form the image
        // address.
        ImageUtils.showImage(this, "http://api.example/" + mData.getImageUrl(), mHeadMimgv);
        // A birthday of 0 or less is treated as unset and shows "0". Otherwise Timeutils formats
        // it with the pattern yyyy/MM/dd.
        if (mData.getBirthDay() > 0) {
            String formatTime = Timeutils.formatTime(mData.getBirthDay(), "yyyy/MM/dd");
            mTvAge.setText(formatTime);
        } else {
            mTvAge.setText("0");
        }
        mEtRecord01.setText(mData.getAllergic_history() + "");
        mEtRecord02.setText(mData.getMedical_history() + "");

        mMyNickname.setText(mData.getNickname());
        // The receipt row always shows this fixed label, whatever the profile contains.
        mTvReceipt02.setText("收货地址");
        mEdHeight.setText(mData.getHeight() + "CM");
    }

    @OnClick({R.id.sex_txtv, R.id.age_txtv, R.id.et_weight, R.id.ed_height, R.id.et_record_01, R.id.et_record_02,
            R.id.bt_keep, R.id.head_mimgv, R.id.linear_coke_url, R.id.rl_return, R.id.tv_chance})
    @Override
    public void onClick(View v) {
        // Drops a click that NoDoubleClickUtils judges too soon after the previous one. The check
        // comes before the switch, so it covers every bound view.
        if (NoDoubleClickUtils.isDoubleClick()) {  //预防连续点击
            return;
        }
        // Only four ids have actions; the other seven bound views fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.rl_return:      //退出
                finish();
                break;
            case R.id.tv_chance:
                // Opens InformationActivity without asking for a result; coming back triggers
                // onRestart, which refetches the profile.
                Intent intent = new Intent(this, InformationActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_coke_url:    //我的二维码
                setDiaLog();
                break;
            case R.id.bt_keep:
                onLogout();
                break;
            default:
                break;
        }
    }

    /*
            * 显示二维码的对话框
            * */
    private void setDiaLog() {
        // Before the first successful fetch there is no QR path, so the tap is ignored.
        if (mData == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();
        View inflate = View.inflate(this, R.layout.dialog_getqrcode, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.img_code);
        // Loads the QR image from the server path into the dialog's ImageView, then the view is
        // set on the builder and shown.
        ImageUtils.showImageOriginal(this, "http://api.example/" + mData.getQr_coke_url(), imageView);
        builder.setView(inflate).show();
    }

    /**
     * 请求网络退出登录
     */
    private void onLogout() {
        ((PostRequest) OkGo.post("http://api.example/api/logout")
                .params("token", mToken1)
                .tag(getApplicationContext()))
                .execute(new StringCallback() {
                    // This request is tagged with the application context, not the activity, so
                    // cancelTag(this) in onDestroy does not cancel it and it can finish after the
                    // screen closes. A failure only shows a toast.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    // The server's reply is ignored; the local session is cleared below whatever
                    // the request's outcome.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
        //把信息删除
        SPUtils.put(this, "token", "");
        // The stored session keys are cleared right after the request is queued, without waiting
        // for the server to answer.
        SPUtils.put(this, "Userinfo", false);
        SPUtils.put(this, "doctor_im_user", 0);
        SPUtils.put(this, "this_doctor", "");
        SPUtils.put(this, "myid", 0);
        SPUtils.put(this, "startTime", "");
        Intent intent = new Intent();
        intent.putExtra("LogIn", false);
        // Result code 8 with LogIn set to false reports the sign-out to the caller. It is set
        // before any finish call so that it is delivered.
        setResult(8, intent);
        SPUtils.put(this, "PharmacyUsers", false);
        //登出环信
        if (EMClient.getInstance().isConnected()) {
            // finish is called from whichever callback fires, onProgress included, so the screen
            // closes even when the chat logout reports an error.
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onProgress(int i, String s) {
                    Log.d("main", "onProgress  退出当前用户账号");
                    finish();
                }

                @Override
                public void onError(int i, String s) {
                    Log.d("main", "onError  退出当前用户账号");
                    finish();
                }
            });
        } else {
            // With no live chat connection there is nothing to log out of, so the activity
            // finishes at once.
            Log.d("main", "登录聊天服务器失败！");
            finish();
        }
        // The toast shows straight away, before the asynchronous logouts report back and whatever
        // their outcome.
        ToastUtil.showToast("退出登录成功");
    }
}
