/*
 * Runs the login screen. The user enters a phone number, auto-formatted into 3-4-4 digit groups,
 * and either a password or a verification code, picks the mode with two tabs, and taps login. The
 * tap posts a JSON body to the password or code endpoint. When both the outer result and the inner
 * "old" result report 200, ids and tokens are saved to SPUtils preferences, the stored "cid" is
 * bound to the user, chat credentials are fetched, and the EMClient chat SDK is logged in. Only
 * after that chat step does saveMessage store the user's roles, return the token with result code
 * 11, and finish. The first flag keeps login requests from overlapping, and onDestroy cancels
 * requests tagged with this activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.MessageRefreshEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.LandBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.request.LoginRequestBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.bean.user.LoginResponseNewBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.VerificationCodeNew;
import com.quaranix.sizu.xianglekang.im.bean.HxIdBean;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.mybean.GeTuiBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class LandActivity extends Activity {

    @InjectView(R.id.ed_phones)
    EditText mEdPhone;
    @InjectView(R.id.ed_password)
    EditText mPassword;
    @InjectView(R.id.bt_Code)
    Button mBtCode;
    @InjectView(R.id.bt_lands)
    TextView mBtLand;
    int islogin;
    @InjectView(R.id.tv_return)
    ImageView mTvReturn;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;

    @InjectView(R.id.login_fast)
    Button mLoginFast;
    @InjectView(R.id.login_normal)
    Button mLoginNormal;
    @InjectView(R.id.line1)
    View mLine1;
    @InjectView(R.id.line2)
    View mLine2;
    /**
     * phone string
     */
    private String phone;
    /**
     * sign判断
     */
    private String sign;
    /**
     * 数据
     */
    private LandBean landBean;
    /**
     * token
     */
    private String mToken;

    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * mData, landBean and mToken are filled by getGeTuiMessage from the old login result;
     * saveMessage and the chat error upload read them later.
     */
    private LandBean.DataBean mData;
    private final int LOGIN_BY_CODE = 1;
    private final int LOGIN_BY_PASSWORD = 2;
    /**
     * Selects the login endpoint and what bt_Code does. It starts in password mode and is switched
     * by the login_fast and login_normal tabs, or set by a phone passed in the intent.
     */
    private int current = LOGIN_BY_PASSWORD;
    /**
     * Hex colour for the underline of the selected tab; it is parsed with Color.parseColor on each
     * use.
     */
    String lineSelected = "#06C270";
    /**
     * Keeps the trimmed phone text as typed, formatting spaces included; setSigns strips the
     * spaces before saving it.
     */
    private String mPhone;
    /**
     * True while no login request is in flight. onRegCodeNew sets it false, and both onSuccess and
     * onError set it back, so taps in between only show a toast.
     */
    private boolean first = true;
    /**
     * Holds the raw response body captured in convertSuccess, which onSuccess and onError then
     * parse instead of the string passed to them.
     */
    private String error;
    /**
     * Becomes true once both login codes are 200, and is saved as the "Userinfo" preference by
     * setSigns.
     */
    private boolean isLand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dengluye);
        // The layout must be set before inject, because the injector finds views by id in the
        // inflated content; initView then relies on those fields being non-null.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // On API 21 and up, the layout is drawn under a transparent status bar. The translucent
        // flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that
        // setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= 21) {//5.0系统的状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        // Intent extras: a sign of "update" later makes saveMessage open MainActivity, and a
        // non-empty phone prefills the field and selects password mode with the cursor in the
        // password box.
        islogin = intent.getIntExtra("islogin", 0);
        phone = intent.getStringExtra("phone");
        sign = intent.getStringExtra("sign");
        if (phone != null && phone.length() > 0) {
            mEdPhone.setText(phone);
            current = LOGIN_BY_PASSWORD;
            mLine2.setBackgroundColor(Color.parseColor(lineSelected));
            mLine1.setBackgroundColor(getResources().getColor(R.color.white));
            mPassword.setHint("请输入登录密码");
            mEdPhone.setCursorVisible(false);
            mPassword.setCursorVisible(true);
        }
        mTvString.setText("注册");
        // The register link gets its text but stays hidden, so the tv_string case in onClick is
        // not reachable from the UI as set up here.
        mTvString.setVisibility(View.GONE);
        // The agreement box starts checked; unchecking it blocks login in the bt_lands case.
        checkBox.setChecked(true);
        // The loading dialog is shown by the login request's onBefore and dismissed in onAfter;
        // onDestroy dismisses it as well.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("请求中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        //设置中间的空格、
        setEditTextOnClick();
    }

    @OnClick({R.id.tv_return, R.id.tv_string, R.id.login_fast,
            R.id.login_normal, R.id.bt_Code, R.id.bt_lands, R.id.TabGuiZe1, R.id.TabGuiZe2, R.id.id_Forget})
    public void onClick(View view) {
        // All nine clickable ids arrive here through the listeners the injector attaches, and are
        // told apart by view id.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_string:
                //跳转到注册页面
                Intent mIntent = new Intent(App.context, RegisterActivity.class);
                startActivity(mIntent);
                break;
            case R.id.TabGuiZe1:
                startActivity(new Intent(this, UserUseRuleActivity.class));
                break;
            case R.id.TabGuiZe2:
                Intent intent = new Intent(this, WebViewActivityxlk.class);
                intent.putExtra("urls", "http://wx.service.example/secret.html");
                intent.putExtra("name", "隐私政策");
                intent.putExtra("from", "getui");
                startActivity(intent);
                break;
            case R.id.login_fast:
                // Code mode: the second field now takes the verification code and bt_Code becomes
                // a request-code button, so it no longer matches the forget-password text checked
                // below.
                current = LOGIN_BY_CODE;
                mLine2.setBackgroundColor(Color.parseColor(lineSelected));
                mLine1.setBackgroundColor(getResources().getColor(R.color.white));
                mPassword.setHint("请输入验证码");
                mBtCode.setText("获取验证码");
                break;
            case R.id.login_normal:
                // Password mode puts back the forget-password text that the bt_Code case compares
                // against.
                current = LOGIN_BY_PASSWORD;
                mBtCode.setText("忘记密码？");
                mPassword.setHint("请输入密码");
                //替换color
                mLine1.setBackgroundColor(Color.parseColor(lineSelected));
                mLine2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            //点击获取验证码或忘记密码
            case R.id.bt_Code:
                // bt_Code does two jobs. Only in password mode, and while it shows its forget
                // text, does it clear the saved phone_number and open the reset screen. In every
                // other case it opens the slider check.
                if (current == LOGIN_BY_PASSWORD && "忘记密码？".equals(mBtCode.getText().toString())) {
                    SPUtils.put(this, "phone_number", "");
                    startActivity(new Intent(App.context, UserForgetPasswordActivity.class));
                    break;
                }
                DiyDialog2();
                break;
            //点击登录
            case R.id.bt_lands:

                // Checks run in this order: agreement box, then in-flight guard, then endpoint
                // chosen by mode.
                if (!checkBox.isChecked()) {
                    RxToast.normal("请先阅读《健行使用协议》和《健行隐私权条款》！");
                    return;
                }
                if (!first) {
                    ToastUtil.showToast("请求中...");
                    return;
                }
                if (current == LOGIN_BY_CODE) {
                    onRegCodeNew("https://mc.service.example:8000/api/m/pass/member/login/code");
                } else {
                    onRegCodeNew("https://mc.service.example:8000/api/m/pass/member/login/password");
                }
                break;
            case R.id.id_Forget:
                // Same as the forget path of bt_Code: the saved phone_number is cleared before the
                // reset screen opens.
                SPUtils.put(this, "phone_number", "");
                Intent mIntent2 = new Intent(App.context, UserForgetPasswordActivity.class);
                startActivity(mIntent2);
                break;
        }
    }

    /**
     * 滑块
     */
    private void DiyDialog2() {
        /**
         * 根据seekbar要实现的效果自定义一个dialog布局
         */
        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced with the slider layout, so the
        // views below are found in that window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.seekbar_thumb);
        final SeekBar sb = (SeekBar) window.findViewById(R.id.sb);
        final TextView tv = (TextView) window.findViewById(R.id.tv);
        final ImageView ivSeekDone = (ImageView) window.findViewById(R.id.iv_seek_done);
        /**
         * 设置间距
         */
        sb.setPadding(0, 0, 0, 0);

        //对seekbar进行监听
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for user drags and for the setProgress(0) in onStopTrackingTouch
                // alike. Reaching getMax() counts as solved: the thumb is removed, the dialog is
                // closed, and VerificationCodeNew is given the phone field and bt_Code. Any lower
                // value restores the thumb and hides the done marks.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.WHITE);
                    tv.setText("完成验证");
                    ivSeekDone.setVisibility(View.VISIBLE);
                    //去掉滑块
                    seekBar.setThumb(null);
                    dialog.dismiss();
                    new VerificationCodeNew(mEdPhone, mBtCode, 1);
                } else {
                    //不是最右边的话，都显示滑块
                    seekBar.setThumb(getResources().getDrawable(R.drawable.thumb));
                    seekBar.setThumbOffset(-2);
                    ivSeekDone.setVisibility(View.GONE);
                    tv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //不是最右边的话
                if (seekBar.getProgress() != seekBar.getMax()) {
                    //进度设置为0
                    seekBar.setProgress(0);
                    // Releasing short of the end snaps back to 0, which re-enters
                    // onProgressChanged in its else branch, and shows the grey drag hint.
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.GRAY);
                    tv.setText("请按住滑块，拖动到最右边");
                }
            }
        });
    }

    /**
     * Formats mEdPhone as groups of 3, 4 and 4 digits separated by single spaces while the user
     * types, and keeps the cursor next to the edited character.
     */
    private void setEditTextOnClick() {
        mEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text. Any space not at input index 3 or 8 is dropped. When the
                // built text reaches length 4 or 9 without a space at its end, a space is inserted
                // before the last character. Example: "13812345678" becomes "138 1234 5678".
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c = sb.charAt(sb.length() - 1);
                            if (' ' == c) {
                                continue;
                            } else {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // The equality check ends the recursion that setText starts, because the second
                // call sees text that is already formatted.
                if (!sb.toString().equals(s.toString())) {
                    // start+1 is just after the typed character. If a space now sits at start, the
                    // cursor moves one further on insert or one back on delete; a one-character
                    // delete elsewhere moves it back one. Example: typing "1" after "138" gives
                    // start 3 and sb "138 1", with a space at 3 and before 0, so index 5, right
                    // after the "1".
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEdPhone.setText(sb.toString());
                    // Clamped to the new length, because the rebuilt text can be shorter than
                    // index.
                    mEdPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //快速和普通登录
    private void onRegCodeNew(String url) {
        // mPhone keeps the formatting spaces; only the local phone sent to the server has them
        // removed.
        mPhone = mEdPhone.getText().toString().trim();
        String content = mPassword.getText().toString().trim();

        // An empty phone or password/code stops here with a toast, before first is cleared, so no
        // request starts.
        if (content.isEmpty() || mPhone.isEmpty()) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        String phone = mPhone.replaceAll(" ", "");
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.phone = phone;
        requestBean.content = content;
        // The phone and password or code are wrapped in RequestBean and serialized with JsonUtil
        // as the JSON body.
        RequestBean<LoginRequestBean> loginRequestBeanRequestBean = new RequestBean<>(requestBean);
        String parseBeanToJson = JsonUtil.parseBeanToJson(loginRequestBeanRequestBean);

        // Cleared just before posting. The request is tagged with this activity so onDestroy can
        // cancel it.
        first = false;
        PostRequest mPostRequest = OkGo.post(url)
                .tag(this)
                .upJson(parseBeanToJson);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body captured in convertSuccess is parsed. Login continues only when the
                // outer code and the old-interface result code are both 200. Otherwise the old
                // result's message, the outer message, or a generic error is shown.
                first = true;
                if (!error.isEmpty()) {
                    LoginResponseNewBean bean = JsonUtil.parseJsonToBean(error, LoginResponseNewBean.class);
                    if (bean != null && bean.getCode() == 200) {
                        //取出老接口的登录结果
                        LandBean oldResult = bean.getData().getOldResult();
                        if (oldResult != null && oldResult.getCode() == 200) {
                            // isLand is set before setSigns, which saves it. The old result drives
                            // the rest of the chain; the new result only supplies tokens for
                            // setSignsNew.
                            isLand = true;
                            setSigns(oldResult);
                            //设置保存新登录的信息
                            setSignsNew(bean.getData().getNowResult());
                        } else {
                            if (oldResult != null) {
                                ToastUtil.showToast(oldResult.getMessage());
                            } else {
                                ToastUtil.showToast("系统意外错误！");
                            }
                        }
                    } else {
                        if (bean != null) {
                            ToastUtil.showToast(bean.getMessage());
                        } else {
                            ToastUtil.showToast("系统意外错误！");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                try {
                    // Shows the "error" field of the captured body when there is one. A body that
                    // is not JSON or lacks that key only prints a stack trace. first is reset
                    // either way.
                    if (error != null && error.length() > 0) {
                        ToastUtil.showToast(new JSONObject(error).getString("error"));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                first = true;
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Keeps the raw body in the error field before OkGo delivers the result, so the
                // later callbacks can read it.
                error = StringConvert.create().convertSuccess(response);
                return error;
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Shown before the request goes out and dismissed in onAfter once success or error
                // has been handled.
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 保存一些信息
     */
    private void setSigns(LandBean bean) {

        // Saves the login flag, the phone without spaces and the user id. It then passes the
        // stored "cid" (empty if unset) to getGeTuiMessage, which continues the chain.
        SPUtils.put(this, "Userinfo", isLand);
        SPUtils.put(this, "phone_number", mPhone.replaceAll(" ", ""));
        SPUtils.put(this, "myid", bean.getData().getId());
        Log.e("LandActivity: ", bean.getData().getId() + "");
        getGeTuiMessage(bean, (String) SPUtils.get(this, "cid", ""));
    }

    /**
     * 保存token  refreshToken  uId：
     */
    private void setSignsNew(LoginResponseNewBean.DataBeanX.NowResultBean nowResultBean) {
        Log.i("aaaaaaa", "保存新的登录信息：uId:" + nowResultBean.getSubject().getUid());
        // Stores the access and refresh tokens and the uId from the new-interface result, using
        // the App context.
        SPUtils.put(App.context, "access", nowResultBean.getAccess());
        SPUtils.put(App.context, "refreshToken", nowResultBean.getRefresh());
        SPUtils.put(App.context, "uId", nowResultBean.getSubject().getUid());
    }

    /**
     * 绑定CID到用户ID
     */
    public void getGeTuiMessage(LandBean bean, String cid) {
        // Pairs the stored "cid" with the user id, sent as a string, for the setClientTag post
        // below.
        GeTuiBean.Data1 data = new GeTuiBean.Data1(cid, bean.getData().getId() + "");
        GeTuiBean geTuiBean = new GeTuiBean(1, "1", "1", data);
        String json = JSON.toJSONString(geTuiBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        landBean = bean;
        mData = landBean.getData();
        mToken = mData.getToken();
        // Only the old-interface token is saved here, under "token"; it is also the token used for
        // the chat credentials and the later password and pharmacy calls.
        SPUtils.put(this, "token", mToken);

        //获取环信账号的方法,执行环信登录
        getHxId(mToken);
        // The chat login starts before this post. The post's response is ignored, so the chat
        // login goes ahead whatever it returns.
        PostRequest mPostRequest = OkGo.post("http://mc.service.example:8000/api/p/pass/push/setClientTag")
                .tag(this)
                .requestBody(requestBody);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    /**
     * 登陆成功以后的
     */
    public void saveMessage() {
        // With a sign of "update", MainActivity opens at index 0 and the screen finishes, but the
        // code below still runs and saves the role data.
        if (sign != null) {
            //代表是退出重新登陆的。直接跳转到first位置。
            if (sign.equals("update")) {
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("index", 0);
                startActivity(intent1);
                finish();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("token", mToken);
        // Hands the token back, with result code 11, to a caller that started this screen for a
        // result.
        setResult(11, intent);
        //保存是否是药房用户
        SPUtils.put(this, "PharmacyUsers", landBean.getData().isHavePharmacy());
        SPUtils.put(this, "startTime", "");
        //如果有医生身份的话
        if (landBean.getData().isHaveDoctor()) {
            SPUtils.put(this, "userType", "医生");
            SPUtils.put(this, "doctor_im_user", landBean.getData().getDoctorId());
            SPUtils.put(this, "user_pwd", landBean.getData().getPassword());
            finish();
        } else {
            SPUtils.put(this, "userType", "");
            SPUtils.put(this, "doctor_im_user", 0);
        }
        finish();
    }

    /**
     * 设置密码
     */
    private void setPasswordDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请登录密码输入");
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogViewSend = inflater.inflate(R.layout.dialog_set_passwork, null);
        final EditText dialog_password = (EditText) dialogViewSend.findViewById(R.id.dialog_password);
        final EditText dialog_confirm_password = (EditText) dialogViewSend.findViewById(R.id.dialog_confirm_password);
        Button bt_commit_password = (Button) dialogViewSend.findViewById(R.id.bt_commit_password);
        bt_commit_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_confirm_password.setEnabled(false);
                dialog_confirm_password.setEnabled(true);
                String password = dialog_password.getText().toString().trim();
                String confirmPassword = dialog_confirm_password.getText().toString().trim();
                // Accepts 8 to 16 ASCII letters and digits that are neither all digits nor all
                // letters. For example, "abc12345" passes, while "12345678" and "abcdefgh" fail.
                String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(password);
                boolean match = matcher.matches();
                // The empty check comes before the pattern check so that empty input gets its own
                // message.
                if (password.isEmpty()) {
                    ToastUtil.showToast("请填写登陆密码");
                    return;
                }
                if (!match) {
                    ToastUtil.showToast("密码至少8位,并同时包含数字和字母");
                    return;
                }

                if (!password.equals(confirmPassword)) {
                    ToastUtil.showToast("两次密码输入不一致");
                    return;
                }
                //输入密码无误的情况，调用设置密码接口
                setInitPassWord(password);
            }
        });

        builder.setView(dialogViewSend);
        // Back presses and outside taps do not close the dialog; only a successful setInitPassWord
        // finishes the screen.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 设置初始登陆密码
     */
    public void setInitPassWord(String password) {
        OkGO_Group.setPsw(this, mToken, password, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Only response code 203 counts as success. Any other code leaves the screen open
                // with no message.
                if (203 == bean.getCode()) {
                    ToastUtil.showToast("密码设置成功");
                    finish();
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
     * 登陆请求是否能跳转药房
     */
    private void setHasPharmacyUser() {
        OkGO_Group.HasPharmacyUsers(this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Code 302 marks the user as a pharmacy user. The refresh event is posted and the
                // screen finishes whatever the code.
                if (bean.getCode() == 302) {
                    SPUtils.put(LandActivity.this, "PharmacyUsers", true);
                }
                EventBus.getDefault().post(new MessageRefreshEvent(true));
                finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * 获取环信用户名和密码
     */
    public void getHxId(String token) {
        // Without a token no chat login happens, so this path never reaches saveMessage.
        if (token == null) return;
        // This request has no tag, so onDestroy does not cancel it.
        PostRequest postRequest = OkGo.post("https://service.example/api/ringLetter/get")
                .params("token", token);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                HxIdBean hxIdBean = gson.fromJson(s, HxIdBean.class);
                // Any code other than 200 ends the login chain without a message.
                if (hxIdBean.getCode() == 200) {
                    outLoginHx(hxIdBean);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    public void outLoginHx(final HxIdBean hxIdBean) {
        //如果环信已连接
        if (EMClient.getInstance().isConnected()) {
            // The saved myid is compared with the connected chat account name "user_" + myid. A
            // match skips the chat login and completes at once.
            int myid = (int) SPUtils.get(this, "myid", 0);
            //就看当前用户和以前登陆的是否是同一个人
            if (EMClient.getInstance().getCurrentUser().equals("user_" + myid)) {
                //如果是一个人直接完成登录
                ToastUtil.showToast("登录成功");
                saveMessage();
                return;
            } else {
                //logout环信
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        login(hxIdBean.getData().getUser(), hxIdBean.getData().getPassword());
                    }

                    @Override
                    public void onError(int i, String s) {
                        login(hxIdBean.getData().getUser(), hxIdBean.getData().getPassword());
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }
                });
            }
        } else {
            //没有登陆过
            login(hxIdBean.getData().getUser(), hxIdBean.getData().getPassword());
        }

    }

    /**
     * Receives the chat login outcome posted by the EMClient callbacks and handles it on the main
     * looper: what 1 completes the login, and what 0 uploads the error text first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast("环信登录失败，建议重新登录！");
                    //传到服务器，保存错误信息
                    GetRequest request = OkGo.get("http://service.example/api/test/saveStrdecs").tag("this");
                    request.params("token", mToken);
                    request.params("strdesc", errorMessage);
                    request.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            saveMessage();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.showToast("上传失败！");
                        }
                    });
                    break;
                case 1:
                    ToastUtil.showToast("登录成功");
                    saveMessage();
                    break;
            }

        }
    };
    /**
     * Written by login's onError just before message 0 is sent, and read by the upload in
     * handleMessage.
     */
    private String errorMessage;

    private void login(String userName, String psw) {
        // Both credentials must be non-null; otherwise nothing is sent to the handler and the
        // screen stays open.
        if (userName != null && psw != null) {
            EMCallBack emCallBack = new EMCallBack() {
                @Override
                public void onSuccess() {
                    //设置当前用户名
                    PreferenceManager.getInstance().setCurrentUserName(userName);
                    PreferenceManager.getInstance().putHxid(userName);
                    PreferenceManager.getInstance().putHxPassword(psw);
                    EMClient.getInstance().chatManager().loadAllConversations();
                    // 加载所有群组到内存
                    EMClient.getInstance().groupManager().loadAllGroups();
                    handler.sendEmptyMessage(1);
                    Log.e("LandActivity: ", "环信登录成功");
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("LuckpanActivity: ", s);
                    // errorMessage is set before the message is posted, so the handler reads the
                    // current error.
                    errorMessage = s;
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void onProgress(int i, String s) {
                    Log.e("LuckpanActivity: ", s);
                }
            };
            EMClient.getInstance().login(userName, psw, emCallBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity (the login and setClientTag posts) and closes
        // the loading dialog so it does not outlive the window.
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }
}
