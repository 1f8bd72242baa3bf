/*
 * Lets a user set a new password by entering a phone number, a code and the new password twice,
 * then sends them to a server endpoint. onClick routes the three clickable views. The submit
 * button runs setPassword, which validates the input and picks forgetPwdByDoctor or modifyPassword
 * from the stored userType. The token snapshot taken in initView decides, after a success, whether
 * only this screen closes or all tracked activities do, and onRestart compares it with the stored
 * token. The convertSuccess overrides copy each raw response body into error or mError for the
 * later callbacks.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.LandBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.SetpwdBean;
import com.quaranix.sizu.xianglekang.bean.request.RegisterRequestBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.global.Verification_Code;
import com.quaranix.sizu.xianglekang.mybean.ForgetPwdByDoctorBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.RxActivityTool;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class UserForgetPasswordActivity extends Activity {

    /**
     * Raw body of the last response converted by forgetPwdByDoctor's callback. It is never cleared
     * between requests, so onError reads whatever body came last.
     */
    private String error;

    @InjectView(2131365419)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(R.id.btn_right)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.et_forgetpassword_inputphonenumber)
    EditText phonenumber;
    @InjectView(R.id.layout_forgetpassword_phonenumber)
    LinearLayout mLayoutForgetpasswordPhonenumber;
    @InjectView(R.id.layout_line1)
    LinearLayout mLayoutLine1;
    @InjectView(R.id.et_forgetpassword_inputyanzhengma)
    EditText mEtyanzhengma;
    @InjectView(R.id.bt_Code)
    Button mBtCode;
    @InjectView(R.id.layout_forgetpassword_inputyanzhengma)
    LinearLayout mLayoutForgetpasswordInputyanzhengma;
    @InjectView(R.id.layout_line2)
    LinearLayout mLayoutLine2;
    @InjectView(R.id.et_forgetpassword_inputpassword)
    EditText mEtpassword;
    @InjectView(R.id.layout_forgetpassword_inputpassword)
    LinearLayout mLayoutForgetpasswordInputpassword;
    @InjectView(R.id.layout_line3)
    LinearLayout mLayoutLine3;
    @InjectView(R.id.et_forgetpassword_surepassword)
    EditText mEtConfirmpassword;
    @InjectView(R.id.layout_forgetpassword_surepassword)
    LinearLayout mLayoutForgetpasswordSurepassword;
    @InjectView(R.id.bt_lands)
    Button mBtLands;

    /**
     * Stored token as read once in initView, or the empty string when none was stored. It is not
     * refreshed later, which is what lets onRestart notice a token that was cleared in the
     * meantime.
     */
    private String token;

    /**
     * setContentView must come before ButterKnife.inject so the lookups find the views, and
     * initView needs the injected fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_forget_password);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mTextViewName.setText("找回密码");
        mImInfo.setVisibility(View.GONE);
        // SPUtils.get is read with an empty default, so the length check decides. A stored number
        // is shown with all spaces removed, e.g. '1 23 45' becomes '12345', and the field is made
        // unfocusable so it cannot be edited.
        if (null != (String) SPUtils.get(UserForgetPasswordActivity.this, "phone_number", "") && ((String) SPUtils.get(UserForgetPasswordActivity.this, "phone_number", ""))
                .length() > 0) {
            phonenumber.setText(((String) SPUtils.get(UserForgetPasswordActivity.this, "phone_number", "")).replaceAll(" ", ""));
            phonenumber.setFocusable(false);
        }
        // An empty result selects the branches in setPassword, onRestart and the success callbacks
        // that skip the phone match and close only this screen.
        token = (String) SPUtils.get(UserForgetPasswordActivity.this, "token", "");
    }

    /**
     * Receives clicks from the return text, the code button and the submit button, which the
     * injector wires up; the view id picks the action.
     */
    @OnClick({2131365419, R.id.bt_Code, R.id.bt_lands})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_Code:
                // The Verification_Code object is not kept, so whatever it does starts in its
                // constructor, which is given the phone field and the code button.
                Verification_Code countDownTimer = new Verification_Code(phonenumber, mBtCode, true, 1);
                break;
            case R.id.bt_lands:
                setPassword();
                break;
            case 2131365419:
                finish();
                break;
        }
    }

    /**
     * Runs when the screen returns from being stopped. If a token was stored at creation but the
     * stored value is now empty, the stored token is set empty again and LandActivity opens. For
     * example, 'abc' at creation and '' now opens LandActivity; an empty snapshot never does.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!token.equals("") && ((String) SPUtils.get(UserForgetPasswordActivity.this, "token", "")).equals("")) {
            SPUtils.put(UserForgetPasswordActivity.this, "token", "");
            Intent intent = new Intent(UserForgetPasswordActivity.this, LandActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 设置新密码
     */
    private void setPassword() {
        // All four inputs are trimmed, so leading and trailing spaces never count, while spaces
        // inside the phone number stay.
        String phone_number = phonenumber.getText().toString().trim();
        String yanzhengma = mEtyanzhengma.getText().toString().trim();
        String password = mEtpassword.getText().toString().trim();
        String confirmpassword = mEtConfirmpassword.getText().toString().trim();
        String phoneNumber = (String) SPUtils.get(this, "phone_number", "");
        // With a stored token, the typed number must equal the stored one with its spaces removed;
        // e.g. stored '1 23' matches only typed '123'. Without a token, any number passes this
        // check.
        if (!token.equals("")) {
            if (!phoneNumber.replaceAll(" ", "").equals(phone_number)) {
                ToastUtil.showToast("修改账号的电话号码不匹配!");
                return;
            }
        }
        // A field that holds only spaces is empty after the trim and fails this check.
        if (phone_number.isEmpty() || yanzhengma.isEmpty() || password.isEmpty() ||
                confirmpassword.isEmpty()) {
            ToastUtil.showToast("请确认数据是否全部录入！");
        } else {
            if (password.equals(confirmpassword)) {
                String userType = (String) SPUtils.get(this, "userType", "");
                // The stored userType chooses the request. A value equal to the literal goes to
                // forgetPwdByDoctor; any other value, including the empty default, goes to
                // modifyPassword.
                if (userType != null && userType.equals("医生")) {
                    forgetPwdByDoctor(phone_number, password, yanzhengma);
                } else {
                    modifyPassword(phone_number, password, yanzhengma);
                }

            } else {
                ToastUtil.showToast("密码不一致,请确认");
            }
        }
    }

    String mError;


    /**
     * Sends the stored id, the code and the new password as one JSON body. phone is not part of
     * the request; it is only passed to LandActivity after a success.
     */
    public void forgetPwdByDoctor(final String phone, final String pwd, String code) {
        // The id is read from myid and defaults to 0 when absent; the cast expects an Integer
        // there.
        int doctorId = (int) SPUtils.get(this, "myid", 0);
        HeadBean head = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        ForgetPwdByDoctorBean.Data body = new ForgetPwdByDoctorBean.Data(doctorId + "", code, pwd);
        ForgetPwdByDoctorBean.Data1 data1 = new ForgetPwdByDoctorBean.Data1(head, body);
        ForgetPwdByDoctorBean bean = new ForgetPwdByDoctorBean(1, data1);
        // fastjson serializes the nested bean here. From the next line on, the local named JSON
        // shadows the fastjson class, so this call must stay before that declaration.
        String string = JSON.toJSONString(bean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is sent as raw UTF-8 JSON, and the request is tagged with this activity so
        // cancelTag in onDestroy can stop it.
        RequestBody requestBody = RequestBody.create(JSON, string);

        ((PostRequest) OkGo.post("https://mc.healthapp.example:8000/api/d/pass/doctor/pwd/forget")
                .tag(this)
                .requestBody(requestBody))
                .execute(new StringCallback() {
                    // The body is not inspected here. Reaching onSuccess is enough to report
                    // success, empty the stored token and open LandActivity with the phone and an
                    // update sign.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ToastUtil.showToast("修改成功！");
                        SPUtils.put(UserForgetPasswordActivity.this, "token", "");
                        Intent intent = new Intent(UserForgetPasswordActivity.this, LandActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("sign", "update");
                        startActivity(intent);
                        // An empty token snapshot closes only this screen; otherwise
                        // RxActivityTool.finishAllActivity closes the activities it tracks.
                        if (token.equals("")) {
                            finish();
                        } else {
                            RxActivityTool.finishAllActivity();
                        }
                    }

                    // Runs before onSuccess and copies the raw body into the error field for
                    // onError; the same string reaches onSuccess as s.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        String error = StringConvert.create().convertSuccess(response);
                        UserForgetPasswordActivity.this.error = error;
                        return error;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        try {
                            // Nothing is shown when no body was captured. A body that is not JSON,
                            // or has no error member, ends in the catch and is only printed.
                            if (error != null && error.length() > 0) {
                                JSONObject object = new JSONObject(error);
                                ToastUtil.showToast(object.getString("error"));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the phone, new password and code as form parameters. This request carries no tag, so
     * cancelTag in onDestroy does not stop it.
     */
    public void forgetPwdByUser(final String phone, final String pwd, final String code) {
        ((PostRequest) OkGo.post("https://healthapp.example/api/setpwd")
                .params("phone", phone)
                .params("newPwd", pwd)
                .params("smsCode", code))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("找回密码页面newpass==" + s);
                        SetpwdBean bean = JsonUtil.parseJsonToBean(s, SetpwdBean.class);
                        // The parsed code 200 runs the same success steps as the other requests.
                        if (bean.getCode() == 200) {
                            ToastUtil.showToast("修改成功！");
                            SPUtils.put(UserForgetPasswordActivity.this, "token", "");
                            Intent intent = new Intent(UserForgetPasswordActivity.this, LandActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("sign", "update");
                            startActivity(intent);
                            if (token.equals("")) {
                                finish();
                            } else {
                                RxActivityTool.finishAllActivity();
                            }
                        } else if (bean.getCode() == 301) {
                            // Code 301 repeats the change through forgetPwdByDoctor with the same
                            // phone, password and code.
                            forgetPwdByDoctor(phone, pwd, code);
                        } else {
                            // Any other code builds a ResponseCode that is not kept, so its effect
                            // lies in its constructor.
                            new ResponseCode(bean.getCode());
                        }
                    }
                });
    }

    /**
     * 登录 获取token
     *
     * @param phone
     * @param password
     */
    public void setLandNetWork(String phone, String password) {

        ((PostRequest) OkGo.post("https://healthapp.example/api/login")
                .params("phone", phone)
                .params("password", password)
                .tag(this))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("1111ssss==" + s);
                        System.out.println("responsesss==" + response);
                        Log.e("response", "response");
                        LandBean bean = JsonUtil.parseJsonToBean(s, LandBean.class);
                        // Code 200 stores the returned token and closes this screen; any other
                        // code shows the server's message.
                        if (bean.getCode() == 200) {
                            String token = bean.getData().getToken();
                            SPUtils.put(UserForgetPasswordActivity.this, "token", token);
                            ToastUtil.showToast("密码重置成功");
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // no response when the request fails before reaching the server
                        if (response != null) {
                            // When a response exists, its HTTP status goes into a ResponseCode
                            // whose work lies in its constructor.
                            ResponseCode responseCode = new ResponseCode(response.code());
                        }
                    }
                });

    }

    /**
     * Cancelling by tag stops the requests from forgetPwdByDoctor, setLandNetWork and
     * modifyPassword, so their callbacks no longer run for a destroyed screen; the view fields are
     * cleared after that.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //OkGo取消请求
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Sends the phone, code and password as JSON, then decides success from the code inside the
     * response body rather than from the HTTP result alone.
     */
    public void modifyPassword(final String phone, final String password, String code) {
        // Clearing mError first means the callbacks see only this request's body, or nothing if no
        // body was converted.
        mError = null;
        RegisterRequestBean bean = new RegisterRequestBean();
        bean.phone = phone;
        bean.content = code;
        bean.password = password;
        bean.contentType = "1";
        // The bean is wrapped in RequestBean and serialized by JsonUtil; upJson sends that string
        // as the JSON body.
        String target = JsonUtil.parseBeanToJson(new RequestBean<RegisterRequestBean>(bean));
        ((PostRequest) OkGo.post("https://mc.healthapp.example:8000/api/m/pass/member/update/password")
                .tag(this)
                .upJson(target))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // mError holds the same text as s, because convertSuccess stores and
                        // returns it. An empty body, or one that does not parse, shows the failure
                        // toast; a code other than 200 shows the server's message.
                        if (mError != null && mError.length() > 0) {
                            ResultBean bean = JsonUtil.parseJsonToBean(mError, ResultBean.class);
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    ToastUtil.showToast("修改成功！");
                                    SPUtils.put(UserForgetPasswordActivity.this, "token", "");
                                    Intent intent = new Intent(UserForgetPasswordActivity.this, LandActivity.class);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("sign", "update");
                                    startActivity(intent);
                                    if (token.equals("")) {
                                        finish();
                                    } else {
                                        RxActivityTool.finishAllActivity();
                                    }
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("修改失败");
                            }
                        } else {
                            ToastUtil.showToast("修改失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A captured body is read for its error member; without one, the
                        // exception's message is shown instead.
                        if (mError != null && mError.length() > 0) {
                            try {
                                JSONObject object = new JSONObject(mError);
                                ToastUtil.showToast(object.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast(e.getMessage());
                        }

                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                    }

                    // Stores the raw body in mError before onSuccess or onError reads it.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        String error = StringConvert.create().convertSuccess(response);
                        UserForgetPasswordActivity.this.mError = error;
                        return error;
                    }
                });
    }
}
