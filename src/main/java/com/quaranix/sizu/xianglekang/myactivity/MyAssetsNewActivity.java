/*
 * Shows a user's asset screen: three amounts in the header, a wallet balance, and a paged list of
 * income and spending records. initView reads the user id and calls initData, which sets up the
 * list and pull-to-refresh and then starts three requests: the member balance, the header amounts
 * and page 1 of the detail list. Refresh, load-more and the coin-type picker all reset or advance
 * mPage and choose between two list sources, the property detail request or the member account
 * log, which is picked when cointype is "3". Both sources feed setPropertyDetailData, which
 * replaces the list on page 1 and appends on later pages. The withdraw and exchange buttons first
 * fetch an orderNo and then open the matching screen or dialog.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.CashWithdrawalActivity;
import com.quaranix.sizu.xianglekang.activity.LoanRulesActivity;
import com.quaranix.sizu.xianglekang.activity.RechargeActivity;
import com.quaranix.sizu.xianglekang.activity.WithdrawalsActivity;
import com.quaranix.sizu.xianglekang.adapter.PropertyDetailAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.PropertyDetailBean;
import com.quaranix.sizu.xianglekang.mybean.AccountBalanceBean;
import com.quaranix.sizu.xianglekang.mybean.AccountLogBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.WodeZichan1;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class MyAssetsNewActivity extends BaseActivity {

    @InjectView(R.id.myassets_silver)
    TextView silver;
    @InjectView(R.id.myassets_copper)
    TextView copper;
    @InjectView(R.id.myassets_help)
    TextView help; // 钱包储备
    @InjectView(R.id.myassets_income)
    TextView incomeOrExpenditure; // 收益和支出
    @InjectView(R.id.myassets_gold)
    TextView gold;
    @InjectView(R.id.myassets_recharge)
    Button recharge; // 充值
    @InjectView(R.id.myassets_withdrawal)
    TextView withdrawal; // 提现
    @InjectView(R.id.myassets_change)
    TextView change; // 乐币兑换
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_See)
    TextView tv_See;
    @InjectView(R.id.mTwinklingRefreshLayout)
    TwinklingRefreshLayout mMTwinklingRefreshLayout;


    @InjectView(R.id.myassets_recycler)
    RecyclerView mRecyclerView02;

    /**
     * Backing list owned by mAdapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same list object.
     */
    private List<PropertyDetailBean.DataBean.DetailBean.ListBean> mListBeen;
    private PropertyDetailAdapter mAdapter;
    /**
     * One-based page number; the account log turns it into an offset as (mPage - 1) * 10, so page
     * 3 asks for records 20 to 29.
     */
    private int mPage = 1;
    /**
     * Set from the most recent list response of either source; onLoadMore reads it to decide
     * whether to request another page.
     */
    private boolean mIsHasNextPage;

    private WodeZichan1 mDataBean;
    private boolean isFirst = true;
    private int index;
    private AlertDialog dialog;

    /**
     * Stays 0 in this class, so setMyAssets always takes its case 0 branch and detail requests
     * always send propertyType 0.
     */
    private int getPage = 0;//获取数据的条件
    /**
     * Empty means all types; otherwise it holds the picker position as text, "1" to "3", and "3"
     * switches the list to the account log source.
     */
    private String cointype = "";
    /**
     * These filter values are sent as they are with every detail request; nothing in this class
     * changes them from empty.
     */
    private String flag = "";
    private long startTime2;
    private long endTime2;

    private String startTime1 = "";
    private String endTime1 = "";
    private int userId;
    /**
     * Raw response body stored by convertSuccess so that onSuccess and onError of the balance
     * request can parse the same text.
     */
    private String accountBalance;
    private String orderNo;
    /**
     * Raw body of the account log response, captured the same way as accountBalance.
     */
    private String accountLog;

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_myassets_new);
    }

    @Override
    public void initView() {
        title.setText("我的资产");
        tv_See.setText("使用规则");
        // The immersive status bar is applied to the top bar, so the title row is laid out around
        // the status bar area.
        RelativeLayout bar = (RelativeLayout) findViewById(R.id.toptop1);
        ImmersionBar.setTitleBar(MyAssetsNewActivity.this, bar);
        ImmersionBar.with(this).init();
        index = 1;
        // Must exist before initData, which hands this list to the adapter.
        mListBeen = new ArrayList<>();
        // Read before initData because the balance request built there uses it; when no id is
        // saved, 0 is sent.
        userId = (int) SPUtils.get(MyAssetsNewActivity.this, "myid", 0);
        initData();
    }

    /**
     * All six clickable views arrive here from the injector's listeners, and the branch is chosen
     * by view id.
     */
    @OnClick({R.id.myassets_change, R.id.myassets_recharge, R.id.myassets_type, R.id.myassets_withdrawal, R.id.tv_See, R.id.left_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.tv_See:
                startActivity(new Intent(this, LoanRulesActivity.class));
                break;
            case R.id.myassets_recharge:
                Intent intent1 = new Intent(MyAssetsNewActivity.this, RechargeActivity.class);
                // Request code 110 is used for the recharge screen; the "Assets" extra tells that
                // screen where it was opened from.
                intent1.putExtra("Assets", true);
                startActivityForResult(intent1, 110);
                break;
            case R.id.myassets_withdrawal:
                // true makes the fetched orderNo lead to the exchange notice dialog; false below
                // opens the exchange screen directly.
                InitNetwork(true);
                break;
            case R.id.myassets_change:
                InitNetwork(false);
                break;
            case R.id.myassets_type:
                List<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("银乐币");
                strings.add("消费金");
                strings.add("互助金");
                // The list shows four labels, and the chosen index becomes cointype: index 0 gives
                // "", and index 2 gives "2".
                new SuperDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setItems(strings, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (position == 0) {
                                    cointype = "";
                                } else {
                                    cointype = position + "";
                                }
                                // A new filter always starts again from page 1, so
                                // setPropertyDetailData clears the old rows before adding the new
                                // ones.
                                mPage = 1;
                                // The last label, index 3, reads from the member account log, and
                                // the other labels read from the property detail request.
                                if (cointype.equals("3")) {
                                    AccountLog(userId, 10, (mPage - 1) * 10);
                                } else {
                                    setPropertyDetail(getPage, mPage);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .build();
                break;

            default:
                break;
        }
    }

    private void initData() {
        // Auto-measure lets the manager size the list to its content, and nested scrolling is
        // turned off so the list does not take part in nested scroll dispatch.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView02.setNestedScrollingEnabled(false);
        mRecyclerView02.setLayoutManager(manager);
        mAdapter = new PropertyDetailAdapter(R.layout.item_assets, mListBeen);
        mRecyclerView02.setAdapter(mAdapter);
        // The refresh listeners are attached before the first loads start, so a refresh or
        // load-more can never run against a layout without handlers.
        setTwinklingRefreshLayout();
        // A pageSize of 0 and an offset of 0 are sent because only the balance total is read from
        // this response.
        accountBalance(userId, 0, 0);
        setRefreshData();
        setPropertyDetail(getPage, mPage);
    }


    /**
     * 就是去获取兑换乐币需要的orderNo的
     *
     * @param b 弹框用的
     */
    private void InitNetwork(boolean b) {
        // No parameters are sent; the response carries the notice text protocol1 and the orderNo
        // that the withdraw and exchange screens both need.
        OkGo.<String>get("http://app.example/api/property/selectTransformRule")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        isFirst = true;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                String protocol1 = jsonObject1.getString("protocol1");
                                // Stored in a field because the dialog buttons and showDialog1
                                // read it later, after this callback has returned.
                                orderNo = jsonObject1.getString("orderNo");
                                // An empty orderNo ends the flow with a toast, so no screen is
                                // opened without one.
                                if (orderNo == null || orderNo.length() == 0) {
                                    ToastUtil.showToast("系统出错，请重试!");
                                } else {
                                    if (b) {
                                        showDialogLebiChange(protocol1);
                                    } else {
                                        Intent intent = new Intent(MyAssetsNewActivity.this, LebiChangeActivity.class);
                                        intent.putExtra("gold", gold.getText().toString());
                                        intent.putExtra("orderNo", orderNo);
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("提现通道出现阻塞，请联系管理员！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isFirst = true;
                        ToastUtil.showToast("系统出错");
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }
                });
    }

    /**
     * 乐币兑换的弹窗
     */
    public void showDialogLebiChange(String msg) {
        // The dialog is shown before its window gets the custom layout, because an AlertDialog
        // installs its own content when it is first shown and would replace a layout set earlier.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lebi_change);
        ImageView choose_dialog_cancel_img = (ImageView) window.findViewById(R.id.choose_dialog_cancel_img);
        choose_dialog_cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv_dialog_withdrawals = (TextView) window.findViewById(R.id.tv_dialog_withdrawals);
        tv_dialog_withdrawals.setText(msg);

        Button btn_dialog_withdrawals_return = (Button) window.findViewById(R.id.btn_dialog_withdrawals_return);
        btn_dialog_withdrawals_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The saved flag "tixian" is 0 until the user accepts the notice in showDialog1,
                // so the notice is shown on each attempt until it is accepted once.
                int tixian = (int) SPUtils.get(MyAssetsNewActivity.this, "tixian", 0);
                if (tixian == 0) {
                    showDialog1();
                } else {
                    Intent intent = new Intent(MyAssetsNewActivity.this, WithdrawalsActivity.class);
                    intent.putExtra("gold", gold.getText().toString());
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
            }
        });

        Button btn_dialog_withdrawals_start = (Button) window.findViewById(R.id.btn_dialog_withdrawals_start);
        btn_dialog_withdrawals_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the same exchange screen, with the same extras, as the direct path in
                // InitNetwork.
                dialog.dismiss();
                Intent intent = new Intent(MyAssetsNewActivity.this, LebiChangeActivity.class);
                intent.putExtra("gold", gold.getText().toString());
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
            }
        });

    }

    //提现二次提示
    public void showDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提现须知");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
        TextView message = (TextView) view.findViewById(R.id.dialog_message_tv);
        // Tapping this text opens the notice screen without closing the dialog, because the
        // listener only starts an activity.
        message.setText("《提现须知协议》");
        //为对话框设置我们自己定制的View
        builder.setView(view);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyAssetsNewActivity.this, CashWithdrawalActivity.class));
            }
        });
        // Back and outside taps cannot close the dialog, so the user has to choose one of the two
        // buttons.
        builder.setCancelable(false);
        // The confirm label sits on the negative button and the cancel label on the positive one,
        // so the button slots do not match their labels.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            //当我们点击确定的时候，调用的方法就写到这里
            public void onClick(DialogInterface dialogInterface, int i) {
                // The flag is saved before leaving, so the next withdrawal skips this notice and
                // goes straight to WithdrawalsActivity.
                SPUtils.put(MyAssetsNewActivity.this, "tixian", 1);
                Intent intent = new Intent(MyAssetsNewActivity.this, WithdrawalsActivity.class);
                intent.putExtra("gold", gold.getText().toString());
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    private void setTwinklingRefreshLayout() {
        mMTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mMTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mMTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh goes back to page 1 and reloads the header amounts as well as the
                // list, using the same source rule as the picker.
                mPage = 1;
                setRefreshData();
                if (cointype.equals("3")) {
                    AccountLog(userId, 10, (mPage - 1) * 10);
                } else {
                    setPropertyDetail(getPage, mPage);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced only when the last response reported a next page, so mPage
                // never goes past the server's last page.
                if (mIsHasNextPage) {
                    mPage++;
                    if (cointype.equals("3")) {
                        AccountLog(userId, 10, (mPage - 1) * 10);
                    } else {
                        setPropertyDetail(getPage, mPage);
                    }
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    // Nothing is requested on this path, so the footer spinner has to be stopped
                    // here directly.
                    EndRefresh();
                }
            }
        });
    }

    private void setRefreshData() {

        OkGo.<String>get("http://app.example/api/property/myPropertyHeadNew")
                .tag(this)
                .params("token", getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // JsonUtil returning null causes an early return, which happens before
                        // EndRefresh is called on that path.
                        WodeZichan1 mBases = JsonUtil.parseJsonToBean(s, WodeZichan1.class);
                        if (mBases == null) return;
                        if (mBases.getCode() == 200) {
                            responseData(mBases);
                        }
                        EndRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        EndRefresh();
                    }
                });
    }

    /**
     * The response is kept in mDataBean so setMyAssets can fill the header text from it.
     */
    private void responseData(WodeZichan1 mBases) {
        mDataBean = mBases;
        setMyAssets(getPage);
    }

    private void setMyAssets(int getPage1) {

        // Nothing is shown until a header response has arrived.
        if (mDataBean == null) return;

        int myCommission = mDataBean.getData().getMyCommission();
        WodeZichan1.DataBean.MyDividendBean myDividend = mDataBean.getData().getMyDividend();
        WodeZichan1.DataBean.MyLeCoinBean myLeCoin = mDataBean.getData().getMyLeCoin();
        // Case 0 shows the three le-coin amounts, case 1 shows the commission in gold with "0" for
        // the other two, and case 2 shows the dividend amounts. Any other value leaves the text
        // unchanged.
        switch (getPage1) {
            case 0:
                gold.setText(myLeCoin.getGold() + "");
                silver.setText(myLeCoin.getSilver() + "");
                copper.setText(myLeCoin.getCopper() + "");
                break;
            case 1:
                gold.setText(myCommission + "");
                silver.setText("0");
                copper.setText("0");
                break;
            case 2:
                gold.setText(myDividend.getGold() + "");
                silver.setText(myDividend.getSilver() + "");
                copper.setText(myDividend.getCopper() + "");
                break;
        }
    }

    private void EndRefresh() {
        // Both finish calls run whatever triggered the request, because one helper ends both the
        // pull-down and load-more states. The null check covers the field after the injector's
        // reset has cleared it.
        if (mMTwinklingRefreshLayout != null) {
            mMTwinklingRefreshLayout.finishLoadmore();
            mMTwinklingRefreshLayout.finishRefreshing();
        }
    }

    public void setPropertyDetail(int propertyType, int page) {
        // Every filter field is sent with every request, even when it is empty, and page is the
        // one-based mPage value.
        OkGo.<String>get("http://app.example/api/property/myPropertyDetailNew")
                .params("token", getToken())
                .params("propertyType", propertyType)
                .params("page", page)
                .params("coinType", cointype)
                .params("flag", flag)
                .params("startTime", startTime1)
                .params("endTime", endTime1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PropertyDetailBean mBases = JsonUtil.parseJsonToBean(s, PropertyDetailBean.class);
                        // The next-page flag and the rows are updated only on code 200, but the
                        // refresh spinners are stopped in every case.
                        if (mBases != null && mBases.getCode() == 200) {
                            mIsHasNextPage = mBases.getData().getDetail().isIsHasNextPage();
                            // propertyType is passed on so the adapter knows which kind of rows it
                            // is showing.
                            setPropertyDetailData(mBases.getData().getDetail().getList(), propertyType);
                        }
                        EndRefresh();
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        EndRefresh();
                    }
                });

    }

    public void setPropertyDetailData(List<PropertyDetailBean.DataBean.DetailBean.ListBean> mListBeen1, int type) {

        // Page 1 replaces the list and later pages append to it, so the caller must set mPage
        // before the response arrives.
        if (mPage == 1) {
            mListBeen.clear();
        }
        mListBeen.addAll(mListBeen1);
        mAdapter.setType(type);

        // The adapter is notified through CommonUtil.runOnUIThread, because a RecyclerView adapter
        // may only be notified on the main thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取本人的余额
     */
    public void accountBalance(int memberId, int pageSize, int offset) {
        // The request body is a fixed header object plus the member id, page size and offset,
        // serialized to JSON with fastjson. AccountLog builds the same body.
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        AccountBalanceBean.Data1.Obj obj = new AccountBalanceBean.Data1.Obj(memberId, pageSize, offset);
        AccountBalanceBean.Data1 obj1 = new AccountBalanceBean.Data1(headBean, obj);
        AccountBalanceBean accountBalanceBeans = new AccountBalanceBean(1, obj1);
        String s = JSON.toJSONString(accountBalanceBeans);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // 数据请求
        OkGo.<String>post("http://member.app.example:8000/api/m/pass/member/account/balance")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response r) {
                        // The body stored by convertSuccess is parsed here, so an empty or null
                        // body leads to the error toast. The server message is shown before the
                        // code is checked.
                        if (accountBalance != null && accountBalance.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(accountBalance);
                                int code = jsonObject.getInt("code");
                                ToastUtil.showToast(jsonObject.getString("message"));
                                if (code == 200) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    int balance = jsonObject1.getInt("balance"); // 钱包储备
                                    // balance comes in hundredths and is shown with two decimals:
                                    // 12345 becomes 123.45, and 5 becomes 0.05.
                                    help.setText(setBigDecimals(balance / 100d) + "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // convertSuccess runs before onSuccess, so the field already holds this
                        // response's text when onSuccess reads it.
                        accountBalance = StringConvert.create().convertSuccess(response);
                        return accountBalance;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure, the "error" key is read from whatever body convertSuccess
                        // last stored in the field.
                        if (accountBalance != null && accountBalance.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(accountBalance);
                                ToastUtil.showToast(jsonObject.getString("error"));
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
     * Reads the member account log and converts each record into a detail row, so the same adapter
     * and list can show it.
     */
    public void AccountLog(int memberId, int pageSize, int offset) {
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        AccountBalanceBean.Data1.Obj obj = new AccountBalanceBean.Data1.Obj(memberId, pageSize, offset);
        AccountBalanceBean.Data1 obj1 = new AccountBalanceBean.Data1(headBean, obj);
        AccountBalanceBean accountBalanceBeans = new AccountBalanceBean(1, obj1);
        String s = JSON.toJSONString(accountBalanceBeans);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // 数据请求
        OkGo.<String>post("http://member.app.example:8000/api/m/pass/member/account/logs")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response r) {
                        // Each branch ends at EndRefresh below, so the spinners stop even when the
                        // body is empty or the code is not 200.
                        if (accountLog != null && accountLog.length() > 0) {
                            AccountLogBean accountLogBean = JsonUtil.parseJsonToBean(accountLog, AccountLogBean.class);
                            if (accountLogBean != null) {
                                ToastUtil.showToast(accountLogBean.getMessage());
                                if (accountLogBean.getCode() == 200) {
                                    if (accountLogBean.getData() != null) {
                                        // The next-page flag is taken from this source so
                                        // onLoadMore keeps paging the account log while cointype
                                        // is "3".
                                        mIsHasNextPage = accountLogBean.getData().isHasNextPage();
                                        List<AccountLogBean.DataBean.ListBean> list = accountLogBean.getData().getList();
                                        List<PropertyDetailBean.DataBean.DetailBean.ListBean> mListBeen1 = new ArrayList<>();
                                        if (list != null && list.size() > 0) {
                                            for (AccountLogBean.DataBean.ListBean listBean : list) {
                                                // Every converted row gets the same fixed label and
                                                // a date string converted from the record's build
                                                // timestamp.
                                                String buildtime = Timeutils.timestampToDate(listBean.getBuildtime());
                                                // The sign of the increment picks the slot: an
                                                // increment of 500 goes in the third string as "5.0"
                                                // with the fifth as "0", and -250 goes in the fifth
                                                // as "-2.5" with the third as "0".
                                                if (listBean.getIncrement() >= 0) {
                                                    mListBeen1.add(new PropertyDetailBean.DataBean.DetailBean.ListBean(listBean.getBiz(), "互助金", "" + listBean.getIncrement()/100d, "0", "0", buildtime));
                                                } else {
                                                    mListBeen1.add(new PropertyDetailBean.DataBean.DetailBean.ListBean(listBean.getBiz(), "互助金", "0", "0", "" + listBean.getIncrement()/100d, buildtime));
                                                }
                                            }
                                            // An empty list is passed on as well, so on page 1 the
                                            // old rows are still cleared; type 0 is given to the
                                            // adapter for these rows.
                                            setPropertyDetailData(mListBeen1, 0);
                                        } else {
                                            setPropertyDetailData(mListBeen1, 0);
                                        }

                                    } else {
                                        ToastUtil.showToast("暂无数据！");
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                        EndRefresh();
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // The raw text is kept in the field for onSuccess and onError, the same
                        // way as in accountBalance.
                        accountLog = StringConvert.create().convertSuccess(response);
                        return accountLog;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (accountLog != null && accountLog.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(accountLog);
                                ToastUtil.showToast(jsonObject.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                        EndRefresh();
                    }
                });
    }

    /**
     * BigDecimal is built from the double's exact binary value and then rounded half up to two
     * places, so 123.45 is shown as 123.45 and not as its long binary expansion.
     */
    private BigDecimal setBigDecimals(double doubleValue) {
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
