/*
 * Shows the items of one inquiry for confirmation and, on submit, creates an order and opens the
 * payment screen. initView reads the inquireid, healthFileHistoryId and ispayfor extras;
 * AfterViewLogic posts inquireid, keeps the raw body in confirmationOrderBeanString through
 * convertSuccess, and onSuccess parses that body and calls setAdapter. setAdapter flattens the
 * item groups into one list, sums the group totals into totalAmount and writes the rounded sum to
 * the price views. On submit, a 200 code sends the new order id, healthFileHistoryId, the
 * displayed total and alldiscount to CommonPayActivity. Both requests show a loading view from
 * onBefore until onAfter.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity;
import com.quaranix.sizu.xianglekang.activity.order.CommonPayActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.mybean.ConfirmationOrderBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmationOrderNewActivity extends BaseActivity {


    @InjectView(R.id.Title)
    TextView title;
    @InjectView(R.id.peisong_type_ll)
    LinearLayout peisongType;
    @InjectView(R.id.tv_ContentNumber)
    TextView commodityNum;
    @InjectView(R.id.tv_Total_price)
    TextView commodityMoney;
    @InjectView(R.id.tv_mall)
    TextView hospitalName;
    @InjectView(R.id.confirmation_new_rv)
    RecyclerView projectAndDrgusRv;
    @InjectView(R.id.tv_Price)
    TextView toalPrice;
    @InjectView(R.id.buy_Submit)
    Button button;

    /**
     * Inquiry id from the intent; sent in the URL and as a form parameter on load, and as recordId
     * on submit.
     */
    private String inquireid;
    /**
     * When true the submit button is hidden, so the screen only displays the items.
     */
    private boolean isPayfor;

    private CommonAdapter<ConfirmationOrderBean.ListBeanX.ListBean> commonAdapter;

    private ConfirmationOrderBean confirmationOrderBean;
    /**
     * Raw response body captured in convertSuccess; onSuccess and onError read this field rather
     * than their own arguments.
     */
    private String confirmationOrderBeanString;
    private String healthFileHistoryId;
    /**
     * Overwritten from the bean's alldiscount for each non-null group in setAdapter, then passed
     * unchanged to the payment screen.
     */
    private double alldiscount;
    /**
     * Running sum built up in setAdapter, starting from its default 0.0.
     */
    private double totalAmount;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_confirmation_order);
    }

    @Override
    public void initView() {
        title.setText("确认订单");
        peisongType.setVisibility(View.GONE);
        inquireid = getIntent().getStringExtra("inquireid");
        healthFileHistoryId = getIntent().getStringExtra("healthFileHistoryId");
        isPayfor = getIntent().getBooleanExtra("ispayfor", false);

        // The extra defaults to false, so without it the submit button stays visible.
        if (isPayfor) {
            button.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        projectAndDrgusRv.setNestedScrollingEnabled(false);
        projectAndDrgusRv.setLayoutManager(manager);
        addActivity(this);

    }

    @Override
    public void AfterViewLogic() {
        // The tag ties the request to this activity; inquireid goes both into the URL query and
        // into the post parameters.
        OkGo.post("http://svc.shop.example:8000/api/d/pass/inquiresRxs/queryByInquireid" +
                "?inquireid=" + inquireid)
                .tag(this)
                .params("inquireid", inquireid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parses only when convertSuccess stored a non-empty body; otherwise no
                        // adapter is set and the list stays empty.
                        if (confirmationOrderBeanString != null && confirmationOrderBeanString.length() > 0) {
                            confirmationOrderBean = JsonUtil.parseJsonToBean(confirmationOrderBeanString, ConfirmationOrderBean.class);
                            setAdapter();
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // Runs before onSuccess and stores the body string in the field that both
                        // onSuccess and onError read.
                        confirmationOrderBeanString = StringConvert.create().convertSuccess(response);
                        return confirmationOrderBeanString;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (confirmationOrderBeanString != null && confirmationOrderBeanString.length() > 0) {
                            try {
                                // Shows the body's "error" value; a body that is not JSON or lacks
                                // that key only prints the stack trace.
                                ToastUtil.showToast(new JSONObject(confirmationOrderBeanString).getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                        super.onError(call, response, e);
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // showLoading here pairs with hideLoading in onAfter, which runs after
                        // both success and failure.
                        showLoading();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        hideLoading();
                    }
                });
    }

    @OnClick({R.id.Back, R.id.buy_Submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.buy_Submit:
                OkGo.post("http://shop.example/api/inquiryOrder/createOrder")
                        .tag(this)
                        .params("recordId", inquireid)
                        .params("token", getToken())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // An empty body gets the resubmit toast; a body that is not JSON,
                                // or lacks code, data or message, gets the load-failure toast from
                                // the catch.
                                if (s != null && s.length() > 0) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // On code 200, data holds the new order's integer id.
                                        if (jsonObject.getInt("code") == 200) {
                                            int id = jsonObject.getInt("data");
                                            Intent intent = new Intent(ConfirmationOrderNewActivity.this, CommonPayActivity.class);
                                            intent.putExtra("id", id);
                                            intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                                            // The total is read back from the price view, so this
                                            // needs setAdapter to have written a number there;
                                            // parseDouble throws otherwise.
                                            intent.putExtra("totalAmount", Double.parseDouble(toalPrice.getText().toString()));
                                            intent.putExtra("alldiscount", alldiscount);
                                            startActivity(intent);
                                        } else {
                                            // One exact message also opens XianXiaWenZhenActivity;
                                            // the message is still toasted in every non-200 case.
                                            if (jsonObject.getString("message").equals("该问诊已经生成过订单")){
                                                startActivity(new Intent(ConfirmationOrderNewActivity.this, XianXiaWenZhenActivity.class));
                                            }
                                            ToastUtil.showToast(jsonObject.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtil.showToast("加载失败!");
                                    }
                                } else {
                                    ToastUtil.showToast("提交失败，请重新提交！");
                                }
                            }

                            @Override
                            public String convertSuccess(Response response) throws Exception {
                                return super.convertSuccess(response);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                ToastUtil.showToast("加载失败!");
                                super.onError(call, response, e);
                            }

                            @Override
                            public void onAfter(String s, Exception e) {
                                super.onAfter(s, e);
                                hideLoading();
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                showLoading();
                            }
                        });
                break;
        }
    }

    /**
     * Rounds half-up to two places; new BigDecimal(d) keeps the double's exact binary value, so
     * 7.125 becomes 7.13, and callers use the string form, where 0.0 prints as 0.00.
     */
    private BigDecimal setBigDecimals(double d) {
        BigDecimal bg = new BigDecimal(d);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    /**
     * Needs confirmationOrderBean to be set first; onSuccess only calls it after parsing.
     */
    public void setAdapter() {
        List<ConfirmationOrderBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
        if (confirmationOrderBean.getList() != null && confirmationOrderBean.getList().size() > 0) {
            for (int i = 0; i < confirmationOrderBean.getList().size(); i++) {
                if (confirmationOrderBean.getList().get(i) != null) {
                    // start marks where this group's items begin, so only the newly appended items
                    // take the group's type.
                    int start = listBeans.size();
                    listBeans.addAll(confirmationOrderBean.getList().get(i).getList());
                    // Items of this group take the group's type
                    for (int k = start; k < listBeans.size(); k++) {
                        listBeans.get(k).setType(confirmationOrderBean.getList().get(i).getType());
                    }
                    // Group totals come as strings, e.g. totals "10.5" and "2.25" give totalAmount
                    // 12.75, shown as 12.75 in both price views.
                    totalAmount += Double.parseDouble(confirmationOrderBean.getList().get(i).getTotal());
                    alldiscount = Double.parseDouble(confirmationOrderBean.getAlldiscount());
                }
            }
            // Without base info the hospital name view keeps its layout text.
            if (confirmationOrderBean.getRxsBaseInfos() != null){
                hospitalName.setText(confirmationOrderBean.getRxsBaseInfos().getMoname());
            }
            // Totals are written only when at least one group exists; with none the views keep
            // their layout text, yet an empty adapter is still set below.
            toalPrice.setText(setBigDecimals(totalAmount) + "");
            commodityMoney.setText(setBigDecimals(totalAmount) + "");
        }
        commonAdapter = new CommonAdapter<ConfirmationOrderBean.ListBeanX.ListBean>(this, R.layout.item_confirmation_order_new, listBeans) {
            @Override
            protected void convert(ViewHolder holder, ConfirmationOrderBean.ListBeanX.ListBean s, int position) {
                // Items with a name get a label chosen by whether returned equals "1"; category 0
                // items also get the base info's vice count appended when base info exists, and
                // the two money rows show only when returned is "1".
                if (s.getItemname() != null && s.getItemname().length() > 0) {
                    LinearLayout baoxiao_ll = holder.getView(R.id.item_baoxiao_money_ll);
                    LinearLayout zifei_ll = holder.getView(R.id.item_zifei_money_ll);
                    if (s.getReturned() != null && s.getReturned().equals("1")) {
                        if (confirmationOrderBean.getRxsBaseInfos() != null &&
                                s.getCategory() == 0) {
                            holder.setText(R.id.item_name, s.getItemname() + "(可报销)X" + confirmationOrderBean.getRxsBaseInfos().getVice()+ " 副");
                            baoxiao_ll.setVisibility(View.VISIBLE);
                            zifei_ll.setVisibility(View.VISIBLE);
                        } else {
                            holder.setText(R.id.item_name, s.getItemname() + "(可报销)");
                            baoxiao_ll.setVisibility(View.VISIBLE);
                            zifei_ll.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (confirmationOrderBean.getRxsBaseInfos() != null &&
                                s.getCategory() == 0) {
                            holder.setText(R.id.item_name, s.getItemname() + "(不可报销)X" + confirmationOrderBean.getRxsBaseInfos().getVice() + " 副");
                            baoxiao_ll.setVisibility(View.GONE);
                            zifei_ll.setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.item_name, s.getItemname() + "(不可报销)");
                            baoxiao_ll.setVisibility(View.GONE);
                            zifei_ll.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs after the block above, so a non-empty formname replaces item_name with name
                // plus spec and the same returned-based label, dropping any vice suffix.
                if (s.getFormname() != null && s.getFormname().length() > 0) {
                    if (s.getReturned() != null && s.getReturned().equals("1")) {
                        holder.setText(R.id.item_name, s.getItemname() + s.getSpec() + "(可报销)");
                    } else {
                        holder.setText(R.id.item_name, s.getItemname() + s.getSpec() + "(不可报销)");
                    }
                }
                // Category 0 shows amount divided by 1000 as a double with "g", e.g. 15000 gives
                // 15.0g; other categories show "X", amount/1000 without the double cast, and the
                // unit.
                if (s.getCategory() == 0) {
                    holder.setText(R.id.item_num, (double) s.getAmount() / 1000 + "g");
                } else {
                    holder.setText(R.id.item_num, "X" + (s.getAmount() / 1000) + " " + s.getItemunit());
                }
                // The three money fields are divided by 100000 and price by 100, e.g. a total of
                // 1250000 shows 12.5 and a price of 1999 shows 19.99.
                holder.setText(R.id.item_baoxiao_money, (double) s.getSinglerebursetotal() / 100000 + "");
                holder.setText(R.id.item_zifei_money, (double) s.getSingleselftotal() / 100000 + "");
                holder.setText(R.id.item_all_money, (double) s.getTotal() / 100000 + "");
                holder.setText(R.id.item_price_money, (double) s.getPrice() / 100 + "");
            }

        };
        projectAndDrgusRv.setAdapter(commonAdapter);
    }
}
