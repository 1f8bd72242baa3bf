/*
 * Shows an order that is waiting to ship and sends a waybill number to confirm shipment.
 * `onCreate` binds the views, then `initView` reads the order id extra and the saved token, and
 * `initNetWork` fetches the order so `responseData` can fill the text and list. The return view
 * finishes the screen, and the setting view opens `ShopSettingActivity02`; a matching result
 * reloads the order. The deliver button runs `confirmNetWork`, which the `first` flag allows only
 * while no shipment request is pending. Requests are cancelled by tag in `onDestroy`.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.DeliverGoodsAdapter;
import com.quaranix.sizu.xianglekang.bean.OrdersSendPageBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * fileName：发货订单activity界面
 */
public class DeliverGoodsActivity extends Activity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.imInfo)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.tv_Order_number)
    TextView mTvOrderNumber;
    @InjectView(R.id.tv_Order_time)
    TextView mTvOrderTime;
    @InjectView(R.id.rv_phone)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_Order_userinfo)
    TextView mTvOrderUserinfo;
    @InjectView(R.id.tv_Order_express)
    TextView mTvOrderExpress;
    @InjectView(R.id.tv_Order_setting)
    TextView mTvOrderSetting;
    @InjectView(R.id.bt_Deliver)
    Button mBtDeliver;
    @InjectView(R.id.edittext_waybillCode)
    EditText mEdittextWaybillCode;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.collect_tv_phone)
    TextView mCollectTvPhone;
    @InjectView(R.id.collect_text_Content)
    TextView mCollectTextContent;
    @InjectView(R.id.collect_tv_name)
    TextView mCollectTvName;

    /**
     * Used as the log tag when the raw responses are logged.
     */
    private String TAG = "DeliverGoodsActivity";
    /**
     * String form of the int extra `ordersId`; it stays null when the extra is absent.
     */
    private String mOrdersId;
    //为true时表示当前没有正在进行的发货请求
    private boolean first = true;
    /**
     * Read from `SPUtils` with a default of "", and `confirmNetWork` treats "" as not logged in.
     */
    private String mToken;

    /**
     * Request code for the settings screen; `onActivityResult` reloads only when this comes back
     * together with `SETTING_SUCCESS`.
     */
    private final int SETTING = 1006;

    private final int SETTING_SUCCESS = 1007;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods);
        // Must follow `setContentView`, because the view lookups search the layout that was just
        // inflated.
        ButterKnife.inject(this);
        // `initView` fills `mOrdersId` and `mToken` before `initNetWork` sends them.
        initView();
        initNetWork();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        mTextViewName.setText("发货");
        mImInfo.setVisibility(View.GONE);
        // For example, an extra of 57 gives "57". An extra stored under this key with a non-int
        // type makes `getIntExtra` return its default, which gives "0".
        mOrdersId = getIntent().hasExtra("ordersId") ? String.valueOf(getIntent().getIntExtra("ordersId", 0)) : null;
        mToken = (String) SPUtils.get(this, "token", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list measures itself to its content and passes no nested scrolling to its parent.
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 访问网络
     */
    private void initNetWork() {
        // Called at start and again after the settings screen reports success. A code of 200 fills
        // the views; any other code shows the server's message and leaves the views as they were.
        OkGO_Group.OrdersSendPage(this, mOrdersId, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                OrdersSendPageBean ordersSendPageBean = JsonUtil.parseJsonToBean(s, OrdersSendPageBean.class);
                if (ordersSendPageBean.getCode() == 200) {
                    OrdersSendPageBean.DataBean data = ordersSendPageBean.getData();
                    responseData(data);
                } else {
                    ToastUtil.showToast(ordersSendPageBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network failure only a toast is shown, and the views keep their previous
                // contents.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, so their callbacks do not run after the
        // screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 展示订单数据
     *
     * @param dataBean
     */
    private void responseData(OrdersSendPageBean.DataBean dataBean) {
        // Each label is separated from its value by a tab.
        mTvOrderNumber.setText("订单号:" + "\t" + dataBean.getOrdersId());
        mTvOrderTime.setText("下单时间:" + "\t" + dataBean.getCreateDate());

        mTvOrderUserinfo.setText("买家收货信息:" + "\t" + dataBean.getAddress());
        mTvOrderExpress.setText("(" + dataBean.getExpressCompanyName() + ")");

        // Concatenating with "" makes this call the `CharSequence` overload of `setText`, whatever
        // type `getPhone` returns; a null value shows as "null".
        mCollectTvPhone.setText("" + dataBean.getPhone());
        mCollectTextContent.setText(dataBean.getPS());
        mCollectTvName.setText(dataBean.getName());

        // Each load makes a new adapter for the chart list and replaces the previous one.
        final DeliverGoodsAdapter deliverGoodsAdapter = new DeliverGoodsAdapter(dataBean.getChartList());
        mRecyclerView.setAdapter(deliverGoodsAdapter);
    }

    @OnClick({R.id.tv_return, R.id.bt_Deliver, R.id.tv_Order_setting})
    public void onClick(View view) {
        // Clicks that `NoDoubleClickUtils` reports as repeats are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //返回键
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_Order_setting:
                Intent intent = new Intent(this, ShopSettingActivity02.class);
                // The result comes back in `onActivityResult` with `SETTING` as the request code.
                startActivityForResult(intent, SETTING);
                break;
            case R.id.bt_Deliver:
                // `first` is false from the moment `confirmNetWork` sends its request until a
                // callback runs. Taps during that time only show "请求中...", so the request is never
                // sent twice.
                if (first) {
                    confirmNetWork();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. For example, request 1006 with result 1007 reloads the order,
        // while any other result code leaves the screen unchanged.
        if (requestCode == SETTING && SETTING_SUCCESS == resultCode) {
            initNetWork();
        }
    }

    /**
     * 确认发货网络请求
     */
    private void confirmNetWork() {
        // Trimming makes a waybill of only spaces count as empty.
        String waybillCode = mEdittextWaybillCode.getText().toString().trim();
        if (waybillCode.isEmpty()) {
            ToastUtil.showToast("请输入运单号");
            return;
        }
        // Each check returns before `first` is cleared, so a rejected tap does not block later
        // taps.
        if (mToken.equals("")) {
            ToastUtil.showToast("请先登录账户");
            return;
        }
        if (mOrdersId == null || mOrdersId.length() == 0) {
            ToastUtil.showToast("没有订单编号");
            return;
        }

        // Cleared only after all three checks pass, just before the request is sent.
        first = false;
        OkGO_Group.confirmShipment(this, mOrdersId, mToken, waybillCode, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // Reset before parsing, so the button works again whatever the response says.
                first = true;
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Only code 203 ends the screen with result 3. In every case the server message is
                // shown afterwards, even after `finish`.
                if (responseCodeBean.getCode() == 203) {
                    Intent intent = new Intent();
                    setResult(3, intent);
                    finish();
                }
                ToastUtil.showToast(responseCodeBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // Reset on failure so the user can tap deliver again.
                first = true;
            }
        });
    }

}
