/*
 * Donation screen where the user picks a preset amount or types one, adds a message and pays with
 * a payment password. initView builds the list used for selection highlighting, reads the project
 * id from the Intent, gets the token and builds the password dialog once. Tapping pay asks the
 * server whether a payment password exists, then either shows the dialog or opens the password
 * setup screen. Confirming the dialog calls pay, which sends the amount, message, id and password
 * and closes the screen on success. The amount field is shared state: radio clicks and the text
 * watcher write it, and pay reads it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.Balance;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JuankuanActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.rb1)
    RadioButton mRb1;
    @InjectView(R.id.rb2)
    RadioButton mRb2;
    @InjectView(R.id.rb3)
    RadioButton mRb3;
    @InjectView(R.id.rb4)
    RadioButton mRb4;
    @InjectView(R.id.rb5)
    RadioButton mRb5;
    @InjectView(R.id.etPrice)
    EditText mEtPrice;
    @InjectView(R.id.etContent)
    EditText mEtContent;
    /**
     * Five radio buttons plus the amount EditText; setSelcetBtn marks exactly one of them
     * selected.
     */
    private List<View> buttons;
    /**
     * Request body reused by every pay call; each call overwrites the same five keys.
     */
    private Map<String, Object> map;
    /**
     * Project id from the "item_JinQiXiangMuId" extra, 0 if absent, sent as "eachHelpId".
     */
    private int projectId;
    private String token;
    private android.support.v7.app.AlertDialog alertDialog;
    private EditText mEdit_user_password;
    private Button bt_cancel;
    private Button bt_Determine;
    private CheckBox mRegisterShowPasswordCb;
    private android.support.v7.app.AlertDialog.Builder builder;
    /**
     * Amount sent as "silverCount"; whichever came last, a radio click or an edit of the text
     * field, decides its value.
     */
    private int amount;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_juankuan);

    }

    @Override
    public void initView() {
        // Must run before any selection call, because setSelcetBtn iterates buttons and the focus
        // listener below can call it.
        init();
        mTitle.setText("爱心捐款");
        map = new HashMap<>();
        projectId = getIntent().getIntExtra("item_JinQiXiangMuId", 0);
        token = getToken();
        // Builds the dialog now so that alertDialog exists before pay is tapped; the balance
        // callback shows it without a null check.
        setOrdersConfirmPay();
        mEtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus only moves the highlight to the text field; amount keeps its last
                // value until the text changes.
                if (b) {
                    setSelcetBtn(mEtPrice);
                }
            }
        });
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text sets amount to 0; otherwise the text is parsed as a decimal int, so
                // "350" gives 350.
                if (BaseStrUtil.isEmpty(mEtPrice.getText().toString())) {
                    amount = 0;
                } else {
                    amount = Integer.valueOf(mEtPrice.getText().toString());
                }
                LogUtils.e(amount);
            }
        });

    }

    @Override
    public void AfterViewLogic() {
    }

    @OnClick({R.id.Back, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.btn_pay})
    public void onClick(View view) {
        // Radio buttons skip the double-click guard, so quick taps between presets each register;
        // back and pay return early when NoDoubleClickUtils.isDoubleClick() reports true.
        if (!(view instanceof RadioButton) && NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.rb1:
                setSelcetBtn(mRb1);
                // Presets run from 200 to 1000 in steps of 200; choosing rb3 and then typing "50"
                // leaves amount at 50.
                amount = 200;
                break;
            case R.id.rb2:
                amount = 400;
                setSelcetBtn(mRb2);
                break;
            case R.id.rb3:
                amount = 600;
                setSelcetBtn(mRb3);
                break;
            case R.id.rb4:
                amount = 800;
                setSelcetBtn(mRb4);
                break;
            case R.id.rb5:
                amount = 1000;
                setSelcetBtn(mRb5);
                break;
            case R.id.btn_pay:
                // The token read in initView is used as is, and whether a payment password exists
                // decides the next step.
                HttpClient.api.getBalance(token).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<Balance>() {
                    @Override
                    public void onSuccess(BaseResponse<Balance> response) {
                        //判断是否设置过支付密码
                        if (response.getData().isHavePayPsw()) {
                            alertDialog.show();
                        } else {//没设置过就去设置支付密码
                            Intent mIntent = new Intent(JuankuanActivity.this, SettingPayPasswordActivity.class);
                            mIntent.putExtra("type", "修改支付密码");
                            startActivity(mIntent);
                        }
                    }
                });
                break;

        }
        LogUtils.e(amount);
    }

    private void init() {
        buttons = new ArrayList<>();
        buttons.add(mRb1);
        buttons.add(mRb2);
        buttons.add(mRb3);
        buttons.add(mRb4);
        buttons.add(mRb5);
        buttons.add(mEtPrice);
    }

    /**
     * Compares by reference, so passing a view that is not in the list clears every highlight.
     */
    private void setSelcetBtn(View v) {
        for (View button : buttons) {
            if (v == button) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }
    }

    /**
     * Fills the shared map and posts it. The password is sent exactly as typed, untrimmed,
     * although the dialog's empty check trims it. On success the server's message is shown as a
     * toast and the activity finishes.
     */
    private void pay(String pwd) {

        map.put("token", token);
        map.put("eachHelpId", projectId);
        map.put("silverCount", amount);
        map.put("hearten", mEtContent.getText().toString());
        map.put("payPsw", pwd);
        HttpClient.api.getPayment(
                map).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                RxToast.normal(response.getMessage());
                finish();
            }
        });
    }


    /**
     * 输入支付密码对话框
     */
    private void setOrdersConfirmPay() {
        // Because of the null check on builder, the inflated views and the dialog are created once
        // per activity instance; later calls only reset the text and the listeners.
        if (builder == null) {//判断dialog是否为空，所以只需创建一次dialog
            builder = new android.support.v7.app.AlertDialog.Builder(this);
            // Inflated with App.context rather than the activity and with no parent, so the layout
            // root's own layout params are not applied.
            View view = LayoutInflater.from(App.context).inflate(R.layout.layout_payment_dialog2, null);
            mEdit_user_password = (EditText) view.findViewById(R.id.edit_user_password);
            mRegisterShowPasswordCb = (CheckBox) view.findViewById(R.id.registerShowPasswordCb);
            bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
            bt_Determine = (Button) view.findViewById(R.id.bt_Determine);
            builder.setView(view);
            alertDialog = builder.create();
        }
        mEdit_user_password.setText("");
        //设置密码是否显示
        isPasswordShowListener();
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        bt_Determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only password keeps the dialog open and shows a toast;
                // otherwise pay runs and the dialog closes before the response arrives.
                if (mEdit_user_password.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入支付密码进行支付");
                } else {
                    pay(mEdit_user_password.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * 设置密码是否显示
     */
    private void isPasswordShowListener() {

        mRegisterShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The length is read first so the cursor can be put back at the end once the input
                // type has changed.
                int index = mEdit_user_password.getText().length();
                if (b) {
                    //改为显示
                    mEdit_user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //默认情况下隐藏输入密码
                    mEdit_user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //控制在输入框的尾部
                mEdit_user_password.setSelection(index);
                //这里目标是点击选择可见/隐式密码后图标显示变换
                if (b) {
                    // The icon follows the checkbox: pwd_2 while the password is visible and pwd_1
                    // while it is hidden.
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_2);
                } else {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_1);
                }
            }
        });
    }

}
