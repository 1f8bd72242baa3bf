/*
 * Screen for changing the account's phone number. onClick passes the code button to
 * Verification_Code and the modify button to setModifyData. setModifyData requires a non-empty new
 * phone, code and login password, then calls OkGO_Group.ChangePhone with the token read in
 * initView. On result code 203, it empties the stored token and logs in again through
 * setLandNetWork with the new phone and password. On code 200, setLandNetWork stores the returned
 * token and closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.LandBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.global.Verification_Code;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ModifyPhoneActivity extends AppCompatActivity {
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.et_modify_phone_number)
    EditText mEtModifyPhoneNumber;
    @InjectView(R.id.layout_forgetpassword_phonenumber)
    LinearLayout mLayoutForgetpasswordPhonenumber;
    @InjectView(R.id.layout_line1)
    LinearLayout mLayoutLine1;
    @InjectView(R.id.et_modify_code)
    EditText mEtModifyCode;
    @InjectView(R.id.bt_Code)
    Button mBtCode;
    @InjectView(R.id.layout_forgetpassword_inputyanzhengma)
    LinearLayout mLayoutForgetpasswordInputyanzhengma;
    @InjectView(R.id.layout_line2)
    LinearLayout mLayoutLine2;
    @InjectView(R.id.et_modify_password)
    EditText mEtModifyPassword;
    @InjectView(R.id.layout_forgetpassword_inputpassword)
    LinearLayout mLayoutForgetpasswordInputpassword;
    @InjectView(R.id.layout_line3)
    LinearLayout mLayoutLine3;
    @InjectView(R.id.bt_modify)
    Button mBtModify;
    /**
     * Read once in initView; later changes to the stored token do not reach this field while the
     * screen is open.
     */
    private String mToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // Must run after setContentView so the views exist, and before initView, which uses them.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        mTextViewName.setText("修改手机号");
        mImInfo.setVisibility(View.GONE);
        mToken = (String) SPUtils.get(this, "token", "");
    }


    private void initData() {
    }

    @OnClick({R.id.tv_return, R.id.bt_modify, R.id.bt_Code})
    public void onClick(View view) {
        // Rapid repeat taps, as judged by NoDoubleClickUtils, are dropped before any handling.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.bt_Code:
                // The Verification_Code instance is not kept; it receives the phone field and the
                // code button.
                new Verification_Code(mEtModifyPhoneNumber, mBtCode);
                break;
            case R.id.bt_modify:
                setModifyData();
                break;
        }

    }

    private void setModifyData() {
        // All three inputs are trimmed, so entries of only whitespace count as empty. They are
        // final so the callback can reuse the phone and password.
        final String Phone = mEtModifyPhoneNumber.getText().toString().trim();
        final String code = mEtModifyCode.getText().toString().trim();
        final String password = mEtModifyPassword.getText().toString().trim();
        // The checks run in order: phone, code, password. The first empty field shows its toast
        // and stops the request.
        if (Phone.isEmpty()) {
            ToastUtil.showToast("请填写新手机号");
            return;
        } else if (code.isEmpty()) {
            ToastUtil.showToast("请填验证码");
            return;
        } else if (password.isEmpty()) {
            ToastUtil.showToast("请填写登录密码");
            return;
        }
        OkGO_Group.ChangePhone(this, mToken, code, Phone, password, new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(data, ResponseCodeBean.class);
                // 203 is the only success code here. The old token is emptied before the follow-up
                // login, so it stays empty if that login fails.
                if (bean.getCode() == 203) {
                    SPUtils.put(ModifyPhoneActivity.this, "token", "");
                    ToastUtil.showToast("新手机号修改成功");
                    setLandNetWork(Phone, password);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Any transport or HTTP failure shows the generic load_error text.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * Logs in with phone and password as form parameters. On code 200, it stores the token from
     * the response data and closes the screen; otherwise it shows the server's message.
     */
    public void setLandNetWork(String newPhone, String password) {
        OkGo.<String>post("https://health.example/api/login").params("phone", newPhone).params("password", password).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("responsesss==" + response);
                Log.e("response", "response");
                LandBean bean = JsonUtil.parseJsonToBean(s, LandBean.class);
                if (bean.getCode() == 200) {
                    String token = bean.getData().getToken();
                    SPUtils.put(ModifyPhoneActivity.this, "token", token);
                    ToastUtil.showToast("登录成功");
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // No response when the request never reached the server
                if (response != null) {
                    // ResponseCode is built from the HTTP status code, and the instance is not
                    // kept.
                    new ResponseCode(response.code());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops requests tagged with this activity, such as the login, before the view fields are
        // cleared.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }
}
