/*
 * Shows the user's asset figures and a paged, filterable list of asset details, both loaded by
 * OkGo GET requests tagged with this activity. The header request stores a WodeZichan1 in
 * mDataBean, and setMyAssets copies one of three sets of figures from it into three TextViews.
 * Each detail request sends the current tab (getPage), page number, coin type, income/expense flag
 * and date range, and its callback either replaces or extends mListBeen, which the adapter
 * displays. Every filter change resets mPage to 1 and requests again, and a sequence counter drops
 * responses that are no longer the newest. The withdrawal buttons first fetch a rule text and
 * order number, then open a dialog or another activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.PropertyDetailAdapter;
import com.quaranix.sizu.xianglekang.bean.PropertyDetailBean;
import com.quaranix.sizu.xianglekang.myactivity.LebiChangeActivity;
import com.quaranix.sizu.xianglekang.mybean.WodeZichan1;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.MapUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class MyAssets2Activity extends Activity {

    private String TAG = "MyAssetsActivity";
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_jinbi)
    TextView mTvJinbi;
    @InjectView(R.id.tv_yinbi)
    TextView mTvYinbi;
    @InjectView(R.id.tongbi)
    TextView mTongbi;
    @InjectView(R.id.tv_See)
    TextView mTvSee;
    @InjectView(R.id.bt_assets_01)
    Button mBtAssets01;
    @InjectView(R.id.bt_assets_02)
    Button mBtAssets02;
    @InjectView(R.id.bt_assets_03)
    Button mBtAssets03;
    @InjectView(R.id.bt_recharge)
    Button mBtRecharge;
    @InjectView(R.id.bt_withdrawals)
    Button mBtWithdrawals;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.linear_My)
    LinearLayout mLinearMy;
    @InjectView(R.id.linear_fans)
    LinearLayout mLinearFans;
    @InjectView(R.id.linear_Commission)
    LinearLayout mLinearCommission;
    /**
     * The three tab buttons. setMyAssetsSelecteds walks this list so that only the button it is
     * given is selected.
     */
    ArrayList<Button> mButtons = new ArrayList<>();  //页面资产切换按钮
    /**
     * The same list object is handed to the adapter in initData. It is only ever cleared and
     * refilled in place, so the adapter always sees the current rows.
     */
    private List<PropertyDetailBean.DataBean.DetailBean.ListBean> mListBeen;
    private PropertyDetailAdapter mAdapter;
    @InjectView(R.id.recyclerView_02)
    RecyclerView mRecyclerView02;
    /**
     * One-based page of the detail list. Load-more increments it, and a failed load-more that is
     * still the newest request decrements it again.
     */
    private int mPage = 1;
    /**
     * Incremented by each detail request. The request's callbacks compare their captured value
     * with it to tell whether they are still the newest request.
     */
    private int mDetailSeq;
    /**
     * Taken from the last detail response that was applied. It decides whether pulling up asks for
     * another page or only shows a toast.
     */
    private boolean mIsHasNextPage;
    /**
     * Selected tab, sent as propertyType. It also chooses which figures responseData shows.
     */
    private int getPage = 0;  // 0-2
    private String mToken;
    @InjectView(R.id.remain)
    View remain;
    @InjectView(R.id.assets_background)
    LinearLayout mAssetsBackground;
    @InjectView(R.id.mTwinklingRefreshLayout)
    TwinklingRefreshLayout mMTwinklingRefreshLayout;
    @InjectView(R.id.lebi_type)
    Spinner lebiType;
    @InjectView(R.id.zhichu_type)
    Spinner zhichuType;
    private AlertDialog dialogDatePicker;
    private TextView startTime;
    private TextView endTime;
    /**
     * Epoch milliseconds of the picked start and end dates, used only to check the order of the
     * range.
     */
    private long  startTime2 ;
    private long  endTime2 ;
    /**
     * Blocks a second withdrawals request while one is in flight. Both callbacks of InitNetwork
     * set it back to true.
     */
    private boolean isFirst = true;
    private TimePickerView pvCustomLunar;
    /**
     * True while the picker is waiting for the start date, false while it waits for the end date.
     */
    private boolean start = true;
    private String type;
    private WodeZichan1 mDataBean;
    /**
     * Chooses which rules screen tv_See opens: 1, 2 or 3. It is set to 1 in initView, 2 by
     * bt_assets_02 and 3 by bt_assets_03.
     */
    private int index;
    private AlertDialog dialog;
    private String orderNo;
    /**
     * The request code for the recharge screen. onActivityResult reloads the details only when
     * this code comes back together with YESASSETS.
     */
    private final int ASSETS = 110 ;
    private final int YESASSETS = 111 ;
    /**
     * An empty string means no filter. The value is sent as-is in every detail request.
     */
    private String cointype ="" ;
    private String flag ="" ;
    /**
     * Range bounds in "yyyy-MM-dd HH:mm:ss" form, or empty for no range. The reset button in the
     * picker clears them.
     */
    private String startTime1 = "" ;
    private String endTime1 = "" ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myassets);
        // Must come after setContentView, because the views are looked up in the layout that call
        // installs, and initView uses them right away.
        ButterKnife.inject(this);
        initView();
        // initView must run first. It creates mListBeen, which initData passes to the adapter.
        initData();
    }


    private void initView() {
        index = 1;
        mImInfo.setVisibility(View.GONE);
        // Falls back to an empty token when none is stored. The value is sent with the header and
        // detail requests.
        mToken = (String) SPUtils.get(this, "token", "");
        mTextViewName.setText("我的资产");
        mButtons.add(mBtAssets01);
        mButtons.add(mBtAssets02);
        mButtons.add(mBtAssets03);
        mListBeen = new ArrayList<>();
        String[] mItems1 = new String[]{"全部", "金乐币", "银乐币", "铜乐币"};
        initSpinner(lebiType,mItems1,"乐币类型");

        String[] mItems2 = new String[]{"全部", "收入", "支出"};
        initSpinner(zhichuType,mItems2,"收支");
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView02.setNestedScrollingEnabled(false);
        mRecyclerView02.setLayoutManager(manager);
        // The adapter holds mListBeen itself, so the later clear/addAll calls are picked up by
        // notifyDataSetChanged.
        mAdapter = new PropertyDetailAdapter(R.layout.item_assets, mListBeen);
        mRecyclerView02.setAdapter(mAdapter);

        setTwinklingRefreshLayout();
        // Starts the header request, then the first detail request for tab 0 on page 1 (mPage
        // starts at 1).
        setRefreshData();

        setMyAssetsSelecteds(mBtAssets01, 0);    // 默认显示
    }

    private void setTwinklingRefreshLayout() {

        mMTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(MyAssets2Activity.this));
        mMTwinklingRefreshLayout.setBottomView(new LoadingView(MyAssets2Activity.this));
        mMTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh reloads both the header and page 1 of the current tab.
                // EndRefresh runs in the callbacks of each request.
                mPage = 1;   //刷新也需重新归一
                setRefreshData();
                setPropertyDetail(getPage, mPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Goes on only when the last applied response reported a next page. Otherwise the
                // loading indicator is stopped at once, since no request will end it.
                if (mIsHasNextPage) {
                    mPage++;
                    setPropertyDetail(getPage, mPage);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    EndRefresh();
                }
            }
        });
    }

    /**
     * The null check covers callbacks that run after ButterKnife.reset has cleared the field. Both
     * finish calls are made so that whichever gesture is active is ended.
     */
    private void EndRefresh() {
        if (mMTwinklingRefreshLayout != null) {
            mMTwinklingRefreshLayout.finishLoadmore();
            mMTwinklingRefreshLayout.finishRefreshing();
        }
    }

    /**
     * Logs elements 0 and 1 of the array that GaodeMapToBaidu returns for fixed coordinates,
     * calling the conversion once for each element.
     */
    public void getBaidu() {
        MapUtils mapUtils = new MapUtils();
        Log.d("msg", "" + mapUtils.GaodeMapToBaidu(129.907444, 46.726826)[0]);
        Log.d("msg", "" + mapUtils.GaodeMapToBaidu(129.907444, 46.726826)[1]);
    }

    private void setRefreshData() {
        OkGo.get("https://api.app.example/api/property/myPropertyHeadNew")
                .tag(this)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, s);
                        WodeZichan1 wodeZichan = JsonUtil.parseJsonToBean(s, WodeZichan1.class);
                        // A response that does not parse returns here, before EndRefresh is
                        // reached.
                        if (wodeZichan == null)
                            return;
                        // Only a 200 code replaces mDataBean. Any other code leaves the figures
                        // already shown as they are.
                        if (wodeZichan.getCode() == 200)
                            responseData(wodeZichan);
                        EndRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.i(TAG, e.toString());
                        EndRefresh();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tagged requests (header, rule and detail) are cancelled before reset nulls the views their
        // callbacks touch.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Redraws the figures for the current tab. For example, after bt_assets_03 has set getPage to
     * 2, a header refresh shows the dividend figures.
     */
    private void responseData(WodeZichan1 bean) {
        mDataBean = bean;
        setMyAssets(getPage);
    }

    @OnClick({R.id.bt_assets_01, R.id.bt_assets_02, R.id.bt_assets_03, R.id.bt_recharge, R.id.bt_withdrawals,
            R.id.linear_My, R.id.linear_fans, R.id.linear_Commission,R.id.tv_See,R.id.tv_return,R.id.time_choose,
            R.id.im_info, R.id.lebi_type_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_assets_01:  // 乐币
                // Fetches the rule with iswithdrawal false, which opens LebiChangeActivity
                // straight away. It does not change the selected tab.
                InitNetwork(false);
                break;
            case R.id.bt_assets_02:  // 赠送
                // underPart does not read index, so it does not matter whether index is set before
                // or after that call.
                index = 2;
                underPart(1);
                break;
            case R.id.bt_assets_03:   // 分红
                underPart(2);
                index = 3;
                break;
            case R.id.bt_recharge:   //充值
                Intent intent = new Intent(this, RechargeActivity.class);
                // Started for a result so that onActivityResult can reload the details when the
                // recharge screen reports back.
                intent.putExtra("Assets", true);
                startActivityForResult(intent,ASSETS);
                break;

            case R.id.bt_withdrawals:  //提现
                // Only the first tap sends a request. Later taps show a toast until a callback
                // sets isFirst back to true.
                if (isFirst) {
                    isFirst = false;
                    InitNetwork(true);
                }else {
                    ToastUtil.showToast("请求中...");
                }
                break;

            case R.id.linear_My:  //样式改变
                // These three cases change only the header text, the background and the figures
                // shown. The detail list and getPage stay as they are.
                mTvSee.setText("查看乐币获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_front);
                setMyAssets(0);
                break;
            case R.id.linear_fans:  //样式改变
                mTvSee.setText("查看佣金获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_midddle);
                setMyAssets(1);
                break;
            case R.id.linear_Commission://样式改变
                mTvSee.setText("查看分红获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_back);
                setMyAssets(2);
                break;

            case R.id.time_choose:
                // A new picker, with a new layout, is built on each tap before it is shown.
                initSelectTime();
                pvCustomLunar.show();
                break;

            case R.id.tv_See:
                // index 2 has no rules screen and only shows a toast.
                if (index==1){    //乐币
                    Intent intent1 = new Intent(this,LoanRulesActivity.class);
                    startActivity(intent1);
                }else if (index==2){     //赠送
                    Toast.makeText(this,"敬请期待",Toast.LENGTH_SHORT).show();
                }else if (index==3){     //分红
                    Intent intent2 = new Intent(this,FenHongRulesActivity.class);
                    startActivity(intent2);
                }
                break;

            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * `type` is the label used to tell the two spinners apart inside the shared listener.
     */
    private void initSpinner(Spinner spinner,String[] mItems,String type) {

        //下拉列表
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (type.equals("乐币类型")){
                    if (position == 0){
                        cointype = "";
                    }else {
                        // The coin spinner is shifted down by one: position 1 sends "0", 2 sends
                        // "1" and 3 sends "2".
                        cointype = position-1+"";
                    }
                }else {
                    if (position == 0){
                        flag = "";
                    }else {
                        // The flag spinner keeps its position, so 1 sends "1" and 2 sends "2".
                        flag = position+"";
                    }
                }
                // Any spinner change restarts the current tab at page 1 with the new filter.
                mPage = 1;
                setPropertyDetail(getPage,mPage);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }

    /**
     * A new picker is built on every tap, but the start flag is a field. If the dialog is closed
     * other than through cancel after only a start was picked, the next open begins on the end step.
     */
    public void initSelectTime() {
        // Now is both the initially shown date and the latest date that can be picked. Calendar
        // months count from 0, so the month argument 1 means the second month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);

        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTimeSelect(Date date, View v) {
                // The first confirm stores the start, fills the end label with today's date and
                // swaps the two colour lists so the end label is highlighted.
                if (start) {
                    start = false;
                    startTime.setText(getTime(date));
                    endTime.setText(getTime(selectedDate.getTime()));
                    Resources resources = getBaseContext().getResources();
                    ColorStateList btnTextColor1 = resources.getColorStateList(R.color.start);
                    ColorStateList btnTextColor2 = resources.getColorStateList(R.color.end);
                    if (btnTextColor1 != null) {
                        endTime.setTextColor(btnTextColor1);
                        startTime.setTextColor(btnTextColor2);
                    }
                    startTime2 = date.getTime();
                    // The start is padded to the start of the day and the end to the end of the
                    // day, so a range whose start and end are the same day covers that whole day.
                    startTime1 = getTime(date)+" "+"00:00:00";
                    ToastUtil.showToast("请选择结束时间！");
                } else {
                    endTime2 = date.getTime();
                    // The check is >=, so an end on the same day as the start is accepted, and the
                    // end step can be repeated until it passes.
                    if (endTime2>=startTime2) {
                        endTime1 = getTime(date)+" "+"23:59:59";
                        endTime.setText(getTime(date));
                        Resources resources = getBaseContext().getResources();
                        ColorStateList btnTextColor1 = resources.getColorStateList(R.color.start);
                        ColorStateList btnTextColor2 = resources.getColorStateList(R.color.end);
                        if (btnTextColor1 != null) {
                            endTime.setTextColor(btnTextColor2);
                            startTime.setTextColor(btnTextColor1);
                        }
                        // Going back to the start step before dismissing lets the next picker
                        // begin with the start date.
                        start = true;
                        pvCustomLunar.dismiss();
                        mPage = 1;
                        setPropertyDetail(getPage,mPage);
                    } else {
                        ToastUtil.showToast("结束时间要晚于开始时间，请重新选择！");
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setGravity(Gravity.CENTER)
                .setLayoutRes(R.layout.dialog_time_interval, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These fields are reassigned from each newly built layout, and
                        // onTimeSelect writes to whichever pair was assigned last.
                        startTime = v.findViewById(R.id.select_time_start);
                        endTime = v.findViewById(R.id.select_time_end);
                        Button btnSelectTime = v.findViewById(R.id.select_time_ok);
                        Button btnCancel = v.findViewById(R.id.select_time_cancel);
                        btnSelectTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //选好时间的回调
                                pvCustomLunar.returnData();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                                // Going back to the start step here means a cancelled half-picked
                                // range does not carry over to the next open.
                                start = true;
                            }
                        });
                        TextView mChongzhi = v.findViewById(R.id.chongzhi);
                        // Clears the date range and requests page 1 of the current tab. Because
                        // only the strings are cleared, the labels keep their old text in this
                        // layout.
                        mChongzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomLunar.dismiss();
                                startTime1 = "";
                                endTime1 = "";
                                mPage = 1;
                                setPropertyDetail(getPage,1);
                                start = true;
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Formats a date as yyyy-MM-dd with a new SimpleDateFormat on each call, using the default
     * locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Both buttons pass the current gold text and the orderNo from the last rule response. The
     * return button opens a notice dialog first until the "tixian" preference has been set to 1.
     */
    public void showDialogLebiChange(String protocol) {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lebi_change);

        ImageView ivClose = window.findViewById(R.id.choose_dialog_cancel_img);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView mTv = window.findViewById(R.id.tv_dialog_withdrawals);
        mTv.setText(protocol);

        Button mLebi = window.findViewById(R.id.btn_dialog_withdrawals_return);
        mLebi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int tixian = (int) SPUtils.get(MyAssets2Activity.this, "tixian", 0);
                if (tixian==0){
                    showDialog1();
                }else {
                    Intent intent = new Intent(MyAssets2Activity.this,WithdrawalsActivity.class);
                    intent.putExtra("gold",mTvJinbi.getText().toString());
                    intent.putExtra("orderNo",orderNo);
                    startActivity(intent);
                }

            }
        });

        Button mWithdrawal = window.findViewById(R.id.btn_dialog_withdrawals_start);
        mWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MyAssets2Activity.this,LebiChangeActivity.class);
                intent.putExtra("gold",mTvJinbi.getText().toString());
                intent.putExtra("orderNo",orderNo);
                startActivity(intent);
            }
        });
    }

    /**
     * isFirst is set back to true as the first step of onSuccess, so a failed parse or an empty
     * orderNo does not keep the button locked.
     */
    private void InitNetwork(final boolean iswithdrawal) {
        OkGo.get("https://api.app.example/api/property/selectTransformRule")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        isFirst = true;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code")==200){
                                JSONObject data = jsonObject.getJSONObject("data");
                                String protocol = data.getString("protocol1");
                                orderNo = data.getString("orderNo");
                                // An empty order number stops here, before any dialog or activity
                                // opens.
                                if (orderNo==null ||orderNo.length()==0){
                                    ToastUtil.showToast("系统出错，请重试!");
                                    return;
                                }
                                // The withdrawals button shows the protocol dialog, while
                                // bt_assets_01 goes straight to LebiChangeActivity.
                                if (iswithdrawal){
                                    showDialogLebiChange(protocol);
                                }else {
                                    Intent intent = new Intent(MyAssets2Activity.this, LebiChangeActivity.class);
                                    intent.putExtra("gold",mTvJinbi.getText().toString());
                                    intent.putExtra("orderNo",orderNo);
                                    startActivity(intent);
                                }
                            }else {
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
     * The dialog cannot be dismissed by tapping outside it. Its negative button, "确定", saves
     * tixian = 1 so later withdrawals skip this dialog. The positive button, "取消", only closes it.
     */
    public void showDialog1() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提现须知");

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_message,null);
        TextView mTv = view.findViewById(R.id.dialog_message_tv);
        mTv.setText("《提现须知协议》");
        builder.setView(view);
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyAssets2Activity.this, CashWithdrawalActivity.class));
            }
        });
        builder.setCancelable(false);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               SPUtils.put(MyAssets2Activity.this, "tixian", 1);
                Intent intent = new Intent();
                Intent intent1 = new Intent(MyAssets2Activity.this,WithdrawalsActivity.class);
                intent1.putExtra("gold",mTvJinbi.getText().toString());
                intent1.putExtra("orderNo",orderNo);
                startActivity(intent1);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    /**
     * Each case sets getPage, resets the page to 1, clears the rows, then selects the button,
     * which sends the request. `remain` is visible only for tab 0.
     */
    private void underPart(int n) {
        switch (n) {
            case 0:
                getPage = 0;
                mPage = 1;
                mListBeen.clear();
                remain.setVisibility(View.VISIBLE);
                setMyAssetsSelecteds(mBtAssets01, 0);
                break;
            case 1:  //赠送  明细输出
                getPage = 1;
                mPage = 1;
                mListBeen.clear();
                setMyAssetsSelecteds(mBtAssets02, 1);
                remain.setVisibility(View.INVISIBLE);
                break;
            case 2:     //分红   明细输出
                mPage = 1;
                getPage = 2;
                mListBeen.clear();
                setMyAssetsSelecteds(mBtAssets03, 2);
                remain.setVisibility(View.INVISIBLE);
                break;
        }
    }

    //my_assets 0 ,fans_assets的 1 ，交易赠送的 2
    private void setMyAssets(int my_assets) {
        // Before the first successful header response, mDataBean is null and the figures are left
        // untouched.
        if (mDataBean!=null){
            int myCommission = mDataBean.getData().getMyCommission();
            WodeZichan1.DataBean.MyDividendBean myDividend = mDataBean.getData().getMyDividend();
            WodeZichan1.DataBean.MyLeCoinBean myLeCoin = mDataBean.getData().getMyLeCoin();
            switch (my_assets) {
                case 0:   //乐币    我的资产
                    mTvJinbi.setText(myLeCoin.getGold() + "");
                    mTvYinbi.setText(myLeCoin.getSilver() + "");
                    mTongbi.setText(myLeCoin.getCopper() + "");
                    break;
                case 1:  //佣金    粉丝财富
                    mTvJinbi.setText(myCommission + "");
                    // The commission view has one number, so the second and third fields are set
                    // to 0.
                    mTvYinbi.setText(0 + "");
                    mTongbi.setText(0 + "");
                    break;
                case 2:  //分红    交易赠送
                    mTvJinbi.setText(myDividend.getGold() + "");
                    mTvYinbi.setText(myDividend.getSilver() + "");
                    mTongbi.setText(myDividend.getCopper() + "");
                    break;
            }
            Log.i(TAG, "setMyAssets:linear_fans= " + my_assets);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ASSETS && resultCode==YESASSETS ){
            mPage = 1;
            setPropertyDetail(getPage,mPage);
        }
    }


    /**
     * Marks only `button` as selected, then requests page mPage of `type`. Callers set mPage to 1
     * before calling, and underPart also sets getPage to the same type.
     */
    public void setMyAssetsSelecteds(Button button, int type) {
        for (Button mButton : mButtons) {
            if (mButton.equals(button)) {
                mButton.setSelected(true);
            } else {
                mButton.setSelected(false);
            }
        }
        setPropertyDetail(type, mPage);
    }


    /********************************************************
     * 详情
     *****************************************************/

    public void setPropertyDetail(final int type, final int page) {
        Log.i(TAG, "setPropertyDetail: " + type);
        // Example: requests 5 and 6 are both in flight. If 5 answers last, 5 != mDetailSeq (6), so
        // its rows are dropped and it does not call EndRefresh.
        final int seq = ++mDetailSeq;
        OkGo.get("https://api.app.example/api/property/myPropertyDetailNew")
                .tag(this)
                .params("token", mToken)
                .params("propertyType", type)
                .params("page", page)
                .params("coinType", cointype)
                .params("flag", flag)
                .params("startTime", startTime1)
                .params("endTime", endTime1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (seq != mDetailSeq) {
                            return;
                        }
                        PropertyDetailBean propertyDetailBean = JsonUtil.parseJsonToBean(s, PropertyDetailBean.class);
                        if (propertyDetailBean != null) {
                            if (propertyDetailBean.getCode() == 200) {
                                PropertyDetailBean.DataBean data = propertyDetailBean.getData();
                                setPropertyDetailData(data, page, type);
                            }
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
                        // Only the newest failed load-more rolls the page back. For example, when
                        // a request for page 3 fails, mPage goes back to 2 and the next pull asks
                        // for 3 again. A stale failure does not undo a newer page count.
                        if (seq == mDetailSeq && page > 1) {
                            mPage--;
                        }
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        EndRefresh();
                    }
                });
    }

    /**
     * mIsHasNextPage is overwritten by every applied response. The adapter type is set so the rows
     * are drawn for the tab that was requested.
     */
    public void setPropertyDetailData(PropertyDetailBean.DataBean data, int page, int type) {
        PropertyDetailBean.DataBean.DetailBean detail = data.getDetail();
        mIsHasNextPage = detail.isIsHasNextPage();
        List<PropertyDetailBean.DataBean.DetailBean.ListBean> listBeans = detail.getList();
        // Whether the list is cleared depends on the page this request was sent with.
        if (page == 1) {
            mListBeen.clear();
        }
        mListBeen.addAll(listBeans);
        mAdapter.setType(type);
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        setRefreshData();
        mPage = 1;
        setPropertyDetail(getPage,1);
    }
}
