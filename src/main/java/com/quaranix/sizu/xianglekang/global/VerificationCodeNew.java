/*
 * Asks a server to text a verification code to the phone number in an EditText, then runs a
 * 60-second countdown on the send button. The three-argument constructor reads the phone at once
 * and posts it as JSON to a register or login endpoint chosen by type. convertSuccess saves the
 * raw body in responseBody before onSuccess or onError read it. Only a parsed code of 200 starts
 * the timer. Clicks are blocked in onBefore and allowed again in onAfter, while the timer
 * separately disables the button during the countdown.
 */
package com.quaranix.sizu.xianglekang.global;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCodeNew {
    private EditText phone;
    private Button btCode;
    public String mPhone1;
    String responseBody;

    WeakReference<Integer> weakInteger = new WeakReference<Integer>(new Integer(2));
    /**
     * Ticks every 1000 ms for 60000 ms. With 59400 ms left, integer division shows 59 and the
     * seconds suffix. onFinish restores the label and enables the button.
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

    private String getSmsCode;

    public VerificationCodeNew() {

    }

    /**
     * 0 注册获取验证码  1 登录获取验证码
     */
    public VerificationCodeNew(EditText phone, Button btCode, int type) {
        this.phone = phone;
        this.btCode = btCode;
        // Only 0 and 1 send a request; any other type stores the views and sends nothing.
        switch (type) {
            case 0:
                onRegCode("https://mc.backend.example:8000/api/m/pass/member/register/send/code");
                break;
            case 1:
                onRegCode("https://mc.backend.example:8000/api/m/pass/member/login/send/code");
                break;
        }
    }

    /**
     * Replaces the views that the timer and callbacks use; it sends no request.
     */
    public void setCode(EditText phone, Button btCode) {
        this.phone = phone;
        this.btCode = btCode;
    }

    /**
     * 注册 登录
     */
    private void onRegCode(String url) {

        mPhone1 = phone.getText().toString().trim();
        Log.e("Verification_Code: ", mPhone1);
        // An empty number shows a toast and returns before any request, but mPhone1 is still set
        // to the empty string.
        if (mPhone1.isEmpty()) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        // trim only strips the ends, so inner spaces are removed here: "123 4567" becomes
        // "1234567".
        String phoneNo = mPhone1.replaceAll(" ", "");

        String json = JsonUtil.parseBeanToJson(new RequestBean<>(phoneNo));

        // Tagging with this lets OkGo cancel every request that this instance started.
        PostRequest stringPostRequest = OkGo.post(url)
                .tag(this)
                .upJson(json);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Reads the body that convertSuccess stored for this request, not the parameter s.
                if (!responseBody.isEmpty()) {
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
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                System.out.println("response==" + response);
                try {
                    // Shows the server's error field when a body was captured; a missing body or
                    // invalid JSON falls back to the generic failure toast.
                    if (responseBody != null && responseBody.length() > 0) {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        ToastUtil.showToast(jsonObject.getString("error"));
                    } else {
                        ToastUtil.showToast("获取验证码失败");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    ToastUtil.showToast("获取验证码失败");
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after success and after error, so clicks are always restored, even
                // when no countdown started.
                btCode.setClickable(true);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                btCode.setClickable(false);
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Converts the body with OkGo's StringConvert and keeps a copy so that onError can
                // also reach it.
                responseBody = StringConvert.create().convertSuccess(response);
                return responseBody;
            }
        });
    }

    /**
     * Returns the trimmed text from the last send attempt, inner spaces included; it is null if no
     * attempt ran.
     */
    public String getPhone() {
        return mPhone1;
    }
}
