/*
 * Shows the details of one order and offers the actions that fit it: cancel, pay, delete, review,
 * or request a return. `onCreate` binds the views, reads the login token and the order id,
 * attaches an adapter to the shared `mChartList`, and starts `initNetWork`. When that load
 * answers, `responseBindingData` refills the list, fills the text views and stores the order's ids
 * and state. Taps from the injected views and from the return dialog's type buttons all go through
 * one `onClick` switch. Payment runs through `startActivityForResult`: a paid result sets `mPaid`,
 * reloads the order, and from then on reports `mState` back with result code 56. Deleting reports
 * state -1 with the same code.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.adapter.ViewOrderAdapter;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.OrdersGetOrderInfosBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * 类描述：全部订单-02</br>
 */
public class ViewOrder02Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used only as the log tag.
     */
    private String TAG = "ViewOrderActivity";
    @InjectView(R.id.tv_string)
    TextView mTvString;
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
    @InjectView(R.id.twinklingRefresh)
    TwinklingRefreshLayout mTwinklingRefresh;
    @InjectView(R.id.btn9)
    Button mBtn9;
    @InjectView(R.id.linear_order_names)
    LinearLayout mLinearOrderNames;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.tv_payType)
    TextView mTvPayType;
    @InjectView(R.id.tv_distributionType)
    TextView mTvDistributionType;
    /**
     * Built in `initRecyclerView` over `mChartList`; `responseBindingData` signals it with
     * `notifyDataSetChanged` after refilling that list.
     */
    private ViewOrderAdapter mViewOrderAdapter;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * The order id from the launching intent, turned into a string. It is sent with every request
     * on this screen, which differs from `mOrdersId` below.
     */
    private String mOrders_id;
    /**
     * Filled in place rather than replaced, since this same list object was given to the adapter
     * in `initRecyclerView`.
     */
    private List<OrdersGetOrderInfosBean.DataBean.ChartListBean> mChartList;
    private int mState;
    /**
     * Set to true only after a paid result; from then on every successful load sets the screen's
     * result.
     */
    private boolean mPaid;
    /**
     * The order id as the server returns it, passed on to the review screen.
     */
    private String mOrdersId;
    /**
     * Holds `btn4` to `btn8` so that each load can hide them together.
     */
    private ArrayList<Button> mButtons;
    /**
     * Stays 0 until the first successful load, so the shop screen gets 0 if it is opened before
     * that.
     */
    private int mPharmacyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // `ButterKnife.inject` must come before `initView`, which already uses the injected
        // fields. `initRecyclerView` must come before `initNetWork`, because the load callback
        // notifies the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wait_pay_detail);
        ButterKnife.inject(this);
        initView();
        initRecyclerView();
        initNetWork();
    }

    private void initView() {
        mTextViewName.setText("订单详情");
        //隐藏图片
        mImInfo.setVisibility(View.GONE);

        // The login token saved under "token", with "" when none is stored; every request on this
        // screen sends it.
        mToken = (String) SPUtils.get(this, "token", "");
        // An int extra of 123 gives "123". When the extra is absent the id is null and
        // `initNetWork` returns without loading. An extra stored under that key with a non-int
        // type yields the default 0, so the id becomes "0".
        mOrders_id = getIntent().hasExtra("orders_Id") ? String.valueOf(getIntent().getIntExtra("orders_Id", 0)) : null;
        mChartList = new ArrayList<>();
        // The list is filled after `ButterKnife.inject` has run, so it holds the injected buttons
        // rather than nulls.
        mButtons = new ArrayList<>();
        mButtons.add(mBtn4);
        mButtons.add(mBtn5);
        mButtons.add(mBtn6);
        mButtons.add(mBtn7);
        mButtons.add(mBtn8);
        //创建弱引用-》避免内存泄露
        final WeakReference<Context> weakReference = new WeakReference<>(this);
        //加载动画初始化
        mShapeLoadingDialog = new ShapeLoadingDialog(weakReference.get());
        // Shown by `onBefore` and dismissed by `onAfter` of the order load.
        mShapeLoadingDialog.setLoadingText("努力加载中...");

        mTwinklingRefresh.setPureScrollModeOn();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置竖直
        layoutManager.setAutoMeasureEnabled(true);//1.设置layout的自适应
        mRecyclerView.setNestedScrollingEnabled(false);//2.设置recycleview的互动
        mRecyclerView.setLayoutManager(layoutManager);  //把布局加载到recyclerView上
        mViewOrderAdapter = new ViewOrderAdapter(this, mChartList);
        mRecyclerView.setAdapter(mViewOrderAdapter);
    }

    private void initNetWork() {
        // Without an order id, nothing loads and the screen keeps its layout defaults.
        if (mOrders_id == null) {
            return;
        }
        //此方法是自己封的方法
        OkGO_Group.pharmacyOrdersGetOrderInfo(this, mToken, mOrders_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "onSuccess: ");
                OrdersGetOrderInfosBean ordersGetOrderInfosBean = JsonUtil.parseJsonToBean(s, OrdersGetOrderInfosBean.class);
                // A body that does not parse gives null and is ignored without a message. Any code
                // other than 200 shows the server's message, and only 200 updates the screen.
                if (ordersGetOrderInfosBean != null && ordersGetOrderInfosBean.getCode() == 200) {
                    // Clearing first keeps a reload, such as the one after payment, from adding
                    // the items a second time.
                    mChartList.clear();
                    responseBindingData(ordersGetOrderInfosBean.getData());
                    if (mPaid) {
                        // The reload after a payment hands its state back to the caller.
                        setResult(56, new Intent().putExtra("mState", mState));
                    }
                } else if (ordersGetOrderInfosBean != null) {
                    ToastUtil.showToast(ordersGetOrderInfosBean.getMessage());

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();

            }

            //对返回数据进行操作的回调， UI线程
            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // OkGo calls `onAfter` after `onSuccess` as well as after `onError`, so the dialog
                // closes on both paths.
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 3.销毁的时候
     * 释放网络请求的数据
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, such as the return check in `onClick`. This
        // runs before `ButterKnife.reset` nulls the fields those callbacks would use.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        // Dismissed before the reference is dropped, so an open dialog does not outlive the
        // screen.
        mShapeLoadingDialog.dismiss();
        mShapeLoadingDialog = null;
    }

    /**
     * Expects the chart list and the address info to be present: `addAll(null)` and the address
     * getters below would throw a `NullPointerException`.
     */
    private void responseBindingData(OrdersGetOrderInfosBean.DataBean ordersGetOrderInfosBean) {
        List<OrdersGetOrderInfosBean.DataBean.ChartListBean> chartList = ordersGetOrderInfosBean.getChartList();
        mOrdersId = ordersGetOrderInfosBean.getOrdersId();
        mPharmacyId = ordersGetOrderInfosBean.getPharmacyId();
        mChartList.addAll(chartList);
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {

                mViewOrderAdapter.notifyDataSetChanged();
            }
        });
        //填充  完整  地址
        OrdersGetOrderInfosBean.DataBean.AddressInfoBean addressInfo = ordersGetOrderInfosBean.getAddressInfo();
        mReceivePeopleName.setText("收货人:\t" + addressInfo.getName());
        mReceivePeoplePhone.setText("电话:\t" + addressInfo.getPhone());
        mReceivePeopleAddress.setText("收货地址:\t" + addressInfo.getAddress() );
        //填充订单编号 第一条
        mOrder1.setText("订单编号:\t" + ordersGetOrderInfosBean.getOrdersId());
        //填充下单时间 第二条
        long createDate = ordersGetOrderInfosBean.getCreateDate();
        String create_time = Timeutils.formatTime(createDate, "yyyy-MM-dd HH:mm:ss");
        mOrder2.setText("创建时间:\t" + create_time);
        //填充付款 时间  第三条
        long payTime = ordersGetOrderInfosBean.getPayTime();
        // A pay time of 0 means the order is unpaid, and the text then says so instead of
        // formatting time zero.
        if (payTime == 0) {
            mOrder3.setText("付款时间:\t\t未支付");
        } else {
            String pay_time = Timeutils.formatTime(payTime, "yyyy-MM-dd HH:mm:ss");
            mOrder3.setText("付款时间:\t" + pay_time);
        }
        //配送方式
        mTvDistributionType.setText(ordersGetOrderInfosBean.getDistributionType()+"");
        //合计
        mAllMoney.setText("¥\t" + ordersGetOrderInfosBean.getAllGoodsPrice());
        //运费
        mMoney2.setText("¥\t" + ordersGetOrderInfosBean.getFreight());
        //交易方式
        mTvPayType.setText(ordersGetOrderInfosBean.getPayType());
        //使用银乐币抵扣金额
        mMoney3.setText(ordersGetOrderInfosBean.getBid() + "银乐币");
        //抵扣差价
        mPayMoney5.setText(ordersGetOrderInfosBean.getCopperCut() + "");

        //公司物流名称以及运单号
        mTvExpressCompany.setText(addressInfo.getExpressCompany() + "\t运单号:\t\t" + addressInfo.getWaybillCode());
        //订单商店名字
        mOrderNumber.setText(ordersGetOrderInfosBean.getPharmacyName() + "");
        // mState is kept only to be returned to the caller after a payment. The loop hides
        // btn4 to btn8; btn9 is not in mButtons, so it keeps whatever visibility the layout gives
        // it.
        mState = ordersGetOrderInfosBean.getState();
        for (Button mButton : mButtons) {
            mButton.setVisibility(View.GONE);
        }

    }

    //设置btn的显示隐藏
    public void setStates(int state) {
        switch (state) {
            case 0:
                mRelatNo.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("等待买家付款");
                mBtn4.setVisibility(View.VISIBLE);
                mBtn5.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("等待卖家发货");
                mBtn8.setVisibility(View.VISIBLE);

                break;
            case 2:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("等待买家收货");
                mBtn8.setVisibility(View.VISIBLE);

                break;
            case 3:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("等待买家评价");
                mBtn7.setVisibility(View.VISIBLE);
                break;
            case 4:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("退货中");
                mBtn9.setVisibility(View.VISIBLE);

                break;
            case 5:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("退货成功");
                mBtn6.setVisibility(View.VISIBLE);
                break;
            case 6:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("已完成订单");
                mBtn6.setVisibility(View.VISIBLE);

                break;
            case 7:
                mRelatYes.setVisibility(View.VISIBLE);
                mTvViewSelete.setText("已取消订单");
                mBtn6.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * Which return-type button in the dialog was tapped last, from 1 for the first to 5 for the
     * last; it starts at 1.
     */
    private int type = 1;

    @Override
    @OnClick({R.id.linear_order_names, R.id.tv_return, R.id.contact, R.id.call, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8})
    public void onClick(View view) {
        //防重复点击
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_select_01:
                // Highlights the tapped type and records its number; the other four cases do the
                // same for types 2 to 5.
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
            case R.id.linear_order_names://进入商家信息界面
                Intent intent = new Intent(ViewOrder02Activity.this, NearpharmacyShangjiadianpuHome.class);
                intent.putExtra("pharmacyId", mPharmacyId);
                startActivity(intent);
                break;
            case R.id.btn4://取消订单
                setCancels();
                break;
            case R.id.btn5://付款
                setPayments();
                break;
            case R.id.tv_return://返回
                finish();
                break;
            case R.id.btn6://删除
                setItemDelete();
                break;


            // Shows the return dialog and at once posts the return check, without waiting on the
            // dialog. When the server answers with code 200, the return screen opens for this
            // order.
            case R.id.btn8: //退货/退款
            {
                //进行弹出的dialog的设置
                setRefundNetWork();

                OkGo.post("http://shop.example/api/orders/checkOrderReturns")
                        .tag(this)
                        .params("token", mToken, new boolean[0])
                        .params("orderId", mOrders_id, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    JSONObject jo = new JSONObject(s);
                                    // getInt throws JSONException when "code" is absent; that
                                    // lands in the catch below, which shows a load error.
                                    if (jo.getInt("code") == 200) {
                                        Intent intent = new Intent(ViewOrder02Activity.this, RefundActivity2.class);
                                        intent.putExtra("orderId", mOrders_id);
                                        startActivity(intent);
                                    } else {
                                        // `getString` throws when "message" is absent, which also
                                        // leads to the catch and its load-error toast.
                                        ToastUtil.showToast(jo.getString("message"));

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                            }
                        });
            }

            break;

            case R.id.btn7://评价
                Intent intent1 = new Intent(ViewOrder02Activity.this, EvaluateActivity.class);
                // Uses the server's order id from the last load, not the id from the intent.
                intent1.putExtra("ordersId", mOrdersId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    /**
     * Replaced each time `setRefundNetWork` runs, like the five type buttons, which always point
     * at the newest dialog's views.
     */
    private AlertDialog alertDialog;
    private Button mBtn_select_01;
    private Button mBtn_select_02;
    private Button mBtn_select_03;
    private Button mBtn_select_04;
    private Button mBtn_select_05;
    private ArrayList<Button> mButtons02 = new ArrayList<>();

    /**
     * Builds a new return dialog on every call. It points the type-button fields at the new views,
     * refills `mButtons02` with them, and sends their taps to `onClick`.
     */
    private void setRefundNetWork() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.dialog_returns, null);
        final TextView edit_content = inflate.findViewById(R.id.edit_text_content);
        Button commit = inflate.findViewById(R.id.bt_commit);
        //类型按钮
        mBtn_select_01 = inflate.findViewById(R.id.btn_select_01);
        mBtn_select_02 = inflate.findViewById(R.id.btn_select_02);
        mBtn_select_03 = inflate.findViewById(R.id.btn_select_03);
        mBtn_select_04 = inflate.findViewById(R.id.btn_select_04);
        mBtn_select_05 = inflate.findViewById(R.id.btn_select_05);
        //默认选择第一个
        setBtIsSelect(mBtn_select_01);

        //点击事件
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
        //默认选择第一个
        setBtIsSelect(mBtn_select_01);


        builder.setView(inflate);
        alertDialog = builder.create();
        alertDialog.show();

        // A reason of only spaces trims to "" and gets the same error as an empty field.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edit_content.getText().toString().trim();
                if (content.isEmpty()) {
                    FengSweetDialogUtils.showError(ViewOrder02Activity.this, "请填写退货原因");

                }
            }
        });
    }


    /**
     * dialog 上边的退货退款的类型
     */
    public void setBtIsSelect(Button btn) {
        for (Button button : mButtons02) {
            if (button == btn) {
                button.setSelected(true);
            } else {
                button.setSelected(false);

            }
        }
    }


    //取消订单
    private void setCancels() {
        // Code 203 counts as cancelled and reveals the delete button. The server's message is
        // shown whatever the code.
        OkGO_Group.ordersCancel(this, mToken, mOrders_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                ResponseCodeBean ordersCancelBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (ordersCancelBean.getCode() == 203) {
                    mBtn6.setVisibility(View.VISIBLE);
                }
                ToastUtil.showToast(ordersCancelBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                Log.i("全部订单+取消订单,请检查网络!02=", e.toString());
            }
        });

    }


    /**
     * Request code for the pay screen; `onActivityResult` matches it together with result code 51
     * (`PAYMENTYES`) as a successful payment.
     */
    private final int PAYMENT = 50;
    private final int PAYMENTYES = 51;

    //付款
    private void setPayments() {
        // Sends this one order id in a list under "dataList". The cast succeeds because
        // `ArrayList` implements `Serializable`.
        Intent intent = new Intent(this, OrderPayActivity.class);
        List<String> ids = new ArrayList<>();
        ids.add(mOrders_id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) ids);
        intent.putExtras(bundle);
        startActivityForResult(intent, PAYMENT);
    }

    //付款成功后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initNetWork is asynchronous, so the mState returned here is still the state loaded
        // before payment, until the reload answers and sets the result again.
        if (requestCode == PAYMENT && PAYMENTYES == resultCode) {
            mPaid = true;
            //刷新
            initNetWork();
            //回参
            Intent intent = new Intent();
            intent.putExtra("mState", mState);
            setResult(56, intent);
        }
    }

    //需要进行  删除  操作
    private void setItemDelete() {
        OkGO_Group.CommentdeleteOrders(this,
                mToken,
                mOrders_id,
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CodeBean deleteOrders = JsonUtil.parseJsonToBean(s, CodeBean.class);

                        // Only code 204 counts as deleted. Then the result carries state -1, and
                        // `setResult` comes before `finish` so that the caller receives it.
                        if (Integer.valueOf(deleteOrders.getCode()) == 204) {
                            ToastUtil.showToast("删除成功");
                            //回参
                            Intent intent = new Intent();
                            intent.putExtra("mState", -1);
                            setResult(56, intent);
                            finish();
                        } else {
                            ToastUtil.showToast(deleteOrders.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }
}
