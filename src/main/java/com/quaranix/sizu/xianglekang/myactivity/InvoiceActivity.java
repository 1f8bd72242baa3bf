/*
 * Shows a pull-to-refresh list of electronic receipts from which the user picks one. initView
 * builds the adapter before requesting data so the response callback can fill it, and each pull
 * re-sends the same request. Picking an item not marked "0" posts it on the EventBus as a
 * MessageEventInvoice and closes the screen, while items marked "0" only show a toast. Requests
 * are tagged with the activity so onDestroy can cancel any still pending.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.MessageEventInvoice;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.myadapter.InvoiceAdapter;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class InvoiceActivity extends BaseActivity implements OnRefreshListener {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    private InvoiceAdapter adapter;
    private String token;
    /**
     * Starts as an empty list and is replaced wholesale by each code-200 reply, which may set it
     * to null.
     */
    private List<InvoiceBean.ElectronicReceipt> data;

    @Override
    public void setCountlayout() {

        setContentView(R.layout.activity_chufangdan);

    }

    @Override
    public void initView() {
        mTitle.setText("选取发票");
        // Read once here and reused by every later refresh.
        token = getToken();
        data = new ArrayList<>();
        // The adapter must exist before the click listener is attached and before the request's
        // callback calls setNewData on it.
        initRecycle();
        onItemClick();
        getInvoice(token);
        // Registered after the first request, so the initial load does not pass through onRefresh.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void AfterViewLogic() {

    }

    private void initRecycle() {
        adapter = new InvoiceAdapter(R.layout.item_invoice, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Looks up the row through the activity's adapter field by position, not through
                // the callback's parameter.
                InvoiceBean.ElectronicReceipt item = InvoiceActivity.this.adapter.getItem(i);
                // A null check value counts as selectable; only exactly "0" blocks the choice.
                if (item.getCheck() != null) {
                    if (item.getCheck().equals("0")) {
                        ToastUtil.showToast("当前发票已报销");
                    } else {
                        // Posted before finish so that subscribers receive the chosen receipt as
                        // this screen closes.
                        EventBus.getDefault().post(new MessageEventInvoice(item));
                        finish();
                    }
                } else {
                    EventBus.getDefault().post(new MessageEventInvoice(item));
                    finish();
                }


            }
        });
    }

    @OnClick({R.id.Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            default:

        }
    }


    public void getInvoice(String token) {
        // Sends the token as a form parameter and tags the call with this activity for
        // cancellation.
        OkGo.post("https://api.example/api/inquiryOrder/getElectronicReceipt")
                .params("token", token)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        InvoiceBean invoiceBean = JsonUtil.parseJsonToBean(s, InvoiceBean.class);
                        // A reply that does not parse to a bean is dropped without any message.
                        if (invoiceBean != null) {
                            if (invoiceBean.getCode() == 200) {
                                data = invoiceBean.getData();
                                // A null data list leaves the rows already shown; an empty one
                                // shows the empty-view layout.
                                if (data != null) {
                                    adapter.setNewData(data);
                                    adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                                }
                            } else {
                                ToastUtil.showToast(invoiceBean.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network or HTTP failures get this generic toast after the base
                        // callback's handling.
                        ToastUtil.showToast("数据获取失败！");
                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getInvoice(token);
        // The refresh indicator closes at once; the list updates later, when the request's
        // callback runs.
        refreshlayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still tagged with this activity so their callbacks do not update a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
