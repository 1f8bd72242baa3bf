/*
 * Shows one offline consultation order passed in the intent extra "data": doctor name, creation
 * time, total price, a status label whose text and colour depend on the status code, and a fee
 * list built from three parallel lists. setCountlayout supplies the layout and initView fills the
 * views from that extra. The payment button opens XianXiaOrderPaymentActivity only while the
 * status is 1, passing the order id, health file history id, total and discount. initView also
 * requests a coin description into mind, and registers with EventBus so that a refresh event
 * closes the screen; onDestroy unregisters.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.Event.EventRefresh;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.WZAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XianxiaWenzhenDetialActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.status)
    TextView mStatus;
    @InjectView(R.id.time)
    TextView mTime;
    @InjectView(R.id.categoryRv)
    RecyclerView mCategoryRv;
    @InjectView(R.id.price)
    TextView mPrice;
    @InjectView(R.id.btnPayment)
    Button mBtnPayment;
    /**
     * Read from the intent in initView, then dereferenced without a check by initView, onClick and
     * getLebiList.
     */
    private WenZhenBean.ListBean data;
    private ShowViewDialogEvaluate dialogEvaluate;
    /**
     * Filled asynchronously by getLebiList as the first response entry plus a coin-type label; it
     * stays null until that request succeeds.
     */
    private String mind;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_wenzhen_detial);
    }

    @Override
    public void initView() {
        mTitle.setText("订单详情");
        // Precondition: the launching intent must put a serializable WenZhenBean.ListBean under
        // "data", since every getter below dereferences it.
        data = (WenZhenBean.ListBean) getIntent().getSerializableExtra("data");
        mName.setText(data.getDoctorName());
        addActivity(this);
        // The create time is converted to a string before Timeutils formats it into a date.
        mTime.setText(Timeutils.timestampToDate(String.valueOf(data.getCreateTime())));
        mPrice.setText("¥" + data.getTotalAmount());
        // Status 1 keeps the payment button as the layout defines it. Status 2 relabels the
        // button. Status 3 also disables the button and greys its background. Any other code
        // leaves the status view and the button as the layout set them.
        switch (data.getStatus()) {
            case 1:
                mStatus.setText("待支付");
                mStatus.setTextColor(getResources().getColor(R.color.bluee));
                break;
            case 2:
                mStatus.setText("已完成");
                mStatus.setTextColor(getResources().getColor(R.color.green_daohanglan));
                mBtnPayment.setText("已完成订单");
                break;
            case 3:
                mStatus.setText("已完成");
                mStatus.setTextColor(getResources().getColor(R.color.green_daohanglan));
                mBtnPayment.setText("已完成订单");
                mBtnPayment.setEnabled(false);
                mBtnPayment.setBackground(getResources().getDrawable(R.color.gray));
        }

        // Only the amount list is null-checked. The name and count lists are handed to WZAdapter
        // alongside it as parallel lists.
        if (data.getFeeCategoryAmountList() != null) {
            WZAdapter wzAdapter = new WZAdapter(data.getFeeCategoryNameList(), data.getFeeCategoryCountList(), data.getFeeCategoryAmountList());
            mCategoryRv.setLayoutManager(new LinearLayoutManager(this));
            mCategoryRv.setAdapter(wzAdapter);
        }
        getLebiList();
        dialogEvaluate = new ShowViewDialogEvaluate(this);
        // Registers for EventRefresh; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void AfterViewLogic() {

    }


    @OnClick({R.id.Back, R.id.btnPayment})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils flags as a double click are dropped before the id switch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.btnPayment:
                // Only an unpaid order (status 1) moves on to payment; for status 2 or 3 the tap
                // does nothing.
                if (data.getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getId());
                    bundle.putString("healthFileHistoryId", data.getHealthFileHistoryId());
                    bundle.putDouble("totalAmount", data.getTotalAmount());
                    bundle.putDouble("alldiscount", data.getDiscount());
                    RxActivityTool.skipActivity(this, XianXiaOrderPaymentActivity.class, bundle);

                }
                break;
        }
    }

    /**
     * Requests coin info for this order's health file history id. On success, entry 0 is the
     * amount text and entry 1 is a type code, so the list needs at least two entries. For example,
     * ["50","1"] makes mind "50银乐币". An unknown code leaves just the amount.
     */
    private void getLebiList() {
        HttpClient.api.getLeBi(getToken(), data.getHealthFileHistoryId()).compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> r) {
                        if (r.getData() != null) {
                            mind = r.getData().get(0);
                            switch (r.getData().get(1)) {
                                case "0":
                                    mind = mind + "金乐币";
                                    break;
                                case "1":
                                    mind = mind + "银乐币";
                                    break;
                                case "2":
                                    mind = mind + "消费金";
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Runs on the main thread and closes this screen only when the event's refresh flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActivity(EventRefresh eventRefresh) {
        if (eventRefresh.isRefresh()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
