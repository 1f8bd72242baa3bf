/*
 * Login screen with two modes held in current: 1 logs in with an SMS-style verification code and 2
 * with a password, and the two tabs switch between them. The login button posts the phone and the
 * code or password as JSON. A successful reply is saved to SPUtils and starts a chain: push-tag
 * registration, a chat-account lookup by token, and a login to the EMClient chat SDK. The chat
 * result comes back through handler, which shows a toast, returns result code 11 with the token
 * and finishes. The flag first blocks repeat requests while one is pending, and error carries the
 * raw reply body between callbacks.
 */
package com.quaranix.sizu.xianglekang.activity.backup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quaranix.sizu.xianglekang.Event.MessageRefreshEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.RegisterActivity;
import com.quaranix.sizu.xianglekang.activity.UserForgetPasswordActivity;
import com.quaranix.sizu.xianglekang.activity.UserUseRuleActivity;
import com.quaranix.sizu.xianglekang.activity.UserUseYInsiRuleActivity;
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

/**
 * 登录页面
 */


public class LandActivityBack extends Activity {

    /**
     * These fields stay null until ButterKnife.inject(this) in onCreate runs the generated
     * injector. Their ids must match the ones the injector looks up.
     */
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.login_fast)
    Button mLoginFast;
    @InjectView(R.id.login_normal)
    Button mLoginNormal;
    /**
     * mLine1 and mLine2 are the underlines of the code tab and the password tab. Whichever one is
     * red shows the active mode.
     */
    @InjectView(R.id.line1)
    View mLine1;
    @InjectView(R.id.line2)
    View mLine2;
    @InjectView(R.id.ed_phones)
    EditText mEdPhone;
    @InjectView(R.id.tv_coder)
    TextView mTvCoder;
    @InjectView(R.id.ed_password)
    EditText mPassword;
    @InjectView(R.id.bt_Code)
    Button mBtCode;
    @InjectView(R.id.bt_voices)
    Button mBtVoice;
    @InjectView(R.id.bt_lands)
    Button mBtLand;
    @InjectView(R.id.linear_voices)
    LinearLayout mLinearVoices;
    @InjectView(R.id.id_Forget)
    TextView mIdForget;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.dengluye_img)
    ImageView img;

    /**
     * The ten ids here are the views the injector wires to this method. Adding a case here also
     * needs a matching id in that list.
     */
    @OnClick({R.id.TabGuiZe1, R.id.TabGuiZe2, R.id.tv_return, R.id.tv_string, R.id.login_fast,
            R.id.login_normal, R.id.id_Forget, R.id.bt_Code, R.id.bt_lands, R.id.bt_voices})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TabGuiZe1://使用规则
                Intent tabGuiZe1 = new Intent(LandActivityBack.this, UserUseRuleActivity.class);
                startActivity(tabGuiZe1);
                break;
            case R.id.TabGuiZe2://隐私权条款
                Intent tabGuiZe2 = new Intent(LandActivityBack.this, UserUseYInsiRuleActivity.class);
                startActivity(tabGuiZe2);
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_string:
                startActivity(new Intent(App.context, RegisterActivity.class));
                break;
            // Code mode: shows the send-code button, hides the voice row and the forgot-password
            // link, and relabels the shared mPassword field so it takes the code.
            case R.id.login_fast:
                current = 1;

                mBtCode.setVisibility(View.VISIBLE);
                mLinearVoices.setVisibility(View.GONE);
                mTvCoder.setText("验证码");
                mPassword.setHint("请输入验证码");
                mLine1.setBackgroundColor(getResources().getColor(R.color.red));
                mLine2.setBackgroundColor(getResources().getColor(R.color.gray_8f));
                mIdForget.setVisibility(View.GONE);
                break;
            // Password mode reuses the same mPassword field for the password. It hides the code
            // button and the voice row.
            case R.id.login_normal:
                current = 2;
                mLine2.setBackgroundColor(getResources().getColor(R.color.red));
                mLine1.setBackgroundColor(getResources().getColor(R.color.gray_8f));
                mTvCoder.setText("密码");
                mPassword.setHint("请输入登录密码");
                mBtCode.setVisibility(View.GONE);
                mLinearVoices.setVisibility(View.GONE);
                break;
            // Sending a code first needs the slider check in DiyDialog2. The code is requested
            // only once the slider reaches its end.
            case R.id.bt_Code:
                DiyDialog2();
                break;
            case R.id.bt_voices:
                break;
            case R.id.id_Forget://忘记密码
                // Clears the stored phone number before the forgot-password screen opens.
                SPUtils.put(LandActivityBack.this, "phone_number", "");
                startActivity(new Intent(App.context, UserForgetPasswordActivity.class));
                break;
            case R.id.bt_lands:
                // The agreement box must be ticked. initView ticks it by default, so this blocks
                // only a user who unticked it.
                if (!checkBox.isChecked()) {

                    RxToast.normal("请先阅读《享乐康使用协议》和《享乐康隐私权条款》！");
                    return;
                }
                // first is false from the moment onRegCodeNew sends a request until that request's
                // onSuccess or onError runs. Taps in that window only show a toast.
                if (first) {
                    // Both endpoints receive the same JSON body built by onRegCodeNew. current
                    // only picks the URL: 1 for code login and anything else for password login.
                    if (current == 1) {
                        onRegCodeNew("https://mc.health-app.example:8000/api/m/pass/member/login/code");
                    } else {
                        onRegCodeNew("https://mc.health-app.example:8000/api/m/pass/member/login/password");
                    }

                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
        }
    }


    private final int ONE = 1;
    private final int TWO = 2;
    /**
     * Raw reply body stored by convertSuccess in onRegCodeNew and read afterwards by that
     * request's onSuccess and onError.
     */
    private String error;
    /**
     * 当前显示状态
     */
    private int current = 1;
    /**
     * Loading dialog built in initView. It is shown in each request's onBefore and dismissed in
     * onAfter.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Phone text as typed, still holding the formatter's spaces. Spaces are stripped wherever it
     * is sent or stored.
     */
    private String mPhone;
    private LandBean.DataBean mData;
    /**
     * Intent extra. The value "update" makes saveMessage also open MainActivity on tab 0.
     */
    private String sign;
    private String mToken;
    private String phone;
    /**
     * Guards against duplicate login requests. It starts true and onRegCodeNew sets it to false
     * while its request is pending.
     */
    private boolean first = true;
    int islogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dengluye);
        // Must follow setContentView, because the injector finds the views inside the content that
        // was just set.
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        islogin = intent.getIntExtra("islogin", 0);
        phone = intent.getStringExtra("phone");
        sign = intent.getStringExtra("sign");
        // A phone passed by the caller fills the field and starts in password mode with the cursor
        // in the password field. Without one, the screen stays in code mode (current 1).
        if (phone != null && phone.length() > 0) {//手机登录
            mEdPhone.setText(phone);
            current = 2;
            mLine2.setBackgroundColor(getResources().getColor(R.color.red));
            mLine1.setBackgroundColor(getResources().getColor(R.color.gray_8f));
            mTvCoder.setText("密码");
            mPassword.setHint("请输入登录密码");
            mBtCode.setVisibility(View.GONE);

            mEdPhone.setCursorVisible(false);
            mPassword.setCursorVisible(true);
            mLinearVoices.setVisibility(View.GONE);
        }
        mImInfo.setVisibility(View.GONE);
        mTextViewName.setText("登录");
        mTvString.setText("注册");
        mTvString.setVisibility(View.VISIBLE);
        // Ticked by default, so the agreement check in onClick passes unless the user unticks the
        // box.
        checkBox.setChecked(true);
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("请求中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);

        // Attaches the phone formatter. Doing it after the setText above means an incoming phone
        // is not reformatted.
        setEditTextOnClick();

    }

    /**
     * 滑块验证，拖到最右边后发送验证码
     */
    private void DiyDialog2() {

        // The dialog is shown first and then its window content is replaced with the slider
        // layout. That is why the views below are looked up through window.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.seekbar_thumb);

        SeekBar sb = (SeekBar) window.findViewById(R.id.sb);
        final TextView tv = (TextView) window.findViewById(R.id.tv);
        final ImageView ivSeekDone = (ImageView) window.findViewById(R.id.iv_seek_done);
        sb.setPadding(0, 0, 0, 0);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a full drag counts: progress equal to max marks the check done, closes the
                // dialog and starts the code request. Any lower value shows the thumb again and
                // hides the done marker.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.WHITE);
                    tv.setText("完成验证");
                    ivSeekDone.setVisibility(View.VISIBLE);
                    // 滑块图片设置为空
                    seekBar.setThumb(null);
                    dialog.dismiss();
                    // Hands the phone field and the code button to VerificationCodeNew with the
                    // value 1. The new object is not kept here.
                    new VerificationCodeNew(mEdPhone, mBtCode, 1);

                } else {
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
                // Letting go before the end snaps the slider back to 0 and shows the drag hint
                // again. A partial drag can therefore never complete.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.GRAY);
                    tv.setText("请按住滑块，拖动到最右边");
                }
            }
        });
    }


    private void setEditTextOnClick() {
        // Reformats the phone as 3-4-4 groups with spaces at indices 3 and 8, for example
        // "13812345678" becomes "138 1234 5678". It also keeps the cursor near where the user is
        // typing.
        mEdPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text needs no formatting. Returning here also stops the loop below from
                // running on a cleared field.
                if (s == null || s.length() == 0)
                    return;

                //s是变化后的所有字符
                StringBuilder sb = new StringBuilder();
                //遍历新字符串
                for (int i = 0; i < s.length(); i++) {
                    //除第4、9位外的空格都跳过
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // When the built text reaches length 4 or 9 with a digit at the end, a
                        // space goes in before that digit. Typing "1381" gives "138" and then "138
                        // 1".
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The text is rewritten only when it changed. setText fires this watcher again,
                // and that second pass finds the text already formatted and leaves it, which ends
                // the cycle.
                if (!sb.toString().equals(s.toString())) {
                    //int index 表示当前正在添加的字符是在整个字符末尾添加的时候
                    int index = start + 1;
                    // Cursor fix after typing "1381": start is 3, before is 0, index starts at 4,
                    // and position 3 is now a space, so index becomes 5, just after the new digit.
                    // When deleting (before > 0), the cursor moves back instead.
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        //如果字符是在中间插入的,而且前一个字符不是空格
                        if (before == 1) {
                            index--;
                        }
                    }
                    //新数据
                    mEdPhone.setText(sb.toString());
                    //移动光标,在修改光标位置之前会调用afterTextChanged方法
                    mEdPhone.setSelection(Math.min(index, sb.length()));
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Form-post variant of the login. The password is sent under the key params2, and a reply that
     * parses to code 200 goes straight to setSigns. Unlike onRegCodeNew, it never sets first to
     * false.
     */
    private void onRegCode(String url, String params2, final int action) {
        mPhone = mEdPhone.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        if (password.isEmpty() || mPhone.isEmpty()) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        // Removes the formatter's spaces, so "138 1234 5678" is sent as "13812345678".
        String phone = mPhone.replaceAll(" ", "");
        OkGo.<String>post(url).params("phone", phone).params(params2 + "", password).tag(this).execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        first = true;
                        LandBean landBean = JsonUtil.parseJsonToBean(body, LandBean.class);
                        if (landBean != null && landBean.getCode() == 200) {
                            isLand = true;

                            setSigns(landBean);
                        } else {
                            if (landBean != null) {
                                ToastUtil.showToast(landBean.getMessage());
                            } else {
                                ToastUtil.showToast("系统意外错误！");

                            }


                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

                        first = true;
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        mShapeLoadingDialog.dismiss();
                    }
                }


        );
    }

    /**
     * JSON login used by the login button. The phone and the code or password are wrapped in
     * RequestBean, and the reply is checked at two levels. The outer LoginResponseNewBean must
     * have code 200, and so must its nested old-format LandBean. Only then are both sets of
     * session data saved.
     */
    private void onRegCodeNew(String url) {
        mPhone = mEdPhone.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        if (password.isEmpty() || mPhone.isEmpty()) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        String phone = mPhone.replaceAll(" ", "");
        LoginRequestBean loginRequest = new LoginRequestBean();
        loginRequest.phone = phone;
        loginRequest.content = password;

        // content carries either the verification code or the password; the endpoint decides how
        // it is read.
        String json = JsonUtil.parseBeanToJson(new RequestBean<LoginRequestBean>(loginRequest));

        first = false;
        OkGo.<String>post(url).tag(this).upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Resetting first before parsing allows a new attempt whatever the reply
                        // says. When error is empty, nothing else happens.
                        first = true;

                        if (!error.isEmpty()) {
                            LoginResponseNewBean newResult = JsonUtil.parseJsonToBean(error, LoginResponseNewBean.class);

                            if (newResult != null && newResult.getCode() == 200) {


                                // The nested old-format result feeds setSigns and the chat login
                                // chain. NowResult holds the new access and refresh tokens.
                                LandBean landBean = newResult.getData().getOldResult();

                                if (landBean != null && landBean.getCode() == 200) {
                                    isLand = true;
                                    // setSigns starts the async push, chat-account and chat-login
                                    // chain. setSignsNew then stores the new tokens.
                                    setSigns(landBean);
                                    setSignsNew(newResult.getData().getNowResult());

                                } else {

                                    if (landBean != null) {
                                        ToastUtil.showToast(landBean.getMessage());
                                    } else {
                                        ToastUtil.showToast("系统意外错误！");

                                    }

                                }


                            } else {
                                if (newResult != null) {
                                    ToastUtil.showToast(newResult.getMessage());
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
                            // Shows the error field of the body last stored in error. A body that
                            // is not JSON or has no error key throws JSONException, and the
                            // generic load-error text is shown instead.
                            if (null != error && error.length() > 0) {
                                JSONObject json = new JSONObject(error);
                                ToastUtil.showToast(json.getString("error"));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }

                        first = true;
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // Captures the raw body into error before onSuccess gets it, which is why
                        // onSuccess parses error rather than its own parameter.
                        error = StringConvert.create().convertSuccess(response);
                        return error;
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        mShapeLoadingDialog.dismiss();
                    }
                }


                );
    }

    /**
     * 保存登录信息
     *
     * @param landBean
     */
    private void setSigns(LandBean landBean) {
        // isLand is true here because both callers set it just before this call. The number is
        // stored without spaces.
        SPUtils.put(LandActivityBack.this, "Userinfo", isLand);
        SPUtils.put(LandActivityBack.this, "phone_number", mPhone.replaceAll(" ", ""));
        SPUtils.put(LandActivityBack.this, "myid", landBean.getData().getId());

        Log.e("LandActivity: ", "" + landBean.getData().getId());

        // The push client id comes from the "cid" preference and is an empty string if none is
        // stored.
        getGeTuiMessage(landBean, (String) SPUtils.get(LandActivityBack.this, "cid", ""));
    }

    /**
     * Saves the new token pair and the user id through App.context, apart from the activity-scoped
     * values in setSigns.
     */
    private void setSignsNew(LoginResponseNewBean.DataBeanX.NowResultBean nowBean) {


        SPUtils.put(App.context, "access", nowBean.getAccess());
        SPUtils.put(App.context, "refreshToken", nowBean.getRefresh());
        SPUtils.put(App.context, "uId", nowBean.getSubject().getUid());

    }

    /**
     * 个推
     */
    public void getGeTuiMessage(LandBean landBean, String clientId) {
        // The push request body pairs the client id with the user id as text. The constant fields
        // 1, "1", "1" come with GeTuiBean.
        GeTuiBean.Data1 data1 = new GeTuiBean.Data1(clientId, "" + landBean.getData().getId());
        GeTuiBean geTuiBean = new GeTuiBean(1, "1", "1", data1);
        String json = JSON.toJSONString(geTuiBean);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);

        // Stores the login result and its token here, before the push request, because saveMessage
        // later reads landBean and mToken. getHxId starts the chat login alongside the push
        // request.
        this.landBean = landBean;
        mData = this.landBean.getData();
        mToken = mData.getToken();
        SPUtils.put(LandActivityBack.this, "token", mToken);
        getHxId(mToken);

        // The push-tag reply is ignored either way, so a failure here does not stop the login.
        OkGo.<String>post("http://mc.health-app.example:8000/api/p/pass/push/setClientTag")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String body, Call call, Response response) {

                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                             }
                         }
                );
    }

    private boolean isLand = false;

    /**
     * 保存其他
     */
    public void saveMessage() {
        // With sign "update", MainActivity is opened on tab 0 and this activity is finished. The
        // rest of the method still runs.
        if (null != sign && sign.equals("update")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
            finish();
        }

        Intent intent = new Intent();
        intent.putExtra("token", mToken);
        // Returns result code 11 with the token to the activity that started this one for a
        // result.
        setResult(11, intent);
        SPUtils.put(LandActivityBack.this, "PharmacyUsers", landBean.getData().isHavePharmacy());
        SPUtils.put(LandActivityBack.this, "startTime", "");
        // Doctor accounts also store the doctor id and password. Other accounts clear the user
        // type and set doctor_im_user to 0.
        if (landBean.getData().isHaveDoctor()) {

            SPUtils.put(LandActivityBack.this, "userType", "医生");
            SPUtils.put(LandActivityBack.this, "doctor_im_user", landBean.getData().getDoctorId());
            SPUtils.put(LandActivityBack.this, "user_pwd", landBean.getData().getPassword());

            finish();

        } else {
            SPUtils.put(LandActivityBack.this, "userType", "");
            SPUtils.put(LandActivityBack.this, "doctor_im_user", 0);
        }


        finish();
    }

    /**
     * 设置密码
     */
    private void setPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请登录密码输入");
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_passwork, null);
        final EditText dialog_password = (EditText) view.findViewById(R.id.dialog_password);
        final EditText dialog_confirm_password = (EditText) view.findViewById(R.id.dialog_confirm_password);
        final Button bt_commit_password = (Button) view.findViewById(R.id.bt_commit_password);
        bt_commit_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_confirm_password.setEnabled(false);
                dialog_confirm_password.setEnabled(true);
                String LoginPassWord = dialog_password.getText().toString().trim();
                String LoginConfirmPwd = dialog_confirm_password.getText().toString().trim();
                // Requires 8 to 16 letters or digits, not all digits and not all letters.
                // "abc12345" passes, and "12345678" and "abcdefgh" fail.
                String RegEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
                Pattern pattern = Pattern.compile(RegEx);
                Matcher matcher = pattern.matcher(LoginPassWord);
                if (LoginPassWord.isEmpty()) {
                    ToastUtil.showToast("请填写登陆密码");
                    return;
                }
                if (!matcher.matches()) {
                    ToastUtil.showToast("密码至少8位,并同时包含数字和字母");
                    return;
                }
                if (!LoginPassWord.equals(LoginConfirmPwd)) {
                    ToastUtil.showToast("两次密码输入不一致");
                } else {
                    setInitPassWord(LoginPassWord);

                }

            }
        });

        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 首次设置密码
     */
    public void setInitPassWord(String pwd) {
        // Only reply code 203 counts as success, which shows a toast and finishes. Any other code
        // leaves the screen open with no message.
        OkGO_Group.setPsw(LandActivityBack.this, mToken, pwd, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                switch (responseCodeBean.getCode()) {
                    case 203:
                        ToastUtil.showToast("密码设置成功");
                        finish();
                        break;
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
     * 获取药剂师身份信息
     */
    private void setHasPharmacyUser() {
        // Marks the user as a pharmacist only for reply code 302. Whatever the code, it then posts
        // a MessageRefreshEvent and finishes.
        OkGO_Group.HasPharmacyUsers(LandActivityBack.this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);

                switch (responseCodeBean.getCode()) {
                    case 200:


                        break;
                    case 304:

                        break;
                    case 302:
                        SPUtils.put(LandActivityBack.this, "PharmacyUsers", true);
                        break;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, so their callbacks do not touch it after it
        // is gone.
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }

    }

    /**
     * Receives the chat-login result as a message: 1 means success and 0 means failure. Created as
     * a field, it runs on the thread that built the activity, where the toasts and saveMessage
     * run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtil.showToast("登录成功");
                    saveMessage();
                    break;
                case 0:
                    ToastUtil.showToast("环信登录失败，建议重新登录！");
                    // On chat-login failure, the token and the SDK error text are uploaded.
                    // saveMessage runs only if that upload succeeds, so a failed upload leaves the
                    // user on this screen.
                    OkGo.<String>get("http://health-app.example/api/test/saveStrdecs")
                            .tag("this")
                            .params("token", mToken)
                            .params("strdesc", errorMessage)
                            .execute(new StringCallback() {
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
                default:

            }
        }
    };
    private LandBean landBean;
    private String errorMessage;

    /**
     * Fetches the chat account for the token. Only reply code 200 continues to outLoginHx; any
     * other code ends the chain with no message.
     */
    public void getHxId(String token) {
        if (null == token) {
            return;
        }
        OkGo.<String>post("https://health-app.example/api/ringLetter/get")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HxIdBean hxIdBean = new Gson().fromJson(s, HxIdBean.class);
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
        // An open session already belonging to "user_" plus the stored myid counts as logged in.
        // Any other session is logged out first, and login runs whether that logout succeeds or
        // fails.
        if (EMClient.getInstance().isConnected()) {
            int myId = (int) SPUtils.get(LandActivityBack.this, "myid", 0);
            if (EMClient.getInstance().getCurrentUser().equals("user_" + myId)) {
                ToastUtil.showToast("登录成功");
                saveMessage();
            } else {
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        login(hxIdBean.getData().getUser(), hxIdBean.getData().getPassword());
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }

                    @Override
                    public void onError(int i, String s) {
                        login(hxIdBean.getData().getUser(), hxIdBean.getData().getPassword());
                    }
                });
            }
        } else {
            login(hxIdBean.getData().getUser(), hxIdBean.getData().getPassword());
        }
    }

    /**
     * Null credentials end the chain without sending a handler message, so no result is returned
     * and the screen stays open.
     */
    private void login(final String userName, final String psw) {
        if (userName == null || psw == null) {
            return;
        }
        EMCallBack emCallBack = new EMCallBack() {
            @Override
            public void onSuccess() {
                // On success, saves the chat name and password, loads stored conversations and
                // groups, then signals handler with 1.
                PreferenceManager.getInstance().setCurrentUserName(userName);
                PreferenceManager.getInstance().putHxid(userName);
                PreferenceManager.getInstance().putHxPassword(psw);
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                handler.sendEmptyMessage(1);
                Log.e("LandActivity: ", "环信登录成功");
            }

            @Override
            public void onError(int i, String errorMessage) {
                Log.e("LuckpanActivity: ", errorMessage);
                // Keeps the SDK's error text for the upload in handler's case 0 before signalling
                // failure.
                LandActivityBack.this.errorMessage = errorMessage;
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
