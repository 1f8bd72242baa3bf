/*
 * Shows an amount and a list of payment types fetched from the server, then submits a payment
 * order for either an account upgrade or an account activation. initView reads the intent extras,
 * sets the title, prepares the list, and registers with the WeChat API and EventBus.
 * AfterViewLogic then loads the payment types. On commit, types 1 and 2 post an order at once,
 * while types 3 and 4 first check the pay password on a second server and then ask for it in a
 * dialog. Each order reply goes to WeChat, to Alipay, or is treated as paid. Raw reply bodies are
 * kept in fields that the callbacks read.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.SettingPayPasswordActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.AliSignBean;
import com.quaranix.sizu.xianglekang.global.AliPayUtlis;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mybean.AccountsActiveBean;
import com.quaranix.sizu.xianglekang.mybean.AccountsUpgradeBean;
import com.quaranix.sizu.xianglekang.mybean.BalanceBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.PayForSucessBean;
import com.quaranix.sizu.xianglekang.mybean.PayForTypeBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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

public class AccountActivationActivity extends BaseActivity {


    /**
     * Amount taken from the "money" extra; it is only displayed and is not sent in any request
     * here.
     */
    private String num;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.account_activation_num)
    TextView accountActivationNum;
    @InjectView(R.id.TabGuiZe)
    TextView tabGuiZe;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.account_activation_rv)
    RecyclerView recyclerView;
    /**
     * Sent only in the activation request.
     */
    private String combosId;
    /**
     * Sent in the upgrade request. Together with accountId it picks the order call: a null
     * accountId means upgrade, a set accountId with a null memberId means activation, and both set
     * sends neither.
     */
    private String memberId;
    /**
     * Sent in the activation request; its null-ness is checked before memberId's when choosing the
     * order call.
     */
    private String accountId;
    /**
     * Raw body of the pay-type list reply, stored by convertSuccess and read by onSuccess and
     * onError; it shares its name with the method getPayforType.
     */
    private String getPayforType;
    /**
     * The dialog builder, the dialog and the widgets below are created on the first
     * setOrdersConfirmPay call and reused after that.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private EditText mEdit_user_password;
    private CheckBox mRegisterShowPasswordCb;
    private Button bt_Determine;
    private Button bt_cancel;
    private AliPayUtlis mAliPayUtlis;
    /**
     * Raw body of the latest order reply. It is reset to null before each order post, so onError
     * can tell whether any body arrived.
     */
    private String payForResult;
    // 微信支付回传appid
    public static String appid = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    /**
     * Selection state lives on the beans themselves. The list starts empty, so a commit before the
     * types load loops over nothing; getPayforType replaces it with the server list.
     */
    CommonAdapter<PayForTypeBean.DataBean> commonAdapter;
    List<PayForTypeBean.DataBean> dataBeanList;



    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_account_activation);
    }

    @Override
    public void initView() {

        // Fits the top bar below the status bar and asks for dark status-bar icons on the light
        // header.
        RelativeLayout toptop = (RelativeLayout) findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(this, toptop);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();


        // Any missing extra is null. A null accountId or memberId is meaningful, because it
        // selects upgrade or activation.
        num = getIntent().getStringExtra("money");
        combosId = getIntent().getStringExtra("combosId");
        accountId = getIntent().getStringExtra("accountId");
        memberId = getIntent().getStringExtra("memberId");

        // A missing "money" extra is shown as "￥null", because Java string concatenation turns
        // null into "null".
        accountActivationNum.setText("￥" + num);

        tabGuiZe.setText(Html.fromHtml("我已阅读并同意<font color=\"#2585cf\">《中国民族卫生协会成员的权利责任》</font>"));

        checkBox.setChecked(true);

        dataBeanList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //自适应高度
        layoutManager.setAutoMeasureEnabled(true);
        // The title depends only on memberId: null gives the activation title, and anything else
        // gives the upgrade title. The commit path checks accountId first, so the title and the
        // request sent can differ.
        if (memberId == null) {
            title.setText("账户激活");
        } else {
            title.setText("账户升级");

        }
        recyclerView.setLayoutManager(layoutManager);

        // The API is created and registered before any PayReq can be sent from responseVXPayData.
        api = WXAPIFactory.createWXAPI(this, appid, true);
        api.registerApp(appid);
        // Clearing a leftover sticky pay result before registering stops an old event from being
        // delivered at once and closing this screen through onMoonStickyEvent.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent.class);
        EventBus.getDefault().register(this);
    }

    @Override
    public void AfterViewLogic() {
        // Runs after initView has set the layout manager, because the reply callback attaches its
        // adapter to recyclerView.
        getPayforType();
    }

    @OnClick({R.id.iv_back, R.id.account_activation_commit, R.id.TabGuiZe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.account_activation_commit:

                // Only beans marked selected act. Item clicks keep a single selection, so usually
                // exactly one bean matches. Types 1 and 2 return after sending; types 3 and 4 let
                // the loop continue.
                for (PayForTypeBean.DataBean dataBean : dataBeanList) {
                    if (dataBean.isSelectde()) {
                        // Example: with accountId null and memberId "12", choosing type "2" posts
                        // an upgrade with payType "2". With accountId "5" and memberId null, it
                        // posts an activation. With both set, types 1 and 2 send nothing.
                        if (dataBean.getType().equals("1")) {
                            if (accountId == null) {
                                accountsUpgrade(dataBean.getType(), "");
                                return;
                            } else {
                                if (memberId == null) {
                                    accountsActive(dataBean.getType(), "");
                                    return;
                                }
                            }
                        } else if (dataBean.getType().equals("2")) {
                            if (accountId == null) {
                                accountsUpgrade(dataBean.getType(), "");
                                return;
                            } else {
                                if (memberId == null) {
                                    accountsActive(dataBean.getType(), "");
                                    return;
                                }
                            }
                        } else if (dataBean.getType().equals("3")) {
                            // Types 3 and 4 send no order here; the password check and the dialog
                            // it opens decide what happens next.
                            getCheckUserPayPasd(dataBean.getType());
                        } else if (dataBean.getType().equals("4")) {
                            getCheckUserPayPasd(dataBean.getType());

                        }

                    }
                }


                break;
            // Clicks on the rules text are bound but take no action.
            case R.id.TabGuiZe:
                break;
        }
    }

    /**
     * 账户升级
     *
     * @param payType
     * @param remark
     */
    public void accountsUpgrade(String payType, String remark) {


        // The upgrade payload carries memberId, the pay type and the remark. The head is seven
        // constant "1" values, the same as in the other requests.
        final AccountsUpgradeBean.DataBean.ObjBean objBean = new AccountsUpgradeBean.DataBean.ObjBean(memberId, payType, remark);
        final AccountsUpgradeBean.DataBean.HeadBean headBean = new AccountsUpgradeBean.DataBean.HeadBean("1", "1", "1", "1", "1", "1", "1");

        AccountsUpgradeBean.DataBean dataBean = new AccountsUpgradeBean.DataBean(headBean, objBean);
        AccountsUpgradeBean accountsUpgradeBean = new AccountsUpgradeBean("1", dataBean);
        // fastjson serialises the nested bean, and the JSON string is posted as a UTF-8 JSON body.
        String json = JSON.toJSONString(accountsUpgradeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        payForResult = null;
        // Tagging with this activity lets onDestroy cancel the request through cancelTag.
        OkGo.<String>post("http://mc.service.example:8000/api/m/pass/member/upgrade/order")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Reads the body stored by convertSuccess rather than s. An empty or
                        // missing body, or one that JsonUtil cannot parse, shows the generic error
                        // toast.
                        if (payForResult != null && payForResult.length() > 0) {
                            PayForSucessBean payForSucessBean = JsonUtil.parseJsonToBean(payForResult, PayForSucessBean.class);
                            if (payForSucessBean != null) {
                                int code = payForSucessBean.getCode();
                                if (code == 200) {
                                    // With code 200, the result is routed in order: orderInfo
                                    // present starts WeChat pay; otherwise a form starts Alipay;
                                    // with neither, the order counts as paid and the screen
                                    // closes.
                                    if (payForSucessBean.getData().getOrderInfo() != null) {
                                        responseVXPayData(payForSucessBean.getData().getOrderInfo());
                                    }else
                                        if (payForSucessBean.getData().getForm() != null){
                                            responseALiData(payForSucessBean.getData().getForm());
                                        }else {
                                            finish();
                                            ToastUtil.showToast("支付成功！");
                                        }


                                } else {

                                    // Any code other than 200 shows the server's own message.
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
                        // If a body was kept, its "error" field is shown. A body that is not JSON,
                        // or has no "error" key, throws a JSONException that is only printed, so
                        // no toast appears.
                        super.onError(call, response, e);
                        if (payForResult != null) {
                            String errorMsg = null;
                            try {
                                errorMsg = new JSONObject(payForResult).getString("error");
                                ToastUtil.showToast(errorMsg);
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
     * 账户激活
     *
     * @param payType
     * @param remark
     */
    public void accountsActive(String payType, String remark) {

        // The activation payload carries accountId, the pay type, combosId and the remark, with
        // the same constant head as the upgrade.
        AccountsActiveBean.DataBean.ObjBean objBean = new AccountsActiveBean.DataBean.ObjBean(accountId, payType, combosId, remark);
        AccountsActiveBean.DataBean.HeadBean headBean = new AccountsActiveBean.DataBean.HeadBean("1", "1", "1", "1", "1", "1", "1");

        AccountsActiveBean.DataBean dataBean = new AccountsActiveBean.DataBean(headBean, objBean);

        AccountsActiveBean accountsActiveBean = new AccountsActiveBean("1", dataBean);

        String json = JSON.toJSONString(accountsActiveBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        payForResult = null;
        // Reply handling matches accountsUpgrade: the same three-way routing on orderInfo and
        // form, and the same error toasts.
        OkGo.<String>post("http://mc.service.example:8000/api/m/pass/member/accounts/active")
                .tag(this)
                .requestBody(body)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (payForResult != null && payForResult.length() > 0) {
                            PayForSucessBean payForSucessBean = JsonUtil.parseJsonToBean(payForResult, PayForSucessBean.class);
                            if (payForSucessBean != null) {
                                int code = payForSucessBean.getCode();
                                if (code == 200) {
                                    if (payForSucessBean.getData().getOrderInfo() != null) {
                                        responseVXPayData(payForSucessBean.getData().getOrderInfo());
                                    }else
                                    if (payForSucessBean.getData().getForm() != null){
                                        responseALiData(payForSucessBean.getData().getForm());
                                    }else {
                                        finish();
                                        ToastUtil.showToast("支付成功！");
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
                        if (payForResult != null) {
                            String errorMsg = null;
                            try {
                                errorMsg = new JSONObject(payForResult).getString("error");
                                ToastUtil.showToast(errorMsg);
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
     * 获取支付方式
     */
    public void getPayforType() {


        // The list request is a constant head plus a data object holding 0, wrapped with a
        // top-level value of 1.
        final HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BalanceBean.Data1.Data data = new BalanceBean.Data1.Data(0);
        BalanceBean.Data1 data1 = new BalanceBean.Data1(headBean, data);
        BalanceBean balanceBean = new BalanceBean(1, data1);

        String json = JSON.toJSONString(balanceBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>post("http://mc.service.example:8000/api/m/pass/pay/type/list")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Uses the body kept by convertSuccess; a null or empty body shows the
                        // generic error.
                        if (getPayforType != null && getPayforType.length() > 0) {
                            PayForTypeBean payForTypeBean = JsonUtil.parseJsonToBean(getPayforType, PayForTypeBean.class);
                            if (payForTypeBean != null) {
                                // Replaces the field, so the commit loop and the item-click
                                // handler both work on this server list from now on.
                                dataBeanList = payForTypeBean.getData();
                                if (dataBeanList != null && dataBeanList.size() > 0) {

                                    // Preselects WeChat (type "1"). If the list has no type "1",
                                    // nothing is selected and commit does nothing until the user
                                    // taps a row.
                                    for (PayForTypeBean.DataBean dataBean : dataBeanList) {
                                        if (dataBean.getType().equals("1")) {
                                            dataBean.setSelectde(true);
                                        }
                                    }
                                    // Each row shows its selection through the selected state of
                                    // the indicator image, and its icon and label by type. Types
                                    // other than "1" to "4" get no icon or label set.
                                    commonAdapter = new CommonAdapter<PayForTypeBean.DataBean>(AccountActivationActivity.this, R.layout.item_account_activation, dataBeanList) {
                                        @Override
                                        protected void convert(ViewHolder holder, PayForTypeBean.DataBean item, int position) {

                                            if (item.isSelectde()) {
                                                holder.getView(R.id.payfor_type_select_img).setSelected(true);
                                            } else {
                                                holder.getView(R.id.payfor_type_select_img).setSelected(false);
                                            }
                                            if (item.getType().equals("1")) {
                                                holder.getView(R.id.payfor_type_img).setBackgroundResource(R.drawable.wechat);
                                                holder.setText(R.id.payfor_type_tv, "微信支付");
                                            } else if (item.getType().equals("2")) {
                                                holder.getView(R.id.payfor_type_img).setBackgroundResource(R.drawable.pay_treasure);
                                                holder.setText(R.id.payfor_type_tv, "支付宝支付");
                                            } else if (item.getType().equals("3")) {
                                                holder.getView(R.id.payfor_type_img).setBackgroundResource(R.drawable.silver);
                                                holder.setText(R.id.payfor_type_tv, "银乐币支付");
                                            } else if (item.getType().equals("4")) {
                                                holder.getView(R.id.payfor_type_img).setBackgroundResource(R.drawable.gold);
                                                holder.setText(R.id.payfor_type_tv, "金乐币支付");
                                            }

                                        }
                                    };
                                    commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            // Single choice: every flag is cleared, then the
                                            // tapped position is set, and a full refresh redraws
                                            // all the indicators.
                                            for (PayForTypeBean.DataBean dataBean : dataBeanList) {

                                                dataBean.setSelectde(false);
                                            }
                                            dataBeanList.get(position).setSelectde(true);
                                            commonAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            // Returning false leaves long presses unconsumed.
                                            return false;
                                        }
                                    });

                                    recyclerView.setAdapter(commonAdapter);
                                } else {
                                    // A null or empty list shows a no-payment-methods toast and
                                    // leaves the list without an adapter.
                                    ToastUtil.showToast("暂无支付方式！");
                                }
                            } else {
                                ToastUtil.showToast("暂无支付方式！");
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
                            String errorMsg = null;
                            try {
                                errorMsg = new JSONObject(getPayforType).getString("error");
                                ToastUtil.showToast(errorMsg);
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
     * 是否设置支付密码
     *
     * @param payType
     */
    public void getCheckUserPayPasd(String payType) {
        // The token comes from SharedPreferences with an empty default. It is sent as a form
        // parameter to a different host from the order endpoints.
        String token = (String) SPUtils.get(AccountActivationActivity.this, "token", "");
        OkGo.<String>post("http://service.example/api/property/checkUserPayPasd")
                .tag(AccountActivationActivity.this)
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //设置支付密码
                        try {
                            // Unlike the other calls, this one parses s directly, with no stored
                            // body.
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // Code 200 goes on to the password dialog. Any other code opens the
                            // pay-password settings screen, and no order is sent, so the user must
                            // commit again after returning.
                            if (code == 200) {
                                setOrdersConfirmPay(payType);

                            } else {

                                Intent intent = new Intent(AccountActivationActivity.this, SettingPayPasswordActivity.class);
                                intent.putExtra("type", "修改支付密码");
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            // Parse failures are only printed; the user gets no toast.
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


    /**
     * Copies the server's prepay fields one for one into a PayReq. The outcome arrives later as a
     * MessageWXpayEvent, not as this method's result.
     */
    private void responseVXPayData(PayForSucessBean.DataBean.OrderInfoBean orderInfoBean) {
        String appId = orderInfoBean.getAppid();
        String partnerId = orderInfoBean.getMch_id();
        String prepayId = orderInfoBean.getPrepay_id();
        String packageValue = orderInfoBean.getPackageX();
        String nonceStr = orderInfoBean.getNonce_str();
        String timeStamp = orderInfoBean.getTimestamp();
        String sign = orderInfoBean.getSign();

        Log.i(ImageLoader.TAG, "responseVXPayData:appid =" + appId);

        // 微信客户端需支持支付接口
        if (api.getWXAppSupportAPI() >= 570425345) {
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;

            Log.i("request", "=" + request.toString());
            // sendReq only reports whether the request was handed to WeChat; b is just logged.
            boolean b = api.sendReq(request);

            Log.i(ImageLoader.TAG, "responseVXPayData: b=" + b);
        } else {
            ToastUtil.showToast("当前微信版本不支持支付功能");
        }
    }


    /**
     * 设置确认支付时的密码输入框
     *
     * @param payType
     */
    private void setOrdersConfirmPay(String payType) {
        // Inflated with the application context, built once, and reused by every later call.
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            View dialog2 = LayoutInflater.from(App.context).inflate(R.layout.layout_payment_dialog2, null);
            mEdit_user_password = (EditText) dialog2.findViewById(R.id.edit_user_password);
            mRegisterShowPasswordCb = (CheckBox) dialog2.findViewById(R.id.registerShowPasswordCb);

            bt_cancel = (Button) dialog2.findViewById(R.id.bt_cancel);
            bt_Determine = (Button) dialog2.findViewById(R.id.bt_Determine);

            builder.setView(dialog2);
            alertDialog = builder.create();
        }

        // Clears any password left from the previous showing.
        mEdit_user_password.setText("");
        isPasswordShowListener();
        // The listeners are reassigned on every call so that they capture this call's payType.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        bt_Determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank entry, after trimming, is rejected with a prompt, and the dialog stays
                // open.
                if (mEdit_user_password.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入支付密码进行支付");

                } else {
                    // The same routing as onClick: a null accountId upgrades, a null memberId
                    // activates, and both set just close the dialog. The dialog stays open while
                    // an order is sent, and a paid result closes the whole screen.
                    if (accountId == null) {
                        accountsUpgrade(payType, "");

                    } else {
                        if (memberId == null) {
                            accountsActive(payType, "");
                        } else {
                            alertDialog.dismiss();
                        }
                    }


                }
            }
        });

        alertDialog.show();
    }

    /**
     * 是否显示支付密码
     */
    private void isPasswordShowListener() {


        mRegisterShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type moves the cursor, so the current length is saved and the
                // cursor is put back at the end.
                int pos = mEdit_user_password.getText().length();
                //切换密码的明文/密文显示
                mEdit_user_password.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEdit_user_password.setSelection(pos);
                if (isChecked) {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_2);
                } else {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_1);
                }

            }
        });

    }


    /**
     * 请求服务器成功之后在回调函数中去启动支付
     *
     * @param aliSignBean
     */
    public void responseALiData(AliSignBean aliSignBean) {
        // A code of 200 hands the signed order string to AliPayUtlis. Its success callback closes
        // the screen; any other code shows the server's message.
        if (aliSignBean.getCode() == 200) {
            String orderStr = aliSignBean.getData();
            mAliPayUtlis = new AliPayUtlis(this, new AliPayUtlis.AliPaySuccessListener() {
                @Override
                public void AliPaySuccess() {
                    finish();
                    ToastUtil.showToast("支付成功");
                }

            });
            mAliPayUtlis.pay(orderStr);

        } else {
            ToastUtil.showToast(aliSignBean.getMessage());
        }
    }


    /**
     * Sticky delivery also passes on a result posted before registration. A value of 0 closes the
     * screen, and any other value keeps it open so the user can choose again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonStickyEvent(MessageWXpayEvent event) {
        int getwxpay = event.getWxpay();
        Log.i(ImageLoader.TAG, "onMoonStickyEvent: 微信 " + getwxpay);
        if (getwxpay == 0) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        // Calls the injector's reset, which nulls the bound view fields.
        ButterKnife.reset(this);
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }
}
