/*
 * Shows a shopping cart and keeps a running total of the items the user selects. It loads the cart
 * from the server into two lists: one shown as commodity groups under a header row, the other as
 * wares. Selection changes arrive as sticky EventBus events; these add or subtract prices, record
 * ids in mHashMap and refresh the total labels. The buy button rejects a selection that contains
 * an id reported as failed and asks the server whether the ids can form one order. It then either
 * opens ConfirmorderActivity or runs a chain of requests behind a confirm dialog, ending in a
 * WeChat mini program launch. The delete icon removes the selected ids and reloads the cart.
 * onDestroy undoes the EventBus registration made in onCreate and cancels the requests tagged with
 * this activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.MessageEventNumberPrice;
import com.quaranix.sizu.xianglekang.Event.MessageEventPrice;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.listcommoditysAdapter;
import com.quaranix.sizu.xianglekang.adapter.listwaresAdapter;
import com.quaranix.sizu.xianglekang.bean.ChartGetListBean;
import com.quaranix.sizu.xianglekang.bean.ChosePredrugIdBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.WeChatInterrogation;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.LookPrescriptionActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * Serves as the injection target for ShoppingActivity02$$ViewInjector, which is why the annotated
 * view fields stay package-visible: the injector assigns them directly.
 */
public class ShoppingActivity02 extends AppCompatActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.twink_recyclerview)
    RecyclerView mRecyclerview;
    @InjectView(R.id.twink_recyclerview_01)
    RecyclerView mRecyclerview_01;
    @InjectView(R.id.tfh_refreshlayout)
    TwinklingRefreshLayout mTfhRefreshlayout;
    @InjectView(R.id.empty_imgv)
    ImageView mEmptyImgv;
    @InjectView(R.id.checkall_btn)
    CheckBox mCheckallBtn;
    @InjectView(R.id.tv_all)
    TextView mTvAll;
    @InjectView(R.id.tv_Total)
    TextView mTvTotal;
    @InjectView(R.id.tv_cutfee)
    TextView mTvCutfee;
    @InjectView(R.id.tv_yunfeis)
    TextView mTvYunfeis;
    @InjectView(R.id.buy_btn)
    Button mBuyBtn;
    @InjectView(R.id.linear_visibi)
    LinearLayout mLinearVisibi;
    @InjectView(R.id.ImageView_checkall_btn)
    ImageView mImageViewCheckallBtn;

    //回调
    public interface OnModuleSelectedListener {
        /**
         * Both adapters call this with whether an item has just become selected; the listener
         * below uses it to set the screen-wide select-all image.
         */
        void onChange(boolean isSelect);
    }
    //购物车列表
    List<ChartGetListBean.DataBean.CommoditysBean> listcommoditys;
    //处方详情（一个）
    List<ChartGetListBean.DataBean.WaresBean> listwares;
    /**
     * Running sum of the prices of the selected items. Each price event changes it, and setPrices
     * rounds it to two decimals after every change.
     */
    private double OwnTotal;
    /**
     * Running sum of the original prices of the selected items, shown struck through next to the
     * total.
     */
    private double OwnDiscount;
    //存放Id
    private HashMap<Integer, Integer> mHashMap;

    /**
     * Rebuilt from mHashMap each time buy is pressed and sent as chartIdArray, first to the order
     * check and then, if confirmed, to order creation.
     */
    private ArrayList<String> mChartIdArrayList = new ArrayList<>();
    //判断是否选中
    private boolean isState = true;
    //网络请求
    private int mPage = 1;
    private String TAG = "ShoppingActivity02";
    /**
     * Read once in initView with an empty-string default, then sent as the token parameter of
     * every request made here.
     */
    private String mToken;
    //多个处方布局
    private View mTop;
    /**
     * Header row inside mTop. Clicking it finishes the activity; it is hidden when there are no
     * commodity groups or the server reports an empty cart.
     */
    private LinearLayout mItem_liner_header;
    private TextView mTv_zhuangtais;
    private ImageView mImage_btns;
    /**
     * Header checkbox passed to the commodity adapter; pull-to-refresh unchecks it.
     */
    private CheckBox mMCheckBoxs;
    /**
     * Ids added by MessageEventNumberPrice events. Buy is refused while any selected id is among
     * them.
     */
    private ArrayList<Integer> mIntegers;
    //加载
    private ShapeLoadingDialog mLoadingView;
    /**
     * Created on the first successful cart load in responseRefreshData, so it stays null until
     * then.
     */
    private listcommoditysAdapter mListcommoditysAdapter;
    /**
     * Created in setWaresData during onCreate, so it exists before any network response arrives.
     */
    private listwaresAdapter mListwaresAdapter;
    //点击全选按钮
    public static ArrayList<CheckBox> sCheckBoxes = new ArrayList<>();
    /**
     * Both lists are static, so they outlive this activity instance. Refresh unchecks every box in
     * both lists but clears only sCheckBoxes.
     */
    public static ArrayList<CheckBox> sBoxes = new ArrayList<>();

    /**
     * The order matters here. The views must be injected before initView and the RecyclerView
     * setup use them. setCommoditysData must create mTop and its header widgets before the cart
     * response builds the commodity adapter with them. EventBus registration comes last, so any
     * sticky events already posted are delivered once the lists, maps and header widgets exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.inject(this);
        initView();
        setTwinklingRefreshLayout();
        //RecyclerView数据
        initRecyclerView();
        //网络请求
        initNetWork();
        initData();
        //事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Also shows the loading dialog, which stays up until the first cart request returns, whether
     * it succeeds or fails. It then shows a warning dialog whose only button dismisses it.
     */
    private void initView() {
        mToken = (String) SPUtils.get(this, "token", "");
        mTextViewName.setText("购物车");
        mImInfo.setBackgroundResource(R.drawable.delete_01);
        listwares = new ArrayList<>();
        listcommoditys = new ArrayList<>();
        mHashMap = new HashMap<>();
        mIntegers = new ArrayList<>();
        //加载
        mLoadingView = new ShapeLoadingDialog(this);
        mLoadingView.setLoadingText("努力加载中...");
        mLoadingView.show();
        FengSweetDialogUtils.showWarning(this, "温馨提示", "一次性只能购买一个药店的商品！", "知道了", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
    }


    /**
     * Commodity setup runs first because it inflates mTop and finds mImage_btns and mMCheckBoxs.
     * The commodity adapter needs these widgets, and the price handler reads mImage_btns.
     */
    private void initRecyclerView() {
        //多个处方
        setCommoditysData();
        //一个处方
        setWaresData();
    }

    //一个处方
    private void setWaresData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure, together with nested scrolling turned off, lets the list take the height
        // of its content and leaves scrolling to the enclosing refresh layout.
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview_01.setNestedScrollingEnabled(false);
        mRecyclerview_01.setLayoutManager(layoutManager);
        mRecyclerview_01.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // listwares is handed over only once, here. Later loads change its contents in place and
        // call notifyDataSetChanged instead of creating a new adapter.
        mListwaresAdapter = new listwaresAdapter(this, mToken, listwares);
        //回调
        mListwaresAdapter.setOnModuleSelectedListener(mOnModuleSelectedListener);
        mListwaresAdapter.setOnModuleSelectedListener(mOnModuleSelectedListener);
        mRecyclerview_01.setAdapter(mListwaresAdapter);
    }

    //多个处方
    private void setCommoditysData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The header is inflated against the list's parent with attachToRoot false, so it gets
        // matching layout params without being added to that parent. It is attached later through
        // addHeaderView.
        mTop = getLayoutInflater().inflate(R.layout.item_header, (ViewGroup) mRecyclerview.getParent(), false);
        mMCheckBoxs = mTop.findViewById(R.id.checks_btns);
        mImage_btns = mTop.findViewById(R.id.image_btns);
        mItem_liner_header = mTop.findViewById(R.id.item_liner_header);
        mTv_zhuangtais = mTop.findViewById(R.id.tv_zhuangtais);
        // Tapping the status text opens MainActivity and leaves this activity on the back stack.
        mTv_zhuangtais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
            }
        });
        mItem_liner_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //多个处方全选按钮
        mImage_btns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter method runs before its checkbox map is read. The current selected
                // state of mImage_btns decides the direction: if selected, every box is unchecked
                // and the image deselected; otherwise every box is checked and the image selected.
                // mTop only appears once it is the adapter's header, so the adapter exists
                // whenever this runs.
                mListcommoditysAdapter.isCheckBoxAdapteritem();
                //获取里面adapter的存放CheckBoolen
                HashMap<Integer, CheckBox> boxHashMap = mListcommoditysAdapter.getBoxHashMap();
                //是否选中
                boolean selected = v.isSelected();
                //修改选中状态 如果勾选的话
                if (mImage_btns.isSelected()) {
                    setHashMapCheckBoxbox(boxHashMap, false);
                    mImage_btns.setSelected(false);
                } else {
                    setHashMapCheckBoxbox(boxHashMap, true);
                    mImage_btns.setSelected(true);
                }
            }
        });
    }

    //多个处方选中状态传递到adapter中去
    private void setHashMapCheckBoxbox(HashMap<Integer, CheckBox> boxHashMap, boolean check) {
        //获取所有CheckBox
        Set<Map.Entry<Integer, CheckBox>> entries = boxHashMap.entrySet();
        // Sets only the checked state of each box; an empty map changes nothing.
        for (Map.Entry<Integer, CheckBox> entry : entries) {
            //获取values
            CheckBox value = entry.getValue();
            value.setChecked(check);
        }
    }

    /**
     * Used by pull-to-refresh to uncheck every box in the two shared static lists.
     */
    private void setCheckBoxboolean(boolean state, ArrayList<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(state);
        }
    }

    //防止显示后的总价和实际支付多位小数的情况
    private BigDecimal setBigDecimals(double data) {
        // valueOf starts from the double's shortest decimal string and then rounds half up to two
        // places. For example, 0.1 + 0.2 gives 0.30000000000000004, which becomes 0.30. 2.675
        // stays 2.675 and becomes 2.68.
        BigDecimal bigDecimal = BigDecimal.valueOf(data);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    //监听选中的商品
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void ononMoonStickyEvent(MessageEventPrice priceEvent) {
        // A checked event adds the price and the original price and records the id; an unchecked
        // event subtracts them, removes the id and deselects the screen-wide select-all image. The
        // id is both key and value, so a repeated checked event for one id adds its price twice
        // but keeps a single entry. As a sticky subscriber, this method also receives the last
        // event of this type posted before registration. Example: selecting items at 12.5 and 7.25
        // gives a total of 19.75, and unselecting the first leaves 7.25.
        if (priceEvent.isChecked()) {
            OwnTotal += priceEvent.getPrice();
            OwnDiscount += priceEvent.getOriginal();
            int id = priceEvent.getId();
            mHashMap.put(id, id);
            boolean selected = mImage_btns.isSelected();
        } else {
            mImageViewCheckallBtn.setSelected(false);
            OwnTotal -= priceEvent.getPrice();
            OwnDiscount -= priceEvent.getOriginal();
            int id = priceEvent.getId();
            mHashMap.remove(id);
        }
        setPrices();
    }

    //监听失效商品
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonStickyEvent(MessageEventNumberPrice priceEvent) {
        //得到失效商品Id
        int id = priceEvent.getId();
        // Ids are only ever appended here; buy checks the selection against them.
        mIntegers.add(id);
    }

    //点击去结算跳转到确认页面，有处方药则需去到处方页面查看上传或者视屏问医生
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonChartIdEvent(ChartGetListBean.DataBean.WaresBean.ListBean moonChartIdEvent) {
        // A value of 1 starts the chosen-chart request for this chart id. Any other value opens
        // LookPrescriptionActivity with the item's rxOrderNo.
        if (moonChartIdEvent.getIsNeedToOpenRx() == 1) {
            getChooseChart(Integer.valueOf(moonChartIdEvent.getChartId()));
        }else {
            Intent intent=new Intent(ShoppingActivity02.this,LookPrescriptionActivity.class);
            intent.putExtra("rxOrderNo",moonChartIdEvent.getRxOrderNo());
            startActivity(intent);
        }
    }

    //多个处方的情况
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonChartIdEvent1(ChartGetListBean.DataBean.CommoditysBean moonChartIdEvent) {
        // Same routing as the wares handler above, applied to events about commodity groups.
        if (moonChartIdEvent.getIsNeedToOpenRx() == 1) {
            getChooseChart(Integer.valueOf(moonChartIdEvent.getChartId()));
        }else {
            Intent intent=new Intent(ShoppingActivity02.this,LookPrescriptionActivity.class);
            intent.putExtra("rxOrderNo",moonChartIdEvent.getRxOrderNo());
            startActivity(intent);
        }
    }

    /**
     * Asks the server about one chart. On code 200 with a non-empty data array, the returned
     * strings go on to the consultation price request with type 1. Any other code, an empty array
     * or a JSON error ends here, with only a printed stack trace for the error.
     */
    public void getChooseChart(int chartId) {

        OkGo.<String>post("https://api.pharmacy.example/api/rxorder/choseFinalChart")
                .tag(this)
                .params("token", mToken)
                .params("chartId", chartId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    strings.add(jsonArray.getString(i));

                                }
                                if (strings.size() > 0) {
                                    getWxinquireprice(strings,1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    //计算商品价格
    private void setPrices() {
        // The stored sums are rounded too, not just the text, so small double errors from repeated
        // adding and subtracting do not build up. For example, 0.30000000000000004 is stored back
        // as 0.3.
        OwnTotal = setBigDecimals(OwnTotal).doubleValue();
        OwnDiscount = setBigDecimals(OwnDiscount).doubleValue();
        // The runnable reads the fields when it runs, so the labels show whatever sums are current
        // at that moment.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mTvTotal.setText("合计:¥" + setBigDecimals(OwnTotal));
                mTvCutfee.setText("原价:¥" + setBigDecimals(OwnDiscount));
                // The strike-through marks the original price. Anti-aliasing is passed along as
                // well because setFlags replaces every paint flag.
                mTvCutfee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the injected views, cancels the OkGo requests built here with tag(this), and
        // unregisters from EventBus to match the registration in onCreate.
        super.onDestroy();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses a header view for pull-down refresh and a loading view for pull-up load-more.
     */
    private void setTwinklingRefreshLayout() {
        mTfhRefreshlayout.setHeaderView(new SinaRefreshView(this));
        mTfhRefreshlayout.setBottomView(new LoadingView(this));
        mTfhRefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh resets mPage, unchecks the shared static boxes and the header box, then
                // reloads; mPage itself is not passed to the cart request.
                mPage = 1;
                setCheckBoxboolean(false, sCheckBoxes);
                setCheckBoxboolean(false, sBoxes);
                sCheckBoxes.clear();
                mMCheckBoxs.setChecked(false);
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // More is loaded only when mPage is above 1; otherwise both indicators are stopped
                // immediately.
                if (mPage > 1) { //还有更多数据 处理业务逻辑
                    mPage += 1;
                    initNetWork();
                } else { //没有更多了...
                    EndRefresh();
                }
            }
        });
    }

    /**
     * Called after every cart response, success or error, so whichever indicator is running stops.
     */
    private void EndRefresh() {
        mTfhRefreshlayout.finishLoadmore();//结束上拉加载更多
        mTfhRefreshlayout.finishRefreshing();//结束下拉刷新
    }

    /**
     * Also refreshes the coin balance that showDialog checks. Every successful response is stored
     * in bean whatever its code. Code 200 replaces both lists with the response data. Code 201
     * empties both lists, hides the header and toasts the server message. Other codes leave the
     * lists as they were. Every response ends by dismissing the loading dialog and stopping
     * refresh.
     */
    private void initNetWork() {
        getWoDeZiChan(mToken);

        OkGO_Group.ChartGetLists(this, mToken,
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, s);
                        //初始化数据Bean
                        bean = JsonUtil.parseJsonToBean(s, ChartGetListBean.class);
                        if (bean.getCode() == 200) {
                            List<ChartGetListBean.DataBean.CommoditysBean> commoditys = bean.getData().getCommoditys();
                            List<ChartGetListBean.DataBean.WaresBean> wares = bean.getData().getWares();
                            // The lists are cleared and refilled in place because the adapters
                            // were given these same list objects.
                            listwares.clear();
                            listcommoditys.clear();
                            //得到所有的处方药
                            listwares.addAll(wares);
                            //得到所有的多个处方
                            listcommoditys.addAll(commoditys);
                            //刷新数据
                            responseRefreshData();
                        } else if (bean.getCode() == 201) {
                            //购物车数据为空
                            listcommoditys.clear();
                            listwares.clear();
                            //刷新数据
                            responseRefreshData();
                            //隐藏多个处方布局
                            mItem_liner_header.setVisibility(View.GONE);
                            ToastUtil.showToast(bean.getMessage());
                        }
                        mLoadingView.dismiss();
                        EndRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        mLoadingView.dismiss();
                        EndRefresh();
                    }
                });
    }

    /**
     * On the first load the commodity adapter is built with bean's data, the header widgets and
     * the list, and mTop is attached as its header. Later loads only notify it. The wares adapter
     * is always notified.
     */
    private void responseRefreshData() {
        if (mListcommoditysAdapter == null) {
            //多张处方
            mListcommoditysAdapter = new listcommoditysAdapter(this, mImage_btns, bean.getData(), listcommoditys, mMCheckBoxs, mToken, listcommoditys);
            //回调
            mListcommoditysAdapter.setOnModuleSelectedListener(mOnModuleSelectedListener);
            mListcommoditysAdapter.addHeaderView(mTop);
            mRecyclerview.setAdapter(mListcommoditysAdapter);
        } else {

            mListcommoditysAdapter.notifyDataSetChanged();
        }
        mListwaresAdapter.notifyDataSetChanged();
        //判断购物车中是否有商品，如果没有则隐藏合连布局
        if (listcommoditys.size() == 0) {
            mItem_liner_header.setVisibility(View.GONE);
        } else {
            mItem_liner_header.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reached through the listeners set by the injector. A click that NoDoubleClickUtils reports
     * as a double click is ignored.
     */
    @OnClick({R.id.tv_return, R.id.buy_btn, R.id.ImageView_checkall_btn, R.id.im_info})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.buy_btn:
                // With nothing selected, only a toast appears. Otherwise the loop stops at the
                // first selected id found in mIntegers, so containsable stays true and an error
                // dialog ends the purchase. Example: a selection of {3, 8} against [5, 8] gives
                // false, then true, and buy is refused.
                if (mHashMap.size() > 0) {
                    //商品中包含失效商品
                    boolean containsable = false;
                    for (Integer integer : mIntegers) {
                        containsable = mHashMap.containsKey(integer);
                        if (containsable) break;
                    }
                    if (containsable) {
                        FengSweetDialogUtils.showError(this, "商品中包含失效商品!");
                        return;
                    }
                    // The list is rebuilt from mHashMap's values, which equal its keys, converted
                    // to strings.
                    mChartIdArrayList.clear();
                    for (Map.Entry entry : mHashMap.entrySet()) {
                        mChartIdArrayList.add(entry.getValue() + "");
                    }
                    //先判断是否可以同时购买药
                    chosepredrugId(mChartIdArrayList);
                } else {
                    ToastUtil.showToast("请选择商品");
                }
                break;
            // The commodity adapter exists only after the first successful cart response; until
            // then it has no checkboxes to toggle. This branch toggles both select-all buttons and
            // every checkbox in both adapters.
            case R.id.ImageView_checkall_btn:
                //多个处方
                //获取多张处方的CheckBox
                HashMap<Integer, CheckBox> boxHashMap = mListcommoditysAdapter == null
                        ? new HashMap<Integer, CheckBox>() : mListcommoditysAdapter.getBoxHashMap();
                //一张处方里面多个商品的CheckBox
                HashMap<ImageView, HashMap<Integer, CheckBox>> map = mListwaresAdapter.getMap();
                // The current state of the select-all image picks the direction. For example, if
                // it is selected, one tap deselects both images and unchecks every box; the next
                // tap does the reverse.
                if (mImageViewCheckallBtn.isSelected()) {
                    mImage_btns.setSelected(false);
                    mImageViewCheckallBtn.setSelected(false);
                    //设置所有的CheckBoolean为false
                    //多张处方
                    setHashMapCheckBoxbox(boxHashMap, false);
                    //一张处方
                    setWaresAdapterCheckBoxbox(map, false);
                } else {
                    mImage_btns.setSelected(true);
                    mImageViewCheckallBtn.setSelected(true);
                    //设置所有的CheckBoolean为true
                    //多张处方
                    setHashMapCheckBoxbox(boxHashMap, true);
                    //一张处方
                    setWaresAdapterCheckBoxbox(map, true);
                }
                break;
            case R.id.im_info:
                setDeleteData();
                break;
        }
    }

    //先判断是否可以同时作为一个订单购买药品
    public void chosepredrugId(ArrayList<String> chartIdArrayList) {

        // Code 200 continues to the consultation price request with type 0. Code 245 stops with a
        // toast asking for items from one pharmacy. Code 246 shows the server message and code 247
        // shows nothing; both open ConfirmorderActivity with the ids, as does a response that
        // parses to null. Any other code does nothing.
        OkGo.<String>post("https://api.pharmacy.example/api/chart/chosepredrugId")
                .tag(this)
                .params("token", mToken)
                .addUrlParams("chartIdArray", chartIdArrayList)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ChosePredrugIdBean chosePredrugIdBean = JsonUtil.parseJsonToBean(s, ChosePredrugIdBean.class);
                        if (chosePredrugIdBean!=null) {
                            if (chosePredrugIdBean.getCode() == 200) {
                                getWxinquireprice(chartIdArrayList,0);
                            } else if (chosePredrugIdBean.getCode() == 245) {
                                ToastUtil.showToast("请选择同一所药房的药品结算!");
                            } else if (chosePredrugIdBean.getCode() == 246) {
                                ToastUtil.showToast(chosePredrugIdBean.getMessage());
                                Intent intent = new Intent(ShoppingActivity02.this, ConfirmorderActivity.class);
                                intent.putStringArrayListExtra("chartIds", chartIdArrayList);
                                startActivityForResult(intent, 1);
                            }else if (chosePredrugIdBean.getCode() == 247) {
                                Intent intent = new Intent(ShoppingActivity02.this, ConfirmorderActivity.class);
                                intent.putStringArrayListExtra("chartIds", chartIdArrayList);
                                startActivityForResult(intent, 1);
                            }
                        }else {
                            Intent intent = new Intent(ShoppingActivity02.this, ConfirmorderActivity.class);
                            intent.putStringArrayListExtra("chartIds", chartIdArrayList);
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("数据获取失败！");
                    }
                });
    }

    /**
     * Only the token is sent. The ids and the type are carried through to showDialog. On code 200
     * the integer data is the price shown in the dialog; other codes toast the server message.
     */
    public void getWxinquireprice(List<String> chartIdArrayList,int i) {

        OkGo.<String>post("https://api.pharmacy.example/api/rxorder/getWxinquireprice")
                .tag(this)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                int data = jsonObject.getInt("data");
                                showDialog(chartIdArrayList,data,i);
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("获取数据失败！");
                    }
                });
    }

    /**
     * Coin balance set by getWoDeZiChan; it stays 0 until that call succeeds. showDialog compares
     * it with the price.
     */
    private double yinLeBi;

    /**
     * Status 200 stores the silver balance. Any other status toasts and opens LandActivity. No
     * error handler is overridden here.
     */
    public void getWoDeZiChan(String token) {
        HttpClient.api.getWoDeZiChan(token)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<WodeZichan>() {
                    @Override
                    public void onSuccess(BaseResponse<WodeZichan> wodeZichanBaseResponse) {
                        if (wodeZichanBaseResponse.getStatus() == 200) {
                            yinLeBi = wodeZichanBaseResponse.getData().getMyLeCoin().getSilver();
                        } else {
                            ToastUtil.showToast("请先登录");
                            Intent intent = new Intent(ShoppingActivity02.this, LandActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * data and yinLeBi * 100 are compared in the same unit, while the message shows data / 100
     * without trailing zeros. For data = 250 the text shows 2.5. A balance of 2.5 gives 250 >= 250,
     * so it proceeds. The button set as positive is labelled cancel and does nothing; the negative
     * one continues.
     */
    public void showDialog(List<String> strings,int data,int type) {
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("此账单中含有处方药。处方药需要凭处方购药，是否立刻视频咨询医生(" + BigDecimal.valueOf(data).movePointLeft(2).stripTrailingZeros().toPlainString() + "银乐币/每次)")
                .setPositiveButton("取消", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setNegativeButton("确定", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View view) {
                        //回调
                        if (Math.round(yinLeBi * 100) >= data) {
                            getDataTail(strings);
                        } else {
                            ToastUtil.showToast("银乐币不足！");
                        }
                    }
                })
                .build();
    }

    /**
     * Sends the order id as rxorderNo. Only code 200 leads to openInterrogation, so the mini
     * program opens only after this request reports success; other codes show the server message.
     */
    public void deduceSilver(WeChatInterrogation weChatInterrogation) {

        OkGo.<String>post("https://api.pharmacy.example/api/rxorder/deduceSilver")
                .tag(this)
                .params("token", mToken)
                .params("rxorderNo", weChatInterrogation.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                openInterrogation(weChatInterrogation);
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("支付失败！");
                    }
                });

    }

    /**
     * Called from the dialog's continue button. On code 200 the data string is parsed into
     * WeChatInterrogation and passed to deduceSilver; other codes toast the server message. The
     * full chain runs showDialog, getDataTail, deduceSilver, then openInterrogation.
     */
    public void getDataTail(List<String> strings) {

        OkGo.<String>post("https://api.pharmacy.example/api/rxorder/wxrxorder")
                .tag(this)
                .params("token", mToken)
                .addUrlParams("chartIdArray", strings)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                String data = jsonObject.getString("data");
                                WeChatInterrogation weChatInterrogation = JsonUtil.parseJsonToBean(data, WeChatInterrogation.class);
                                Log.d("wechat", weChatInterrogation.toString());
                                deduceSilver(weChatInterrogation);
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("获取数据失败！");
                    }
                });

    }

    /**
     * Launches the release build of a WeChat mini program. The path is the fixed page path
     * followed directly by the bean's toString, so the rest of the path depends on that toString.
     */
    public void openInterrogation(WeChatInterrogation weChatInterrogation) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        Log.d("wechat", weChatInterrogation.toString());
        req.path = "pages/navigate/index/index" + weChatInterrogation.toString();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Needs at least one selected id; otherwise it only shows a toast. Deletion runs after the
     * user confirms in the dialog.
     */
    private void setDeleteData() {
        if (mHashMap.size() < 1) {
            ToastUtil.showToast("请选择需要删除的商品");
        } else {
            FengSweetDialogUtils.showSelected(this, "温馨提示", "请确认是否需要删除商品", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    deleteMerchandise();
                    sweetAlertDialog.dismiss();
                }
            });
        }
    }

    private ArrayList<String> mStrings = new ArrayList<String>();
    /**
     * Sends the selected keys as strings, together with the constant 2, to
     * OkGO_Group.DeleteChartCut. Only code 204 clears the selection, unchecks and then empties
     * both adapters' checkbox maps, and reloads the cart. The server message is toasted for every
     * code.
     */
    private void deleteMerchandise() {

        mStrings.clear();
        for (Map.Entry entry : mHashMap.entrySet()) {
            mStrings.add(entry.getKey() + "");
        }
        //请求数据
        OkGO_Group.DeleteChartCut(this, mToken, mStrings, 2,
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, "删除购物车: " + s);
                        ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        if (responseCodeBean.getCode() == 204) {
                            mHashMap.clear();
                            //多个处方
                            setHashMapCheckBoxbox(mListcommoditysAdapter.getBoxHashMap(), false);
                            //一张处方
                            setWaresAdapterCheckBoxbox(mListwaresAdapter.getMap(), false);
                            // The boxes are unchecked before the maps are emptied, because once a
                            // map is cleared there is nothing left to reach its boxes.
                            mListcommoditysAdapter.getBoxHashMap().clear();
                            mListwaresAdapter.getMap().clear();
                            initNetWork();

                        }
                        ToastUtil.showToast(responseCodeBean.getMessage());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    //一个处方全选按钮
    private void setWaresAdapterCheckBoxbox(HashMap<ImageView, HashMap<Integer, CheckBox>> map, boolean b) {
        //获取所有value多个处方
        Set<Map.Entry<ImageView, HashMap<Integer, CheckBox>>> entries01 = map.entrySet();
        // Each key is a group's select image and each value maps ids to that group's boxes; both
        // levels are set to b. Example: two groups with 2 and 3 boxes give 2 images set and 5
        // boxes set.
        for (Map.Entry<ImageView, HashMap<Integer, CheckBox>> entry : entries01) {
            ImageView mImageView = entry.getKey();
            mImageView.setSelected(b);
            //多个处方里面的所有CheckBoolean
            HashMap<Integer, CheckBox> boxHashMap = entry.getValue();
            //获取所有CheckBox
            Set<Map.Entry<Integer, CheckBox>> entries = boxHashMap.entrySet();
            for (Map.Entry<Integer, CheckBox> entryCheck : entries) {
                //获取values
                CheckBox CheckBoxs = entryCheck.getValue();
                CheckBoxs.setChecked(b);
            }
        }
    }

    //回调接口
    private OnModuleSelectedListener mOnModuleSelectedListener = new OnModuleSelectedListener() {
        // On a selection, wares are counted from the start until the first unselected one, and the
        // wares flag is set only if every ware is selected. Example: selected, selected,
        // unselected stops at i = 2, and since 2 is not 3 the flag is false. An empty list gives 0
        // == 0, so the flag is true. The select-all image is selected only when both the commodity
        // and the wares flags are set. A deselection just clears the image. bean is null until the
        // first cart response.
        @Override
        public void onChange(boolean isSelect) {
            if (isSelect) {
                //左边点击 单个处方选中状态状态改变了，判断是否显示全选按钮选中了
                if (bean != null) {
                    List<ChartGetListBean.DataBean.WaresBean> waresBeanList = bean.getData().getWares();
                    //判断左边
                    if (waresBeanList != null) {
                        int i = 0;
                        for (ChartGetListBean.DataBean.WaresBean waresBean : waresBeanList) {
                            //判读是否全选
                            if (waresBean.isSelected()) {
                                i++;
                            } else {
                                break;
                            }
                        }
                        if (i == waresBeanList.size()) {
                            bean.getData().setWaresAllSelected(true);
                        } else {
                            bean.getData().setWaresAllSelected(false);
                        }
                    }
                    if (bean.getData().isCommodityAllSelected() && bean.getData().isWaresAllSelected()) {
                        mImageViewCheckallBtn.setSelected(true);
                    } else {
                        mImageViewCheckallBtn.setSelected(false);
                    }
                }

            }
            if (!isSelect) {
                //左边选中状态改变了，显示全选按钮状态改变，判断初始化所有商品
                mImageViewCheckallBtn.setSelected(false);
            }
        }
    };
    /**
     * Last parsed cart response, set on every successful load whatever its code. The selection
     * listener and responseRefreshData read it.
     */
    private ChartGetListBean bean;

    /**
     * Called from onCreate, but its body is empty, so it has no effect.
     */
    private void initData() {


    }
}
