/*
 * Cart screen: an outer list of shops, each with a nested list of items, inside a pull-to-refresh
 * container above a footer with totals and a checkout button. Selection state lives in activity
 * fields. Ticking an item adds its price times quantity to betterprice and originalprice, its
 * quantity to number and its chart id to mChartIdArrayList, and setContentNumber redraws the
 * footer from those fields. Plus and minus buttons post quantity changes to the server and adjust
 * the local counts only on a success code. Checks cascade downward, from select-all to the shop
 * boxes to the item boxes, so item listeners do all the summing, and checkout refuses any
 * selection that contains an id recorded as invalid.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChartGetListBean;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ShoppingActivity extends Activity {
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_name)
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
    /**
     * Only ever set to true, when a pull-to-refresh starts.
     */
    private boolean isState = true;
    private int mPage = 1;
    private double price = 0.00;
    private int number = 0;     //总数量
    private double favorable = 0.00;    //优惠价格
    private double freight = 0.00;  //运费
    /**
     * Chart ids of the items currently checked. It is passed to ConfirmorderActivity at checkout,
     * and it is sent as strings by the bulk delete.
     */
    private ArrayList<Integer> mChartIdArrayList = new ArrayList<>();
    /**
     * Chart ids of items found off-shelf or with an expired specification while rows are bound. A
     * row that is bound again adds its id again, but checkout only tests membership, so repeats do
     * not change the outcome.
     */
    private ArrayList<Integer> mChartIdList= new ArrayList<>();
    private ArrayList<Integer> mChartIdArrayList_01= new ArrayList<>();
    private ArrayList<CheckBox> mCheckBoxes01= new ArrayList<>();
    /**
     * Shop-level checkboxes, each added once as shop rows bind, which the select-all box toggles
     * together.
     */
    private ArrayList<CheckBox> mCheckBoxes02= new ArrayList<>();
    /**
     * Running sums over the checked items, adjusted step by step by the check and quantity
     * callbacks rather than recomputed from the list.
     */
    private float betterprice = 0.0f;
    private float originalprice = 0.0f;
    private int mCheckNumber = 0;
    /**
     * Buffer for the delete request's ids, cleared at the start of each setDelete call.
     */
    ArrayList<String> mStringArrayList = new ArrayList<>();
    private String mToken;
    List<ChartGetListBean.DataBean.WaresBean> listwares;
    private OnItemClickListener mOnItemClickListener;
    private CommonAdapter<ChartGetListBean.DataBean.WaresBean> mWaresBeanCommonAdapter;
    List<List<String>> mLists;
    /**
     * The select-all listener also toggles this box when it is non-null.
     */
    private CheckBox checks_btns;
    private List<ChartGetListBean.DataBean.WaresBean.ListBean> mList;
    private ShapeLoadingDialog mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        // Must follow setContentView, because injection finds the views in the layout just
        // inflated, and initView uses those fields straight away.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // The delete button starts hidden, so the im_info branch of onClick is reached only after
        // it is made visible.
        mImInfo.setVisibility(View.GONE);
        mTextViewName.setText("购物车");
        mImInfo.setImageResource(R.drawable.delete_01);
        listwares = new ArrayList<>();
        // Dividers are added here and not in initDate because initDate runs on every resume, and
        // each addItemDecoration call stacks another divider.
        mRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerview_01.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Installs the select-all listener once. Tapping the box later installs it again through
        // onClick.
        setOnSelete();
        // Shown here and dismissed at the end of onResume, so it is visible only until the first
        // resume finishes.
        mLoadingView = new ShapeLoadingDialog(this);
        mLoadingView.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDate();
        // initDate starts no request, so the loading dialog from initView ends here.
        mLoadingView.dismiss();
    }

    private void initDate() {
        // The token defaults to an empty string when none is stored, and every request below sends
        // it as the "token" parameter.
        mToken = (String) SPUtils.get(this, "token", "");

        LinearLayoutManager mLayoutManager_wares = new LinearLayoutManager(this);
        mLayoutManager_wares.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets each list size itself to its content, and with nested scrolling turned
        // off the lists leave scrolling to the surrounding refresh layout.
        mLayoutManager_wares.setAutoMeasureEnabled(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(mLayoutManager_wares);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerview_01.setNestedScrollingEnabled(false);
        mRecyclerview_01.setLayoutManager(mLayoutManager);

        // Pull-down refresh uses the Sina-style header. Load-more is allowed but must be triggered
        // by pulling up, not automatically at the end of the list.
        mTfhRefreshlayout.setHeaderView(new SinaRefreshView(this));
        mTfhRefreshlayout.setEnableLoadmore(true);
        mTfhRefreshlayout.setAutoLoadMore(false);
        mTfhRefreshlayout.setBottomView(new LoadingView(this));
        mTfhRefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mTfhRefreshlayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerview.setEnabled(false);
                        mRecyclerview_01.setEnabled(false);
                        isState = true;
                    }
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every OkGo request in this class is tagged with the activity, so this cancels them all,
        // and no callback writes to views after reset has nulled the fields.
        OkGo.getInstance().cancelTag(ShoppingActivity.this);
        ButterKnife.reset(this);
    }

    /**
     * Ends both the load-more and the refresh animations, whichever of them is running.
     */
    private void setfinish() {
        mTfhRefreshlayout.finishLoadmore();
        mTfhRefreshlayout.finishRefreshing();
    }

    /**
     * true shows both the empty image and the bottom bar; false hides both.
     */
    private void setIsVisibil(boolean isIs) {
        if (isIs) {
            mEmptyImgv.setVisibility(View.VISIBLE);
            mLinearVisibi.setVisibility(View.VISIBLE);
        } else {
            mEmptyImgv.setVisibility(View.GONE);
            mLinearVisibi.setVisibility(View.GONE);
        }
    }

    /*
     *
     * 点击事件
     *
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only stores the listener in mOnItemClickListener.
     */
    public void setOnItemClickChartId(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Builds the outer adapter with one row per shop. Each row binds a nested list of that shop's
     * items with its own adapter, and item listeners update the shared totals and id lists. It
     * finishes by attaching the adapter, ending the refresh animations and enabling both lists
     * again.
     */
    private void setbusiness(final List<ChartGetListBean.DataBean.WaresBean> list) {
        mWaresBeanCommonAdapter = new CommonAdapter<ChartGetListBean.DataBean.WaresBean>(ShoppingActivity.this, R.layout.item_wares, list) {
            private CommonAdapter<ChartGetListBean.DataBean.WaresBean.ListBean> mAdapter;

            @Override
            protected void convert(ViewHolder holder, ChartGetListBean.DataBean.WaresBean waresBean, int waresposition) {
                Log.e("position", "" + waresposition);
                holder.setText(R.id.tvs_malls, waresBean.getPharmacyName());
                final CheckBox checks_btn01 = holder.getView(R.id.checks_btn01);
                // Rows are recycled, so the contains check keeps a shop box from being added to
                // the select-all list twice.
                if (!mCheckBoxes02.contains(checks_btn01)) {
                    mCheckBoxes02.add(checks_btn01);
                }
                // State for this one binding of the row. mCheckBoxes gathers the item boxes of
                // this shop, and mCheckBoxesNumber counts how many of them are checked. The count
                // is held in a one-element array so the anonymous listeners can change it.
                final List<CheckBox> mCheckBoxes = new ArrayList<>();
                final int[] mCheckBoxesNumber = {0};
                // Pushes this shop box's state to every item box. setChecked fires an item's
                // listener only when the state actually changes, so items already in that state
                // are not counted twice.
                checks_btn01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checks_btn01.setBackgroundResource(R.drawable.check_btn);
                            for (int i = 0; i < mCheckBoxes.size(); i++) {
                                mCheckBoxes.get(i).setChecked(true);
                            }
                        } else {
                            checks_btn01.setBackgroundResource(R.drawable.icon_checkno);
                            for (int i = 0; i < mCheckBoxes.size(); i++) {
                                mCheckBoxes.get(i).setChecked(false);
                            }
                        }
                    }
                });
                // The field is overwritten by each shop row as it binds, and the nested adapter
                // below receives that shop's list.
                mList = waresBean.getList();
                RecyclerView item_recyclerview_wares = holder.getView(R.id.item_recyclerview_wares);
                LinearLayoutManager mLayoutManager_wares = new LinearLayoutManager(ShoppingActivity.this);
                mLayoutManager_wares.setOrientation(LinearLayoutManager.VERTICAL);
                mLayoutManager_wares.setAutoMeasureEnabled(true);
                item_recyclerview_wares.setNestedScrollingEnabled(false);
                item_recyclerview_wares.setLayoutManager(mLayoutManager_wares);
                // A recycled row keeps its nested RecyclerView, so the tag marks it as already
                // decorated and no second divider is added on rebind.
                if (item_recyclerview_wares.getTag(R.id.item_recyclerview_wares) == null) {
                    item_recyclerview_wares.addItemDecoration(new DividerItemDecoration(ShoppingActivity.this, DividerItemDecoration.VERTICAL));
                    item_recyclerview_wares.setTag(R.id.item_recyclerview_wares, Boolean.TRUE);
                }

                List<ChartGetListBean.DataBean.WaresBean.ListBean> listItems = mList;

                mAdapter = new CommonAdapter<ChartGetListBean.DataBean.WaresBean.ListBean>(ShoppingActivity.this, R.layout.shopcart_list_item, listItems) {
                    @Override
                    protected void convert(ViewHolder holder, final ChartGetListBean.DataBean.WaresBean.ListBean listBean, final int position) {
                        ImageView pic_imgv = holder.getView(R.id.pic_imgv);
                        // The item's image path is relative and gets the shop host prefixed before
                        // loading.
                        ImageUtils.showImageOriginal(ShoppingActivity.this, "http://shop.example/" + listBean.getImages(), pic_imgv);   //商品图片
                        holder.setText(R.id.name_txtv, listBean.getName());
                        holder.setText(R.id.tv_content, listBean.getSummary());
                        holder.setText(R.id.shop_price_txtv, "" + listBean.getBetterPrice());
                        TextView Cprice = holder.getView(R.id.market_price_txtv);
                        Cprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //原价
                        Cprice.setText("" + listBean.getOriginalPrice());

                        final CheckBox check_btn = holder.getView(R.id.check_btn);
                        // Each item box that is bound is appended to its shop's list, so the shop
                        // box can reach it.
                        mCheckBoxes.add(check_btn);
                        final TextView xiajiaTxtv = holder.getView(R.id.tv_xiajia);
                        final RelativeLayout rl_g = holder.getView(R.id.Relat_gone);
                        final Button cart_minus_btn = holder.getView(R.id.cart_minus_btn);
                        final Button cart_plus_btn = holder.getView(R.id.cart_plus_btn);
                        final EditText tv_content_02 = holder.getView(R.id.cart_count_dtxtv);
                        final int contentnumber = listBean.getNumber();
                        tv_content_02.setText("" + contentnumber);      //购物车中商品的数量
                        // The row's live quantity, starting from the server value. The plus and
                        // minus callbacks change it, and the check listener reads it, so totals
                        // always use the current quantity.
                        final int[] contentnubmers_02 = {contentnumber};
                        // Invalid items hide the quantity controls, show the reason and record
                        // their id in mChartIdList. Valid items show the summary and the format
                        // separated by a tab.
                        if (listBean.isGoodsValidity() == false) {
                            rl_g.setVisibility(View.GONE);
                            xiajiaTxtv.setVisibility(View.VISIBLE);
                            xiajiaTxtv.setText("该商品已下架");
                            holder.setText(R.id.name_txtv, listBean.getName());
                            mChartIdList.add(listBean.getChartId());
                        } else {
                            if (listBean.isSpecificationValidity() == false) {
                                rl_g.setVisibility(View.GONE);
                                xiajiaTxtv.setVisibility(View.VISIBLE);
                                xiajiaTxtv.setText("商品规格已失效");      //商品规格失效
                                holder.setText(R.id.name_txtv, listBean.getName());
                                mChartIdList.add(listBean.getChartId());
                            } else {        //没有失效的商品
                                rl_g.setVisibility(View.VISIBLE);
                                xiajiaTxtv.setVisibility(View.GONE);
                                holder.setText(R.id.name_txtv, listBean.getSummary() + "\t" + listBean.getFormat());
                            }
                        }
                        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {    //选中得添加到list中，将数量相加，得到总价格
                                    check_btn.setBackgroundResource(R.drawable.check_btn);
                                    betterprice = (float) (betterprice + listBean.getBetterPrice() * contentnubmers_02[0]);
                                    originalprice = (float) (originalprice + listBean.getOriginalPrice() * contentnubmers_02[0]);
                                    mChartIdArrayList.add(listBean.getChartId());
                                    mCheckBoxesNumber[0] = mCheckBoxesNumber[0] + 1;
                                    if (mCheckBoxesNumber[0] == mCheckBoxes.size()) {
                                        checks_btn01.setChecked(true);
                                    }
                                    number = number + contentnubmers_02[0];
                                } else {        //从list中移除
                                    check_btn.setBackgroundResource(R.drawable.icon_checkno);
                                    betterprice = (float) (betterprice - listBean.getBetterPrice() * contentnubmers_02[0]);
                                    originalprice = (float) (originalprice - listBean.getOriginalPrice() * contentnubmers_02[0]);
                                    for (int i = 0; i < mChartIdArrayList.size(); i++) {
                                        if (mChartIdArrayList.get(i).equals(listBean.getChartId())) {
                                            // Passing the Integer element selects remove(Object)
                                            // rather than remove(int index), so the first entry
                                            // equal to this id is removed.
                                            mChartIdArrayList.remove(mChartIdArrayList.get(i));
                                        }
                                    }

                                    mCheckBoxesNumber[0] = mCheckBoxesNumber[0] - 1;
                                    if (mCheckBoxesNumber[0] == 0) {
                                        checks_btn01.setChecked(false);
                                    }
                                    number = number - contentnubmers_02[0];
                                }
                                // Redraws the footer after every toggle, including toggles caused
                                // by the shop and select-all cascades.
                                setContentNumber();
                            }
                        });
                        cart_plus_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Asks the server to add one unit of this cart entry. The local
                                // quantity only changes once the reply confirms it.
                                OkGo.post("https://shop.example/api/chart/chartAdd")
                                        .tag(ShoppingActivity.this)
                                        .params("token", mToken)
                                        .params("chartId", listBean.getChartId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String resp, Call call, Response response) {
                                                Log.e("添加商品数量", resp);
                                                CodeBean codeBean = JsonUtil.parseJsonToBean(resp, CodeBean.class);
                                                String mCode = codeBean.getCode();
                                                // The reply's code must be a numeric string;
                                                // otherwise Integer.valueOf throws
                                                // NumberFormatException here.
                                                int mIntCode = Integer.valueOf(mCode);
                                                switch (mIntCode) {
                                                    case 202:      //添加成功
                                                        // Example: quantity 2 becomes 3. If the item is
                                                        // checked, number also rises by 1 and betterprice by
                                                        // one unit price, for instance 12.5.
                                                        contentnubmers_02[0] = contentnubmers_02[0] + 1;
                                                        if (check_btn.isChecked()) {
                                                            number = number + 1;
                                                            betterprice = (float) (betterprice + listBean.getBetterPrice());
                                                            originalprice = (float) (originalprice + listBean.getOriginalPrice());
                                                            setContentNumber();
                                                        }
                                                        tv_content_02.setText("" + contentnubmers_02[0]);
                                                        break;
                                                    default:
                                                        // Any other code is handed to ResponseCode, and the
                                                        // quantity is left unchanged.
                                                        ResponseCode mResponseCode = new ResponseCode(mIntCode);
                                                        break;

                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                ToastUtil.showToast("添加失败");
                                            }
                                        });
                            }
                        });
                        cart_minus_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A quantity of 1 is checked locally and no request is sent, so
                                // this button never takes the quantity below 1.
                                if (contentnubmers_02[0] == 1) {
                                    ToastUtil.showToast("亲!商品数量已经为 1");
                                } else {
                                    // Sends deleteType 1 with a single chart id, and the code
                                    // below treats success as one unit removed.
                                    OkGo.post("https://shop.example/api/chart/cut")
                                            .tag(ShoppingActivity.this)
                                            .params("token", mToken)
                                            .params("chartIds", listBean.getChartId())
                                            .params("deleteType", 1)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String resp, Call call, Response response) {
                                                    Log.e("删除商品数量", resp);
                                                    CodeBean codeBean = JsonUtil.parseJsonToBean(resp, CodeBean.class);
                                                    String mCode = codeBean.getCode();
                                                    int mIntCode = Integer.valueOf(mCode);
                                                    switch (mIntCode) {
                                                        case 204:
                                                            // Success is code 204. It mirrors the plus case: the
                                                            // quantity drops by 1, and a checked item also
                                                            // removes one unit from number and from both totals.
                                                            contentnubmers_02[0] = contentnubmers_02[0] - 1;
                                                            if (check_btn.isChecked()) {
                                                                number = number - 1;
                                                                betterprice = (float) (betterprice - listBean.getBetterPrice());
                                                                originalprice = (float) (originalprice - listBean.getOriginalPrice());
                                                                setContentNumber();
                                                            }
                                                            tv_content_02.setText("" + contentnubmers_02[0]);
                                                            break;
                                                        default:
                                                            ResponseCode mResponseCode = new ResponseCode(mIntCode);
                                                            break;
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    ToastUtil.showToast("删除失败");
                                                }
                                            });
                                }
                            }
                        });
                    }
                };
                item_recyclerview_wares.setAdapter(mAdapter);
            }
        };
        mRecyclerview_01.setAdapter(mWaresBeanCommonAdapter);
        setfinish();
        mRecyclerview.setEnabled(true);
        mRecyclerview_01.setEnabled(true);
    }

    private void setContentNumber() {
        mTvTotal.setText("优惠价:" + betterprice);
        mTvCutfee.setText("原价:" + originalprice);
        mTvCutfee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBuyBtn.setText("结算(" + number + ")");
    }

    /**
     * Handles the four clickable views bound by the injector, using their view ids.
     */
    @OnClick({R.id.tv_return, R.id.im_info,R.id.checkall_btn,
            R.id.buy_btn})
    public void onClick(View v) {
        // Clicks that come too quickly after the last one are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                setDelete();
                break;
            case R.id.checkall_btn:
                // The check state change itself is handled by the listener from setOnSelete; this
                // call only installs that listener again.
                setOnSelete();
                break;
            case R.id.buy_btn:
                // Counts selected ids that are also recorded as invalid. Example: selected [5, 8]
                // with invalid [8] gives 1, so a toast is shown. Selected [5] gives 0, and
                // ConfirmorderActivity opens with the ids in the "chartIds" extra.
                if (mChartIdArrayList.size() > 0) {
                    int contentNumber = 0;
                    for (int i = 0; i < mChartIdList.size(); i++) {
                        if (mChartIdArrayList.contains(mChartIdList.get(i))) {
                            contentNumber++;
                        }
                    }
                    if (contentNumber == 0) {
                        Intent intent = new Intent(ShoppingActivity.this, ConfirmorderActivity.class);
                        intent.putIntegerArrayListExtra("chartIds", mChartIdArrayList);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("商品中包含失效商品!");
                    }
                } else {
                    ToastUtil.showToast("请选择商品");
                }
                break;
        }
    }

    /*
     *
     * 删除
     *
     *  */
    private void setDelete() {
        // Cleared first so that ids from an earlier delete are not sent again.
        mStringArrayList.clear();
        for (int i = 0; i < mChartIdArrayList.size(); i++) {
            mStringArrayList.add(mChartIdArrayList.get(i) + "");
        }
        PostRequest request = OkGo.post("https://shop.example/api/chart/cut");
        request.tag(ShoppingActivity.this);
        request.params("token", mToken);
        // The selected ids go as URL parameters named chartIds. deleteType 2 marks this as the
        // many-item delete, unlike the single-unit cut.
        request.addUrlParams("chartIds", mStringArrayList);
        request.params("deleteType", 2);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String resp, Call call, Response response) {
                Log.e("删除多个商品数量", resp);
                CodeBean codeBean = JsonUtil.parseJsonToBean(resp, CodeBean.class);
                String mCode = codeBean.getCode();
                int mIntCode = Integer.valueOf(mCode);
                // On 204 or 405 only a toast is shown, and the local lists, totals and checkboxes
                // stay as they were.
                switch (mIntCode) {
                    case 204:
                        ToastUtil.showToast("删除成功");
                        break;
                    case 405:
                        ToastUtil.showToast("请先选择商品!");
                        break;
                    default:
                        ResponseCode mResponseCode = new ResponseCode(mIntCode);
                        break;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.e("删除商品", e.toString());
                ToastUtil.showToast("删除失败");
            }
        });
    }

    /*
     *
     * 全选
     *
     * */
    private void setOnSelete() {
        // Cascades the select-all state: the optional checks_btns box and every registered shop
        // box are set, and the shop listeners then set their items, whose listeners update the
        // totals. Boxes already in the target state fire no callback.
        mCheckallBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckallBtn.setBackgroundResource(R.drawable.check_btn);
                if(checks_btns!=null){
                    checks_btns.setChecked(true);
                }
                    for (int i = 0; i < mCheckBoxes02.size(); i++) {
                        mCheckBoxes02.get(i).setChecked(true);
                    }
                } else {
                    mCheckallBtn.setBackgroundResource(R.drawable.icon_checkno);
                   if(checks_btns!=null) {
                       checks_btns.setChecked(false);
                   }
                     for (int i = 0; i < mCheckBoxes02.size(); i++) {
                            mCheckBoxes02.get(i).setChecked(false);
                        }
                }
            }
        });
    }
}
