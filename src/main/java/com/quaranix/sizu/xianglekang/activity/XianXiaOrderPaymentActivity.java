/*
 * Runs a coin payment screen for an order: it reads the order id, amount and available deduction
 * from the launching intent, shows the amount, and lets a checkbox subtract the deduction from
 * totalAmount. Balance, payment-password state and the silver total arrive later through presenter
 * callbacks and a direct OkGo request, and are kept in fields. The pay button builds a password
 * dialog, has the server check the amount in cents, and the dialog's confirm button hands a
 * parameter map to the presenter, whose answer lands in onPaymentSuccese. A five-second timer
 * gates the continue button of the message dialog.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.EventRefresh;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.paymentAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.Balance;
import com.quaranix.sizu.xianglekang.bean.orderspayPageBean;
import com.quaranix.sizu.xianglekang.contract.XianXiaOrderPaymentContract;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mybean.WodeZichan1;
import com.quaranix.sizu.xianglekang.presenter.XianXiaOrderPaymentPresenter;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields marked InjectView are filled by the companion injector; the plain private fields below
 * hold the password dialog's views and values that come back from the network.
 */
public class XianXiaOrderPaymentActivity extends BaseMvpActivity<XianXiaOrderPaymentPresenter> implements XianXiaOrderPaymentContract.View {


    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rl_return)
    RelativeLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.tv_coinmoney)
    TextView mTvCoinmoney;
    @InjectView(R.id.tv_yinbi)
    TextView mTvYinbi;
    @InjectView(R.id.bt_recharge)
    Button mBtRecharge;
    @InjectView(R.id.linear_silver_choice)
    LinearLayout mLinearSilverChoice;
    @InjectView(R.id.tv_copper)
    TextView mTvCopper;
    @InjectView(R.id.bt_immediately)
    Button mBtImmediately;
    @InjectView(R.id.deduction_message)
    LinearLayout deductionMessage;
    @InjectView(R.id.tv_Original_price01)
    TextView deductionSliver;
    @InjectView(R.id.tv_Deductible_price02)
    TextView deductionCopper;
    @InjectView(R.id.checks_btn02)
    CheckBox checkBox;
    @InjectView(R.id.order_money)
    TextView originalOrderMoney;
    @InjectView(R.id.actual_money)
    TextView actualMoney;
    @InjectView(R.id.deduction_silver)
    TextView deductionMoneySliver;
    @InjectView(R.id.deduction_copper)
    TextView deductionMoneyCopper;


    /**
     * Views of the password dialog; they stay null until setOrdersConfirmPay first inflates it, so
     * onPaymentSuccese and the confirm listener rely on that call having run.
     */
    private TextView mTv_silverCut;
    private TextView mTv_copperCut;
    private Button bt_Determine;
    private Button bt_cancel;
    private EditText mEdit_user_password;
    private paymentAdapter mAdapter;
    private  String token;
    private String healthFileHistoryId;
    private  String mind;
    /**
     * Amount to pay as shown after the ¥ sign; the checkbox listener changes it in place, so after
     * a tick it already excludes the deduction.
     */
    private double totalAmount;
    /**
     * Silver total from setRefreshData; it stays 0 until that request answers, and the pay button
     * compares totalAmount against it.
     */
    private double yilebi;
    private  int orderId;
    /**
     * Parameters for the payment request; the same map is reused and its keys overwritten on every
     * confirm.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Set by onGetBalance; decides whether the pay button goes on to the balance check or opens
     * the password-setting screen.
     */
    private boolean havePayPsw;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private CheckBox mRegisterShowPasswordCb;
    private ShowViewDialogEvaluate dialogEvaluate;
    /**
     * Deduction available for this order, already divided by 100 from the intent extra;
     * alldiscountPayfor is the part actually applied, either this value or 0 depending on the
     * checkbox.
     */
    private double alldiscount;
    private double alldiscountPayfor;
    private List<orderspayPageBean.DataBean.DeductionBean> mDeductionBeen;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_xianxiawenzhen_order);
    }


    @Override
    public void initView() {
        addActivity(this);
        mTvTitle.setText("乐币支付");
        tvRight.setVisibility(View.GONE);
        token = getToken();
        // The launching intent must carry extras with the id, healthFileHistoryId, totalAmount and
        // alldiscount keys; a missing number reads as 0.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getInt("id");
        healthFileHistoryId = bundle.getString("healthFileHistoryId");
        totalAmount = bundle.getDouble("totalAmount");
        // The extra is in hundredths: 500 becomes 5.0, which the labels then show in whole units.
        alldiscount = bundle.getDouble("alldiscount") / 100;
        mTvMoney.setText("¥" + setBigDecimals(totalAmount));
        mTvCoinmoney.setText(setBigDecimals(totalAmount) + "银乐币");
        // Both requests answer later through onGetBalance and getLebiList.
        mPresenter.getBalance(token);
        mPresenter.getLebiList(token, healthFileHistoryId);
        addActivity(this);
        dialogEvaluate = new ShowViewDialogEvaluate(this);
        if (alldiscount > 0) {
            deductionMessage.setVisibility(View.VISIBLE);
            deductionSliver.setText("可抵扣\t:" + alldiscount + "银乐币");
            deductionCopper.setText(alldiscount + "");
        } else {
            deductionMessage.setVisibility(View.GONE);
        }
        originalOrderMoney.setText("原订单金额:" + "\t¥" + totalAmount);
        actualMoney.setText("¥" + setBigDecimals(totalAmount));
        deductionMoneySliver.setText("¥0");
        deductionMoneyCopper.setText("0消费金");

        // Ticking subtracts the deduction from totalAmount and unticking adds it back: with 30.0
        // and a 5.0 deduction, a tick gives 25.0 and the next untick returns 30.0.
        // alldiscountPayfor follows the box and is the value the confirm dialog and the payment
        // map use.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    totalAmount = totalAmount - alldiscount;
                    alldiscountPayfor = alldiscount;
                    actualMoney.setText("¥" + String.valueOf(setBigDecimals(totalAmount)));
                    deductionMoneySliver.setText("¥" + alldiscount);
                    deductionMoneyCopper.setText(alldiscount + "消费金");
                } else {
                    totalAmount = totalAmount + alldiscount;
                    alldiscountPayfor = 0;
                    actualMoney.setText("¥" + String.valueOf(setBigDecimals(totalAmount)));
                    deductionMoneySliver.setText("¥0");
                    deductionMoneyCopper.setText("0消费金");
                }
            }
        });

    }
    /**
     * 保留两位小数
     * @param totalAmount
     */
    private BigDecimal setBigDecimals(double totalAmount) {
        // valueOf goes through the double's decimal string, so 12.345 stays 12.345 and rounds half
        // up to 12.35; the result always has two decimals, so 5.0 prints as 5.00.
        BigDecimal b = BigDecimal.valueOf(totalAmount);
        b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
        return b;
    }


    /**
     * Loads the silver total into yilebi once the views are ready; the pay button compares the
     * amount against it.
     */
    @Override
    public void AfterViewLogic() {
               //网络数据的获取
        setRefreshData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes balance and password state whenever the user comes back, for example from the
        // recharge screen this activity opens.
        mPresenter.getBalance(token);
    }

    @Override
    protected XianXiaOrderPaymentPresenter createPresenter() {
        return new XianXiaOrderPaymentPresenter();
    }


    @Override

    public void onPaymentSuccese(BaseResponse<String> stringBaseResponse) {
        // Status 629 is the only branch treated as completion. It asks the server to close out
        // the account check, and leaves for the consultation list once that answers.
        if (stringBaseResponse.getStatus() == 629){
            RxToast.normal(stringBaseResponse.getMessage());

            // The follow-up request is tagged with the activity, so onDestroy cancels it if the
            // screen goes away first.
            OkGo.post("http://api.example/api/property/checkUserAccountEnd")
                    .params("token",getToken())
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                // Any code other than 200 shows the server message in the
                                // countdown dialog in mode 1, whose button is labelled as cancel.
                                if (code == 200) {
                                    RxActivityTool.skipActivity(XianXiaOrderPaymentActivity.this,XianXiaWenZhenActivity.class);
                                    finishAllActivity();
                                }else {
                                    showDialog1(jsonObject.getString("message"),1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

        }else{
            // Any other status clears the typed password so the dialog starts empty on the next
            // attempt; the field exists here because payment is only sent from that dialog.
            mEdit_user_password.setText("");
            RxToast.normal(stringBaseResponse.getMessage());
            }

    }

    @Override
    public void onGetBalance(Balance balance) {
        // Silver and copper arrive in hundredths and are shown divided by 100, so 1234 displays as
        // 12.34; the copper text is parsed back into a number by the confirm button.
        havePayPsw = balance.isHavePayPsw();
        mTvYinbi.setText("" + Double.valueOf(balance.getSilver()) / 100);
        mTvCopper.setText("" + Double.valueOf(balance.getCopper()) / 100);
    }

    @Override
    public void getLebiList(List<String> list) {

        // Expects at least two entries, the amount first and a type code second; a shorter list
        // throws.
        mind = list.get(0);
        String lebiType = list.get(1);
        int type = -1;
        // The code string "0", "1" or "2" selects one of the three unit suffixes below; any other
        // value leaves type at -1, matches no case, and mind keeps the bare amount.
        switch (lebiType) {

            case "1":
                type = 1;
                break;
            case "2":
                type = 2;
                break;
            case "0":
                type = 0;
                break;

            default:
                break;

        }

        switch (type) {
            case 0:
                mind = mind + "金乐币";
                break;

            case 1:
                mind = mind + "银乐币";
                break;
            case 2:
                mind = mind + "消费金";


                break;

        }

    }



    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


    @OnClick({R.id.rl_return, R.id.bt_recharge, R.id.bt_immediately})
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.bt_recharge:
                RxActivityTool.skipActivity(this, RechargeActivity.class);
                break;
            case R.id.bt_immediately:
                // Builds or refreshes the password dialog first, because the callbacks of
                // checkUserAccount call alertDialog.show() and need it to exist.
                setOrdersConfirmPay();
                if (havePayPsw) {
                    // Both values are in whole units; the server check receives rounded cents, so
                    // 25.0 becomes 2500.
                    if (yilebi >= totalAmount) {
                        checkUserAccount((int) Math.round(totalAmount * 100));
                    } else {
                        ToastUtil.showToast("银乐币不足!");
                    }
                } else {
                    // Without a payment password the user is sent to set one instead of paying.
                    Intent intent = new Intent(this, SettingPayPasswordActivity.class);
                    intent.putExtra("type", "修改支付密码");
                    startActivity(intent);
                }
                break;

        }

    }


    /**
     * modle 1 labels the button as cancel and also finishes all activities once it is used; any
     * other value labels it as continue paying.
     */
    public void showDialog1(String msg, int modle) {

        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        //设置窗口里面的内容
        window.setContentView(R.layout.dialog_balance_no);
        TextView msgTv = (TextView) window.findViewById(R.id.dialog_message);
        TextView goEvalute = (TextView) window.findViewById(R.id.dialog_continiue_tv);
        msgTv.setText(msg);
        // btCode must be assigned before mTimer.start(), since the timer callbacks write to it.
        btCode = (TextView) window.findViewById(R.id.dialog_time);
        if (modle == 1){
            goEvalute.setText("取消");
        }else{
            goEvalute.setText("继续支付");
        }

        mTimer.start();

        LinearLayout mContiniue = (LinearLayout) window.findViewById(R.id.dialog_cotiniue);
        mContiniue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The continue button only acts once onFinish has set this exact text, about five
                // seconds after the dialog opened; before that it only shows a wait toast.
                if (btCode.getText().toString().equals("秒")) {
                    // Reopens the password dialog; in mode 1 all activities are then finished as
                    // well.
                    alertDialog.show();
                    dialog.dismiss();
                    if (modle==1){
                        finishAllActivity();
                    }

                } else {
                    ToastUtil.showToast("读秒中...");
                }
            }
        });



        TextView mSave = (TextView) window.findViewById(R.id.dialog_save_money);
        mSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The recharge link opens the recharge screen and closes this dialog without
                // waiting for the countdown.
                RxActivityTool.skipActivity(XianXiaOrderPaymentActivity.this, RechargeActivity.class);
                dialog.dismiss();

            }
        });


    }

//定义倒计时
    private CountDownTimer mTimer = new CountDownTimer(5000, 1000) {
                // One shared timer of 5000 ms ticking every 1000 ms; each tick writes the whole
                // seconds left, so 3999 ms left shows 3s.
                @Override
                public void onTick(long millisUntilFinished) {

                    btCode.setText(millisUntilFinished / 1000 + "s");
                    btCode.setEnabled(false);

                }

                @Override
                public void onFinish() {
                    // This text is what the continue button checks for; the label is then hidden.
                    btCode.setText("秒");
                    btCode.setVisibility(View.GONE);
                }
            };
    private TextView btCode;

    //检查乐币可用金额是否足够
    public void checkUserAccount(int totalMoney) {

        // Asks the server whether the account covers totalMoney, given in cents, with type 2. Code
        // 200 opens the password dialog and any other code opens the countdown dialog in mode 0
        // with the server message; an unreadable reply or a network error also opens the password
        // dialog, so only an explicit refusal stops the user here.
        OkGo.post("http://api.example/api/property/checkUserAccount")
                .tag(this)
                .params("token", getToken())
                .params("money", totalMoney)
                .params("type", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                alertDialog.show();
                            }else {
                                showDialog1(jsonObject.getString("message"),0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            alertDialog.show();

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        alertDialog.show();
                    }
                });

    }

    /**
     * 弹出订单确认支付页面
     */
    private void setOrdersConfirmPay() {
        // 定制Dialog布局
        if (builder == null) {
            // 定制Dialog布局
             builder = new AlertDialog.Builder(this);
            // The dialog views are inflated and the AlertDialog created only on the first call,
            // while builder is still null; later calls reuse them.
            View dialogView = LayoutInflater.from(App.context).inflate(R.layout.layout_payment_dialog, null);
            mEdit_user_password = (EditText) dialogView.findViewById(R.id.edit_user_password);
            mRegisterShowPasswordCb = (CheckBox) dialogView.findViewById(R.id.registerShowPasswordCb);
            bt_cancel = (Button) dialogView.findViewById(R.id.bt_cancel);
            bt_Determine = (Button) dialogView.findViewById(R.id.bt_Determine);
            mTv_silverCut = (TextView) dialogView.findViewById(R.id.tv_silverCut);
            mTv_copperCut = (TextView) dialogView.findViewById(R.id.tv_copperCut);
            // 设置setView()属性
            builder.setView(dialogView);
            alertDialog = builder.create();
        }
        // Each call clears the password and rewrites both amounts, so the dialog reflects the
        // current checkbox state.
        mEdit_user_password.setText("");
        mTv_silverCut.setText("" + setBigDecimals(totalAmount));
        mTv_copperCut.setText(setBigDecimals(alldiscountPayfor) + "");
        isPasswordShowListener();

        // Listeners are set again on every call, each replacing the one before, so each button has
        // one active handler.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        bt_Determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or whitespace-only password is refused before any request is made.
                if (mEdit_user_password.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入支付密码进行支付");
                } else {
                    // When a deduction is applied, the copper balance shown on screen must exceed
                    // it; otherwise the dialog closes with a toast and nothing is sent.
                    if (alldiscountPayfor > 0){
                        if (Double.parseDouble(mTvCopper.getText().toString()) > alldiscountPayfor){

                            // The amount goes to cents: 25.0 becomes 2500.0, is rounded to two
                            // places, then cast to int, which drops any fraction left; discount
                            // uses Math.round, so 5.0 becomes 500.
                            BigDecimal bg = new BigDecimal(totalAmount * 100);
                            double money = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            map.put("token", token);
                            map.put("inquiryOrderId",orderId);
                            map.put("paySilver", (int) money);
                            map.put("discount",(int) Math.round(alldiscountPayfor*100));
                            map.put("inputPayPsw", mEdit_user_password.getText().toString());
                            // The presenter answers through onPaymentSuccese.
                            mPresenter.xianxiaOrderPayment(map);
                            alertDialog.dismiss();
                        }else{
                            ToastUtil.showToast("消费金不足,无法抵扣!");
                            alertDialog.dismiss();
                        }

                    }else{
                        // Same request without the copper check; discount is 0 here because
                        // alldiscountPayfor is not positive.
                        BigDecimal bg = new BigDecimal(totalAmount * 100);
                        double money = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        map.put("token", token);
                        map.put("inquiryOrderId",orderId);
                        map.put("paySilver", (int) money);
                        map.put("discount",(int) Math.round(alldiscountPayfor*100));
                        map.put("inputPayPsw", mEdit_user_password.getText().toString());
                        mPresenter.xianxiaOrderPayment(map);
                        alertDialog.dismiss();
                    }

                }
            }
        });

    }

    /**
     * 网络获取数据的操作
     */
    private void setRefreshData() {



        // Fetches the silver total for the pay-button comparison; a null parse or any code other
        // than 200 leaves yilebi unchanged.
        OkGo.get("http://api.example/api/property/myPropertyHeadNew")
                .tag(this)
                .params("token", getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WodeZichan1 wodeZichan1 = JsonUtil.parseJsonToBean(s, WodeZichan1.class);
                        if (wodeZichan1 == null) return;
                        if (wodeZichan1.getCode() == 200) {
                            yilebi = wodeZichan1.getData().getMyLeCoin().getSilver();

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });

    }

    /**
     * 显示密码点击 监听
     */
    private void isPasswordShowListener() {

        mRegisterShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The text length is read first so the caret can be put back at the end of the
                // text after the input type changes.
                int index = mEdit_user_password.getText().length();
                if (isChecked) {
                    /*
                     * 如果选中，显示密码
                     */
                    mEdit_user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mEdit_user_password.setSelection(index);
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_2);
                } else {
                    /*
                     * 否则隐藏密码
                     */
                    mEdit_user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEdit_user_password.setSelection(index);
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_1);
                }
            }
        });

    }


    /**
     * A refresh event with its flag set closes this screen, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActivity(EventRefresh msg) {
        if (msg.isRefresh()) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, which includes all three direct
        // requests here, so pending ones are dropped with the screen.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onError(Throwable e) {

    }
}
