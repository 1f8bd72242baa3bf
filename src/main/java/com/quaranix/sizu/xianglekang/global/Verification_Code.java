/*
 * Sends SMS verification code requests for several flows and counts down 60 seconds on the button
 * after a successful send. The constructor's signature picks the flow, not the values of its extra
 * arguments. Two arguments send a form-posted registration request, an int sends a JSON
 * apply-record request, a boolean sends a bind-code GET, and a boolean plus an int sends a
 * password-recovery JSON post. onNoPhoneRegCode sends a token instead of a phone number. Every
 * flow blocks clicks while its request runs and starts mTimer only when the parsed code equals
 * 200.
 */
package com.quaranix.sizu.xianglekang.global;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.SmsCodeBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Verification_Code {
    private EditText phone;
    private Button btCode;
    public String mPhone1;
    WeakReference<Integer> weakInteger = new WeakReference<Integer>(new Integer(2));
    /**
     * Ticks every 1000 ms for 60000 ms, showing whole seconds left (59400 ms shows 59) with the
     * button disabled, then restores the label and enables it.
     */
    private final CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btCode.setText(millisUntilFinished / 1000 + "秒");
            btCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btCode.setText("获取验证码");
            btCode.setEnabled(true);

        }
    };

    /**
     * Only onRegCodeNew's convertSuccess fills this; the other flows parse the callback string s
     * directly.
     */
    private String responseBody;

    /**
     * Leaves phone and btCode null; call setCode before onNoPhoneRegCode, because its callbacks
     * touch btCode.
     */
    public Verification_Code() {

    }

    public Verification_Code(EditText phone, Button btCode) {
        this.phone = phone;
        this.btCode = btCode;
        onRegCode();
    }

    /**
     * The value of xx is never read; the int type only selects this overload and the apply-record
     * flow.
     */
    public Verification_Code(EditText phone, Button btCode, int xx) {
        this.phone = phone;
        this.btCode = btCode;
        onRegCodeNew();
    }

    /**
     * The boolean's value is never read; it only selects the onRegCode_ChangeWX flow.
     */
    public Verification_Code(EditText phone, Button btCode, boolean xx) {
        this.phone = phone;
        this.btCode = btCode;
        onRegCode_ChangeWX();
    }


    /**
     * Neither xx nor num is read; the pair only selects the password-recovery flow.
     */
    public Verification_Code(EditText phone, Button btCode, boolean xx, int num) {
        this.phone = phone;
        this.btCode = btCode;
        onRegCodeNew2();
    }



    public void setCode(EditText phone, Button btCode) {
        this.phone = phone;
        this.btCode = btCode;
    }

    /**
     * 注册
     */
    private void onRegCode() {
        // Each phone flow repeats these steps: trim, log, toast and return with no request on
        // empty input, then strip inner spaces.
        mPhone1 = phone.getText().toString().trim();
        Log.e("Verification_Code: ", mPhone1);
        if (mPhone1.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        String phoneNumber = mPhone1.replaceAll(" ", "");
        // Sends the phone number as a form parameter, not as a JSON body.
        OkGo.post("http://backend.example/api/smsToken")
                .params("phone", phoneNumber)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A code of 200 shows the sent toast and starts the countdown; any other
                        // code shows the server's message.
                        ResponseCodeBean headBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        if (headBean.getCode() == 200) {
                            ToastUtil.showToast("短信验证码已发到手机,请注意查收!");
                            mTimer.start();
                        } else {
                            ToastUtil.showToast(headBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        System.out.println("response==" + response);
                        // Every failure shows the same network-failure toast, whatever the
                        // response holds.
                        ToastUtil.showToast("网络请求失败");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        btCode.setClickable(true);
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        btCode.setClickable(false);
                    }
                });
    }


    /**
     * 注册新接口
     */
    private void onRegCodeNew() {
        mPhone1 = phone.getText().toString().trim();
        Log.e("Verification_Code: ", mPhone1);
        if (mPhone1.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        String phoneNum = mPhone1.replaceAll(" ", "");

        // The HeadBean gets seven constant "1" strings, and is wrapped with the phone in
        // SmsCodeBean (first argument 1), which fastjson serializes.
        HeadBean headBean = new HeadBean("1", "1", "1", "1","1","1","1" );

        SmsCodeBean.Data data = new SmsCodeBean.Data(headBean, phoneNum);

        String jsonobj = JSON.toJSONString(new SmsCodeBean(1, data));

        // This local named JSON hides the fastjson JSON class for the rest of the method, so any
        // later fastjson call here must use the full class name.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // The raw JSON string is sent as the body with an explicit UTF-8 JSON content type.
        RequestBody body = RequestBody.create(JSON, jsonobj);

        PostRequest stringPostRequest = OkGo.post("http://mc.backend.example:8000/api/m/pass/apply/record/msg/send")
                .requestBody(body)
                .tag(this);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Relies on convertSuccess having stored this request's body; an empty body shows
                // no toast, but onAfter still restores clicks.
                if (responseBody != null && responseBody.length() > 0) {
                    ResponseCodeBean headBean = JsonUtil.parseJsonToBean(responseBody, ResponseCodeBean.class);
                    if (headBean.getCode() == 200) {
                        ToastUtil.showToast("短信验证码已发到手机,请注意查收!");
                        mTimer.start();
                    } else {
                        ToastUtil.showToast(headBean.getMessage());
                    }
                }

            }


            @Override
            public String convertSuccess(Response response) throws Exception {
                // Keeps the converted body so that both onSuccess and onError can read it.
                responseBody = StringConvert.create().convertSuccess(response);
                return responseBody;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Shows the error field of a captured JSON body; invalid JSON or no body falls
                // back to the network-failure toast.
                if (responseBody != null && responseBody.length() > 0) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseBody);
                        ToastUtil.showToast(jsonObject.getString("error"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        ToastUtil.showToast("网络请求失败");
                    }
                } else {
                    ToastUtil.showToast("网络请求失败");
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                btCode.setClickable(true);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                btCode.setClickable(false);
            }
        });

    }

    /**
     * Posts a token form parameter to the same endpoint as onRegCode. It does no input check and
     * leaves mPhone1 unchanged.
     */
    public void onNoPhoneRegCode(String token) {
        OkGo.post("http://backend.example/api/smsToken")
                .params("token", token)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ResponseCodeBean headBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        if (headBean.getCode() == 200) {
                            ToastUtil.showToast("短信验证码已发到手机,请注意查收!");
                            mTimer.start();
                        } else {
                            ToastUtil.showToast(headBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        System.out.println("response==" + response);
                        ToastUtil.showToast("网络请求失败");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        btCode.setClickable(true);
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        btCode.setClickable(false);
                    }
                });
    }


    /**
     * 获取手机号码
     */
    public String getPhone() {
        // Holds the trimmed text from the last phone-based attempt; it is null if none ran.
        return mPhone1;
    }

    /**
     * 修改微信的手机号码发送的验证码
     */
    private void onRegCode_ChangeWX() {
        mPhone1 = phone.getText().toString().trim();
        Log.e("Verification_Code: ", mPhone1);
        if (mPhone1.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        String phoneNumber = mPhone1.replaceAll(" ", "");
        // Uses GET, so the phone number travels as a query parameter.
        OkGo.get("http://mc.backend.example:8000/api/m/pass/member/cash/cashBind/sendBindCode")
                .params("phone", phoneNumber)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ResponseCodeBean headBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        if (headBean.getCode() == 200) {
                            ToastUtil.showToast("短信验证码已发到手机,请注意查收!");
                            mTimer.start();
                        } else {
                            ToastUtil.showToast(headBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        System.out.println("response==" + response);
                        ToastUtil.showToast("网络请求失败");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        btCode.setClickable(true);
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        btCode.setClickable(false);
                    }
                });
    }



    /**
     * 找回密码
     */
    private void onRegCodeNew2() {
        mPhone1 = phone.getText().toString().trim();
        Log.e("Verification_Code: ", mPhone1);
        if (mPhone1.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        String phoneNumber = mPhone1.replaceAll(" ", "");
        // RequestBean wraps the number, which is posted as a JSON body, the same way
        // VerificationCodeNew sends it.
        String json = JsonUtil.parseBeanToJson(new RequestBean<>(phoneNumber));
        PostRequest stringPostRequest = OkGo.post("https://mc.backend.example:8000/api/m/pass/member/password/send/code")
                .tag(this)
                .upJson(json);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parses s directly; 200 starts the countdown, and any other code shows the
                // server's message.
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCodeBean.getCode() == 200) {
                    ToastUtil.showToast("短信验证码已发到手机,请注意查收!");
                    mTimer.start();
                } else {
                    ToastUtil.showToast(responseCodeBean.getMessage());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                System.out.println("response==" + response);
                ToastUtil.showToast("网络请求失败");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // Runs after success or error, so the button is always clickable again once the
                // request ends.
                btCode.setClickable(true);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                btCode.setClickable(false);
            }

        });
    }


}
