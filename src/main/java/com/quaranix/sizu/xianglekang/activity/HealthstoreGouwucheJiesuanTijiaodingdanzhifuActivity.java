/*
 * Shows the payment page for a set of orders and lets the user pay with balances, optionally
 * ticking deduction items to lower the amount due. The order initView, AfterViewLogic,
 * initNetWork, responseData matters: initView reads the token, order ids and flags from the intent
 * and creates the lists and map, AfterViewLogic wires the list to them and starts the load, and
 * responseData fills balances and deductions from the reply. Ticking a deduction updates mHashMap
 * and detailIds and recomputes the totals in setActualPayments. The pay button then runs a chain
 * of requests: confirm, account check, password dialog, pay, and a final account check.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.paymentAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.OrdersConfirmPayBean;
import com.quaranix.sizu.xianglekang.bean.orderspayPageBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.RxActivityTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity extends BaseActivity {

    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_right)
    TextView mRight;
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
    @InjectView(R.id.recyclerview_04)
    RecyclerView mRecyclerview04;
    @InjectView(R.id.tv_OrderMoney)
    TextView mTvOrderMoney;
    @InjectView(R.id.tv_ActualMoney)
    TextView mTvActualMoney;
    @InjectView(R.id.tv_deductible)
    TextView mTvDeductible;
    @InjectView(R.id.tv_deductibleNumber)
    TextView mTvDeductibleNumber;
    @InjectView(R.id.bt_immediately)
    Button mBtImmediately;
    /**
     * Tag for log output; only the string is stored here.
     */
    private String TAG = "乐币支付";
    /**
     * Silver and copper balances from the server, kept in hundredths: they are divided by 100 for
     * display, and mSilver is compared with the confirm reply's silverCut before payment.
     */
    private int mSilver;
    private int mCopper;
    private paymentAdapter mAdapter;
    private List<orderspayPageBean.DataBean.DeductionBean> mDeductionBeen;
    private String mToken;
    /**
     * Order total in whole currency units as sent by the server; setActualPayments multiplies it
     * by 100 to work in hundredths.
     */
    private int deductible = 0;
    private double mTotle;

    /**
     * Flipped on every tick or untick of a deduction, so it records the parity of changes rather
     * than any single box's state.
     */
    private boolean is_Checked = false;
    /**
     * Re-entry guard for the pay button: cleared when the confirm request starts, set again only
     * by that request's success or error callback, so repeated taps meanwhile show a toast instead
     * of sending another request.
     */
    private boolean first = true;
    private ShapeLoadingDialog mShapeLoadingDialog;

    /**
     * REQUEST tags the recharge launch; a result of SUCCESS from it makes onActivityResult reload
     * the page data.
     */
    private final int REQUEST = 70;
    private final int SUCCESS = 71;
    /**
     * Stays -1 when the intent has no "payment" extra; after a successful payment, -1 leads to the
     * order list, any other value returns result 51 to the caller.
     */
    private int mPayment;
    /**
     * Value 1 selects a different pricing path: the first deduction is applied automatically, item
     * clicks are not wired, and the amount due and silver cut show 0.
     */
    private int huodongshangpin;//是否活动商品
    private ArrayList<String>mOrdersIds;
    private ArrayList<ImageView>mImageViews;
    /**
     * Detail ids of the ticked deductions, sent with both the confirm and the pay requests.
     */
    private ArrayList<String> detailIds;

    /**
     * The payment password dialog and its views are built once, on the first call to
     * setOrdersConfirmPay, and reused on later calls.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private TextView mTv_silverCut;
    private TextView mTv_copperCut;
    private EditText mEdit_user_password;
    private CheckBox mRegisterShowPasswordCb;
    private Button bt_cancel;
    private Button bt_Determine;
    /**
     * Sets the layout and injects the views; this must run before any method that touches the
     * injected fields.
     */
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_gouwuche_jiesuan_tijiaodingdanzhifu);
        ButterKnife.inject(this);
    }

    public void initView() {
        addActivity(this);
        // Falls back to an empty token when none is stored.
        mToken = (String) SPUtils.get(this, "token", "");
        mOrdersIds=new ArrayList<>();
        mTvTitle.setText("乐币支付");
        mRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Defaults: -1 for payment, 0 for huodongshangpin when the extras are absent.
        mPayment = intent.getIntExtra("payment", -1);
        huodongshangpin = intent.getIntExtra("huodongshangpin",0);
        Log.d("00000",""+huodongshangpin);

        // Each element is turned into a string order id; the extra must be present, because
        // dataList.size() is called without a null check.
        List dataList = (List) intent.getSerializableExtra("dataList");
        for (int i = 0; i <dataList.size() ; i++) {
            mOrdersIds.add(""+dataList.get(i));

        }
        // The map, deduction list and loading dialog are created here because AfterViewLogic and
        // the response handlers use them.
        mHashMap = new HashMap<>();
        mDeductionBeen = new ArrayList<>();
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void AfterViewLogic() {

        detailIds = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerview04.setLayoutManager(linearLayoutManager);
        mRecyclerview04.setNestedScrollingEnabled(false);

        // The adapter shares mDeductionBeen, so responseData only has to refill that list and
        // notify the adapter.
        mAdapter = new paymentAdapter(R.layout.item_paymentadapter, mDeductionBeen);
        mRecyclerview04.setAdapter(mAdapter);
        // Ticking items is only wired when huodongshangpin is 0; otherwise responseData applies
        // the first deduction automatically.
        if (huodongshangpin == 0) {
            mRecyclerview04.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    orderspayPageBean.DataBean.DeductionBean deductionBean = (orderspayPageBean.DataBean.DeductionBean) adapter.getItem(position);
                    final int deductionNeed = deductionBean.getDeductionNeed();
                    final double deductionPrice = deductionBean.getDeductionPrice();
                    final String mId = deductionBean.getDetailId() + "";
                    CheckBox checkBox = (CheckBox) view;
                    // The checked-change listener is attached when the child view is clicked, and
                    // it captures that item's position, price and detail id. On untick, it removes
                    // the position from mHashMap and every copy of the id from detailIds. On tick,
                    // it stores the price under the position and appends the id, then recomputes
                    // the totals.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {
                                mHashMap.remove(position);
                                is_Checked = !is_Checked;
                                for (int i = 0; i < detailIds.size(); i++) {
                                    if (detailIds.get(i).equals(mId)) {
                                        detailIds.remove(i);
                                        // Stepping back after a removal makes the next pass check
                                        // the element that slid into this index, so duplicate ids
                                        // next to each other are all removed.
                                        i--;
                                    }
                                    setActualPayments(mHashMap, deductionNeed);
                                }
                            } else {
                                mHashMap.put(position, deductionPrice);
                                detailIds.add(mId);
                                is_Checked = !is_Checked;
                                setActualPayments(mHashMap, deductionNeed);
                            }
                        }
                    });
                }
            });
        }
        initNetWork();
    }

    private double totalhigh;
    /**
     * Loads the payment page data for mOrdersIds. A code of 200 passes the data to responseData.
     * Any other code, or a reply that does not parse, closes the activity with a toast. The
     * loading dialog is shown in onBefore and dismissed in onAfter, which runs after both success
     * and error.
     */
    private void initNetWork() {
        ((PostRequest) ((PostRequest) OkGo.post("http://shop.example/api/orders/payPage")
                .params("token", mToken))
                .addUrlParams("ordersIds", mOrdersIds ))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        orderspayPageBean bean1 = JsonUtil.parseJsonToBean(s, orderspayPageBean.class);
                        if (bean1 != null) {
                            if (bean1.getCode() == 200) {
                                responseData(bean1.getData());
                            } else {
                                finish();
                                ToastUtil.showToast(bean1.getMessage());
                            }
                        } else {
                            finish();
                            ToastUtil.showToast("系统出错");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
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

    private void setActualPayment(boolean is_checked, int position, double deductionPrice) {

        double aDouble = mTotle;

    }
    /**
     * Works in hundredths to limit rounding error. Example: with mTotle 100.5 and ticked prices
     * 300.0 and 50.0, totalCents is 10050.00, deductionSum is 350.0, deductibleMoney is 3.5,
     * orderMoney is 9700, and the amount due shows ¥97.0. The result depends only on mTotle, the
     * map's values, totalhigh and huodongshangpin.
     */
    private void setActualPayments(HashMap<Integer, Double> mHashMap, int deductionNeed) {
        BigDecimal totalCents = setBigDecimals(mTotle * 100);

        Set<Map.Entry<Integer, Double>> entries = mHashMap.entrySet();

        Double deductionSum = 0.0;


        Iterator<Map.Entry<Integer, Double>> iterator = entries.iterator();
        while(iterator.hasNext()){
            Map.Entry entry = iterator.next();

            if (entry!=null){
                // Map values are summed whatever their positions, so the prices are treated as
                // hundredths and divided by 100 below.
                deductionSum+=(Double)entry.getValue();

            }


        }
        double deductibleMoney = deductionSum / 100;
        BigDecimal bigDecimal = setBigDecimals(deductibleMoney);
        mTvDeductible.setText("¥"+bigDecimal);


        // remaining amount in cents, truncated to a whole number
        double orderMoney = setBigDecimals(totalCents.doubleValue() - deductionSum).intValue();

            // The limit text is updated even when its row is hidden; the amount is totalhigh minus
            // the deductions, rounded to 2 places, and can be negative when the deductions are
            // larger.
            double highMoney = totalhigh - deductibleMoney;
            BigDecimal d = setBigDecimals(highMoney);
            apply_buy_medical_money.setText("最高报销金额"+d+"元");


        // For huodongshangpin items the amount due is always shown as 0, while the deduction texts
        // still reflect the map.
        if(huodongshangpin==0){
            mTvActualMoney.setText("¥" + ((Double.valueOf(orderMoney)) / 100));

        }else {
            mTvActualMoney.setText("¥" + 0);
        }
        Log.e("HealthstoreGouw=", orderMoney + "");
        mTvDeductibleNumber.setText(deductibleMoney+ "\t消费金");

    }

    /**
     * Keys are adapter positions and values are deduction prices in hundredths; keying by position
     * means re-ticking the same row overwrites its entry instead of adding a second one.
     */
    private HashMap<Integer, Double> mHashMap;

    private void responseData(orderspayPageBean.DataBean dataBean) {
        // The limit row is shown only when the server's limit is above 0; totalhigh keeps its
        // earlier value otherwise.
        if(dataBean.getTotalhighestreiburse()>0){
            applyBuyMedicalLl.setVisibility(View.VISIBLE);
            apply_buy_medical_money.setText("最高报销金额"+dataBean.getTotalhighestreiburse()+"元");

                totalhigh = dataBean.getTotalhighestreiburse();


        }else {
            applyBuyMedicalLl.setVisibility(View.GONE);
        }
        mAdapter.setHuodongshangpin(huodongshangpin);
        mCopper = dataBean.getCopper();
        mSilver = dataBean.getSilver();
        mTotle = dataBean.getTotle();
        // Balances arrive in hundredths, so 12345 is shown as 123.45.
        mTvCopper.setText((Double.valueOf(mCopper) / 100) + "");
        mTvMoney.setText("¥" + setBigDecimals(mTotle));
        mTvYinbi.setText((Double.valueOf(mSilver) / 100) + "");
        BigDecimal orderTotal = setBigDecimals(mTotle);
        mTvCoinmoney.setText(orderTotal + "现金");
        mTvOrderMoney.setText("原订单金额:\t¥" + orderTotal);
        List<orderspayPageBean.DataBean.DeductionBean> mList = dataBean.getDeduction();
        mDeductionBeen.clear();
        // The list is replaced in place so the adapter, which holds the same list object, sees the
        // new items.
        mDeductionBeen.addAll(mList);

        //活动商品直接计算结果
        if (huodongshangpin==1) {
            // Expects at least one deduction for huodongshangpin items, since get(0) throws on an
            // empty list.
            orderspayPageBean.DataBean.DeductionBean deductionBean  = mDeductionBeen.get(0);
            final int deductionNeed = deductionBean.getDeductionNeed();
            final double deductionPrice = deductionBean.getDeductionPrice();
            final String mId = deductionBean.getDetailId() + "";
            // The contains check keeps the id single when the page is reloaded after a recharge,
            // and put on key 0 overwrites the earlier price.
            if (!detailIds.contains(mId)) {
                detailIds.add(mId);
            }
            mHashMap.put(0,deductionPrice);
            setActualPayments(mHashMap, deductionNeed);
        }


        // The refresh is posted through runOnUIThread so the adapter is notified on the UI thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();

            }
        });

        // Runs last, so after every load the amount-due text is the full order total when no
        // deduction is ticked, and otherwise is recomputed from the ticked deductions.
        if (mHashMap.isEmpty()) {
            mTvActualMoney.setText("¥" + setBigDecimals(mTotle));
        } else {
            setActualPayments(mHashMap, 0);
        }
    }

    /**
     * BigDecimal.valueOf(double) takes the double's decimal form before rounding half-up to 2
     * places. So 2.675 becomes 2.68, and 10050.0 becomes 10050.00.
     */
    private BigDecimal setBigDecimals(double d) {
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }

    @OnClick({R.id.tv_return, R.id.bt_recharge, R.id.bt_immediately})
    public void onClick(View v) {
        // Taps that come too soon after a previous one are dropped before the id is checked.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.bt_recharge:
                // The recharge screen is started for a result so that a successful recharge
                // (result 71) reloads the balances through onActivityResult.
                startActivityForResult(new Intent(this, RechargeActivity.class), REQUEST);
                break;

            case R.id.bt_immediately:
                if (first) {
                    first = false;
                    setOrdersConfirmPayWork();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST:
                switch (resultCode) {
                    case SUCCESS:
                        initNetWork();
                        break;
                }
                break;
        }
    }

    /**
     * Fills the cached password dialog with the silver and copper amounts from the confirm reply,
     * shown in whole units, clears any earlier password, and shows the dialog. The cancel and
     * confirm listeners are set again on every call and replace the previous ones. Confirming with
     * an empty password only shows a toast; otherwise the dialog closes and the pay request is
     * sent.
     */
    private void setOrdersConfirmPay(final OrdersConfirmPayBean.DataBean data){
        if (builder==null) {
            builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(App.context).inflate(R.layout.layout_payment_dialog, null);
            mEdit_user_password = (EditText) view.findViewById(R.id.edit_user_password);
            mRegisterShowPasswordCb = (CheckBox) view.findViewById(R.id.registerShowPasswordCb);
            bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
            bt_Determine = (Button) view.findViewById(R.id.bt_Determine);
            mTv_silverCut = (TextView) view.findViewById(R.id.tv_silverCut);
            mTv_copperCut = (TextView) view.findViewById(R.id.tv_copperCut);
            builder.setView(view);
            alertDialog = builder.create();
        }

        if (huodongshangpin==1){
            mTv_silverCut.setText("0");
        }else {
            mTv_silverCut.setText((Double.valueOf(data.getSilverCut()) / 100 + ""));
        }
        mTv_copperCut.setText((Double.valueOf(data.getCopperCut()) / 100) + "");
        mEdit_user_password.setText("");
        alertDialog.show();
        // Called after show so the show-password box toggles visibility for this opening of the
        // dialog.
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
                String pay_Password= mEdit_user_password.getText().toString().trim();
                if (pay_Password.isEmpty()){
                    ToastUtil.showToast("请输入支付密码支付");
                }else {
                    alertDialog.dismiss();
                    setOrdersPayWork(pay_Password);

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
            // Open dialogs are dismissed and requests tagged with this activity are cancelled, so
            // no callback runs against a destroyed screen.
            if(alertDialog!=null){
                alertDialog.dismiss();
            }
            if (mShapeLoadingDialog!=null){
                mShapeLoadingDialog.dismiss();
            }
        OkGo.getInstance().cancelTag(this);
    }

    //支付网络请求
    private void setOrdersPayWork(String password) {

        boolean is_huodongshangpin = huodongshangpin==1;
        OkGO_Group.OrdersPays(HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity.this, mToken, is_huodongshangpin, mOrdersIds, detailIds, password, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                final OrdersConfirmPayBean jsonUtil = JsonUtil.parseJsonToBean(s, OrdersConfirmPayBean.class);
                try {
                    if (jsonUtil.getCode() == 629) {
                        SPUtils.put(App.context,"isRefresh",true);
                        ToastUtil.showToast("支付成功");

                        ((PostRequest) OkGo.post("http://shop.example/api/property/checkUserAccountEnd")
                                .params("token", getToken())
                                .params("money", money)
                                .tag(this))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            int code = jsonObject.getInt("code");
                                            if (code == 200) {
                                                if (mPayment == -1) {
                                                    startActivity(new Intent(HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity.this, MyOrderActivity.class));
                                                    finishAllActivity();
                                                } else {
                                                    Intent intent = new Intent();
                                                    setResult(51, intent);
                                                    finish();
                                                }

                                            } else {
                                                showDialog(jsonObject.getString("message"),null,1);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                    } else {
                        ToastUtil.showToast(jsonUtil.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("支付失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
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

    //确认支付网络请求
    private void setOrdersConfirmPayWork() {

        boolean is_huodongshangpin = huodongshangpin==1;
        OkGO_Group.OrdersConfirmPays(HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity.this, mToken, is_huodongshangpin, mOrdersIds, detailIds, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        first = true;
                        OrdersConfirmPayBean jsonUtil = JsonUtil.parseJsonToBean(s, OrdersConfirmPayBean.class);
                        if (jsonUtil == null) {
                            ToastUtil.showToast("系统出错");
                            return;
                        }
                        if (jsonUtil.getCode() == 200) {
                            money = jsonUtil.getData().getSilverCut();
                            if (jsonUtil.getData().isHasentSetPayPsw()) {
                                Intent intent1 = new Intent(HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity.this, SettingPayPasswordActivity.class);
                                intent1.putExtra("type", "设置支付密码");
                                startActivity(intent1);
                            } else {
                                if (mSilver >= (money)) {
                                    checkUserAccount(jsonUtil.getData());
                                } else {
                                    ToastUtil.showToast("银乐币不足！");
                                }
                            }
                        } else {
                            ToastUtil.showToast(jsonUtil.getMessage());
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
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }
                });


    }

    /**
     * Silver amount from the last confirm reply, in the same hundredths as mSilver, sent again
     * with the final account check.
     */
    private int money = 0;
    private Dialog dialog1;
    private TextView btCode;
    @InjectView(R.id.apply_buy_medical_money)
    TextView apply_buy_medical_money;
    @InjectView(R.id.apply_buy_medical_ll)
    LinearLayout applyBuyMedicalLl;
    /**
     * Shows a message dialog whose continue action only works after the 5-second countdown ends.
     * In mode 1 continuing leaves the screen, to the order list or back to the caller with result
     * 51. In mode 0 it reopens the password dialog with data. The other link opens the recharge
     * screen.
     */
    public void showDialog(String message, final OrdersConfirmPayBean.DataBean data, final int dialog) {

        dialog1 = new AlertDialog.Builder(this).create();
        dialog1.show();
        Window window = dialog1.getWindow();
        window.setContentView(R.layout.dialog_balance_no);
        TextView dialog_message = (TextView) window.findViewById(R.id.dialog_message);
        TextView dialog_continiue_tv = (TextView) window.findViewById(R.id.dialog_continiue_tv);
        dialog_message.setText(message);
        btCode = (TextView) window.findViewById(R.id.dialog_time);
        if (dialog == 1) {
            dialog_continiue_tv.setText("取消");
        } else {
            dialog_continiue_tv.setText("继续支付");
        }
        // The timer is one shared instance, so restarting it for a new dialog also restarts the
        // countdown shown by btCode.
        mTimer.start();
        LinearLayout ll = (LinearLayout) window.findViewById(R.id.dialog_cotiniue);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text set by the timer's onFinish marks the end of the countdown; while the
                // countdown runs, taps only show a toast.
                if (btCode.getText().toString().equals("秒")) {
                    dialog1.dismiss();
                    if (dialog == 1) {
                        if (mPayment == -1) {
                            startActivity(new Intent(HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity.this, MyOrderActivity.class));
                        } else {
                            Intent intent = new Intent();
                            setResult(51, intent);
                        }
                        finishAllActivity();
                    } else {
                        setOrdersConfirmPay(data);
                        alertDialog.show();
                    }
                } else {
                    ToastUtil.showToast("读秒中...");
                }
            }
        });
        TextView dialog_save_money = (TextView) window.findViewById(R.id.dialog_save_money);
        dialog_save_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxActivityTool.skipActivity(HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity.this, RechargeActivity.class);
                dialog1.dismiss();
            }
        });
    }

    /**
     * Counts down 5 seconds in 1-second ticks; integer division shows, for example, 3999 ms as
     * "3s".
     */
    private CountDownTimer mTimer = new CountDownTimer(5000, 1000) {

        @Override
        public void onTick(long l) {
            btCode.setText(l / 1000 + "s");
            btCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btCode.setText("秒");
            btCode.setVisibility(View.GONE);
        }
    };

    /**
     * Asks the server whether the account can cover data's silverCut. Code 200, a reply that is
     * not JSON, and a network error all go straight to the password dialog. Any other code shows
     * the message in showDialog mode 0, which reaches the same dialog only after the countdown.
     */
    public void checkUserAccount(final OrdersConfirmPayBean.DataBean data) {
        ((PostRequest) OkGo.post("http://shop.example/api/property/checkUserAccount")
                .tag(this)
                .params("token", getToken())
                .params("money", data.getSilverCut())
                .params("type", "2"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {

                                setOrdersConfirmPay(data);
                            } else {
                                showDialog(jsonObject.getString("message"), data, 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            setOrdersConfirmPay(data);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        setOrdersConfirmPay(data);
                    }
                });
    }


    private void isPasswordShowListener() {
        mRegisterShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The length is read before the input type changes so the cursor can be put back
                // at the end of the text afterwards.
                int length = mEdit_user_password.getText().length();
                mEdit_user_password.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEdit_user_password.setSelection(length);
                if (isChecked) {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_2);
                } else {
                    mRegisterShowPasswordCb.setBackgroundResource(R.drawable.pwd_1);
                }
            }
        });
    }
    /**
     * Gives the image at position the orange state and every other image the white state; with
     * three images and position 1, index 1 turns orange and indexes 0 and 2 turn white. Matching
     * uses equals against the image at position.
     */
    public void setChoiceImager(int position ) {
        for (int i = 0; i <mImageViews.size() ; i++) {
            if (mImageViews.get(i).equals(mImageViews.get(position))){
                mImageViews.get(i).setImageResource(R.drawable.btn_gouwuche_orange);
            }else {
                mImageViews.get(i).setImageResource(R.drawable.btn_gouwuche_white);
            }

        }
    }

}
