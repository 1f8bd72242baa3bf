/*
 * Registration screen: the user enters a phone number and a code, passes a slide-to-verify dialog
 * that hands the phone field and confirm button to VerificationCodeNew, then submits a JSON
 * registration request. Views are injected in onCreate and released in onDestroy together with any
 * pending requests tagged with the activity. The flag first stops a second submission while one is
 * in flight, and the field error carries the raw response body from the converter to the success
 * and error callbacks. A result code of 200 finishes the activity, while other results or failures
 * show a toast.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.RegBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.request.RegisterRequestBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.VerificationCodeNew;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity {
    @InjectView(R.id.tv_return)
    ImageView tvReturn;
    @InjectView(R.id.tv_string)
    TextView tvString;
    @InjectView(R.id.textView18)
    TextView textView18;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    @InjectView(R.id.ed_register_phone)
    EditText edRegisterPhone;
    @InjectView(R.id.ed_password)
    EditText edPassword;
    @InjectView(R.id.bt_confirm)
    Button btConfirm;
    @InjectView(R.id.bt_lands)
    TextView btLands;
    @InjectView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Holds the raw response body of the last request, written in convertSuccess and read by
     * onSuccess and onError; it stays null until a first response body has been converted.
     */
    private String error;
    /**
     * Set from the phone field in initData and again from VerificationCodeNew after the slider
     * check.
     */
    private String mPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new);
        ButterKnife.inject(this);
        initView();
    }
    private boolean is = false;
    /**
     * True when no registration request is running: each request method sets it false on start,
     * and a callback sets it back to true when the request ends with a non-empty body or an error.
     */
    private boolean first = true;

    /**
     * On API 21 and above, clears the translucent bar flags and lays content out behind the status
     * and navigation bars, then draws the status bar background in a transparent color so the
     * layout shows through it.
     */
    private void initView() {
        //设置状态栏透明

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
 Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
 window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
 window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
 // 设置状态栏颜色为透明
 window.setStatusBarColor(Color.TRANSPARENT);

            }
    }


    @OnClick({R.id.tv_return, R.id.tv_string, R.id.bt_confirm, R.id.tv_agreement, R.id.bt_lands})
    public void onClick(View view) {
        // Ignores a click that NoDoubleClickUtils reports as a double click, so one tap cannot
        // open two screens or two dialogs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                this.finish();
                break;
            case R.id.tv_string:
                startActivity(new Intent(App.context, LandActivity.class));
                this.finish();
                break;
            case R.id.bt_confirm:
                DiyDialog2();
                break;
            case R.id.bt_lands:
                // While first is false a request is still pending, so the click only shows a toast
                // instead of sending a second registration.
                if (first) {
                    initData();
                } else {
                    ToastUtil.showToast("请求中");
                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(RegisterActivity.this, AgreementActivity.class));
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty phone, empty code, then an
     * unchecked agreement box, each with its own toast and no request.
     */
    private void initData() {
        mPhone = edRegisterPhone.getText().toString().trim();
        // The button text is read and trimmed but the result is discarded.
        btConfirm.getText().toString().trim();
        String pwd = edPassword.getText().toString().trim();

        if (mPhone.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtil.showToast("请输入正确的验证码");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtil.showToast("请同意用户协议");
            return;
        }

        // With phone 138… and code 1234 this passes (phone, 1234, "", 1234, ""), so the body gets
        // phone and content 1234, and the empty hostPhone adds no extra parameter.
        regiterAndLoginNew(mPhone, pwd, "", pwd,
                "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity so no callback runs against a
        // destroyed screen, and then clears the injected views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);

    }

    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btConfirm.setText("获取验证码(" + millisUntilFinished / 1000 + ")");
            btConfirm.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btConfirm.setText("获取验证码");
            btConfirm.setEnabled(true);
        }
    };

    /**
     * Opens a dialog with a slider that must be dragged all the way right; only reaching the
     * maximum dismisses it and starts the code step.
     */
    private void DiyDialog2() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        // The content is swapped in after show(), once the dialog window exists, so the custom
        // slider layout takes the place of the default dialog layout.
        window.setContentView(R.layout.seekbar_thumb);
        SeekBar sb = (SeekBar) window.findViewById(R.id.sb);
        final TextView tv = (TextView) window.findViewById(R.id.tv);
        final ImageView iv_seek_done = (ImageView) window.findViewById(R.id.iv_seek_done);
        sb.setPadding(0, 0, 0, 0);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reaching max shows the done state, removes the thumb and closes the dialog; any
                // lower progress restores the thumb and hides the done icon and label.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.WHITE);
                    tv.setText("完成验证");
                    iv_seek_done.setVisibility(View.VISIBLE);
                    seekBar.setThumb(null);
                    dialog.dismiss();
                    //拖到底
                    VerificationCodeNew post = new VerificationCodeNew(edRegisterPhone, btConfirm, 0);
                    mPhone = post.getPhone();
                } else {
                    Drawable thumb = getResources().getDrawable(R.drawable.thumb);
                    seekBar.setThumb(thumb);
                    seekBar.setThumbOffset(-2);
                    iv_seek_done.setVisibility(View.GONE);
                    tv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Letting go short of the end snaps the slider back to 0 and shows the gray hint,
                // so a partial drag never counts.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                    tv.setVisibility(View.VISIBLE);
                    tv.setTextColor(Color.GRAY);
                    tv.setText("请按住滑块，拖动到最右边");
                }
            }
        });
    }

    /**
     * @param phone        手机号
     * @param password     密码
     * @param pssword_     确认密码
     * @param regSmsToken  验证码
     */
    public void regiterAndLogin(String phone, String password, String pssword_, String regSmsToken, String hostPhone) {
        first = false;
        // Sends phone, both password values and the code as form parameters, tagged with the
        // activity so onDestroy can cancel it.
        PostRequest postRequest = OkGo.post("https://service.example/api/reg")
                .tag(this)
                .params("phone", phone)
                .params("password", password)
                .params("password_", pssword_)
                .params("regSmsToken", regSmsToken);
        if (!hostPhone.isEmpty()) {
            postRequest.params("hostPhone", hostPhone);

        }

        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body comes from the error field set in convertSuccess; an empty body leaves
                // first false and shows nothing.
                if (!error.isEmpty()) {
                    first = true;
                    RegBean result = JsonUtil.parseJsonToBean(error, RegBean.class);
                    // Code 625 is treated as success and closes the screen; otherwise the server
                    // message is shown if it has any text.
                    if (result.getCode() == 625) {
                        ToastUtil.showToast("注册成功");
//                        okGo注册成功
                        RegisterActivity.this.finish();

                    } else if (result.getMessage() != null && result.getMessage().length() > 0) {
                        ToastUtil.showToast(result.getMessage());
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // This local error shadows the field; the body is read through
                // RegisterActivity.this.error and its error key is shown as the toast.
                String error = "";
                try {
                    if (RegisterActivity.this.error != null && RegisterActivity.this.error.length() > 0) {
                        JSONObject json = new JSONObject(RegisterActivity.this.error);
                        error = json.getString("error");
                        ToastUtil.showToast(error);
                    }
                } catch (JSONException e1) {
                    // A body that is not JSON or lacks the error key only prints the stack trace,
                    // and no toast is shown.
                    e1.printStackTrace();
                }
                first = true;

            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Stores the converted body in the field before returning it, which is how
                // onSuccess and onError later see the body.
                error = StringConvert.create().convertSuccess(response);
                return error;
            }
        });
    }

    public void regiterAndLoginNew(String mPhone, String pssword_, String rend, String pwd, String hostPhone) {

        first = false;
        // The code goes into content and password is sent empty; the bean is wrapped in
        // RequestBean and sent as the JSON body.
        RegisterRequestBean registerRequestBean = new RegisterRequestBean();
        registerRequestBean.phone = mPhone;
        registerRequestBean.content = pwd;
        registerRequestBean.password = "";
        RequestBean requestBean = new RequestBean<>(registerRequestBean);
        String bodyString = JsonUtil.parseBeanToJson(requestBean);
        PostRequest postRequest = OkGo.post("https://mc.service.example:8000/api/m/pass/member/register")
                .tag(this)
                .upJson(bodyString);
        // A non-empty hostPhone is added as a parameter beside the JSON body.
        if (!hostPhone.isEmpty()) {
            postRequest.params("hostPhone", hostPhone);

        }

        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Same flow as the older request, except that success here is code 200 read
                // through ResultBean.
                if (!error.isEmpty()) {
                    first = true;
                    ResultBean result = JsonUtil.parseJsonToBean(error, ResultBean.class);
                    if (result.getCode() == 200) {
                        ToastUtil.showToast("注册成功");
//                        okGo注册成功
                        finish();
                    } else if (result.getMessage() != null && result.getMessage().length() > 0) {
                        ToastUtil.showToast(result.getMessage());
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                String error = "";
                try {
                    // Shows the error key from the last converted body, if one exists, then
                    // re-enables submission.
                    if (RegisterActivity.this.error != null && RegisterActivity.this.error.length() > 0) {
                        JSONObject json = new JSONObject(RegisterActivity.this.error);
                        error = json.getString("error");
                        ToastUtil.showToast(error);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                first = true;

            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Same capture of the raw body into the field so the callbacks above can parse it.
                error = StringConvert.create().convertSuccess(response);
                return error;
            }
        });
    }
}
