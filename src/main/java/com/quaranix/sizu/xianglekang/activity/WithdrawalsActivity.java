/*
 * Runs the withdrawal screen: on start and on each restart it fetches the user's real-name
 * verification status, and the status code decides whether to prompt for verification, close with
 * a pending notice, fill the form, or offer re-verification. Confirm validates the form, requests
 * a service fee, and shows a fee breakdown dialog; only that dialog's confirm button submits the
 * withdrawal. Two flags guard against repeats: isTag blocks new validation while a fee request or
 * the fee dialog is active, and first blocks Confirm while the submit request is in flight. A
 * successful submit shows a result dialog and finishes the other registered activities.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.RealNameRealBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.ResponseDataBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.myactivity.CardRenZhengActivity;
import com.quaranix.sizu.xianglekang.myactivity.LebiChangeActivity;
import com.quaranix.sizu.xianglekang.utils.CashierInputFilter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * 提现页面
 */
public class WithdrawalsActivity extends BaseActivity {
    /**
     * Log tag used by initCode and initNotWork.
     */
    private String TAG = "WithdrawalsActivity";
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.text_view_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.et_Amount_01)
    EditText mEtAmount01;//金额
    @InjectView(R.id.et_Amount_02)
    TextView mEtAmount02;//账户
    @InjectView(R.id.et_Amount_03)
    TextView mEtAmount03;//姓名
    @InjectView(R.id.et_Amount_04)
    EditText mEtAmount04;//验证码
    @InjectView(R.id.bt_Confirm)
    Button mBtConfirm;//确认提现
    @InjectView(R.id.bt_coder)
    Button mBtCoder;//获取验证码
    private String mAccount;//账号
    private String mName;//姓名
    private String mCode;//验证码
    private String mPhone;//手机号
    private String mMoney;//金额
    /**
     * Withdrawal amount parsed from mMoney once validation passes; the fee and submit requests
     * send it multiplied by 100.
     */
    private double mAassMoneys;
    /**
     * Stored token, read in initView and sent with the code, fee and submit requests.
     */
    private String mToken;
    @InjectView(R.id.tv_gold_count)
    TextView goldCount;
    /**
     * Fee breakdown dialog; the fee request's onAfter checks whether it is showing before it
     * releases isTag.
     */
    private AlertDialog dialog;
    /**
     * Balance string taken from the launching Intent; setDetermine parses it as the upper bound
     * for the amount, and it is forwarded to LebiChangeActivity.
     */
    private String gold;
    //防止重复提交
    private boolean isTag = false;
    @InjectView(R.id.et_Amount_02_bank_name)
    TextView bankName;

    /**
     * Last verification response with code 200; data is its payload, used to prefill the form and
     * passed as the "data" extra to CardRenZhengActivity.
     */
    private RealNameRealBean bean;
    private RealNameRealBean.DataBean data;
    /**
     * Taken from the Intent and forwarded only to LebiChangeActivity; orderNoWithDrawals comes
     * from the verification payload and goes with the submit request.
     */
    private String orderNo;
    private String orderNoWithDrawals;
    /**
     * True when no submit request is outstanding; initNotWork clears it and its success and error
     * callbacks set it back.
     */
    private boolean first = true;

    /**
     * Fetching the status again lets the screen react to changes made in another activity, such as
     * the verification screen opened from bt_update.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestData();
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_withdrawals);
    }

    /**
     * The body is parsed only when it is non-empty, and setData is called only for code 200; other
     * responses and network errors are ignored, so the screen keeps its current state.
     */
    public void requestData() {
        String token = (String) SPUtils.get(getApplicationContext(), "token", "");
        OkGO_Group.RealNameReal(this, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean:", s);
                if (s != null && s.length() > 0) {
                    bean = JsonUtil.parseJsonToBean(s, RealNameRealBean.class);
                    if (bean != null && bean.getCode() == 200) {
                        setData(bean);
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }


    /**
     * Branches on the verification check value: 0 prompts for verification, 1 shows a pending
     * notice and closes, 2 keeps the order number and fills the form, 3 offers re-verification;
     * any other value does nothing. bean.getData() must be non-null here.
     */
    public void setData(RealNameRealBean bean) {
        data = bean.getData();
        if (data.getCheck() == 0) {
            withdrawalsDialog();
        } else if (data.getCheck() == 1) {
            Toast.makeText(this, "正在审核中，请等待审核", Toast.LENGTH_SHORT).show();
            finish();
        } else if (data.getCheck() == 2) {
            orderNoWithDrawals = data.getOrderNo();
            initView();
        } else if (data.getCheck() == 3) {
            // The first listener closes the dialog and this screen; the second opens
            // CardRenZhengActivity with the current data and then closes this screen.
            FengSweetDialogUtils.showSelectedListenerNoCancel(this, "提示", "您的实名认证未通过审核，是否重新认证？", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    finish();
                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent intent = new Intent(WithdrawalsActivity.this, CardRenZhengActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                    finish();
                }
            });
        }

    }

    /**
     * Installs CashierInputFilter on the amount field, shows the balance from the Intent, and
     * prefills the account and holder name from data. It runs from setData only when check is 2,
     * so it runs again whenever a later fetch also returns 2.
     */
    @Override
    public void initView() {
        addActivity(this);
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        mEtAmount01.setFilters(filters);
        gold = getIntent().getStringExtra("gold");
        orderNo = getIntent().getStringExtra("orderNo");
        if (null != gold) {
            goldCount.setText(gold);
        }

        // The holder name is set under either condition, so it appears when at least one of bank
        // number and opening bank is non-empty.
        if (data != null) {
            if (data.getBankNumber() != null && data.getBankNumber().length() > 0) {
                mEtAmount02.setText(data.getBankNumber());
                mEtAmount03.setText(data.getCardholderName());
            }
            if (data.getOpenBank() != null && data.getOpenBank().length() > 0) {
                bankName.setText(data.getOpenBank());
                mEtAmount03.setText(data.getCardholderName());
            }
        }
        // The info button is hidden; its click case does nothing.
        mImInfo.setVisibility(View.GONE);
        // The token is read here, so mToken stays unset until a fetch has reported check 2.
        mToken = (String) SPUtils.get(this, "token", "");
        mTextViewName.setText("我要提现");
    }


    /**
     * Starts the first status fetch; the form is filled only if that fetch reports check 2.
     */
    @Override
    public void AfterViewLogic() {
        requestData();
    }

    /**
     * Non-cancelable prompt shown when check is 0; the layout is set on the window after show(),
     * and the buttons are looked up from it. Return closes the screen; start opens
     * CardRenZhengActivity with data and closes this screen.
     */
    public void withdrawalsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_withdrawals);
        ImageView iv = (ImageView) window.findViewById(R.id.iv_dialog_withdrawals);
        TextView tv = (TextView) window.findViewById(R.id.tv_dialog_withdrawals);
        Button start = (Button) window.findViewById(R.id.btn_dialog_withdrawals_start);
        Button returnWei = (Button) window.findViewById(R.id.btn_dialog_withdrawals_return);

        returnWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CardRenZhengActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * NoDoubleClickUtils drops rapid repeat clicks before any case runs. Confirm validates only
     * when no submit is in flight and isTag is false; while a submit is outstanding it shows a
     * pending toast, and while only isTag is set the click does nothing. bt_update opens
     * verification without finishing, so onRestart refetches the status when the user comes back.
     */
    @OnClick({R.id.bt_Confirm, R.id.tv_return, R.id.im_info, R.id.bt_coder, R.id.bt_update})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_Confirm:
                if (first) {
                    if (!isTag) {
                        setDetermine();
                    }
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            case R.id.bt_coder:
                initCode();
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                break;
            case R.id.bt_update:
                if (null != data) {
                    Intent intent = new Intent(getApplicationContext(), CardRenZhengActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("系统出错！");
                }
                break;
        }
    }

    /**
     * Counts down 60 s in 1 s ticks. Each tick shows the whole seconds left, so 42,500 ms shows
     * 42, and keeps the code button disabled; onFinish restores the label and enables it. The null
     * checks matter because ButterKnife.reset in onDestroy clears mBtCoder while the timer may
     * still be running.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisecond) {
            if (mBtCoder != null) {
                mBtCoder.setText("获取验证码(" + millisecond / 1000 + ")");
                mBtCoder.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (mBtCoder != null) {
                mBtCoder.setText("获取验证码");
                mBtCoder.setEnabled(true);
            }
        }
    };

    /**
     * 获取验证码
     */
    private void initCode() {
        Log.i(TAG, "initCode");
        // The countdown starts on any successful HTTP response, before the body is read, and the
        // server's message is shown whatever its code; on a network error the button stays enabled
        // and a generic load-error toast appears.
        OkGO_Group.Smstoken(this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                mTimer.start();
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code = bean.getCode();
                ToastUtil.showToast(bean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * 确定
     */
    private void setDetermine() {
        // Reads the four fields, trimming each, and strips all spaces from the account, so grouped
        // text such as "6222 0200" becomes "62220200". The checks run in order and only the first
        // failure is shown. For example, an amount of 9.5 stops at the minimum-of-10 check, and
        // 120 with a balance of "100" stops at the balance check.
        mMoney = mEtAmount01.getText().toString().trim();
        mAccount = mEtAmount02.getText().toString().trim().replace(" ", "");
        mName = mEtAmount03.getText().toString().trim();
        mCode = mEtAmount04.getText().toString().trim();
        if (mMoney.isEmpty()) {
            ToastUtil.showToast("请填写你要提现的金额");
        } else if (mAccount.isEmpty()) {
            ToastUtil.showToast("请填写你的银行卡号");
        } else if (mName.isEmpty()) {
            ToastUtil.showToast("请填写收款人的名字");
        } else if (mCode.isEmpty()) {
            ToastUtil.showToast("请填写验证码");
        } else if (Double.parseDouble(mEtAmount01.getText().toString()) < 10) {
            ToastUtil.showToast("提现金额需不小于10");
        } else if (Double.parseDouble(mEtAmount01.getText().toString()) > Double.parseDouble(gold)) {
            ToastUtil.showToast("提现金额需小于金乐币余额");
        } else {
            // isTag is set before the fee request so that repeated Confirm clicks are ignored
            // until the request finishes or the fee dialog is closed.
            mAassMoneys = Double.valueOf(mMoney);
            isTag = true;
            /*获取手续费*/
            getServiceMoney();
        }
    }

    /**
     * Sends the amount in hundredths, rounded, so an entry of 12.34 goes out as "1234" even if the
     * double product is slightly off. The request is tagged with this activity, which lets
     * onDestroy cancel it.
     */
    public void getServiceMoney() {
        OkGo.get("https://app-server.example/api/withdrawals/withdrawalTransition")
                .tag(this)
                .params("token", mToken)
                .params("count", Math.round(mAassMoneys * 100) + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // The response's data is the fee in hundredths. For an amount of 100
                            // and data "200", the dialog shows 100.0, a fee of 2.00, and 98.00
                            // arriving.
                            if (code == 200) {
                                double serviceMoney = Double.parseDouble(jsonObject.getString("data"));
                                DiyDialog2(mAassMoneys + "", setBigDecimals(serviceMoney / 100) + "", setBigDecimals(mAassMoneys - (serviceMoney / 100)) + "");
                            } else {
                                // Any code other than 200 is shown as withdrawals being closed; a
                                // malformed body is only logged, and onAfter still releases isTag.
                                ToastUtil.showToast("提现功能暂时关闭!");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("网络异常");
                    }

                    // Runs after either success or error. isTag is released only when the fee
                    // dialog is not showing; while it shows, the dialog's own buttons decide when
                    // isTag is released.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        hideLoading();
                        if (dialog == null || !dialog.isShowing()) {
                            isTag = false;
                        }
                    }

                    // Shows the loading indicator, which onAfter hides once the request finishes.
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        showLoading();
                    }
                });
    }


    private BigDecimal setBigDecimals(double price) {
        // BigDecimal.valueOf(double) takes the double's decimal form, then rounds half up to two
        // places, so 1.5 becomes 1.50.
        BigDecimal bigDecimal = BigDecimal.valueOf(price);
        //四舍五入，保留两位小数
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

    }


    /**
     * State for the account-number watcher: the text before and after each edit, the regrouped
     * text, the computed caret position, and changeIndex, which stops the caret from being
     * captured during the watcher's own re-entrant setText.
     */
    String beforeStr = "";
    String afterStr = "";
    String changeStr = "";
    int index = 0;
    boolean changeIndex = true;//解决重复回调问题

    /**
     * Regroups the account number into blocks of four separated by spaces each time the text
     * changes.
     */
    private void initTextChang() {
        mEtAmount02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterStr = s.toString();
                if (changeIndex) {
                    index = mEtAmount02.getSelectionStart();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText below re-enters this watcher synchronously; once a pass leaves the text
                // unchanged, before and after are equal, so the code returns here and the
                // recursion ends.
                if ("".equals(s.toString()) || s.toString() == null || beforeStr.equals(afterStr)) {
                    changeIndex = true;
                    return;
                }
                changeIndex = false;
                char[] chars = s.toString().replace(" ", "").toCharArray();
                changeStr = "";
                for (int i = 0; i < chars.length; i++) {
                    // Inserts a space after every fourth character except the last, so "12345678"
                    // becomes "1234 5678" with no trailing space.
                    changeStr = changeStr + chars[i] + ((i + 1) % 4 == 0 && i + 1 != chars.length ? " " : "");
                }

                //判断输入和删除
                if (afterStr.length() > beforeStr.length()) {
                    if (changeStr.length() == index + 1) {
                        index = index + (changeStr.length() - afterStr.length());
                    }
                    if (index % 5 == 0 && changeStr.length() > index + 1) {
                        index += 1;
                    }

                } else if (afterStr.length() < beforeStr.length()) {
                    if ((index + 1) % 5 == 0 && index > 0 && changeStr.length() > index + 1) {
                        index = index;
                    } else {
                        index = index + (changeStr.length() - afterStr.length());
                        if (afterStr.length() % 5 == 0 && changeStr.length() > index + 1) {
                            index += 1;
                        }
                    }
                }
                mEtAmount02.setText(changeStr);

            }
        });
    }

    /**
     * 提现
     */

    private void initNotWork() {
        // Clearing first makes Confirm show a pending toast until the request ends. The amount is
        // sent as a double multiplied by 100, without rounding, together with orderNoWithDrawals.
        // isTag stays set from setDetermine until onAfter.
        first = false;
        OkGO_Group.applyForWithdraws(this, mToken, mAccount, mName, mCode, 100 * mAassMoneys, orderNoWithDrawals, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                first = true;
                // A body that cannot be read as a bean with a code ends in the catch block with a
                // generic error toast, and the user stays on the form.
                ResponseDataBean bean = JsonUtil.parseJsonToBean(s, ResponseDataBean.class);
                try {
                    int code = bean.getCode();
                    if (code == 200) {
                        onExtract(mAassMoneys);
                        // Success finishes every other registered activity; this one finishes when
                        // the success dialog is closed.
                        for (Activity activity : App.listActivity) {
                            if (activity != WithdrawalsActivity.this) {
                                activity.finish();
                            }
                        }
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("系统出错，请稍后再试！");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                first = true;
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                isTag = false;
            }
        });

    }

    /**
     * Result dialog created by onExtract; its button dismisses it and closes this screen.
     */
    private AlertDialog mDialog;

    /**
     * 提现成功dialog
     */
    private void onExtract(double money) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialong_extract, null);
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        Button bt = (Button) view.findViewById(R.id.bt_return_assets);
        // The amount appears in its double form, so 100 shows as "100.0金乐币".
        tvNumber.setText(money + "金乐币");
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });
        builder.setView(view);
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Clears the bound fields, then cancels pending OkGo requests tagged with this activity, such
     * as the fee request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Non-cancelable fee dialog with three exits. The close icon releases isTag; confirm dismisses
     * the dialog and submits, leaving isTag set until the submit's onAfter; change releases isTag
     * and opens LebiChangeActivity with the balance and order number.
     */
    private void DiyDialog2(String money, String serviceMoney, String moneyArrivalAccount) {
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cash_withdrawal);
        ImageView img = (ImageView) window.findViewById(R.id.choose_dialog_cancel_img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isTag = false;

            }
        });
        TextView tv_money = (TextView) window.findViewById(R.id.cash_withdrawal_money);
        tv_money.setText("￥" + money);

        TextView tv_money_service = (TextView) window.findViewById(R.id.cash_withdrawal_money_service);
        tv_money_service.setText("本次服务费:" + serviceMoney);

        TextView tv_money_arrival_account = (TextView) window.findViewById(R.id.cash_withdrawal_money_arrival_account);
        tv_money_arrival_account.setText("￥" + moneyArrivalAccount);

        TextView tv_cofirm = (TextView) window.findViewById(R.id.cash_withdrawal_confirm);
        tv_cofirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initNotWork();

            }
        });

        TextView tv_change = (TextView) window.findViewById(R.id.cash_withdrawal_change);
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isTag = false;
                Intent intent = new Intent(WithdrawalsActivity.this, LebiChangeActivity.class);
                intent.putExtra("gold", gold);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
            }
        });

    }

}
