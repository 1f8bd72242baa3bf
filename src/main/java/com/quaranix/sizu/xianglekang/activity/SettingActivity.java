/*
 * Runs the settings screen. It shows the version, cache size and profile-completion state, and
 * routes taps on each entry to the matching screen. The login token read from preferences in
 * initView decides whether the logout button shows, and whether guarded entries open their screen
 * or LandActivity. initData builds a UserPresenterImpl whose callback turns an update result into
 * a dialog. Logout posts to the server, resets local login keys at once, signs out of the chat
 * client, then finishes with result 113.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ClearCacheUtil;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ICheckVersionView;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.utils.UserPresenterImpl;
import com.tencent.bugly.beta.Beta;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class SettingActivity extends BaseActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.linear_Version)
    LinearLayout mLinearVersion;
    @InjectView(R.id.setting_security)
    LinearLayout mSettingSecurity;
    @InjectView(R.id.setting_introduce)
    LinearLayout mSettingIntroduce;
    @InjectView(R.id.setting_delete)
    LinearLayout mSettingDelete;
    @InjectView(R.id.modify)
    LinearLayout mModify;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.text_view_name)
    TextView mTextViewName;
    @InjectView(R.id.tv_VersionName)
    TextView mTvVersionName;
    @InjectView(R.id.tv_perfect)
    TextView mTvPerfect;//未完善信息提示框
    @InjectView(R.id.tv_setting_huancun)
    TextView tvSettingHuancun;

    /**
     * Cached token, set only in initView and read by the guarded click branches; an empty string
     * means not logged in.
     */
    private String mToken;

    private UserPresenterImpl mUserPresenter;
    /**
     * Request code for InformationActivity; onActivityResult re-checks the completion flag only
     * for this code.
     */
    private final int PERFECT = 11;
    private final int YESPERFECT = 12;
    private Context context;
    @InjectView(R.id.setting_myinfo)
    LinearLayout mSettingMyinfo;
    @InjectView(R.id.bt_land)
    Button mBtLand;
    @InjectView(R.id.bt_keeps)
    Button mBtKeeps;
    @InjectView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only binding happens here; the layout and view setup come from the BaseActivity hooks
        // below (setCountlayout, initView, AfterViewLogic), and BaseActivity decides when they
        // run.
        ButterKnife.inject(this);

    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_setting);
    }

    /**
     * Writes mTvVersionName, so it needs the views bound; initView calls it as its last step.
     */
    private void initData() {
        // The progress and loading callbacks are empty; only RefreshVersion and NoVersion produce
        // a dialog.
        mUserPresenter = new UserPresenterImpl(this, new ICheckVersionView() {
            @Override
            public void RefreshVersion(String mUrl) {
                // An argument of "1" gives a one-button warning whose only choice opens the
                // download page; any other value gives a two-choice dialog. Because equals is
                // called on the argument, a null value would throw here.
                if (mUrl.equals("1")) {
                    FengSweetDialogUtils.showWarning(SettingActivity.this, "温馨提示", "发现新版本", "确认升级", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The page address appends the presenter's mUrl field, not the
                            // RefreshVersion argument, which only picks the dialog kind; the
                            // dialog is dismissed after the viewer is launched.
                            Uri uri = Uri.parse("https://health-app.example/" + mUserPresenter.mUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            sweetAlertDialog.dismiss();
                        }
                    });
                } else {
                    FengSweetDialogUtils.showSelectedListener(SettingActivity.this, "温馨提示", "发现新版本，是否更新", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The first listener only dismisses; the second opens the same page as
                            // the single-button case.
                            sweetAlertDialog.dismiss();
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Uri uri = Uri.parse("https://health-app.example/" + mUserPresenter.mUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            sweetAlertDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void NoVersion() {
                FengSweetDialogUtils.showSuccess(SettingActivity.this, "温馨提示", "当前版本是最新版本");
            }

            @Override
            public void showLoadingProgress() {

            }

            @Override
            public void dismissLoadingProgress() {

            }

            @Override
            public void setProgress(long current, long total) {

            }
        });
        // The next line reads mVersionName right after this call, so it shows whatever the call
        // left there; joining with an empty string prints a null as the text "null".
        mUserPresenter.getPackageVersion(SettingActivity.this);
        mTvVersionName.setText("" + mUserPresenter.mVersionName);
    }

    @Override
    public void initView() {

        // The cast needs the stored value to be a String; the default "" covers a missing key and
        // counts as logged out.
        mToken = (String) SPUtils.get(this, "token", "");
        if (mToken.equals("")) {
            mBtKeeps.setVisibility(View.GONE);
        }
        // Reading the cache size may throw; the label then keeps its earlier text and setup
        // carries on.
        try {
            tvSettingHuancun.setText(ClearCacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTextViewName.setText("设置");
        mImInfo.setVisibility(View.GONE);

        // Only a true isPerfect hides the reminder label; a missing key defaults to false and
        // leaves it visible.
        boolean checkdoctor = (boolean) SPUtils.get(this, "isPerfect", false);
        if (checkdoctor) {
            mTvPerfect.setVisibility(View.GONE);
        }
        initData();

    }

    @Override
    public void AfterViewLogic() {

    }

    /**
     * The token is not re-read here, so mToken keeps the value from initView for the rest of the
     * screen's life.
     */
    @Override
    protected void onResume() {

        super.onResume();
    }

    @OnClick({R.id.setting_myinfo, R.id.bt_keeps, R.id.modify,
            R.id.setting_update_password, R.id.setting_pay_password,
            R.id.setting_introduce, R.id.setting_delete, R.id.setting_security,
            R.id.linear_Version, R.id.tv_return, R.id.tv_yonghuxieyi, R.id.tv_yinsi})
    public void onClick(View view) {
        // Repeated taps reported by NoDoubleClickUtils are ignored before any navigation starts.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.setting_myinfo:
                // With an empty mToken, this entry and the modify, pay-password and security
                // entries open LandActivity instead. This one starts for a result, so
                // onActivityResult can update the reminder.
                if (mToken.equals("")) {
                    startActivity(new Intent(SettingActivity.this, LandActivity.class));

                } else {
                    startActivityForResult(new Intent(SettingActivity.this, InformationActivity.class), PERFECT);
                }
                break;
            case R.id.bt_keeps:
                onLogout();
                break;
            case R.id.modify:
                if (mToken.equals("")) {
                    startActivity(new Intent(SettingActivity.this, LandActivity.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, ModifyPhoneActivity.class));
                }
                break;
            // Unlike the guarded entries, this opens UserForgetPasswordActivity whatever mToken
            // holds.
            case R.id.setting_update_password:
                startActivity(new Intent(SettingActivity.this, UserForgetPasswordActivity.class));
                break;
            case R.id.setting_pay_password:
                if (mToken.equals("")) {
                    startActivity(new Intent(SettingActivity.this, LandActivity.class));
                } else {
                    Intent intent = new Intent(this, SettingPayPasswordActivity.class);
                    intent.putExtra("type", "修改支付密码");
                    startActivity(intent);
                }
                break;
            case R.id.setting_introduce:
                startActivity(new Intent(this, MyPleasureActivity.class));
                break;
            case R.id.setting_delete:
                // The size is read again after clearing so the label shows what remains; the toast
                // appears even if that read throws.
                ClearCacheUtil.clearAllCache(this);
                try {
                    tvSettingHuancun.setText(ClearCacheUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showToast("清除成功");
                break;

            case R.id.setting_security:
                if (mToken.equals("")) {
                    startActivity(new Intent(this, LandActivity.class));

                } else {
                    startActivity(new Intent(this, ModifyActivity.class));
                }
                break;
            case R.id.linear_Version:
                // The upgrade check goes through Beta, not through the presenter callback set up
                // in initData.
                Beta.checkUpgrade(true, false);
                break;
            case R.id.tv_yonghuxieyi:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.tv_yinsi:
                // The address goes under urls, the title under name and a fixed value under from.
                Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                intent.putExtra("urls", "https://wx.health-app.example/secret.html");
                intent.putExtra("name", "隐私政策");
                intent.putExtra("from", "getui");
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored and isPerfect is re-read from preferences. This path can
        // only hide the label, never show it again.
        if (requestCode == PERFECT) {
            boolean checkdoctor = (boolean) SPUtils.get(this, "isPerfect", false);
            if (checkdoctor) {
                mTvPerfect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity. The logout post carries its own
        // tag, so it still completes after the activity is gone.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void onLogout() {
        // Reads the token fresh from preferences instead of using mToken.
        String token = (String) SPUtils.get(this, "token", "");
        if (token.equals("")) {
            ToastUtil.showToast("账号未登录");
        } else {
            // The request is asynchronous; the steps below run without waiting for its answer.
            OkGo.post("https://health-app.example/api/logout")
                    .params("token", token)
                    .tag("logout")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // On success every preference is cleared, through App.context rather
                            // than the activity, which may have finished by then. On error, only
                            // the four keys reset below stay changed.
                            SPUtils.clear(App.context);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }
                    });
            // These four keys are reset at once, before the server answers, so local login state
            // is gone even if the request fails.
            SPUtils.put(this, "token", "");
            SPUtils.put(SettingActivity.this, "this_doctor", "");
            SPUtils.put(SettingActivity.this, "startTime", "");
            SPUtils.put(SettingActivity.this, "Userinfo", false);
            // setResult runs before any finish call, so the caller receives code 113 with LogIn
            // set to false.
            Intent mIntent = new Intent();
            mIntent.putExtra("LogIn", false);
            SettingActivity.this.setResult(113, mIntent);
            // When the chat client is connected, each of its logout callbacks, onProgress
            // included, finishes the activity. Otherwise the activity finishes at once.
            if (EMClient.getInstance().isConnected()) {

                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        finish();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.d("main", "onProgress  退出当前用户账号");
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.d("main", "onError  退出当前用户账号");
                        finish();

                    }
                });
            } else {
                Log.d("main", "登录聊天服务器失败！");
                finish();
            }

            // The success toast shows as soon as both logouts have been started, before either has
            // finished.
            ToastUtil.showToast("用户退出登录成功");
        }
    }
}
