/*
 * Lets the user set a payment password: a verification code is requested for the phone number
 * typed in, then the code and a password entered twice are checked and sent with the saved login
 * token. initView labels the screen, picks the save button's text from the launching intent, and
 * prepares the token, code helper and loading dialog that the click handlers later use. The
 * set-password request shows the dialog while it runs, and a server code of 203 closes the screen.
 * onDestroy cancels requests tagged with the activity and clears the injected views.
 */
package com.quaranix.sizu.xianglekang.activity;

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
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.Verification_Code;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class SettingPayPasswordActivity extends BaseActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.layout_forgetpassword_phonenumber)
    LinearLayout mLayoutForgetpasswordPhonenumber;
    @InjectView(R.id.et_modify_code)
    EditText mEtModifyCode;
    @InjectView(R.id.bt_Code)
    Button mBtCode;
    @InjectView(R.id.layout_forgetpassword_inputyanzhengma)
    LinearLayout mLayoutForgetpasswordInputyanzhengma;
    @InjectView(R.id.et_pay_password)
    EditText mEtPayPassword;
    @InjectView(R.id.layout_forgetpassword_inputpassword)
    LinearLayout mLayoutForgetpasswordInputpassword;
    @InjectView(R.id.et_confirm_pay_password)
    EditText mEtConfirmPayPassword;
    @InjectView(R.id.bt_modify_pay_pasword)
    Button mBtModifyPayPasword;

    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    /**
     * Read from SPUtils under "token" in initView, with an empty string as the default, and sent
     * both with the code request and with the set-password call.
     */
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private Verification_Code mVerification_code;
    private String mPhone;
    private String mPhone1;
    private String type = "";

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_setting_pay_password);
    }

    @Override
    public void initView() {
        mImInfo.setVisibility(View.GONE);
        mTextViewName.setText("设置支付密码");

        // The intent extra may be missing, so both null and an empty string fall back to the label
        // 保存 (Save). Any other value is used as the button text as passed; for example, a caller
        // passing "Confirm" sees Confirm on the button.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            mBtModifyPayPasword.setText("保存");
        } else if (type.equals("")) {
            mBtModifyPayPasword.setText("保存");
        } else {
            mBtModifyPayPasword.setText(type);
        }
        mToken = (String) SPUtils.get(this, "token", "");
        mVerification_code = new Verification_Code();
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        // Touching outside does not close the dialog, so it stays up until onAfter dismisses it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText("网络请求中...");
    }


    @Override
    public void AfterViewLogic() {
    }

    @OnClick({R.id.tv_return, R.id.bt_Code, R.id.bt_modify_pay_pasword})
    public void onClick(View view) {
        // Clicks that NoDoubleClickUtils flags as repeated are ignored before the switch, and this
        // check covers all three buttons.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.bt_Code:
                //发送验证码
                mVerification_code.setCode(mEtPhone, mBtCode);
                // The phone field and the code button are handed to the helper first, then the
                // request goes out with the saved token.
                mVerification_code.onNoPhoneRegCode(mToken);
                break;
            case R.id.bt_modify_pay_pasword:
                modifyPayPassWord();
                break;

        }
    }

    //修改支付密码
    private void modifyPayPassWord() {
        // The inputs are trimmed, so input made only of spaces counts as empty.
        String code = mEtModifyCode.getText().toString().trim();
        String payPassword = mEtPayPassword.getText().toString().trim();
        String confirmPayPassword = mEtConfirmPayPassword.getText().toString().trim();

        if (code.isEmpty()) {
            ToastUtil.showToast("请先填写验证码");
            return;
        }

        // Only the case where both fields are empty is rejected here. If just one is empty, the
        // equality check below catches it: "123456" against "" fails with the mismatch toast,
        // while "123456" twice goes on to the request.
        if (payPassword.isEmpty() && confirmPayPassword.isEmpty()) {
            ToastUtil.showToast("请先填写支付密码");
            return;
        }

        if (!payPassword.equals(confirmPayPassword)) {
            ToastUtil.showToast("支付密码不一致");
            return;
        }

        OkGO_Group.UserSetPayPsw(this, mToken, code, payPassword, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // This call treats 203, not 200, as success. Any other code shows the server's
                // message and keeps the screen open for another try.
                if (responseCodeBean.getCode() == 203) {
                    ToastUtil.showToast("修改成功");
                    finish();
                } else {
                    ToastUtil.showToast(responseCodeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // No toast is shown here; the dialog still closes because onAfter runs after
                // errors as well.
                super.onError(call, response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //整个activity中的网络操作统一用Tag来管理
        //注意：同一个tag，可能有多个网络请求，那么这些网络都会被取消
        OkGo.getInstance().cancelTag(this);
        // Clears the fields that the injector set, so the destroyed activity no longer references
        // its views.
        ButterKnife.reset(this);
    }
}
