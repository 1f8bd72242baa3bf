/*
 * Runs the registration screen: it collects a phone number, an SMS code, the password twice and an
 * optional host phone, validates them and posts a register request. Clicks from the bound views go
 * through onClick, which drops rapid repeats and dispatches by id. The code button opens a slider
 * dialog whose completion starts code sending, and the submit button runs initData, which
 * validates and then calls regiterAndLoginNew. The first flag blocks another submit while a
 * request is in flight, the error field carries the raw response body from convertSuccess to the
 * other callbacks, and onDestroy cancels requests tagged with this activity and unbinds the views.
 */
package com.quaranix.sizu.xianglekang.activity.backup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AgreementActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.bean.RegBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.request.RegisterRequestBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.VerificationCodeNew;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity {

    @InjectView(R.id.ed_register_phone)
    EditText mEdRegisterPhone;
    @InjectView(R.id.ed_confirm)
    EditText mEdConfirm;
    @InjectView(R.id.bt_confirm)
    Button mBtConfirm;
    @InjectView(R.id.bt_voice)
    Button mBtVoice;
    @InjectView(R.id.ed_Land_Password)
    EditText mEdLandPassword;
    @InjectView(R.id.ed_Confirm_Password)
    EditText mEdConfirmPassword;
    @InjectView(R.id.Img_selete)
    ImageButton mImgSelete;
    @InjectView(R.id.button)
    Button mButton;
    @InjectView(R.id.textView12)
    TextView mTvReturn;
    @InjectView(R.id.textView11)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.textView18)
    TextView mTextView18;
    @InjectView(R.id.tv_agreement)
    TextView tv_agreement;
    @InjectView(R.id.et_hostname)
    EditText mEtHostname;
    /**
     * Agreement checkbox state; Img_selete clicks toggle it, and initData refuses to submit while
     * it is false.
     */
    private boolean agreed = false;
    /**
     * True while no registration request is pending; each request sets it false, and the callbacks
     * set it true again on error or after parsing a non-empty body.
     */
    private boolean first = true;
    /**
     * Raw response body stored by convertSuccess; despite the name it also holds successful
     * bodies, and it is null until the first response arrives.
     */
    private String error;
    /**
     * A 60-second countdown that ticks each second: with 42300 ms left, integer division gives 42,
     * so the button reads 获取验证码(42) and stays disabled; onFinish restores the label and enables
     * the button.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBtConfirm.setText("获取验证码(" + millisUntilFinished / 1000 + ")");
            mBtConfirm.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mBtConfirm.setText("获取验证码");
            mBtConfirm.setEnabled(true);
        }
    };
    /**
     * Phone number, overwritten by initData from the input field and by the slider dialog with the
     * value VerificationCodeNew returns.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must follow setContentView because it looks up views in the inflated layout, and
        // initView then uses the injected fields.
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Reuses the shared title bar: sets the title, turns the right-hand text into a login link and
     * hides the info button.
     */
    private void initView() {
        mTextViewName.setText("注册");
        mTvString.setText("登录");
        mTvString.setVisibility(View.VISIBLE);
        mImInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_string, R.id.textView12, R.id.tv_agreement, R.id.bt_confirm, R.id.Img_selete, R.id.button,R.id.bt_voice})
    public void onClick(View view) {
        // Rapid repeat clicks return before any branch runs, so a double tap cannot open two
        // dialogs or start two submits.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_string:
                // Opens the login screen and closes this one, so Back does not return to
                // registration.
                startActivity(new Intent(App.context, LandActivity.class));
                finish();
                break;
            case R.id.textView12:
                finish();
                break;
            case R.id.tv_agreement:
                Intent intent1=new Intent(this,AgreementActivity.class);
                startActivity(intent1);
                break;
            case R.id.button:
                // Submits only when no request is pending; otherwise it only shows a toast.
                if (first) {
                    initData();
                } else {
                    ToastUtil.showToast("请求中");
                }
                break;
            case R.id.Img_selete:
                agreed = !agreed;
                Protocol(agreed);
                break;
            case R.id.bt_confirm:
                // No code is requested directly; the user must first complete the slider dialog.
                DiyDialog2();
                break;

        }
    }

    /**
     * Shows the checked or the empty image to match the agreed state.
     */
    private void Protocol(boolean agreed) {
        if (agreed) {
            mImgSelete.setImageResource(R.drawable.gouxuan);
        } else {
            mImgSelete.setImageResource(R.drawable.kong);
        }
    }


    /**
     * Checks in order: phone non-empty, password pattern, both passwords equal, code non-empty,
     * agreement given; the first failure shows one message and stops, and the request is sent only
     * when every check passes. The host phone, unlike the other inputs, is not trimmed.
     */
    private void initData() {
        mPhone = mEdRegisterPhone.getText().toString().trim();//手机号码
        String confirm = mEdConfirm.getText().toString().trim();//验证码
        String Password = mEdLandPassword.getText().toString().trim();//密码
        String PasswordAgain = mEdConfirmPassword.getText().toString().trim();//密码
        String hostPhone=mEtHostname.getText().toString();
        if (mPhone.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
        } else {

            // Allows 8 to 16 ASCII letters or digits, not all digits and not all letters: abc12345
            // passes, 12345678 and abcdefgh fail, and abc1234 fails on length.
            Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
            Matcher matcher = pattern.matcher(Password);
            // The log records only whether the pattern matched, not the password text.
            boolean b = matcher.matches();
            if (b) {
                Log.e("RegisterActivity: ", "yes");
            } else {
                Log.e("RegisterActivity: ", "no");
            }
            if (!matcher.matches()) {
                // The password rule is shown in a dismissible dialog instead of a toast.
                new AlertDialog.Builder(this)
                        .setMessage("密码至少8位,并同时包含数字和字母")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            } else if (!Password.equals(PasswordAgain)) {
                ToastUtil.showToast("两次输入的密码不一致");
            } else if (confirm.isEmpty()) {
                ToastUtil.showToast("请输入正确的验证码");
            } else if (!agreed) {
                ToastUtil.showToast("请同意用户协议");
            } else {
                // PasswordAgain is passed along, but regiterAndLoginNew leaves it out of the
                // request body.
                regiterAndLoginNew(mPhone, Password, PasswordAgain, confirm,hostPhone);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by this tag stops pending requests, so their callbacks do not run against a
        // destroyed activity; the views are unbound after that.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Enables the code field only when the text is exactly 11 characters and BaseStrUtil accepts
     * it as a mobile number; every other case disables it.
     */
    public void phoneNumberCheckListener() {
        mEdRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 10-character entry goes straight to disabling; an 11-character entry that
                // fails the check falls through to the same line.
                if (s.length() == 11) {
                    if (BaseStrUtil.isMobileNumber("" + s)) {
                        mEdConfirm.setEnabled(true);
                        return;
                    }
                }
                mEdConfirm.setEnabled(false);

            }
        });
    }

    /**
     * Slide-to-verify dialog. The custom layout replaces the window content after show(), and
     * dragging the seekbar to its maximum completes the check and requests a code.
     */
    private void DiyDialog2() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.seekbar_thumb);
        final SeekBar sb = window.findViewById(R.id.sb);
        final TextView tv = window.findViewById(R.id.tv);
        final ImageView ivSeekDone = window.findViewById(R.id.iv_seek_done);
        //去掉左右两边的距离
        sb.setPadding(0, 0, 0, 0);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //拉动进度的监听
                if (seekBar.getProgress() == seekBar.getMax()) {
                    // Reaching the maximum counts as success: it shows the done text and icon,
                    // removes the thumb, closes the dialog and hands the phone field and code
                    // button to VerificationCodeNew, keeping the phone number it returns.
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.WHITE);
                    tv.setText("完成验证");
                    ivSeekDone.setVisibility(View.VISIBLE);
                    //去掉thumb
                    seekBar.setThumb(null);
                    dialog.dismiss();
                    //获取验证码-弹窗调用
                    mPhone=new VerificationCodeNew(mEdRegisterPhone, mBtConfirm,0).getPhone();
                } else {
                    // Any position below the maximum restores the thumb and hides the success
                    // indicators, undoing an earlier completed look.
                    seekBar.setThumb(getResources().getDrawable(R.drawable.thumb));
                    seekBar.setThumbOffset(-2);
                    ivSeekDone.setVisibility(View.GONE);
                    tv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //拉动进度开始的监听
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拉动进度结束的监听
                if (seekBar.getProgress() != seekBar.getMax()) {
                    // A release short of the end snaps back to zero and shows the drag hint in
                    // gray; a release at the end keeps the success state set in onProgressChanged.
                    seekBar.setProgress(0);
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.GRAY);
                    tv.setText("请按住滑块，拖动到最右边");
                }
            }
        });
    }

    /**
     * 注册和登录接口
     */
    public void regiterAndLogin(String mPhone, String password, String password_, String regSmsToken, String hostPhone) {
        // Marks a request as pending before it is sent; the older endpoint takes form parameters
        // and treats code 625 as a successful registration.
        first = false;
        // Tagging with the activity lets onDestroy's cancelTag stop this request; hostPhone is
        // added only when the user typed one.
        PostRequest post = (PostRequest) OkGo.post("https://app.example/api/reg").tag(this)
                .params("phone", mPhone)
                .params("password", password)
                .params("password_", password_)
                .params("regSmsToken",regSmsToken);
        if (!hostPhone.isEmpty()) {
            post.params("hostPhone",hostPhone);
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parses the body that convertSuccess already stored in error instead of the s
                // argument.
                if (!error.isEmpty()) {
                    first = true;
                    RegBean jsonToBean = JsonUtil.parseJsonToBean(error, RegBean.class);
                    // Code 625 means registered, so it shows a toast and closes the screen; any
                    // other code shows the server message when one is present.
                    if (jsonToBean.getCode() == 625) {
                        ToastUtil.showToast("注册成功");
                        finish();
                    } else {
                        if (jsonToBean.getMessage() != null && jsonToBean.getMessage().length() > 0) {
                            ToastUtil.showToast(jsonToBean.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                try {
                    // Tries to read an "error" string from the saved body; a body that is not JSON
                    // or has no such key only prints the exception.
                    if (error != null && error.length() > 0) {
                        JSONObject object = new JSONObject(error);
                        String errors = object.getString("error");
                        ToastUtil.showToast(errors);
                    }
                } catch (JSONException o) {
                    o.printStackTrace();
                }
                // Resets first on every error path so the user can submit again.
                first = true;
            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Converts the body to a string, keeps it in error for onSuccess and onError, and
                // closes the response because the body has been fully read.
                error = StringConvert.create().convertSuccess(response);
                response.close();
                return error;
            }
        });
    }

    /**
     * 注册/登录请求(新)
     */
    public void regiterAndLoginNew(String mPhone, String password, String password_, String regSmsToken, String hostPhone) {
        // Wraps the phone, SMS code and password in a RegisterRequestBean inside a RequestBean and
        // posts it as JSON; a response code of 200 means success.
        first = false;

        RegisterRequestBean bean = new RegisterRequestBean();
        bean.phone = mPhone;
        bean.content = regSmsToken;
        bean.password = password;

        String userInfoJson = JsonUtil.parseBeanToJson(new RequestBean<>(bean));

        PostRequest request = OkGo.post("https://mc.app.example:8000/api/m/pass/member/register").tag(this).upJson(userInfoJson);

        // hostPhone is sent as a separate parameter, outside the JSON body.
        if (!hostPhone.isEmpty()) {
            request.params("hostPhone", hostPhone);
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!error.isEmpty()) {
                    first = true;
                    ResultBean jsonToBean = JsonUtil.parseJsonToBean(error, ResultBean.class);
                    // Code 200 means registered, so it shows a toast and finishes; other codes
                    // show the server message when it is non-empty.
                    if (jsonToBean.getCode() == 200) {
                        ToastUtil.showToast("注册成功");
                        finish();
                    } else {
                        if (jsonToBean.getMessage() != null && jsonToBean.getMessage().length() > 0) {
                            ToastUtil.showToast(jsonToBean.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                try {
                    // Same handling as the older call: a JSON "error" field is shown as a toast,
                    // and unparsable bodies are only printed.
                    if (error != null && error.length() > 0) {
                        JSONObject object = new JSONObject(error);
                        String errors = object.getString("error");
                        ToastUtil.showToast(errors);
                    }
                } catch (JSONException o) {
                    o.printStackTrace();
                }
                first = true;
            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Captures the body into error the same way as the older call, so onSuccess and
                // onError read this response's text.
                error = StringConvert.create().convertSuccess(response);
                response.close();
                return error;
            }
        });
    }


}
