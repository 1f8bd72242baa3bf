/*
 * A recharge screen lets a user pick a preset or typed amount and one of three payment channels,
 * then starts that payment and reacts to its result. Clicks all arrive in onClick, which records
 * the amount choice in option and money and the channel in mSelete. The confirm button calls
 * responseData, which routes to setVXPayPre, initNetwork or yinLianPay. Each of those turns the
 * amount into the shared int monays before making its request. Results come back along three
 * paths: the AliSuccess callback, a sticky MessageWXpayEvent, and the ChinaPay library's result
 * read in onResume. All three compare yinLeBi plus monays with 300 when type is 1. yinLeBi is
 * fetched once at creation by getWoDeZiChan.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chinapay.mobilepayment.bean.OrderInfo;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity;
import com.quaranix.sizu.xianglekang.bean.AliSignBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.VXPayPresBean;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.AliPayUtlis;
import com.quaranix.sizu.xianglekang.global.NestedRadioGroup;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.quaranix.sizu.xianglekang.utils.AsyncMPOrder;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.DemoUIUtils;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class RechargeActivity extends Activity {

    @InjectView(R.id.bt_determine)
    Button btDetermine;
    @InjectView(R.id.btn_chongzhi_1)
    Button btnChongzhi1;
    @InjectView(R.id.btn_chongzhi_2)
    Button btnChongzhi2;
    @InjectView(R.id.btn_chongzhi_3)
    Button btnChongzhi3;
    @InjectView(R.id.btn_chongzhi_4)
    Button btnChongzhi4;
    @InjectView(R.id.btn_chongzhi_5)
    Button btnChongzhi5;
    @InjectView(R.id.et_chongzhi_6)
    EditText etChongzhi6;
    @InjectView(R.id.tv_account)
    TextView tvAccount;
    @InjectView(R.id.edit_user_names)
    TextView editUserNames;
    @InjectView(R.id.linear_weixin)
    LinearLayout linearWeixin;
    @InjectView(R.id.linear_yinhang)
    LinearLayout linearYinhang;
    @InjectView(R.id.action_bars)
    LinearLayout actionBars;
    /**
     * Read from SPUtils in initView and shown next to the nickname in editUserNames.
     */
    private String mPhone;
    /**
     * Comes from the "Assets" intent extra. When true, a successful payment triggers a server
     * check and a result of 111 instead of the type-based handling.
     */
    private boolean mAssets;

    public static String appid = "YOUR_WECHAT_APP_ID";
    private String mToken;
    /**
     * Shown in onBefore and dismissed in onAfter of the payment-creation requests. It is nulled in
     * onDestroy, so it must not be touched after that.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * The WeChat SDK handle, created and registered in initView. responseVXPayData sends the final
     * pay request through it.
     */
    private IWXAPI api;
    @InjectView(R.id.image_weixin)
    ImageView imageWeixin;
    @InjectView(R.id.image_yinhang)
    ImageView imageYinhang;
    @InjectView(R.id.linear_zhifubao)
    LinearLayout linearZhifubao;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.tv_string)
    TextView tvString;
    @InjectView(R.id.image_zhifubao)
    ImageView imageZhifubao;
    /*支付金额*/
    private String money;
    /*获取选择支付方式*/
    private int mSelete = 2;
    /**
     * Comes from the "type" intent extra, default 0. A value of 1 selects zhifu 1 and enables the
     * 300-balance check after payment. Any other value selects zhifu 2 and plain success handling.
     */
    private int type;
    private int joinHuiYuan;
    /**
     * Holds the five preset buttons and the amount EditText, in that order. setBtSelected walks
     * this list so that only one amount choice looks selected.
     */
    private ArrayList<View> mButtons;
    /**
     * Created afresh for each Alipay attempt in initNetwork, with an AliSuccess listener that runs
     * the success flow.
     */
    private AliPayUtlis mAliPayUtlis;

    @InjectView(R.id.RadioGroupSelete)
    NestedRadioGroup RadioGroupSelete;
    @InjectView(R.id.RelatiteSetBackground)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.im_info)
    ImageButton imInfo;
    @InjectView(R.id.textView_name)
    TextView textViewName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // setContentView must run first: injection searches the inflated layout, and every view
        // field stays null until this call.
        ButterKnife.inject(this);
        // initView must precede getWoDeZiChan because it is what loads mToken from SPUtils.
        // Otherwise the token would be null and the user would be sent to login.
        initView();
        joinHuiYuan = getIntent().getIntExtra("joinHuiYuan", 0);
        type = getIntent().getIntExtra("type", 0);

        // Runs asynchronously. Until it succeeds, yinLeBi stays 0 in the 300 checks.
        getWoDeZiChan(mToken);
    }

    private void initView() {
        // Matches the initial selection of btnChongzhi1, so pressing confirm without touching an
        // amount pays 300 through the preset path with option still 0.
        money = "300";
        imInfo.setVisibility(View.GONE);
        textViewName.setText("我要充值");
        mButtons = new ArrayList<>();
        mButtons.add(btnChongzhi1);
        mButtons.add(btnChongzhi2);
        mButtons.add(btnChongzhi3);
        mButtons.add(btnChongzhi4);
        mButtons.add(btnChongzhi5);
        mButtons.add(etChongzhi6);
        setBtSelected(btnChongzhi1);
        mAssets = getIntent().getBooleanExtra("Assets", false);
        // Missing preferences default to "", which getWoDeZiChan treats as logged out.
        mToken = (String) SPUtils.get(this, "token", "");
        mPhone = (String) SPUtils.get(this, "phone_number", "");
        String nickname = (String) SPUtils.get(this, "Nickname", "");
        editUserNames.setText(nickname + "\t" + mPhone);
        api = WXAPIFactory.createWXAPI(this, appid, true);
        api.registerApp(appid);

        // Checks the Alipay row in the radio group to agree with the default mSelete of 2 and the
        // selected Alipay image.
        RadioGroupSelete.check(R.id.image_zhifubao);
        imageZhifubao.setSelected(true);

        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        // Restricts the soft keyboard to the number class. Parsing still guards against an empty
        // or non-integer string.
        etChongzhi6.setInputType(InputType.TYPE_CLASS_NUMBER); // 只允许输入数字
        etChongzhi6.setLongClickable(false); //设置是否可以被长按

        // Send, done, or a hardware Enter key-down hides the keyboard. event is null-checked
        // because editor actions can arrive without a KeyEvent.
        etChongzhi6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    hideKeyboard(etChongzhi6.getWindowToken());

                }
                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }
        });

        // Focusing the field is the only way option becomes 6, so the three payment methods then
        // read the typed text instead of money. Losing focus only hides the keyboard and leaves
        // option at 6.
        etChongzhi6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setBtSelected(etChongzhi6);
                    option = 6;
                } else {
                    hideKeyboard(etChongzhi6.getWindowToken());
                }
            }
        });

        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent.class);
        EventBus.getDefault().register(this);
    }

    /**
     * Compares by reference. Exactly the matching view is selected, and passing a view that is not
     * in mButtons clears every selection.
     */
    public void setBtSelected(View v) {
        for (View button : mButtons) {
            if (button == v) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }
    }

    /**
     * 0 before any choice, 1 to 5 for the presets and 6 for the typed amount. Only the value 6
     * changes behaviour, in the three payment methods.
     */
    private int option;
    /**
     * Parsed amount in whole units, set by whichever payment method ran last. The result handlers
     * reuse it, so it must still hold the paid amount when a callback or event arrives.
     */
    private int monays;
    /**
     * Balance from getWoDeZiChan, truncated to int. It stays 0 until that request succeeds.
     */
    private int yinLeBi;


    /**
     * One handler for all eleven clickable views. It records choices in option, money and mSelete,
     * and only bt_determine starts a payment.
     */
    @OnClick({R.id.btn_chongzhi_1, R.id.btn_chongzhi_2, R.id.btn_chongzhi_3,
            R.id.btn_chongzhi_4, R.id.btn_chongzhi_5, R.id.tv_return, R.id.im_info,
            R.id.linear_weixin, R.id.linear_zhifubao, R.id.linear_yinhang, R.id.bt_determine})
    public void onClick(View view) {
        // When the helper reports a repeated click, nothing happens, which stops a second payment
        // request from a double tap on confirm.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Clearing focus first fires the focus listener's else branch, which hides the keyboard.
        // option stays 6, so a typed amount is still used on confirm.
        if (etChongzhi6.isFocused()) {
            etChongzhi6.clearFocus();
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:

                break;
            // mSelete 1, 2 or 3 picks WeChat, Alipay or the bank channel in responseData. The
            // three images are toggled so that exactly one shows selected.
            case R.id.linear_weixin:
                mSelete = 1;
                imageZhifubao.setSelected(false);
                imageWeixin.setSelected(true);
                imageYinhang.setSelected(false);
                break;
            case R.id.linear_zhifubao:
                mSelete = 2;
                imageWeixin.setSelected(false);
                imageZhifubao.setSelected(true);
                imageYinhang.setSelected(false);
                break;
            case R.id.linear_yinhang:
                mSelete = 3;
                imageYinhang.setSelected(true);
                imageWeixin.setSelected(false);
                imageZhifubao.setSelected(false);
                break;
            // Each preset sets option, money and the button selection together. money is a decimal
            // string that the payment methods parse later.
            case R.id.btn_chongzhi_1:
                setBtSelected(btnChongzhi1);
                option = 1;
                money = "300";
                etChongzhi6.setSelected(false);
                break;

            case R.id.btn_chongzhi_2:
                setBtSelected(btnChongzhi2);
                option = 2;
                money = "500";
                etChongzhi6.setSelected(false);
                break;

            case R.id.btn_chongzhi_3:
                setBtSelected(btnChongzhi3);
                option = 3;
                money = "800";
                etChongzhi6.setSelected(false);
                break;
            case R.id.btn_chongzhi_4:
                setBtSelected(btnChongzhi4);
                money = "1000";
                option = 4;
                etChongzhi6.setSelected(false);
                break;
            case R.id.btn_chongzhi_5:
                setBtSelected(btnChongzhi5);
                money = "1200";
                option = 5;
                etChongzhi6.setSelected(false);
                break;
            case R.id.bt_determine:
                responseData();
                break;
        }
    }

    /**
     * Reads the ChinaPay library's stored result, which is present after returning from its
     * payment activity. Code "0000" plus a non-null order counts as success, and any other
     * non-empty code shows the failure description.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (null != Utils.getResultInfo()) {
            ResultInfo info = Utils.getResultInfo();
            if (null != info.getRespCode() && !"".equals(info.getRespCode())) {
                if (info.getRespCode().equals("0000")) {
                    OrderInfo info1 = ResultInfo.getOrderInfo();
                    if (null != info1) {
                        if (type == 1) {
                            // Worked case: yinLeBi 120 and monays 150 gives 270, below 300, so the
                            // toast reports 270 and a shortfall of 30. With 200 and 150 the total
                            // is 350, so the welcome message is posted and the account screen
                            // opens.
                            if (yinLeBi + monays >= 300) {
                                int myid = (int) SPUtils.get(RechargeActivity.this, "myid", 0);
                                String token = (String) SPUtils.get(RechargeActivity.this, "token", "");
                                // The account screen opens and this activity finishes only from
                                // onSuccess. A failed send leaves the user on this screen.
                                OkGo.<String>post("https://service.example/api/system/sendMessage")
                                        .params("token", token)
                                        .params("msg", "欢迎您加入医互葆保障计划！")
                                        .params("type", 0)
                                        .params("toUser", "user_" + myid)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                startActivity(new Intent(RechargeActivity.this, WoDeZhangHuNewActivity.class));
                                                finish();
                                            }
                                        });

                            } else {
                                ToastUtil.showToast("您的余额不够加入医护助，当前余额为" + (yinLeBi + monays) + ",还差" + (300 - yinLeBi - monays));
                            }
                        } else {
                            ToastUtil.showToast("充值成功");
                        }
                    }
                } else {
                    ToastUtil.showToast("充值失败!" + info.getRespDesc());
                }
            }
        }
        // Runs on every resume, whether or not a result was found, after the result has been
        // handled.
        CPGlobalInfo.init();
    }

    /*调用银联支付*/
    public void yinLianPay() {
        // When option is 6, the typed text must be non-empty and parse as an int, otherwise a
        // toast is shown and nothing is requested. Values too large for int fail parsing and get
        // the same toast.
        if (option == 6) {
            money = etChongzhi6.getText().toString().trim();
            if (money.isEmpty()) {
                ToastUtil.showToast(CommonUtil.getString(R.string.Money));
                return;
            }
            try {
                monays = Integer.valueOf(money);
            } catch (NumberFormatException e) {
                ToastUtil.showToast(CommonUtil.getString(R.string.Money));
                return;
            }
        } else {
            // Preset strings are always numeric, so no catch is needed on this path.
            monays = Integer.valueOf(money);
        }

        // Zero, typed as "0" or "000", is rejected with the same toast as invalid input.
        if (monays == 0) {
            ToastUtil.showToast(CommonUtil.getString(R.string.Money));
            return;
        }

        // OrderAmt is sent as monays times 100, so 800 goes out as 80000. Tagging with this lets
        // onDestroy cancel the request.
        OkGo.<String>get("https://t.service.example:8990/api/unionpay/unionpaySign")
                .params("OrderAmt", monays * 100)
                .params("token", mToken)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // Code 200 hands the whole "data" object, as JSON text, to the
                            // ChinaPay MainActivity in mode "00". The outcome is read back in
                            // onResume.
                            if (code == 200) {
                                Utils.setPackageName(getPackageName());
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                Intent intent = new Intent(RechargeActivity.this, com.chinapay.mobilepayment.activity.MainActivity.class);
                                intent.putExtra("orderInfo", jsonObject1.toString());
                                intent.putExtra("mode", "00");
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("暂不支持银联支付！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("暂不支持银联支付！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("请求失败！");
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, meaning a view not attached to a window, is ignored. HIDE_NOT_ALWAYS
        // leaves the keyboard up if the user opened it explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private OrderInfo orderInfo = null;

    private void startUnpay() {
        DemoUIUtils.CustomProgressDialog CustomDialog = DemoUIUtils.showCustomProgressDialog(this);
        new AsyncMPOrder(this, this.orderInfo, "00", CustomDialog).execute();
    }

    private void setDiaLog() {
        FengSweetDialogUtils.showSelectedListener(RechargeActivity.this, "温馨提示", "是否加入医互葆？", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                JoinMemberActivity.Companion.startActivity(RechargeActivity.this);
                sweetAlertDialog.dismiss();
            }
        });
    }

    /**
     * Dispatches on mSelete; no other values are handled, so any other value would do nothing.
     */
    private void responseData() {
        switch (mSelete) {
            case 1:
                setVXPayPre();
                break;
            case 2:
                initNetwork();
                break;
            case 3:
                yinLianPay();
                break;
        }
    }

    /*取我的资产*/
    private void getWoDeZiChan(String token) {
        // A null or empty token shows a login toast and opens LandActivity without finishing this
        // screen.
        if (token == null || token.length() <= 0) {
            ToastUtil.showToast("请先登录");
            startActivity(new Intent(this, LandActivity.class));
            return;
        }
        HttpClient.api
                .getWoDeZiChan(token)
                .compose(RxJavaHelper.<WodeZichan>observableTransformer())
                .subscribe(new BaseObserver<WodeZichan>() {

                    /**
                     * 请求成功
                     *
                     * @param response 返回对象
                     */
                    @Override
                    public void onSuccess(BaseResponse<WodeZichan> response) {
                        // Only a 200 status updates yinLeBi; getSilver is cast to int, dropping
                        // any fraction. Any other status sends the user to login again.
                        if (response.getStatus() == 200) {
                            yinLeBi = (int) response.getData().getMyLeCoin().getSilver();
                        } else {
                            ToastUtil.showToast("请先登录");
                            Intent intent = new Intent(RechargeActivity.this, LandActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    /*调用支付宝支付*/
    private void initNetwork() {
        // Same amount validation as yinLianPay, and it fills monays for AliSuccess to read later.
        if (option == 6) {
            money = etChongzhi6.getText().toString().trim();
            if (money.isEmpty()) {
                ToastUtil.showToast(CommonUtil.getString(R.string.Money));
                return;
            }
            try {
                monays = Integer.valueOf(money);
            } catch (NumberFormatException e) {
                ToastUtil.showToast(CommonUtil.getString(R.string.Money));
                return;
            }
        } else {
            monays = Integer.valueOf(money);
        }
        Log.e("RechargeActivity: ", monays + "");
        if (monays == 0) {
            ToastUtil.showToast(CommonUtil.getString(R.string.Money));
            return;
        }

        // zhifu passes the type split to the server: 1 when type is 1, 2 otherwise.
        if (type == 1) {
            zhifu = 1;
        } else {
            zhifu = 2;
        }

        OkGO_Group.payment(RechargeActivity.this, mToken, monays, zhifu, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Code 200 gives a data string that AliPayUtlis.pay receives. Otherwise
                        // the server's message is shown as a toast.
                        AliSignBean obj = (AliSignBean) JsonUtil.parseJsonToBean(s, AliSignBean.class);
                        if (obj.getCode() == 200) {
                            final String data = obj.getData();
                            mAliPayUtlis = new AliPayUtlis(RechargeActivity.this, new AliSuccess());
                            mAliPayUtlis.pay(data);
                        } else {
                            ToastUtil.showToast(obj.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter follows both success and error, so the dialog shown in onBefore
                        // is always dismissed.
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                }
        );
    }

    /**
     * Called by AliPayUtlis on a successful Alipay payment. It repeats the post-payment logic of
     * onMoonStickyEvent, so the two must be changed together.
     */
    private class AliSuccess implements AliPayUtlis.AliPaySuccessListener {
        @Override
        public void AliPaySuccess() {
            ToastUtil.showToast("支付成功");
            // With mAssets set, the server is asked whether the user has already joined. A code of
            // 200 with message "true" returns result 111 and finishes. Any other message offers to
            // open JoinMemberActivity, and a non-200 code does nothing.
            if (mAssets) {
                OkGo.<String>get("https://service.example/api/mutual-help/member/checkUserAddMutualhelp")
                        .params("token", mToken)
                        .tag(RechargeActivity.this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                ResultBean obj = (ResultBean) JsonUtil.parseJsonToBean(s, ResultBean.class);
                                if (obj.getCode() == 200) {
                                    if (obj.getMessage().equals("true")) {
                                        Intent intent = new Intent();
                                        setResult(111, intent);
                                        finish();

                                    } else {
                                        FengSweetDialogUtils.showSelected(RechargeActivity.this, "温馨提示", "是否加入医互葆？", new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                JoinMemberActivity.Companion.startActivity(RechargeActivity.this);
                                                finish();
                                                sweetAlertDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            }
                        });
            } else {
                // Same 300 threshold as in onResume, using the balance fetched at creation plus
                // this payment's monays.
                if (type == 1) {
                    if (yinLeBi + monays >= 300) {
                        int myid = (int) SPUtils.get(RechargeActivity.this, "myid", 0);
                        String token = (String) SPUtils.get(RechargeActivity.this, "token", "");
                        OkGo.<String>post("https://service.example/api/system/sendMessage")
                                .params("token", token)
                                .params("msg", "欢迎您加入医互葆保障计划！")
                                .params("type", 0)
                                .params("toUser", "user_" + myid)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        startActivity(new Intent(RechargeActivity.this, WoDeZhangHuNewActivity.class));
                                        finish();
                                    }
                                });

                    } else {
                        ToastUtil.showToast("您的余额不够加入医护助，当前余额为" + (yinLeBi + monays) + ",还差" + (300 - yinLeBi - monays));
                    }
                } else {
                    // Without mAssets and with type other than 1, result code 71 goes back to the
                    // caller and the screen closes.
                    Intent intent = new Intent();
                    setResult(71, intent);
                    finish();
                }
            }
        }
    }

    /*调用微信预支付*/
    private void setVXPayPre() {
        // Same amount validation as the other two channels, and it keeps monays current for
        // onMoonStickyEvent.
        if (option == 6) {
            money = etChongzhi6.getText().toString().trim();
            if (money.isEmpty()) {
                ToastUtil.showToast(CommonUtil.getString(R.string.Money));
                return;
            }
            try {
                monays = Integer.valueOf(money);
            } catch (NumberFormatException e) {
                ToastUtil.showToast(CommonUtil.getString(R.string.Money));
                return;
            }
        } else {
            monays = Integer.valueOf(money);
        }
        if (monays == 0) {
            ToastUtil.showToast(CommonUtil.getString(R.string.Money));
            return;
        }

        if (type == 1) {
            zhifu = 1;
        } else {
            zhifu = 2;
        }

        // Code 200 passes the prepay data to responseVXPayData, and any other code toasts the
        // server message. The dialog is handled as in initNetwork.
        OkGO_Group.VXPayPres(RechargeActivity.this, mToken, monays, zhifu, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VXPayPresBean obj = (VXPayPresBean) JsonUtil.parseJsonToBean(s, VXPayPresBean.class);
                if (obj.getCode() == 200) {
                    VXPayPresBean.DataBean data = obj.getData();
                    responseVXPayData(data);
                } else {
                    ToastUtil.showToast(obj.getMessage());
                }

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * Copies the server's prepay fields into a WeChat PayReq. The local appid comes from the
     * response, so the request uses it rather than the static field.
     */
    private void responseVXPayData(VXPayPresBean.DataBean data) {
        String appid = data.getAppid();
        String mch_id = data.getMch_id();
        String prepay_id = data.getPrepay_id();
        String packageX = data.getPackageX();
        String nonce_str = data.getNonce_str();
        String timestamp = data.getTimestamp();
        String sign = data.getSign();
        // 检查微信版本是否支持支付
        if (api.getWXAppSupportAPI() >= 570425345) {
            // Only reached when the installed app reports an API level at or above the threshold
            // in the check; otherwise a not-supported toast is shown.
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = mch_id;
            request.prepayId = prepay_id;
            request.packageValue = packageX;
            request.nonceStr = nonce_str;
            request.timeStamp = timestamp;
            request.sign = sign;
            // Returns without waiting for the payment. A later outcome reaches onMoonStickyEvent
            // as a MessageWXpayEvent.
            api.sendReq(request);
        } else {
            ToastUtil.showToast("当前微信版本不支持支付功能");
        }

    }


    /**
     * Sticky; any earlier MessageWXpayEvent is cleared just before register runs in initView, so
     * only a result posted afterwards reaches this method. Only 0, a paid recharge, goes on.
     * POSTING runs it on the thread that posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonStickyEvent(MessageWXpayEvent message) {

        if (message.getWxpay() != 0) {
            return;
        }
        // With mAssets set, this is the same membership check as in AliSuccess, with result 111 or
        // the join dialog.
        if (mAssets) {
            OkGo.<String>get("https://service.example/api/mutual-help/member/checkUserAddMutualhelp")
                    .params("token", mToken)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            ResultBean obj = (ResultBean) JsonUtil.parseJsonToBean(s, ResultBean.class);
                            if (obj.getCode() == 200) {
                                if (obj.getMessage().equals("true")) {
                                    Intent intent = new Intent();
                                    setResult(111, intent);
                                    finish();
                                } else {
                                    FengSweetDialogUtils.showSelected(RechargeActivity.this, "温馨提示", "是否加入医互葆？", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            JoinMemberActivity.Companion.startActivity(RechargeActivity.this);
                                            finish();
                                            sweetAlertDialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    });
        } else {
            if (type == 1) {
                // Otherwise the type 1 threshold check, or result 71 and finish, mirrors the
                // Alipay success path exactly.
                if (yinLeBi + monays >= 300) {
                    int myid = (int) SPUtils.get(RechargeActivity.this, "myid", 0);
                    String token = (String) SPUtils.get(RechargeActivity.this, "token", "");
                    OkGo.<String>post("https://service.example/api/system/sendMessage")
                            .params("token", token)
                            .params("msg", "欢迎您加入医互葆保障计划！")
                            .params("type", 0)
                            .params("toUser", "user_" + myid)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    startActivity(new Intent(RechargeActivity.this, WoDeZhangHuNewActivity.class));
                                    finish();
                                }
                            });

                } else {
                    ToastUtil.showToast("您的余额不够加入医护助，当前余额为" + (yinLeBi + monays) + ",还差" + (300 - yinLeBi - monays));
                }
            } else {
                Intent intent = new Intent();
                setResult(71, intent);
                finish();
            }
        }
    }

    /**
     * Channel flag sent to the payment and prepay requests, set just before each call from type.
     */
    private int zhifu = 0;

    /**
     * Cleanup after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests tagged with this activity: the bank sign request and the
        // membership checks. The untagged welcome-message posts may still complete.
        OkGo.getInstance().cancelTag(this);
        // Nulls the injected view fields through reset, so a late callback touching a view here
        // would see null.
        ButterKnife.reset(this);
        // Unregistering stops further MessageWXpayEvent delivery to a destroyed instance.
        EventBus.getDefault().unregister(this);
        mShapeLoadingDialog.dismiss();
        // Dismisses the loading dialog before dropping the reference.
        mShapeLoadingDialog = null;
    }


}
