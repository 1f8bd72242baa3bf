/*
 * Pays for an order using two coin balances. The order and its type arrive as intent extras,
 * initView shows the order's prices converted from hundredths to two decimals, and initNetWork
 * loads the user's silver and copper balances into fields. The pay button compares those balances
 * with the order, asks the server to check the payment password, then shows a password dialog and
 * posts the payment. On a 200 reply, changeOrderStatus sends a JSON update to a type-specific
 * endpoint through judgeType, which ends the screen with result 51. Every request is tagged with
 * the activity, so onDestroy can cancel them.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.RechargeActivity;
import com.quaranix.sizu.xianglekang.activity.SettingPayPasswordActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mybean.OrderChangeStatus;
import com.quaranix.sizu.xianglekang.mybean.TonglebiOrderBean;
import com.quaranix.sizu.xianglekang.mybean.WodeZichan1;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class TonglebiPayForActivity extends BaseActivity{

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.actual_money)
    TextView actualMoney;
    @InjectView(R.id.actual_money1)
    TextView actualMoney1;
    @InjectView(R.id.mine_yilebi)
    TextView mineYilebi;
    @InjectView(R.id.mine_tonglebi)
    TextView mineTonglebi;
    @InjectView(R.id.actual_money2)
    TextView actualMoney2;
    @InjectView(R.id.actual_money3)
    TextView actualMoney3;
    @InjectView(R.id.deduction_money)
    TextView deductionMoney;
    @InjectView(R.id.commodity_name)
    TextView commoditeName;

    /**
     * These are balances in whole units from the balance request. Both stay 0 until initNetWork
     * succeeds, so before then the pay button's checks pass only when both required order amounts
     * are zero or less.
     */
    private double tonglebi;
    private double yinlebi;
    /**
     * This is the order type from the "type" extra. A value of 0 selects the healorg id and the
     * org endpoint, 1 selects the pharmacy id and the vendor endpoint, and -1 (the default when
     * the extra is missing) makes commitPayFor stop before sending.
     */
    private int type;

    private CheckBox mRegisterShowPasswordCb;
    private EditText mEdit_user_password;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private Button bt_cancel;
    private Button bt_Determine;
    /**
     * This is the order from the "payfor" extra. Its price fields are treated as hundredths:
     * initView divides them by 100, and onClick compares them against balances multiplied by 100.
     */
    private TonglebiOrderBean.DataBean.ListBean  tonglebiMessage;
    /**
     * Holds the raw body of the last order-status reply, saved in convertSuccess so that both
     * onSuccess and onError in judgeType can parse it.
     */
    private String changeResult;
    /**
     * Request code used to open the recharge screen. onActivityResult reloads the balances only
     * when that screen returns this code together with SUCCESS (71).
     */
    private final int REQUEST = 70;
    private final int SUCCESS = 71;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_tonglebi_payfor);
    }

    @Override
    public void initView() {
        title.setText("乐币支付");
        RelativeLayout mTopLayout = (RelativeLayout) findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(this, mTopLayout);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        //支付金额，抵消金额，实际支付金额，我的银乐币，我的铜乐币
        tonglebiMessage = (TonglebiOrderBean.DataBean.ListBean) getIntent().getSerializableExtra("payfor");
        type = getIntent().getIntExtra("type",-1);

        // If the extra is missing, no order text is filled in. Each price is divided by 100 and
        // rounded half-up to two places, so 1999 shows as 19.99 and 5 shows as 0.05.
        if (tonglebiMessage != null){
            BigDecimal actualPrice = setBigDecimals(tonglebiMessage.getPrice()/100.00);
            BigDecimal deductionPrice = setBigDecimals(tonglebiMessage.getDeductionprice()/100.00);

            actualMoney.setText(""+actualPrice);
            actualMoney1.setText(actualPrice+"银乐币");
            actualMoney2.setText("原订单金额：￥"+actualPrice);
            deductionMoney.setText("抵扣消费金：￥"+deductionPrice);
            actualMoney3.setText("￥"+setBigDecimals(tonglebiMessage.getActualprice()/100.00));
            commoditeName.setText(tonglebiMessage.getCaption());
        }
    }

    /**
     * 支付密码输入
     */
    private void setOrdersConfirmPay() {
        // The builder, dialog and dialog views are created once and then reused. Later calls only
        // clear the password field and replace the listeners before showing the same dialog again.
        if (builder == null) {
            builder = new AlertDialog.Builder(TonglebiPayForActivity.this);
            View inflate = LayoutInflater.from(App.context).inflate(R.layout.layout_payment_dialog2, null);//获取自定义布局
            mEdit_user_password = (EditText) inflate.findViewById(R.id.edit_user_password);
            mRegisterShowPasswordCb = (CheckBox) inflate.findViewById(R.id.registerShowPasswordCb);

            bt_cancel = (Button) inflate.findViewById(R.id.bt_cancel);
            bt_Determine = (Button) inflate.findViewById(R.id.bt_Determine);
            builder.setView(inflate);//设置自定义布局覆盖在dialog上

            alertDialog = builder.create(); //创建一个alertDialog对象
        }

        // 显示密码
        mEdit_user_password.setText("");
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
                // The input is trimmed, so a password made only of spaces counts as empty: a toast
                // appears and the dialog stays open.
                String tempPassword = mEdit_user_password.getText().toString().trim();
                if (tempPassword.isEmpty()) {
                    ToastUtil.showToast("请输入支付密码进行支付");
                } else {
                    // The dialog is dismissed as soon as the request is queued. The outcome
                    // arrives later through commitPayFor's callback.
                    commitPayFor(tempPassword);
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.show();
    }

    /**
     * 显示密码设置对应图片
     */
    private void isPasswordShowListener() {
        mRegisterShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The text length is read before the input type changes and passed back to
                // setSelection afterwards, so toggling between hidden and visible text leaves the
                // cursor at the end.
                int length = mEdit_user_password.getText().length();
                mEdit_user_password.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEdit_user_password.setSelection(length);
                if (isChecked) {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_2);//açık göz
                } else {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_1);//kapalı göz
                }
            }
        });
    }

    @Override
    public void AfterViewLogic() {
        // Balances load only after the views are injected, because the request callback writes
        // into mineTonglebi and mineYilebi.
        initNetWork();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity when the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick({R.id.tv_return, R.id.bt_recharge, R.id.commit_payfor})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_return:
                this.finish();
                break;
            case R.id.bt_recharge:
                startActivityForResult(new Intent(TonglebiPayForActivity.this, RechargeActivity.class),REQUEST);
                break;
            case R.id.commit_payfor:
                // Each balance is scaled to hundredths and rounded to match the order's units. For
                // example, a copper balance of 3.5 becomes 350, which passes against a deduction
                // price of 350 but fails against 351. The deduction is checked first, so when both
                // balances are short only the consumption-credit message appears.
                if (Math.round(tonglebi*100.00) >= tonglebiMessage.getDeductionprice()){
                    // Only when both checks pass does the flow move to the server-side password
                    // check, which in turn opens the password dialog.
                    if (Math.round(yinlebi*100.00) >= tonglebiMessage.getActualprice()){
                        getCheckUserPayPasd();
                    }else {
                        ToastUtil.showToast("银乐币余额不足！");
                    }
                }else {
                    ToastUtil.showToast("消费金余额不足！");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or differently coded return from the recharge screen leaves the shown
        // balances as they were.
        if (requestCode == REQUEST && resultCode == SUCCESS){
            initNetWork();
        }
    }

    public void commitPayFor(String tempPassword){

        if ( type == -1){
            ToastUtil.showToast("系统出错，建议退出重新提交！");
        }
        int merchantId;
        // Picks the merchant id by order type. Any type other than 0 or 1 shows the error toast
        // and returns before any request is sent.
        if (type == 1){
            merchantId = tonglebiMessage.getPharmacyid();
        }else if (type == 0){
            merchantId = tonglebiMessage.getHealorgid();
        }else {
            ToastUtil.showToast("系统出错，建议退出重新提交！");
            return;
        }

        // The amounts are posted in the order's own hundredths units, not as the two-decimal
        // values shown on screen.
        OkGo.post("https://shop.example/api/paymoney/UserPayMoney")
                .tag(this)
                .params("token",getToken())
                .params("actualprice",tonglebiMessage.getActualprice())//实际支付乐币
                .params("actualdeductionprice",tonglebiMessage.getDeductionprice())//抵扣消费金
                .params("merchantid",merchantId)//商户id
                .params("password",tempPassword)//支付密码
                .params("type",type)//订单类型--0健康机构  1微商
                .params("orderid", tonglebiMessage.getGid())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            ToastUtil.showToast(message);
                            // The server's message is shown whatever the code, and only a code of
                            // 200 goes on to update the order status.
                            if (code == 200){
                                changeOrderStatus();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("支付失败！");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Hides the loading indicator that onBefore showed once the payment
                        // request has finished.
                        hideLoading();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        showLoading();
                    }
                });

    }


    public void changeOrderStatus(){

        int merchantId;
        // Any type other than 1 uses the healorg id here. This method is reached only from
        // commitPayFor's success path, which has already limited type to 0 or 1.
        if (type == 1){
            merchantId = tonglebiMessage.getPharmacyid();
        }else {
            merchantId = tonglebiMessage.getHealorgid();
        }

        // Builds the nested body: the obj part carries the order's user id and the merchant id,
        // while the head part and the outer field are fixed "1" strings. fastjson then serializes
        // the whole object into the JSON request body.
        OrderChangeStatus.DataBean.ObjBean objBean = new OrderChangeStatus.DataBean.ObjBean(tonglebiMessage.getUserid(),merchantId);
        OrderChangeStatus.DataBean.HeadBean headBean = new OrderChangeStatus.DataBean.HeadBean("1","1","1","1","1","1","1");
        OrderChangeStatus.DataBean dataBean = new OrderChangeStatus.DataBean(headBean,objBean);
        OrderChangeStatus orderChangeStatus = new OrderChangeStatus("1",dataBean);


        String json = JSON.toJSONString(orderChangeStatus);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        // Type 0 posts to the org offline-order endpoint and type 1 to the vendor one. For any
        // other type nothing is sent.
        if (type == 0){
            judgeType("http://mc.shop.example:8000/api/d/pass/org/orgofflineorders/app/updateOrderMoney",requestBody);
        }else if (type == 1){
            judgeType("http://mc.shop.example:8000/api/v/pass/vendor/venofflineorders/app/updateOrderMoney",requestBody);
        }
    }

    /**
     * 检测用户支付密码
     */

    public void getCheckUserPayPasd() {
        // Reads the token from shared preferences with "" as the fallback, while the other
        // requests use getToken().
        String token = (String) SPUtils.get(TonglebiPayForActivity.this, "token", "");
        OkGo.post("http://shop.example/api/property/checkUserPayPasd")
                .tag(this)
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // A 200 code opens the password dialog. Any other code opens
                            // SettingPayPasswordActivity with the type label "修改支付密码" instead.
                            if (code == 200){
                                setOrdersConfirmPay();
                            }else {
                                Intent intent = new Intent(TonglebiPayForActivity.this, SettingPayPasswordActivity.class);
                                intent.putExtra("type", "修改支付密码");
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("系统出错！");
                    }
                });
    }

    public void judgeType(String url, RequestBody requestBody){

        OkGo.post(url)
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Parses the body saved by convertSuccess rather than the parameter s. A
                        // null or empty saved body shows the generic error toast.
                        if (changeResult != null && changeResult.length() > 0){
                            try {
                                JSONObject jsonObject = new JSONObject(changeResult);
                                int code = jsonObject.getInt("code");
                                if (code == 200){
                                    Intent intent = new Intent();
                                    // Returns result code 51 with an empty intent to the activity
                                    // that started this screen, then closes it.
                                    setResult(51,intent);
                                    finish();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            ToastUtil.showToast("系统出错!");

                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // Uses the library's standard string conversion but also stores the body
                        // in changeResult before the other callbacks read it.
                        changeResult = StringConvert.create().convertSuccess(response);
                        return changeResult;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // When a saved body exists, its "error" field is shown as a toast. A body
                        // that is not valid JSON, or that has no "error" field, only prints a
                        // stack trace.
                        if (changeResult != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(changeResult);
                                ToastUtil.showToast(jsonObject.getString("error"));

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }else {
                            ToastUtil.showToast("系统出错!");
                        }

                    }
                });
    }

    /**
     * 获取数据
     */
    public void initNetWork() {

        OkGo.get("http://shop.example/api/property/myPropertyHeadNew")
                .tag(this)
                .params("token",getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null parse result or a non-200 code leaves the balance fields and
                        // their displayed text unchanged.
                        WodeZichan1 wodeZichan1 = JsonUtil.parseJsonToBean(s, WodeZichan1.class);
                        if (wodeZichan1 == null){
                            return;
                        }
                        if (wodeZichan1.getCode() == 200){
                            // Silver goes into yinlebi and copper into tonglebi. Both are shown
                            // rounded to two places and are later checked by onClick.
                            yinlebi = wodeZichan1.getData().getMyLeCoin().getSilver();
                            tonglebi = wodeZichan1.getData().getMyLeCoin().getCopper();

                            mineTonglebi.setText(""+setBigDecimals(tonglebi));
                            mineYilebi.setText(""+setBigDecimals(yinlebi));

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("获取失败！");
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        showLoading();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        hideLoading();
                    }
                });

    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 2.345 stays 2.345 before
     * rounding. HALF_UP to two places then gives 2.35, 2.344 gives 2.34, and 1.5 becomes 1.50 with
     * its trailing zero kept.
     */
    private BigDecimal setBigDecimals(double value) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }

}
