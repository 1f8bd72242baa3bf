/*
 * Shows one order in detail. It loads the order by the id passed in the intent, fills in the
 * address, times, prices and goods list, and then picks which action buttons to show from the
 * order's state number. Loading runs initView, then initRecyclerView, then initNetWork; the
 * request's success callback calls ResponseBindingData, which hides btn4 to btn8 and then calls
 * setStates. All clicks go through onClick. Cancel, delete and cancel-return post to the server
 * and, on their success codes, change the buttons in place. Pay and apply-return open other
 * screens and handle their answers in onActivityResult. Results go back to the caller with code 56
 * and an "mState" extra.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.adapter.ViewOrderAdapter;
import com.quaranix.sizu.xianglekang.bean.CancelRefund;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.OrdersGetOrderInfosBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 查看订单
 */
public class ViewOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "ViewOrderActivity";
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
    @InjectView(R.id.tv_expressCompany)
    TextView mTvExpressCompany;
    @InjectView(R.id.receive_people_name)
    TextView mReceivePeopleName;
    @InjectView(R.id.receive_people_phone)
    TextView mReceivePeoplePhone;
    @InjectView(R.id.receive_people_address)
    TextView mReceivePeopleAddress;
    @InjectView(R.id.order_number)
    TextView mOrderNumber;
    @InjectView(R.id.order_state)
    TextView mOrderState;
    @InjectView(R.id.rv_phone)
    RecyclerView mRecyclerView;
    @InjectView(R.id.all_money)
    TextView mAllMoney;
    @InjectView(R.id.money2)
    TextView mMoney2;
    @InjectView(R.id.pay_money5)
    TextView mPayMoney5;
    @InjectView(R.id.money3)
    TextView mMoney3;
    @InjectView(R.id.money4)
    TextView mMoney4;
    @InjectView(R.id.contact)
    LinearLayout mContact;
    @InjectView(R.id.call)
    LinearLayout mCall;
    @InjectView(R.id.order_1)
    TextView mOrder1;
    @InjectView(R.id.order_2)
    TextView mOrder2;
    @InjectView(R.id.order_3)
    TextView mOrder3;
    @InjectView(R.id.btn4)
    Button mBtn4;
    @InjectView(R.id.btn5)
    Button mBtn5;
    @InjectView(R.id.btn6)
    Button mBtn6;
    @InjectView(R.id.btn7)
    Button mBtn7;
    @InjectView(R.id.btn8)
    Button mBtn8;
    @InjectView(R.id.tv_view_selete)
    TextView mTvViewSelete;
    @InjectView(R.id.relat_yes)
    RelativeLayout mRelatYes;
    @InjectView(R.id.relat_no)
    RelativeLayout mRelatNo;
    @InjectView(R.id.linear_order_names)

    LinearLayout mLinearOrderNames;
    @InjectView(R.id.twinklingRefresh)
    TwinklingRefreshLayout mTwinklingRefresh;
    @InjectView(R.id.btn9)
    Button mBtn9;
    @InjectView(R.id.tv_payType)
    TextView mTvPayType;
    @InjectView(R.id.tv_distributionType)
    TextView mTvDistributionType;
    @InjectView(R.id.tv_distributionTel)
    TextView mTvDistributionTel;
    @InjectView(R.id.btn10)
    Button mBtn10;


    private AlertDialog alertDialog;
    /**
     * btn4 to btn8 in that order. Filled once in initView and walked by ResponseBindingData to
     * hide all five before setStates runs.
     */
    private ArrayList<Button> mButtons;
    private String mToken;
    /**
     * The same list instance is handed to the adapter and is only cleared and refilled, never
     * replaced. That is why notifyDataSetChanged is enough to show new goods.
     */
    private List<OrdersGetOrderInfosBean.DataBean.ChartListBean> mChartList;
    private ViewOrderAdapter mViewOrderAdapter;
    /**
     * The order id from the intent extra "orders_Id". It is used for the load, cancel, pay, delete
     * and cancel-return calls. If it is null, nothing is loaded.
     */
    private String mOrders_id;
    private Button mBtn_select_01;
    private Button mBtn_select_02;
    private Button mBtn_select_03;
    private Button mBtn_select_04;
    private Button mBtn_select_05;
    /**
     * Set true after a successful cancel or payment. From then on, every successful reload also
     * sets result code 56 carrying the current mState.
     */
    private boolean isChoice = false;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * The five reason buttons of the return dialog, refilled each time the dialog is built.
     * setBtIsSelect picks among them.
     */
    private ArrayList<Button> mButtons02 = new ArrayList<>();
    /**
     * The return reason chosen in the dialog, from 1 to 5 matching btn_select_01 to btn_select_05.
     * It starts at 1.
     */
    private int type = 1;
    /**
     * Request code for the payment screen. A result code of PAYMENTYES (51) from that screen means
     * the order was paid.
     */
    private final int PAYMENT = 50;
    private final int PAYMENTYES = 51;
    /**
     * The order state last read from the server. It drives setStates and is reported back to the
     * caller in the result extras.
     */
    private int mState;
    /**
     * From the intent extra "inReturn", and set once a return is applied for. For states 1 and 2 it
     * decides whether cancel-return (btn10) or apply-return (btn8) is shown. It is cleared after a
     * return is cancelled.
     */
    private boolean inReturn;
    /**
     * The order id as returned in the response, as opposed to mOrders_id from the intent. The
     * evaluate and refund screens receive this one.
     */
    private String mOrdersId;
    /**
     * Pharmacy id from the response. The order-names row opens that pharmacy's page unless the id
     * is 0.
     */
    private int mPharmacyId;
    /**
     * Pharmacy phone, stored as text when the order is bound. The dial prompt only appears when it
     * is non-empty.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wait_pay_detail);
        // Must run before initView, which already writes to the bound views.
        ButterKnife.inject(this);
        initView();
        initRecyclerView();
         // Read before initNetWork, because setStates consults it when the loaded state is 1 or 2.
         inReturn = getIntent().getBooleanExtra("inReturn",false);

        initNetWork();
    }

    private void initView() {
        mTextViewName.setText("订单详情");
        mImInfo.setVisibility(View.GONE);
        // The token comes from SharedPreferences through SPUtils and defaults to "".
        mToken = (String) SPUtils.get(this, "token", "");
        mOrders_id = getIntent().getStringExtra("orders_Id");
        mChartList = new ArrayList<>();

        mButtons = new ArrayList<>();
        mButtons.add(mBtn4);
        mButtons.add(mBtn5);
        mButtons.add(mBtn6);
        mButtons.add(mBtn7);
        mButtons.add(mBtn8);
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中...");
        // Pure-scroll mode on the refresh layout; no refresh listener is set anywhere in this
        // class.
        mTwinklingRefresh.setPureScrollModeOn();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the list size itself to its items. With nested scrolling off, it does
        // not take part in nested scrolling with its parent.
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is given mChartList itself, so later changes to that list reach it.
        mViewOrderAdapter = new ViewOrderAdapter(this, mChartList);
        mRecyclerView.setAdapter(mViewOrderAdapter);
    }

    private void initNetWork() {

        // Without an order id no request is made, so the views keep their layout defaults.
        if (mOrders_id == null){
            return;
        }
        OkGO_Group.OrdersGetOrderInfos(this, mToken, mOrders_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // Any exception from parsing or binding, including from a null bean, lands in
                    // the catch below, which closes the screen.
                    OrdersGetOrderInfosBean ordersGetOrderInfosBean = JsonUtil.parseJsonToBean(s, OrdersGetOrderInfosBean.class);
                    if (ordersGetOrderInfosBean != null && ordersGetOrderInfosBean.getCode() == 200) {
                        // Cleared before refilling, so a reload after payment does not show each
                        // goods line twice.
                        mChartList.clear();
                        ResponseBindingData(ordersGetOrderInfosBean.getData());
                        if (isChoice) {
                            // The reload after a payment hands its state back to the caller.
                            setResult(56, new Intent().putExtra("mState", mState));
                        }
                    } else {
                        ToastUtil.showToast(ordersGetOrderInfosBean.getMessage());
                    }
                } catch (Exception e) {
                    // Every failure inside the try is treated as the order no longer existing: a
                    // toast is shown and the activity finishes.
                    ToastUtil.showToast("当前订单已删除！");
                    finish();

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // Dismisses the loading dialog as soon as an error arrives; onAfter dismisses it
                // again either way.
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The loading dialog is shown before the request goes out, and onError or onAfter
                // dismisses it.
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    private void ResponseBindingData(OrdersGetOrderInfosBean.DataBean data) {
        // The same goods list is both appended to mChartList and checked further down to decide
        // the deduction text.
        List<OrdersGetOrderInfosBean.DataBean.ChartListBean> chartList = data.getChartList();
        mOrdersId = data.getOrdersId();
        mPharmacyId = data.getPharmacyId();
        mChartList.addAll(chartList);

        // The refresh is posted through CommonUtil.runOnUIThread, while the text fields below are
        // set directly in this callback.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mViewOrderAdapter.notifyDataSetChanged();
            }
        });
        mViewOrderAdapter.setPid(mPharmacyId);

        OrdersGetOrderInfosBean.DataBean.AddressInfoBean addressInfo = data.getAddressInfo();


        // Each address line is a fixed label, a tab, and then the value taken from addressInfo.
        mReceivePeopleName.setText("收货人:\t" + addressInfo.getName());
        mReceivePeoplePhone.setText("电话:\t" + addressInfo.getPhone());
        mReceivePeopleAddress.setText("收货地址:\t" + addressInfo.getAddress());

        mOrder1.setText("订单编号:\t" + data.getOrdersId());
        mOrder2.setText("创建时间:\t" + Timeutils.formatTime(data.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        // A pay time of 0 means the order is unpaid, so no time is formatted for it.
        long payTime = data.getPayTime();
        if (payTime == 0) {
            mOrder3.setText("付款时间:\t\t" + "未支付");
        } else {
            mOrder3.setText("付款时间:\t" + Timeutils.formatTime(payTime, "yyyy-MM-dd HH:mm:ss"));
        }


        mTvDistributionType.setText("" + data.getDistributionType());
        mTvDistributionTel.setText("" + data.getPharmacyPhone());
        phone = "" + data.getPharmacyPhone();
        // The goods total is shown rounded to two decimals; for example, 12.5 becomes "¥\t12.50".
        mAllMoney.setText("¥\t" + setBigDecimals(data.getAllGoodsPrice()));
        mTvPayType.setText(data.getPayType());
        // bid is divided by 100 and then rounded; for example, 250 gives "2.50银乐币".
        mMoney3.setText(setBigDecimals(data.getBid()/100.0 )+"银乐币");

        // With goods priced above 0, the total is goods plus freight, each rounded first: 12.30 +
        // 5 gives "¥\t17.30". Otherwise, the freight and the total both show 0.
        if (data.getAllGoodsPrice() > 0) {
            mMoney2.setText("¥\t" + setBigDecimals(data.getFreight()));
            mMoney4.setText("¥\t" + (setBigDecimals(data.getAllGoodsPrice()).add(setBigDecimals(data.getFreight()))));
        } else {
            mMoney2.setText("0");
            mMoney4.setText("¥ 0");
        }
        // A single goods line whose better price truncates to 0 (so 0.99 counts as zero) shows its
        // own deduction divided by 100. Any other case shows the order's copperCut divided by 100.
        // Neither value is rounded: 150 shows "1.5".
        if (chartList.size() == 1 &&
                ((int) chartList.get(0).getGoodsDealDetails().getBetterPrice()) == 0) {
            mPayMoney5.setText(""
                    + (Double.valueOf(chartList.get(0).getGoodsDealDetails().getDeduction()) / 100.00));
        } else {
            mPayMoney5.setText("" + Double.valueOf(data.getCopperCut()) / 100.00);
        }
        mTvExpressCompany.setText(addressInfo.getExpressCompany() + "\t运单号:\t\t" + addressInfo.getWaybillCode());
        mOrderNumber.setText("" + data.getPharmacyName());

        // Stored as well as used here, because cancelRefund and onActivityResult need it after the
        // bind.
        mState = data.getState();


        // setStates mostly only makes buttons visible, so btn4..btn8 are hidden first. Without
        // this, a rebind after a state change would keep the old buttons. btn9, btn10 and
        // mRelatYes are not reset here; mRelatNo is hidden, as only state 0 shows it.
        for (Button button : mButtons) {
            button.setVisibility(View.GONE);
        }
        mRelatNo.setVisibility(View.GONE);
        setStates(mState);

    }

    private BigDecimal setBigDecimals(double price) {
        // BigDecimal.valueOf(double) takes the double's decimal form, so 2.675 becomes 2.68.
        BigDecimal decimal = BigDecimal.valueOf(price);
        // The result always has two decimals, with halves rounded up: 3 becomes 3.00 and 0.125
        // becomes 0.13.
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity, such as the one cancelRefund
        // sends, so their callbacks do not touch the views afterwards.
        OkGo.getInstance().cancelTag(this);
        // Nulls the bound view fields. It runs before the loading dialog is dismissed and dropped.
        ButterKnife.reset(this);
        mShapeLoadingDialog.dismiss();
        mShapeLoadingDialog = null;
    }

    /**
     * Maps states 0 to 7 to a status label and the buttons that are allowed. Any other value
     * changes nothing. Most branches only make views visible. States 1 and 2 also hide one of btn8
     * and btn10, which lets cancelRefund call this again after inReturn changes.
     */
    public void setStates(int state) {
        switch (state) {

            case 0:
                // Only state 0 shows mRelatNo. The other states show mRelatYes.
                mRelatNo.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("等待买家付款");
                mBtn4.setVisibility(View.VISIBLE);
                mBtn5.setVisibility(View.VISIBLE);
                //可以取消 可以付款
                break;
            case 1:
                // With a return pending, btn10 (cancel return) replaces btn8 (apply for return).
                if (inReturn) {
                    mRelatYes.setVisibility(View.VISIBLE);
                    mTvViewSelete.setText("退货申请中");
                   mBtn10.setVisibility(View.VISIBLE);
                    mBtn8.setVisibility(View.GONE);

                    //可以取消退货申请
                } else {
                    mRelatYes.setVisibility(View.VISIBLE);
                    mTvViewSelete.setText("等待卖家发货");
                    mBtn8.setVisibility(View.VISIBLE);
                    mBtn10.setVisibility(View.GONE);
                    //可以申请退货
                }

                break;
            case 2:
                if (inReturn) {
                    mRelatYes.setVisibility(View.VISIBLE);
                    mTvViewSelete.setText("退货申请中");
                    mBtn10.setVisibility(View.VISIBLE);
                    mBtn8.setVisibility(View.GONE);

                    //可以取消退货申请
                } else {
                    mRelatYes.setVisibility(View.VISIBLE);
                    mTvViewSelete.setText("等待买家收货");
                    mBtn8.setVisibility(View.VISIBLE);
                    mBtn10.setVisibility(View.GONE);
                    //可以申请退货
                }
                break;
            case 3:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("等待买家评价");
                mBtn7.setVisibility(View.VISIBLE);
                //可评价
                break;
            case 4:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("退货中");
                // State 4 shows btn9, which has no click handling.
                mBtn9.setVisibility(View.VISIBLE);
                break;
            case 5:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("退货成功");
                // States 5, 6 and 7 all offer btn6, which deletes the order after confirmation.
                mBtn6.setVisibility(View.VISIBLE);
                break;
            case 6:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("已完成订单");
                mBtn6.setVisibility(View.VISIBLE);
                //可删除订单
                break;
            case 7:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("已取消订单");
                mBtn6.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.tv_return, R.id.btn4, R.id.btn5,R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn10
            , R.id.contact, R.id.call, R.id.linear_order_names,R.id.tv_distributionTel})
    @Override
    public void onClick(View v) {
        // Receives both the views bound through ButterKnife and the dialog reason buttons, which
        // are given this activity as their listener in setRefundNetWork.
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.linear_order_names:
                // Opens the pharmacy page when the response gave a pharmacy id. With 0, it opens
                // MainActivity with index 1 instead.
                if(mPharmacyId!=0){
                    Intent intent = new Intent(ViewOrderActivity.this, NearpharmacyShangjiadianpuHome.class);
                    intent.putExtra("pharmacyId", mPharmacyId);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("index",1);
                    startActivity(intent);
                }


                break;
            case R.id.btn4:
                // The order is only cancelled after the user confirms in the dialog.
                FengSweetDialogUtils.showSelected(ViewOrderActivity.this, "温馨提示", "请确认是否需要取消订单",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setCancels();
                                sweetAlertDialog.dismiss();
                            }
                        });

                break;
            case R.id.btn5:
                // Opens the payment screen. Its answer is handled in onActivityResult under
                // PAYMENT.
                setPayments();
                break;
            case R.id.btn6:
                FengSweetDialogUtils.showSelected(ViewOrderActivity.this, "温馨提示", "请确认是否删除订单",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setItemDelete();
                                sweetAlertDialog.dismiss();
                            }
                        });
                break;
            case R.id.btn7:
                Intent intentEvuluate = new Intent(this, EvaluateActivity.class);
                intentEvuluate.putExtra("ordersId", mOrdersId);
                startActivity(intentEvuluate);

                break;
            case R.id.btn8:
                // Opens the refund screen under request code 90. A result code of 1 means a return
                // was applied for.
                Intent intent = new Intent(this,RefundActivity2.class);
                intent.putExtra("orderId",mOrdersId);
                startActivityForResult(intent,90);
                break;
            // The btn_select cases only fire while the return-reason dialog is open. Each one
            // marks its button and records the matching type.
            case R.id.btn_select_01:
                setBtIsSelect(mBtn_select_01);
                type = 1;
                break;
            case R.id.btn_select_02:
                setBtIsSelect(mBtn_select_02);
                type = 2;

                break;
            case R.id.btn_select_03:
                setBtIsSelect(mBtn_select_03);
                type = 3;
                break;
            case R.id.btn_select_04:
                setBtIsSelect(mBtn_select_04);
                type = 4;
                break;
            case R.id.btn_select_05:
                setBtIsSelect(mBtn_select_05);
                type = 5;
                break;
            case R.id.btn10:
                // The dialog gets two listeners. Only the second sends cancelRefund, using
                // mOrders_id and the token read again from SPUtils.
                FengSweetDialogUtils.showSelectedListener(this, "温馨提示", "亲!您确定要取消退货吗", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        cancelRefund(mOrders_id,  (String) SPUtils.get(ViewOrderActivity.this, "token", ""));
                        sweetAlertDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_distributionTel:
                // Asks before dialling the pharmacy number. ACTION_CALL places the call directly
                // and requires the CALL_PHONE permission.
                if(phone!=null&&phone.length()>0){
                    FengSweetDialogUtils.showSelected(this, "温馨提示", "联系商家请拨打电话-" + phone, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    });
                }

                break;
        }
    }

    /**
     * Builds and shows the return-reason dialog with five reason buttons and a commit button. The
     * reason buttons report back through this activity's onClick.
     */
    private void setRefundNetWork() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_returns, null);
        TextView edit_content = (TextView) view.findViewById(R.id.edit_text_content);
        Button button = (Button) view.findViewById(R.id.bt_commit);
        mBtn_select_01 = (Button) view.findViewById(R.id.btn_select_01);
        mBtn_select_02 = (Button) view.findViewById(R.id.btn_select_02);
        mBtn_select_03 = (Button) view.findViewById(R.id.btn_select_03);
        mBtn_select_04 = (Button) view.findViewById(R.id.btn_select_04);
        mBtn_select_05 = (Button) view.findViewById(R.id.btn_select_05);
        // At this point mButtons02 still holds the previous dialog's buttons, or nothing. The
        // selection that takes effect is the call after the list is refilled.
        setBtIsSelect(mBtn_select_01);
        mButtons02.clear();
        mButtons02.add(mBtn_select_01);
        mButtons02.add(mBtn_select_02);
        mButtons02.add(mBtn_select_03);
        mButtons02.add(mBtn_select_04);
        mButtons02.add(mBtn_select_05);
        mBtn_select_01.setOnClickListener(this);
        mBtn_select_02.setOnClickListener(this);
        mBtn_select_03.setOnClickListener(this);
        mBtn_select_04.setOnClickListener(this);
        mBtn_select_05.setOnClickListener(this);
        setBtIsSelect(mBtn_select_01);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commit opens RefundActivity2 under request 90 only when the text is blank.
                String trim = edit_content.getText().toString().trim();
                if (trim.isEmpty()) {

                    Intent intent = new Intent(ViewOrderActivity.this,RefundActivity2.class);
                    startActivityForResult(intent,90);
                }
            }
        });
    }

    /**
     * Selects, by identity, exactly the given button among mButtons02 and deselects the rest. A
     * button that is not in the list leaves all of them deselected.
     */
    public void setBtIsSelect(Button button) {
        for (Button mButton : mButtons02) {
            if (mButton == button) {

                mButton.setSelected(true);
            } else {
                mButton.setSelected(false);
            }
        }

    }

    private void setCancels() {
        // Asks the server to cancel the order identified by mOrders_id, using the stored token.
        OkGO_Group.ordersCancel(this, mToken, mOrders_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // 203 means the order was cancelled. The buttons switch from cancel and pay to
                // delete without a reload. Any other code only shows the server message.
                if (bean.getCode() == 203) {
                    isChoice = true;
                    mBtn6.setVisibility(View.VISIBLE);
                    mBtn4.setVisibility(View.GONE);
                    mBtn5.setVisibility(View.GONE);
                    mTvViewSelete.setText("已取消订单");

                }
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
     * Sends a one-element list holding this order's id as "dataList". ArrayList is Serializable,
     * so the cast holds.
     */
    private void setPayments() {
        Intent intent = new Intent(this, OrderPayActivity.class);
        List<String> ids = new ArrayList<>();
        ids.add(mOrders_id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) ids);
        intent.putExtras(bundle);
        startActivityForResult(intent, PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYMENT) {
            // Only PAYMENTYES counts as paid; any other result from the payment screen is ignored.
            if (PAYMENTYES == resultCode) {
                isChoice = true;

                // The reload is asynchronous, so the mState put into the result below is still the
                // state from before payment, until the reload answers and sets the result again.
                initNetWork();
                Intent intent = new Intent();
                intent.putExtra("mState",mState);
                setResult(56,intent);
            }

        }if(requestCode == 90){
            // Only the label, inReturn, btn8 and btn10 change here; the order is not reloaded.
            if(1 == resultCode){
                inReturn = true;
                mTvViewSelete.setText("退货申请中");
                mBtn8.setVisibility(View.GONE);
                mBtn10.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 　删除订单
     */

    private void setItemDelete() {
        // Deletes the order on the server after the user has confirmed.
        OkGO_Group.CommentdeleteOrders(this, mToken, mOrders_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                int code = Integer.valueOf(bean.getCode());
                // Code 204 means the order is deleted. The caller receives mState -1 and the
                // screen closes. Any other code only shows the server's message.
                if (code == 204) {
                    ToastUtil.showToast("删除成功");
                    Intent intent = new Intent();
                    intent.putExtra("mState",-1);
                    setResult(56,intent);
                    finish();

                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });
    }
    /**
     * Posts the order id and token to the cancel-return endpoint. The request is tagged with this
     * activity, so onDestroy cancels it.
     */
    private void cancelRefund(String orderId, String token) {
        String url = "https://shop-api.example/api/orders/cancelReturn";
        PostRequest stringPostRequest = OkGo.post(url).tag(this).params("id", orderId).params("token", token);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                // The response is parsed with Gson into CancelRefund, whose status code is a
                // string.
                CancelRefund myorderBean = gson.fromJson(s, CancelRefund.class);
                String statusCode = myorderBean.getStatusCode();
                // Only "203" counts as success. Other status codes leave the screen unchanged,
                // without a message.
                if ("203".equals(statusCode)){
                    ToastUtil.showToast("取消退货成功");
                    inReturn = false;
                    // Rerunning setStates with inReturn cleared swaps btn10 back to btn8 for
                    // states 1 and 2, without reloading the order.
                    setStates(mState);
                }
            }
        });
    }
}
