/*
 * Lets a user buy a package. On start it posts to the combos list, shows each package's caption as
 * a label, shows the selected package's HTML in the WebView, and keeps the chosen index in
 * choosePosition. The pay button fetches the payment types and lists their names in a dialog. The
 * picked type goes either straight to PayForCommit or first through a pay-password check and a
 * password dialog. PayForCommit posts member, package, type and password. A 200 reply with
 * orderInfo starts a WeChat payment, one with form starts an AliPayUtlis payment, and one with
 * neither closes the screen as paid. Every request is tagged with the activity so onDestroy can
 * cancel them.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.labels.LabelsView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.SettingPayPasswordActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.AliSignBean;
import com.quaranix.sizu.xianglekang.global.AliPayUtlis;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mybean.BalanceBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.PayForCommitBean;
import com.quaranix.sizu.xianglekang.mybean.PayForSucessBean;
import com.quaranix.sizu.xianglekang.mybean.PayForTypeBean;
import com.quaranix.sizu.xianglekang.mybean.SetMealBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * 购买互助币 -网页上的套餐
 */
public class PayForHuZhuBiActivity extends BaseActivity {

    /**
     * payForType and combosId are set together when a payment type is picked, and PayForCommit
     * reads them. combosList, getPayforType and payForResult each hold one request's raw response
     * body: convertSuccess writes it and the callbacks read it. username and memberId come from
     * the launching Intent.
     */
    private String payForType, combosId,
            combosList, getPayforType, payForResult, username, memberId;
    /**
     * Used to create and register the IWXAPI in initView. The PayReq itself carries the appid
     * returned by the server.
     */
    public static String appid = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    /**
     * Index of the selected package label. It stays 0 until a label is picked, which matches the
     * HTML first loaded into the WebView, so paying without choosing uses the first package.
     */
    private int choosePosition;

    /**
     * This field and the views below belong to the pay-password dialog. They are found once, when
     * setOrdersConfirmPay first builds the dialog, and reused after that.
     */
    private EditText mEdit_user_password;

    private Button bt_cancel;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private Button bt_Determine;
    private CheckBox mRegisterShowPasswordCb;
    /**
     * Replaced by a new helper each time responseALiData gets a form with code 200.
     */
    private AliPayUtlis mAliPayUtlis;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_See)
    TextView tvRight;
    @InjectView(R.id.labels)
    LabelsView labelsView;
    @InjectView(R.id.payfor_username)
    TextView userName;
    @InjectView(R.id.webView)
    WebView webView;

    /**
     * Parsed package list. It is null until the combos request succeeds. getAdapter, the label
     * listener and the payment-type dialog read it to get the chosen package's HTML and id.
     */
    private SetMealBean setMealBean;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_payfor_huzhubi);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.toptop));
        ImmersionBar.with(PayForHuZhuBiActivity.this).init();
        // username is only shown on screen, while memberId is sent with the order in PayForCommit.
        // Either is null if the Intent lacks that extra.
        username = getIntent().getStringExtra("username");
        memberId = getIntent().getStringExtra("memberId");
        userName.setText("购买用户：" + username);
        title.setText("购买互助服务");
        tvRight.setVisibility(View.GONE);
        // Starts the async package request. Its reply fills the labels later, so the views must
        // already be bound at this point.
        getCombosList();
        api = WXAPIFactory.createWXAPI(this, appid, true);
        api.registerApp(appid);
        // Any MessageWXpayEvent left sticky is removed before registering. A sticky subscriber
        // receives the last sticky event as soon as it registers, and a leftover 0 would close
        // this screen at once.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent.class);
        EventBus.getDefault().register(this);//eventbus
    }

    /**
     * Posts a JSON body built from fixed HeadBean values and a BalanceBean wrapping Data(0). A
     * parsed reply goes into setMealBean and fills the labels; an empty or unparsable reply shows
     * a generic error toast.
     */
    public void getCombosList() {
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BalanceBean.Data1.Data data = new BalanceBean.Data1.Data(0);
        BalanceBean.Data1 data1 = new BalanceBean.Data1(headBean, data);
        BalanceBean bean = new BalanceBean(1, data1);
        String jsonStr = JSON.toJSONString(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);
        OkGo.<String>post("http://mc.shop-backend.example:8000/api/m/pass/combos/list")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is read from combosList, which convertSuccess saved, not from
                        // the s parameter.
                        if (combosList != null && combosList.length() > 0) {
                            setMealBean = JsonUtil.parseJsonToBean(combosList, SetMealBean.class);
                            if (setMealBean != null) {
                                getAdapter();
                            } else {
                                ToastUtil.showToast("系统出错！");
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // convertSuccess runs before onSuccess and stores the raw body, so both
                        // onSuccess and onError can read it.
                        combosList = StringConvert.create().convertSuccess(response);
                        return combosList;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // If a body was stored, its error field is shown. A body without that
                        // field only prints the JSONException, and no toast appears.
                        if (combosList != null && combosList.length() > 0) {
                            try {
                                ToastUtil.showToast(new JSONObject(combosList).getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }
                });
    }

    @Override
    public void AfterViewLogic() {

    }

    /**
     * The view injector binds this method to the back and pay views. Back closes the screen; pay
     * starts the payment-type request.
     */
    @OnClick({R.id.back, R.id.payfor_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.payfor_button:
                getPayforType();
                break;
        }
    }

    /**
     * Needs setMealBean to be non-null with at least one package, because it reads item 0's HTML
     * directly.
     */
    public void getAdapter() {

        labelsView.setLabels(setMealBean.getData(), new LabelsView.LabelTextProvider<SetMealBean.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SetMealBean.DataBean data) {
                return data.getCaption();
            }
        });
        // The transparent background lets the layout show behind the HTML. The HTML is loaded with
        // no base URL, so relative links inside it have nothing to resolve against.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadDataWithBaseURL(null, setMealBean.getData().get(0).getContent(), "text/html", "UTF-8", null);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Stores the index for showDialog, which reads the package id at this position,
                // and switches the WebView to that package's HTML.
                choosePosition = position;
                webView.loadDataWithBaseURL(null, setMealBean.getData().get(position).getContent(), "text/html", "UTF-8", null);
            }
        });
    }

    /**
     * Sends the same fixed body as getCombosList, but to the payment-type list. A parsed reply
     * opens showDialog with the types.
     */
    public void getPayforType() {
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BalanceBean.Data1.Data data = new BalanceBean.Data1.Data(0);
        BalanceBean.Data1 data1 = new BalanceBean.Data1(headBean, data);
        BalanceBean bean = new BalanceBean(1, data1);
        String jsonStr = JSON.toJSONString(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);
        // Cleared before sending so the callbacks only see a body from this request, not one left
        // from an earlier tap.
        getPayforType = null;
        OkGo.<String>post("http://mc.shop-backend.example:8000/api/m/pass/pay/type/list")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (getPayforType != null && getPayforType.length() > 0) {
                            PayForTypeBean payForTypeBean =
                                    JsonUtil.parseJsonToBean(getPayforType, PayForTypeBean.class);
                            if (payForTypeBean != null) {
                                showDialog(payForTypeBean.getData());
                            } else {
                                ToastUtil.showToast("系统出错！");
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        getPayforType = StringConvert.create().convertSuccess(response);
                        return getPayforType;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (getPayforType != null && getPayforType.length() > 0) {
                            try {
                                ToastUtil.showToast(new JSONObject(getPayforType).getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }
                });
    }

    /**
     * Names are added in list order, so a clicked position indexes the same DataBean in list.
     */
    public void showDialog(final List<PayForTypeBean.DataBean> list) {
        List<String> stringList = new ArrayList<>();
        for (PayForTypeBean.DataBean data : list) {
            stringList.add(data.getName());
        }

        // Touching outside does not dismiss the dialog. The 取消 button has no listener of its own.
        new SuperDialog.Builder(PayForHuZhuBiActivity.this)
                .setCanceledOnTouchOutside(false)
                .setItems(stringList, getResources().getColor(R.color.black), 0,
                        new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Both values are stored before branching. That way PayForCommit,
                                // whether it is called now or after the password dialog, sends
                                // this type and the package at choosePosition.
                                payForType = list.get(position).getType();
                                combosId = setMealBean.getData().get(choosePosition).getId();
                                // types "1" and "2" are paid without the pay password
                                if (list.get(position).getType().equals("1") || list.get(position).getType().equals("2")) {
                                    PayForCommit("");
                                } else {
                                    getCheckUserPayPasd();
                                }
                            }
                        })
                .setNegativeButton("取消", null)
                .build();
    }

    /**
     * Sends the stored token, or an empty string if none is saved, to ask whether the user has a
     * pay password. Code 200 opens the password dialog, any other code opens
     * SettingPayPasswordActivity with a type extra, and an unparsable reply is only printed.
     */
    public void getCheckUserPayPasd() {
        String token = (String) SPUtils.get(PayForHuZhuBiActivity.this, "token", "");
        OkGo.<String>post("http://shop-backend.example/api/property/checkUserPayPasd")
                .tag(this)
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                setOrdersConfirmPay();
                            } else {
                                Intent intent = new Intent(PayForHuZhuBiActivity.this, SettingPayPasswordActivity.class);
                                intent.putExtra("type", "修改支付密码");
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("系统出错！");
                    }
                });
    }

    /**
     * Builds the dialog once and keeps it. Later calls reuse the same views, clear the old text
     * and attach new listeners that replace the earlier ones.
     */
    private void setOrdersConfirmPay() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            View inflate = LayoutInflater.from(App.context)
                    .inflate(R.layout.layout_payment_dialog2, null);
            mEdit_user_password = (EditText) inflate.findViewById(R.id.edit_user_password);
            mRegisterShowPasswordCb = (CheckBox) inflate.findViewById(R.id.registerShowPasswordCb);
            bt_cancel = (Button) inflate.findViewById(R.id.bt_cancel);
            bt_Determine = (Button) inflate.findViewById(R.id.bt_Determine);
            builder.setView(inflate);
            alertDialog = builder.create();
        }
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
                // Leading and trailing spaces are trimmed, so an entry of only spaces counts as
                // empty and keeps the dialog open with a prompt.
                String password = mEdit_user_password.getText().toString().trim();
                if (password.isEmpty()) {
                    ToastUtil.showToast("请输入支付密码进行支付");
                    return;
                }
                // The order is sent first and the dialog then closes; the result arrives later in
                // PayForCommit's callbacks.
                PayForCommit(password);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void isPasswordShowListener() {
        mRegisterShowPasswordCb
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Changing the input type can reset the cursor, so the length is read
                        // first and set back as the selection. With 6 characters entered, for
                        // example, the cursor returns to position 6.
                        final int index = mEdit_user_password.getText().length();
                        mEdit_user_password.setInputType(
                                isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        mEdit_user_password.setSelection(index);
                        // Checked shows the text with the pwd_2 background; unchecked masks it
                        // with pwd_1.
                        if (isChecked == true) {
                            mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_2);
                        } else {
                            mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_1);
                        }
                    }
                });
    }

    /**
     * Wraps memberId, combosId, payForType and the password in a DataBean with fixed HeadBean
     * values. Callers pass an empty password for the types that skip the password check.
     */
    public void PayForCommit(String password) {
        PayForCommitBean.DataBean.ObjBean objBean =
                new PayForCommitBean.DataBean.ObjBean(memberId, combosId, payForType, password);
        PayForCommitBean.DataBean.HeadBean headBean =
                new PayForCommitBean.DataBean.HeadBean("1", "1", "1", "1", "1", "1", "1");
        PayForCommitBean.DataBean dataBean = new PayForCommitBean.DataBean(headBean, objBean);

        PayForCommitBean bean = new PayForCommitBean("1", dataBean);
        String jsonStr = JSON.toJSONString(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);
        // Cleared so the callbacks never act on a previous order's reply.
        payForResult = null;
        OkGo.<String>post("http://mc.shop-backend.example:8000/api/m/pass/members/combos")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (payForResult != null && payForResult.length() > 0) {
                            PayForSucessBean payForSucessBean = JsonUtil.parseJsonToBean(payForResult, PayForSucessBean.class);
                            if (payForSucessBean != null) {
                                // For a 200 reply, WeChat orderInfo is checked first, then form
                                // data. With neither, the order is treated as already paid and the
                                // screen closes. Any other code shows the server's message.
                                if (payForSucessBean.getCode() == 200) {
                                    if (payForSucessBean.getData().getOrderInfo() != null) {
                                        responseVXPayData(payForSucessBean.getData().getOrderInfo());
                                    } else {
                                        if (payForSucessBean.getData().getForm() != null) {
                                            responseALiData(payForSucessBean.getData().getForm());
                                        } else {
                                            finish();
                                            ToastUtil.showToast("支付成功！");
                                        }
                                    }
                                } else {
                                    ToastUtil.showToast(payForSucessBean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("系统出错!");
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        payForResult = StringConvert.create().convertSuccess(response);
                        return payForResult;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A stored body's error field is shown; with no stored body a generic
                        // toast appears.
                        if (payForResult != null) {
                            try {
                                ToastUtil.showToast(new JSONObject(payForResult).getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }
                });
    }

    /**
     * Copies the server's order fields, including its own appid, into a PayReq and hands it to the
     * WeChat app through sendReq. The returned boolean only says whether the request was sent; the
     * payment outcome is not returned here.
     */
    private void responseVXPayData(PayForSucessBean.DataBean.OrderInfoBean orderInfoBean) {
        String appid = orderInfoBean.getAppid();
        String partnerId = orderInfoBean.getMch_id();
        String prepayId = orderInfoBean.getPrepay_id();
        String packageValue = orderInfoBean.getPackageX();
        String nonceStr = orderInfoBean.getNonce_str();
        String timeStamp = orderInfoBean.getTimestamp();
        String signValue = orderInfoBean.getSign();
        Log.i(ImageLoader.TAG, "responseVXPayData:appid =" + appid);
        // minimum WeChat SDK version that supports payment
        if (api.getWXAppSupportAPI() >= 570425345) {
            PayReq req = new PayReq();
            req.appId = appid;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.packageValue = packageValue;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = signValue;
            Log.i("request", "=" + req.toString());
            boolean b = api.sendReq(req);
            Log.i(ImageLoader.TAG, "responseVXPayData: b=" + b);
        } else {
            ToastUtil.showToast("当前微信版本不支持支付功能");
        }
    }

    /**
     * Only a form with code 200 starts a payment. Its data string goes to a new AliPayUtlis, whose
     * success callback closes the screen. Any other code shows the form's message.
     */
    public void responseALiData(AliSignBean form) {
        int code = form.getCode();
        if (code == 200) {
            String data = form.getData();
            mAliPayUtlis = new AliPayUtlis(this, new AliPayUtlis.AliPaySuccessListener() {
                @Override
                public void AliPaySuccess() {
                    finish();
                    ToastUtil.showToast("支付成功");
                }
            });
            mAliPayUtlis.pay(data);
        } else {
            ToastUtil.showToast(form.getMessage());
        }
    }

    //EventBus
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonStickyEvent(MessageWXpayEvent event) {
        // Delivered on the posting thread. Only a value of 0 closes the screen; every other value
        // is ignored.
        int wxpay = event.getWxpay();
        Log.i(ImageLoader.TAG, "onMoonStickyEvent: 微信 " + wxpay);
        switch (wxpay) {
            case 0:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all requests tagged with this activity before ButterKnife.reset nulls the bound
        // views, then stops event delivery.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
