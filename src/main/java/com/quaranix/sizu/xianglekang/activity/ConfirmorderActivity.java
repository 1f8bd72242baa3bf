/*
 * Order-confirmation screen: it loads a settlement summary for the cart or spec ids passed in the
 * Intent and shows one own-platform section plus one section per merchant. For each section the
 * user picks delivery or pickup and, where allowed, cash on delivery. Those picks build the shared
 * lists toPeisong, toShopList and cashOnDeliveryList and shift the running total mAllTotle.
 * Prescriptions uploaded from PrescriptionActivity come back as EventBus messages and are recorded
 * per shop id. Submit only goes through once every section has a choice; it then posts everything
 * through OkGO_Group.chartCommits and opens either the order list or the payment screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.PrescriptionMessage;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.order.OrderPayActivity;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ChartSettlementPageBean;
import com.quaranix.sizu.xianglekang.bean.SubmitBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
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
import org.zennora.utils.SPUtils;

public class ConfirmorderActivity extends Activity {

    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_consignee_names)
    TextView mTvConsigneeNames;
    @InjectView(R.id.tv_consignee_phone)
    TextView mTvConsigneePhone;
    @InjectView(R.id.tv_consignee_address)
    TextView mTvConsigneeAddress;
    @InjectView(R.id.linaer_modify_consignee_address)
    LinearLayout mLinaerModifyConsigneeAddress;
    @InjectView(R.id.bt_leixing)
    Button mBtLeixing;
    @InjectView(R.id.tv_mall)
    TextView mTvMall;
    @InjectView(R.id.tv_zhuangtai)
    TextView mTvZhuangtai;
    @InjectView(R.id.title_mall)
    LinearLayout mTitleMall;
    @InjectView(R.id.twink_recyclerview)
    RecyclerView mTwinkRecyclerview;
    @InjectView(R.id.image_Online_payment)
    ImageView mImageOnlinePayment;
    @InjectView(R.id.tv_Online_payment)
    TextView mTvOnlinePayment;
    @InjectView(R.id.li_item_Online_payment)
    LinearLayout mLiItemOnlinePayment;
    @InjectView(R.id.img_cash_on_delivery)
    ImageView mImgCashOnDelivery;
    @InjectView(R.id.tv_cash_on_delivery)
    TextView mTvCashOnDelivery;
    @InjectView(R.id.imag_distribution)
    ImageView mImagDistribution;
    @InjectView(R.id.tv_distribution)
    TextView mTvDistribution;
    @InjectView(R.id.li_item_distribution)
    LinearLayout mLiItemDistribution;
    @InjectView(R.id.image_quhuo)
    ImageView mImageQuhuo;
    @InjectView(R.id.tv_quhuo)
    TextView mTvQuhuo;
    @InjectView(R.id.li_quhuo)
    LinearLayout mLiQuhuo;
    @InjectView(R.id.tv_freight)
    TextView mTvFreight;
    @InjectView(R.id.tv_ContentNumber)
    TextView mTvContentNumber;
    @InjectView(R.id.tv_Total_price)
    TextView mTvTotalPrice;
    @InjectView(R.id.linert_foot)
    LinearLayout mLinertFoot;
    @InjectView(R.id.twink_recyclerview_01)
    RecyclerView mTwinkRecyclerview01;
    @InjectView(R.id.tv_Price)
    TextView mTvPrice;
    @InjectView(R.id.buy_Submit)
    Button mBuySubmit;
    @InjectView(R.id.btn_Prescription)
    Button mBtnPrescription;
    @InjectView(R.id.iamg_business)
    ImageView mIamgBusiness;
    @InjectView(R.id.li_item_cash_on_delivery)
    LinearLayout mLiItemCashOnDelivery;
    /**
     * Merchant adapter over mWaresLists. It is created on the first successful load and only
     * refreshed afterwards.
     */
    private CommonAdapter<ChartSettlementPageBean.DataBean.WaresListsBean> mAdapter;
    /**
     * Own-platform adapter over mCommodityLists, created the same way as mAdapter.
     */
    private CommonAdapter<ChartSettlementPageBean.DataBean.CommodityListsBean> mCommoditydapter;
    /**
     * counts and specificationIds come from the Intent and are sent unchanged with both the
     * settlement request and the submit.
     */
    private ArrayList<String> counts;
    private ArrayList<String> specificationIds;
    private ArrayList<String> mStringChartIdsList;
    private ArrayList<String> pharmacy;
    List<ChartSettlementPageBean.DataBean.CommodityListsBean> mCommodityLists;
    List<ChartSettlementPageBean.DataBean.WaresListsBean> mWaresLists;
    private boolean mToShop;
    private boolean mCashOnDelivery;
    private String mToken;
    /**
     * Address id sent on submit. The server's address sets it, and a picked address replaces it.
     */
    private int mAddressId;
    /**
     * setCommit refuses to submit while this is false. It becomes true when the server reports a
     * checked address or the user picks one.
     */
    private boolean mAddressCheck;
    @InjectView(R.id.choose_buy_user)
    LinearLayout chooseBuyLl;
    @InjectView(R.id.choose_buy_user_name)
    TextView chooseBuyName;
    /**
     * Health-record id of the chosen buyer. It stays 0 until the picker returns, and 0 blocks
     * submission unless type is "line".
     */
    private int healthId;
    /**
     * Index-aligned lists built at submit time by getMap: shop id at index i goes with
     * prescription id at index i.
     */
    private ArrayList<String> ordannance_pharmacy;
    private ArrayList<String> ordannance_ids;
    /**
     * Prescription ids keyed by shop id. This map uses key 0 for the own-platform section and
     * MerchantPrescriptionList uses pharmacy ids. A value of 0 means nothing uploaded yet.
     */
    private HashMap<Integer, Integer> SelfPrescriptionList;
    private HashMap<Integer, Integer> MerchantPrescriptionList;
    /**
     * 1 marks an exchange purchase. initData turns it into exchangeFlag, and it is passed on to
     * the payment screen.
     */
    private int huodongshangpin;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Address id from the Intent, sent with the settlement request. It defaults to 0 when the
     * extra is absent.
     */
    private int addressId = 0;
    private String type;
    /**
     * Consultation id from the Intent. When present it locks the address row and is parsed to an
     * int for the submit.
     */
    private String wenZhenId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject must come before initView, because initView uses the injected views straight
        // away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthstore_gouwuche_jiesuan);
        ButterKnife.inject(this);
        initView();
        initData();
        // Registered after the request starts. The request is asynchronous, so prescription events
        // only matter after the lists exist anyway.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("请求中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mStringChartIdsList = new ArrayList<>();
        mToken = (String) SPUtils.get(this, "token", "");

        // This replaces the empty list made just above with the Intent's chartIds extra.
        mStringChartIdsList = getIntent().getStringArrayListExtra("chartIds");
        specificationIds = getIntent().getStringArrayListExtra("specificationIds");
        wenZhenId = getIntent().getStringExtra("wenZhenId");
        counts = getIntent().getStringArrayListExtra("counts");
        pharmacy = getIntent().getStringArrayListExtra("pharmacy");
        addressId = getIntent().getIntExtra("addressId", 0);
        huodongshangpin = getIntent().getIntExtra("huodongshangpin", 0);
        type = getIntent().getStringExtra("type");
        // The buyer picker is hidden only when type is exactly "line". A null type keeps it
        // visible.
        if (type!=null&&type.equals("line")){
            chooseBuyLl.setVisibility(View.GONE);
        }
        mTvTitle.setText("确认订单");
        tvRight.setVisibility(View.GONE);
        mCommodityLists = new ArrayList<>();
        mWaresLists = new ArrayList<>();

        SelfPrescriptionList = new HashMap<>();
        MerchantPrescriptionList = new HashMap<>();

        // Both lists sit inside a scrolling page, so nested scrolling is off and auto-measure lets
        // each list take its full height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mTwinkRecyclerview.setNestedScrollingEnabled(false);
        mTwinkRecyclerview.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        mTwinkRecyclerview01.setNestedScrollingEnabled(false);
        mTwinkRecyclerview01.setLayoutManager(linearLayoutManager1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rounds to two places, half up, for display, so 3 shows as 3.00. Rounding works on the
     * double's decimal text, not on its exact binary value.
     */
    private BigDecimal setBigDecimals(double b) {
        BigDecimal bigDecimal = BigDecimal.valueOf(b);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Runs on the main thread when PrescriptionActivity reports an upload. It records the id, then
     * updates whichever section owns that shop. Example: shopId 0 marks the own-platform button
     * done, and shopId 12 at position 1 flags mWaresLists[1] and redraws that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PrescriptionMessage prescriptionMessage) {
        int shopId = prescriptionMessage.getShopId();
        int id = prescriptionMessage.getId();
        storagePresciption(shopId, id);
        // containsKey limits updates to shops that were loaded; setRequestData registers them with
        // value 0.
        if (SelfPrescriptionList.containsKey(shopId)) {
            SelfPrescriptionList.put(shopId, id);
            mBtnPrescription.setText("已完成");
        }
        if (MerchantPrescriptionList.containsKey(shopId)) {
            MerchantPrescriptionList.put(shopId, id);
            int position = prescriptionMessage.getPosition();
            // position comes from the message and must still be a valid index into mWaresLists.
            mWaresLists.get(position).setPrescription(true);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Latest prescription id per shop, plus a flat list of those ids for PrescriptionActivity. A
     * second upload for the same shop replaces its entry instead of adding one.
     */
    HashMap<Integer, Integer> mapPrescriptionId = new HashMap<>();
    ArrayList<Integer> PrescriptionId = new ArrayList<>();

    //已上传完成处方单
    private void storagePresciption(int shopId, int prescriptionId) {
        mapPrescriptionId.put(shopId, prescriptionId);
        Set<Map.Entry<Integer, Integer>> set = mapPrescriptionId.entrySet();
        // The flat list is rebuilt from the map values each time, so it never holds stale or
        // duplicate ids.
        PrescriptionId.clear();
        for (Map.Entry<Integer, Integer> entry : set) {
            PrescriptionId.add(entry.getValue());
        }
    }

    private void initData() {
        // The server gets a boolean, so only huodongshangpin == 1 counts as an exchange.
        boolean exchangeFlag = false;
        if (huodongshangpin == 1) {
            exchangeFlag = true;
        }

        PostRequest post = OkGo.post("https://shop.example/api/chart/settlementPage");
        // The tag lets onDestroy cancel this request via cancelTag(this).
        post.tag(this);
        post.params("token", mToken, new boolean[0]);
        post.params("exchangeFlag", exchangeFlag, new boolean[0]);
        post.params("addressId", addressId, new boolean[0]);
        // The list parameters are sent only when non-empty, so an empty list sends no key at all.
        if (mStringChartIdsList.size() > 0) {
            post.addUrlParams("chartIds", mStringChartIdsList);
        }
        if (specificationIds != null && specificationIds.size() > 0) {
            post.addUrlParams("specificationIds", specificationIds);
        }
        if (specificationIds != null && counts.size() > 0) {
            post.addUrlParams("counts", counts);
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e(getClass().getName(), s);
                Log.d("msg", s);
                setRequestData(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure only shows a toast. The sections stay empty and submit stays
                // blocked by the choice count.
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }
        });
    }

    private void setRequestData(String s) {
        // Any response that fails to parse shows the out-of-stock message.
        ChartSettlementPageBean chartSettlementPageBean = JsonUtil.parseJsonToBean(s, ChartSettlementPageBean.class);
        if (chartSettlementPageBean == null) {

            ToastUtil.showToast("商品库存不足，无法购买！");
            return;
        }
        if (chartSettlementPageBean.getCode() == 200) {

            List<ChartSettlementPageBean.DataBean.CommodityListsBean> commodityLists = chartSettlementPageBean.getData().getCommodityLists();
            List<ChartSettlementPageBean.DataBean.WaresListsBean> waresLists = chartSettlementPageBean.getData().getWaresLists();

            // Registers the own-platform shop as key 0 with no prescription, so the own-platform
            // entry is always sent on submit after a successful load.
            SelfPrescriptionList.put(0, 0);
            // Each merchant gets a 0 entry, which lets Event accept that merchant's uploads and
            // lets getMap send a placeholder for it.
            for (ChartSettlementPageBean.DataBean.WaresListsBean waresListsBean : waresLists) {
                int pharmacyId = waresListsBean.getPharmacyId();
                MerchantPrescriptionList.put(pharmacyId, 0);
            }


            mIamgBusiness.setVisibility(View.GONE);

            mToShop = chartSettlementPageBean.getData().isToShop();
            mCashOnDelivery = chartSettlementPageBean.getData().isCashOnDelivery();
            ChartSettlementPageBean.DataBean.AddressBean address = chartSettlementPageBean.getData().getAddress();


            // The total must be reset before setAddress adds the server's total. Otherwise a
            // reload would add the new total on top of the old one.
            mAllTotle = 0;//价格合计

            // Clear then addAll keeps the same list objects the adapters already hold, so a notify
            // is enough to redraw.
            mCommodityLists.clear();
            mWaresLists.clear();
            mCommodityLists.addAll(commodityLists);
            mWaresLists.addAll(waresLists);
            // setAddress runs before the adapters, so mTvPrice shows the server's base total
            // before any freight is added.
            setAddress(chartSettlementPageBean.getData());
            setCommodityAdapters(chartSettlementPageBean.getData());

            // Only the first load creates the merchant adapter. Later loads refresh the existing
            // one.
            if (mAdapter == null) {
                setWaresAdapters();
            } else {
                mAdapter.notifyDataSetChanged();
            }

        } else {
            // A non-200 code shows the server's message and leaves the current lists unchanged.
            ToastUtil.showToast(chartSettlementPageBean.getMessage());
        }


    }

    /**
     * Running grand total: the server total plus the freight of each section switched to delivery,
     * minus freight removed when a section switches back to pickup.
     */
    private double mAllTotle;

    /**
     * Fills the consignee views only for a checked address; otherwise it prompts for one. The
     * address id and total are stored either way. The price is plain double text, so 120 shows as
     * "120.0".
     */
    public void setAddress(ChartSettlementPageBean.DataBean dataBean) {
        ChartSettlementPageBean.DataBean.AddressBean address = dataBean.getAddress();
        mAddressCheck = address.isAddressCheck();
        if (mAddressCheck) {
            mTvConsigneeNames.setText("收货人:\t" + address.getName());
            mTvConsigneePhone.setText(address.getPhone());
            mTvConsigneeAddress.setText(address.getPosition());
        } else {
            FengSweetDialogUtils.showError(ConfirmorderActivity.this, "温馨提示!", "请填写收货地址");
        }
        mAddressId = address.getAddressId();

        mAllTotle += dataBean.getAllTotle();
        mTvPrice.setText("" + mAllTotle);
    }



    /**
     * Count of own-platform rows bound so far. When it reaches the list size the title and footer
     * are shown and the count restarts at 0.
     */
    private int commodityIndex = 0;//用于判断自营下订单数量;

    /*本平台数据填充和平台配送点击选择的状态*/
    private void setCommodityAdapters(ChartSettlementPageBean.DataBean dataBean) {
        mTvZhuangtai.setVisibility(View.GONE);
        // With no own-platform goods the title and footer are hidden and no options are set up, so
        // submit then counts merchants only.
        if (mCommodityLists.size() == 0) {
            mTitleMall.setVisibility(View.GONE);
            mLinertFoot.setVisibility(View.GONE);
        } else {
            mTitleMall.setVisibility(View.VISIBLE);
            mLinertFoot.setVisibility(View.VISIBLE);
            //快递
            int commoFreight = dataBean.getCommoFreight();
            mTvFreight.setText("快递：¥\t" + setBigDecimals(commoFreight) + "\t由商家选择合作快递为您配送");

            mTvContentNumber.setText("共" + dataBean.getCommodityCount() + "件商品\t合计：\t");
            // Shop id 0 tells PrescriptionActivity this is the own-platform section. The already
            // uploaded ids go along with it.
            mBtnPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ConfirmorderActivity.this, PrescriptionActivity.class);
                    intent.putExtra("ShopId", 0);
                    intent.putIntegerArrayListExtra("PrescriptionId", PrescriptionId);
                    startActivity(intent);
                }
            });
            // This total including freight is shown only briefly: setCashOnDeliveryAndToShop
            // overwrites it with the goods total until delivery is chosen.
            double commodityTotle = dataBean.getCommodityTotle();
            double totleFreight = commodityTotle + commoFreight;
            double amount = setDoubleDecimal(totleFreight);
            mTvTotalPrice.setText("" + setBigDecimals(amount));
            // "0" is the own-platform key in the choice lists, and -1 is its entry in the
            // positions list.
            setCashOnDeliveryAndToShop("0", mLiItemOnlinePayment, mImageOnlinePayment, mTvOnlinePayment, mLiItemCashOnDelivery,
                    mImgCashOnDelivery, mTvCashOnDelivery, mLiItemDistribution, mImagDistribution, mTvDistribution,
                    mLiQuhuo, mImageQuhuo, mTvQuhuo, dataBean.isCashOnDelivery(), dataBean.isToShop(), commodityTotle, commoFreight, mTvTotalPrice, -1);
        }

        if (mCommoditydapter == null) {
            mCommoditydapter = new CommonAdapter<ChartSettlementPageBean.DataBean.CommodityListsBean>(this, R.layout.simple_list_item_1, mCommodityLists) {
                @Override
                protected void convert(ViewHolder holder, final ChartSettlementPageBean.DataBean.CommodityListsBean commodityListsBean, int position) {
                    ImageView image = holder.getView(R.id.image);
                    ImageUtils.showImageOriginal(ConfirmorderActivity.this, "http://shop.example/" + commodityListsBean.getImages(), image);
                    holder.setText(R.id.text_name, commodityListsBean.getName());
                    holder.setText(R.id.tv_describe, commodityListsBean.getSummary());
                    TextView tvOriginalPrice = holder.getView(R.id.tv_originalPrice);
                    tvOriginalPrice.setVisibility(View.GONE);
                    holder.setText(R.id.tv_betterPrice, "¥" + String.valueOf(setBigDecimals(commodityListsBean.getPrice())));
                    holder.setText(R.id.tv_number, "X" + commodityListsBean.getNumber());
                    // The count rises on every bind, scrolling included, so it only reaches the
                    // list size in step with the rows while each row is bound once.
                    commodityIndex++;
                    //判断本平台商品是否有TV中显示
                    if (mCommodityLists.size() == commodityIndex) {
                        mTitleMall.setVisibility(View.VISIBLE);
                        mLinertFoot.setVisibility(View.VISIBLE);
                        commodityIndex = 0;
                    }
                    // Tapping an own-platform row opens that good's page by goodId.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int goodId = commodityListsBean.getGoodId();
                            Intent intent = new Intent(mContext, HealthstoreFeishangjiaAtcivity.class);
                            intent.putExtra("id", goodId);
                            startActivity(intent);
                        }
                    });
                }
            };
            mTwinkRecyclerview.setAdapter(mCommoditydapter);
        } else {
            mCommoditydapter.notifyDataSetChanged();
        }

    }

    /**
     * Unlike setBigDecimals, this rounds the double's exact binary value. For example 2.675 is
     * stored slightly below 2.675, so this gives 2.67 where setBigDecimals gives 2.68.
     */
    private double setDoubleDecimal(double b) {
        BigDecimal bigDecimal = new BigDecimal(b);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Pharmacy ids (as strings, "0" for own-platform) by chosen option. On submit, toShopList and
     * cashOnDeliveryList are sent; toPeisong is only counted.
     */
    private ArrayList<String> toShopList = new ArrayList<>();//到店自提
    private ArrayList<String> toPeisong = new ArrayList<>();//配送

    private ArrayList<String> cashOnDeliveryList = new ArrayList<>();//货到付款

    /*合作商家数据填充*/
    private void setWaresAdapters() {
        mAdapter = new CommonAdapter<ChartSettlementPageBean.DataBean.WaresListsBean>(this, R.layout.item_confirmorder, mWaresLists) {
            @Override
            protected void convert(ViewHolder holder, final ChartSettlementPageBean.DataBean.WaresListsBean waresListsBean, final int position) {

                Button btLeixing = holder.getView(R.id.bt_leixing);
                // Row-level views share ids with the activity-level ones, but getView finds them
                // inside this row's item layout.
                btLeixing.setVisibility(View.GONE);
                TextView tvMall = holder.getView(R.id.tv_mall);
                tvMall.setText(waresListsBean.getPharmacyName());

                final LinearLayout liItemOnlinePayment = holder.getView(R.id.li_item_Online_payment);
                final ImageView imageOnlinePayment = holder.getView(R.id.image_Online_payment);
                final TextView tvOnlinePayment = holder.getView(R.id.tv_Online_payment);
                final LinearLayout liItemCashOnDelivery = holder.getView(R.id.li_item_cash_on_delivery);//货到付款
                final ImageView imgCashOnDelivery = holder.getView(R.id.img_cash_on_delivery);
                final TextView tvCashOnDelivery = holder.getView(R.id.tv_cash_on_delivery);
                final LinearLayout liItemDistribution = holder.getView(R.id.li_item_distribution);//配送
                final ImageView imagDistribution = holder.getView(R.id.imag_distribution);
                final TextView tvDistribution = holder.getView(R.id.tv_distribution);
                final LinearLayout liQuhuo = holder.getView(R.id.li_quhuo);//取货到线下店(自提)
                final ImageView imageQuhuo = holder.getView(R.id.image_quhuo);
                final TextView tvQuhuo = holder.getView(R.id.tv_quhuo);
                final boolean cashOnDelivery = waresListsBean.isCashOnDelivery();
                final boolean toShop = waresListsBean.isToShop();
                // Stored as a string so it can sit in the same lists as the own-platform key "0".
                final String pharmacyId = waresListsBean.getPharmacyId() + "";

                final double pharmacyTotle = waresListsBean.getPharmacyTotle();
                final int pharmacyFreight = waresListsBean.getPharmacyFreight();//快递
                holder.setText(R.id.tv_freight, "快递：¥\t" + String.valueOf(setBigDecimals(pharmacyFreight)) + "\t由商家选择合作快递为您配送");
                holder.setText(R.id.tv_ContentNumber, "共" + waresListsBean.getWaresCount() + "件商品\t合计：\t");
                final TextView tvTotalPrice = holder.getView(R.id.tv_Total_price);
                Button btnPrescription = holder.getView(R.id.btn_Prescription);
                // Only the done state is set here. A recycled row keeps whatever text it last had
                // when the flag is false.
                if (waresListsBean.isPrescription()) {
                    btnPrescription.setText("已完成");
                }
                // Passes this row's position so the returned event can flag the right entry in
                // mWaresLists.
                btnPrescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmorderActivity.this, PrescriptionActivity.class);
                        intent.putExtra("ShopId", waresListsBean.getPharmacyId());
                        intent.putExtra("position", position);
                        intent.putIntegerArrayListExtra("PrescriptionId", PrescriptionId);
                        startActivity(intent);
                    }
                });

                //进入商家店铺首页
                holder.getView(R.id.store).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pharmacyId2 = waresListsBean.getPharmacyId();
                        // A pharmacy id of 0 opens no store page.
                        if (pharmacyId2 != 0) {
                            Intent intent = new Intent(mContext, NearpharmacyShangjiadianpuHome.class);
                            intent.putExtra("pharmacyId", pharmacyId2);
                            mContext.startActivity(intent);
                        }
                    }
                });
                double totleFreight = pharmacyTotle + pharmacyFreight;
                double amount = setDoubleDecimal(totleFreight);
                tvTotalPrice.setText("¥" + String.valueOf(setBigDecimals(amount)));
                // Passes this merchant's id and row position, so its choices and freight land
                // under its own keys in the shared lists.
                setCashOnDeliveryAndToShop(pharmacyId, liItemOnlinePayment, imageOnlinePayment, tvOnlinePayment, liItemCashOnDelivery,
                        imgCashOnDelivery, tvCashOnDelivery, liItemDistribution, imagDistribution, tvDistribution,
                        liQuhuo, imageQuhuo, tvQuhuo, cashOnDelivery, toShop, pharmacyTotle, pharmacyFreight, tvTotalPrice, position);

                // A new layout manager and adapter are set on every bind, showing this merchant's
                // goods without nested scrolling.
                RecyclerView mItemRecylview = holder.getView(R.id.item_recylview);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ConfirmorderActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                linearLayoutManager.setAutoMeasureEnabled(true);
                mItemRecylview.setNestedScrollingEnabled(false);
                mItemRecylview.setLayoutManager(linearLayoutManager);
                List<ChartSettlementPageBean.DataBean.WaresListsBean.ListBean> list = waresListsBean.getList();
                mItemRecylview.setAdapter(new CommonAdapter<ChartSettlementPageBean.DataBean.WaresListsBean.ListBean>(ConfirmorderActivity.this, R.layout.simple_list_item_1, list) {
                    @Override
                    protected void convert(ViewHolder holder, final ChartSettlementPageBean.DataBean.WaresListsBean.ListBean listBean, int position) {
                        ImageView image = holder.getView(R.id.image);
                        ImageUtils.showImageOriginal(ConfirmorderActivity.this, "http://shop.example/" + listBean.getImages(), image);
                        holder.setText(R.id.text_name, listBean.getName());
                        holder.setText(R.id.tv_describe, listBean.getSummary());
                        TextView tvOriginalPrice = holder.getView(R.id.tv_originalPrice);
                        tvOriginalPrice.setVisibility(View.GONE);
                        holder.setText(R.id.tv_betterPrice, "¥" + String.valueOf(setBigDecimals(listBean.getPrice())));
                        holder.setText(R.id.tv_number, "X" + listBean.getNumber());
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // parameter 2 is passed to the product details screen along with
                                // the good id.
                                Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                                intent.putExtra("id", listBean.getGoodId());
                                intent.putExtra("parameter", 2);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        };
        mTwinkRecyclerview01.setAdapter(mAdapter);
    }

    /**
     * Positions of sections whose freight is currently counted in mAllTotle. Each is added on
     * choosing delivery and removed on choosing pickup.
     */
    private List<Integer> list = new ArrayList<>();

    /**
     * Adds one section's freight to the grand total and shows the result rounded by
     * setDoubleDecimal.
     */
    private void setTextAllPrice(int pharmacyFreight) {
        mAllTotle += pharmacyFreight;
        double amount = setDoubleDecimal(mAllTotle);
        mTvPrice.setText("" + amount);
    }

    /**
     * Sets up one section's payment and delivery toggles. Both start grey and the section total
     * starts at the goods total without freight. The tap handlers update the shared choice lists
     * and mAllTotle for pharmacyId and position.
     */
    private void setCashOnDeliveryAndToShop(final String pharmacyId, final LinearLayout liItemOnlinePayment, final ImageView imageOnlinePayment,
                                            final TextView tvOnlinePayment, final LinearLayout liItemCashOnDelivery, final ImageView imgCashOnDelivery,
                                            final TextView tvCashOnDelivery, final LinearLayout liItemDistribution, final ImageView imagDistribution,
                                            final TextView tvDistribution, final LinearLayout liQuhuo, final ImageView imageQuhuo, final TextView tvQuhuo,
                                            final boolean cashOnDelivery, boolean toShop, final double pharmacyTotle, final int pharmacyFreight,
                                            final TextView tvTotalPrice, final int position) {
        // When cashOnDelivery is true, only the cash row is greyed and no payment tap handlers are
        // attached.
        if (cashOnDelivery) {
            setBeackgroundColor(liItemCashOnDelivery, imgCashOnDelivery, tvCashOnDelivery,
                    R.drawable.shape_btn_kongxinsquare_gray, R.drawable.huise_01, getResources().getColor(R.color.gray));
        } else {
            setBeackgroundColor(liItemOnlinePayment, imageOnlinePayment, tvOnlinePayment,
                    R.drawable.shape_btn_kongxinsquare_orange, R.drawable.btn_gouwuche_orange, getResources().getColor(R.color.orange));
            setBeackgroundColor(liItemCashOnDelivery, imgCashOnDelivery, tvCashOnDelivery,
                    R.drawable.shape_btn_kongxinsquare_gray, R.drawable.heise_02, getResources().getColor(R.color.black_02));
            //点击切换货到付款和在线支付
            liItemOnlinePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Iterating backwards keeps indexes valid while every entry for this pharmacy
                    // is removed.
                    for (int i = cashOnDeliveryList.size() - 1; i >= 0; i--) {
                        if (cashOnDeliveryList.get(i).equals(pharmacyId)) {
                            cashOnDeliveryList.remove(cashOnDeliveryList.get(i));
                        }
                    }
                    setBeackgroundColor(liItemOnlinePayment, imageOnlinePayment, tvOnlinePayment,
                            R.drawable.shape_btn_kongxinsquare_orange, R.drawable.btn_gouwuche_orange, getResources().getColor(R.color.orange));
                    setBeackgroundColor(liItemCashOnDelivery, imgCashOnDelivery, tvCashOnDelivery,
                            R.drawable.shape_btn_kongxinsquare_gray, R.drawable.heise_02, getResources().getColor(R.color.black_02));
                }
            });
            liItemCashOnDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks this pharmacy for cash on delivery; the list goes to the server on
                    // submit.
                    cashOnDeliveryList.add(pharmacyId);
                    setBeackgroundColor(liItemCashOnDelivery, imgCashOnDelivery, tvCashOnDelivery,
                            R.drawable.shape_btn_kongxinsquare_orange, R.drawable.btn_gouwuche_orange, getResources().getColor(R.color.orange));
                    setBeackgroundColor(liItemOnlinePayment, imageOnlinePayment, tvOnlinePayment,
                            R.drawable.shape_btn_kongxinsquare_gray, R.drawable.heise_02, getResources().getColor(R.color.black_02));
                }
            });
        }
///取货setBeackgroundColor
        setBeackgroundColor(liQuhuo, imageQuhuo, tvQuhuo,
                R.drawable.shape_btn_kongxinsquare_gray, R.drawable.huise_01, getResources().getColor(R.color.gray));
        setBeackgroundColor(liItemDistribution, imagDistribution, tvDistribution,
                R.drawable.shape_btn_kongxinsquare_gray, R.drawable.huise_01, getResources().getColor(R.color.gray));
        setBeackgroundColor(liQuhuo, imageQuhuo, tvQuhuo,
                R.drawable.shape_btn_kongxinsquare_gray, R.drawable.huise_01, getResources().getColor(R.color.gray));
        setBeackgroundColor(liItemDistribution, imagDistribution, tvDistribution,
                R.drawable.shape_btn_kongxinsquare_gray, R.drawable.huise_01, getResources().getColor(R.color.gray));
        // Starts the section at the goods total with no freight. The delivery tap adds the freight
        // later.
        tvTotalPrice.setText("¥" + setBigDecimals(pharmacyTotle));
        //点击配送
        liItemDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFrist = true;
                // The contains checks keep each pharmacy and position listed once, however often
                // delivery is tapped.
                if (!toPeisong.contains(pharmacyId)) {
                    toPeisong.add(pharmacyId);//添加到配送  // 1.把每个商家放入到 toPeisong
                }
                if (!list.contains(position)) {
                    list.add(position);
                }
                // The selection state limits the total change to the moment delivery becomes
                // selected. Example: total 100 and freight 10 give 110 on the first tap, and a
                // second tap leaves 110.
                if (!liItemDistribution.isSelected()) {//没有被选中的
                    liQuhuo.setSelected(false);
                    liItemDistribution.setSelected(true);
                    // Drops any earlier pickup choice, so each section sits in only one of the two
                    // lists.
                    for (int i = 0; i < toShopList.size(); i++) {//避免重复点击
                        if (toShopList.get(i).equals(pharmacyId)) {
                            toShopList.remove(toShopList.get(i));
                        }
                    }
                    setBeackgroundColor(liItemDistribution, imagDistribution, tvDistribution,
                            R.drawable.shape_btn_kongxinsquare_orange, R.drawable.btn_gouwuche_orange, getResources().getColor(R.color.orange));
                    setBeackgroundColor(liQuhuo, imageQuhuo, tvQuhuo,
                            R.drawable.shape_btn_kongxinsquare_gray, R.drawable.heise_02, getResources().getColor(R.color.black_02));
                    // Section total with freight, e.g. goods 50 plus freight 8 shows ¥58.00.
                    double totleFreight = pharmacyFreight + pharmacyTotle;
                    double amount = setDoubleDecimal(totleFreight);
                    tvTotalPrice.setText("¥" + String.valueOf(setBigDecimals(amount)));
                    setTextAllPrice(pharmacyFreight);
                }
            }
        });

        // When the toShop flag is false the pickup option is offered, except for pharmacy id
        // "151". When it is true the pickup row is hidden.
        if (!toShop) {
            if (pharmacyId.equals("151")) {
                liQuhuo.setVisibility(View.GONE);

            } else {
                liQuhuo.setVisibility(View.VISIBLE);
            }
            liQuhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFrist = true;
                    // As with delivery, changes happen only when pickup becomes selected.
                    if (!liQuhuo.isSelected()) {//没有被选中的
                        liQuhuo.setSelected(true);
                        liItemDistribution.setSelected(false);
                        toShopList.add(pharmacyId);
                        for (int i = 0; i < toPeisong.size(); i++) {
                            if (toPeisong.get(i).equals(pharmacyId)) {
                                toPeisong.remove(pharmacyId);
                            }
                        }
                        setBeackgroundColor(liQuhuo, imageQuhuo, tvQuhuo,
                                R.drawable.shape_btn_kongxinsquare_orange, R.drawable.btn_gouwuche_orange, getResources().getColor(R.color.orange));
                        setBeackgroundColor(liItemDistribution, imagDistribution, tvDistribution,
                                R.drawable.shape_btn_kongxinsquare_gray, R.drawable.heise_02, getResources().getColor(R.color.black_02));
                        tvTotalPrice.setText("¥" + String.valueOf(setBigDecimals(pharmacyTotle)));

                        // Finds this section's position in the list of freight-counted sections
                        // and removes it, to learn whether its freight must come off.
                        isMchoose = false;
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) == position) {
                                    isMchoose = true;
                                    list.remove(i);
                                }
                            }
                        }
                        // Example: total 110 including freight 10 becomes 100 after switching to
                        // pickup. A section that never chose delivery leaves the total as it is.
                        if (isMchoose) {
                            isMchoose = false;
                            mAllTotle -= pharmacyFreight;
                            double amount = setDoubleDecimal(mAllTotle);
                            mTvPrice.setText("" + setBigDecimals(amount));
                        } else {
                            double amount = setDoubleDecimal(mAllTotle);
                            mTvPrice.setText("" + setBigDecimals(amount));
                        }


                    }
                }
            });

        } else {
            liQuhuo.setVisibility(View.GONE);
        }


    }

    /**
     * 抽取的修改背景颜色方法
     */
    private void setBeackgroundColor(LinearLayout layoutYue, ImageView imageCheckYue, TextView tvYue,
                                     int squareId, int checkdId, int textColor) {
        // Sets the row background, the check icon and the label color together, one option at a
        // time.
        layoutYue.setBackgroundResource(squareId);
        imageCheckYue.setBackgroundResource(checkdId);
        tvYue.setTextColor(textColor);
    }

    /**
     * Handles the five views wired in the injector: back, address, submit, own-platform title and
     * buyer picker.
     */
    @OnClick({R.id.rl_return, R.id.linaer_modify_consignee_address, R.id.buy_Submit, R.id.choose_buy_user,
            R.id.title_mall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                // Result code 2 is also set on back press and after a successful order.
                setResult(2, new Intent());
                finish();
                break;
            case R.id.linaer_modify_consignee_address:
                // When an order comes from a consultation the address cannot be changed.
                if (wenZhenId!=null&&wenZhenId.length()!=0){
                    return;
                }
                Intent intent = new Intent(this, HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class);
                startActivityForResult(intent, NEWADDRESS);
                break;
            case R.id.buy_Submit:
                // Own-platform goods add one more section, with key "0", that needs a choice.
                if (mCommodityLists != null && mCommodityLists.size() > 0) {//存在本平台的商品
                    // Each section appears in exactly one of toPeisong or toShopList once chosen.
                    // Example: own-platform goods plus 2 merchants need 3 choices in total.
                    if (toPeisong.size() + toShopList.size() == mWaresLists.size() + 1) {//本平台和商家全部选择完配送方式
                        // isResult is false while a submit is in flight, which blocks a second
                        // submit.
                        if (isResult) {
                            setCommit();
                        } else {
                            ToastUtil.showToast("请求中...");
                        }
                    } else {
                        ToastUtil.showToast("请选择配送方式！");
                    }

                } else {
                    if (toPeisong.size() + toShopList.size() == mWaresLists.size()) {//自选商品和商家都选择了选项
                        if (isResult) {
                            setCommit();
                        } else {
                            ToastUtil.showToast("请求中...");
                        }
                    } else {
                        ToastUtil.showToast("请选择配送方式！");
                    }
                }

                break;
            case R.id.title_mall:
                Intent intent_mall = new Intent(ConfirmorderActivity.this, MainActivity.class);
                // index 1 is passed to MainActivity.
                intent_mall.putExtra("index", 1);
                startActivity(intent_mall);
                break;
            case R.id.choose_buy_user:
                Intent choose = new Intent(this, HealthRecordsActivity.class);
                choose.putExtra("chooseUser", "chooseUser");
                // Request code 10 matches the buyer branch in onActivityResult, which expects
                // result code 100.
                startActivityForResult(choose, 10);
                break;
        }

    }

    /**
     * Request code for the address picker. onActivityResult only accepts result code 2 from it.
     */
    private final int NEWADDRESS = 40;
    private AddressGetAddressbytokenBean.DataBean listBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == NEWADDRESS) {
            if (resultCode == 2) {
                // The picked address replaces the server's address and counts as checked for
                // submit.
                listBean = (AddressGetAddressbytokenBean.DataBean) data.getSerializableExtra("address");
                if (listBean != null) {
                    mTvConsigneeNames.setText("收货人:\t" + listBean.getName());
                    mTvConsigneePhone.setText(listBean.getPhone());
                    mTvConsigneeAddress.setText(listBean.getDetailedAddress());
                    mAddressId = listBean.getId();
                    mAddressCheck = true;
                }
            }
        } else if (requestCode == 10 && resultCode == 100) {
            // healthFileId defaults to 0, which keeps submit blocked.
            healthId = data.getIntExtra("healthFileId",0);
            chooseBuyName.setText(data.getStringExtra("userName"));
        }
    }

    /**
     * Submit guard: cleared just before the request, set again on success or error.
     */
    private boolean isResult = true;

    private void setCommit() {


        // The address is checked before the buyer.
        if (!mAddressCheck) {
            FengSweetDialogUtils.showError(ConfirmorderActivity.this, "温馨提示!", "请填写收货地址");
            return;
        }


        // Submission needs either type "line" or a chosen buyer.
        if (!(type!=null&&type.equals("line")||healthId!=0)){
            FengSweetDialogUtils.showError(ConfirmorderActivity.this, "温馨提示!", "请选择购药人！");
            return;
        }

        // The lists are rebuilt on each submit, so a retry does not append duplicate pairs.
        if (ordannance_pharmacy == null) {
            ordannance_pharmacy = new ArrayList<>();
        } else {
            ordannance_pharmacy.clear();
        }

        if (ordannance_ids == null) {
            ordannance_ids = new ArrayList<>();
        } else {
            ordannance_ids.clear();
        }

        // Own-platform pairs come first, then merchant pairs, kept index-aligned in both lists.
        getMap(SelfPrescriptionList);
        getMap(MerchantPrescriptionList);

        LogUtils.e(getClass().getName() + "提交订单", mAddressId, mStringChartIdsList, toShopList, cashOnDeliveryList, ordannance_pharmacy, ordannance_ids, specificationIds, counts, mAllTotle);

        // An absent or empty consultation id is sent as 0. A non-numeric one makes
        // Integer.parseInt throw NumberFormatException.
        int wenZheninger = 0;
        if (wenZhenId != null && wenZhenId.length() > 0) {
             wenZheninger = Integer.parseInt(wenZhenId);
        }
        // Cleared before the call so taps during the request only show the in-progress toast.
        isResult = false;
        // The total is sent rounded by setDoubleDecimal.
        OkGO_Group.chartCommits(this, mToken, mAddressId, mStringChartIdsList, toShopList, cashOnDeliveryList,
                ordannance_pharmacy, ordannance_ids, specificationIds, counts, setDoubleDecimal(mAllTotle), wenZheninger,healthId,
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //请求可以点击
                        isResult = true;
                        Log.e(getClass().getName() + "提交订单", s);
                        SubmitBean submitBean = JsonUtil.parseJsonToBean(s, SubmitBean.class);
                        if (submitBean != null) {
                            if (submitBean.getCode() == 200) {
                                // An empty data list opens the order list. Any other data, null
                                // included, goes to the payment screen with that list.
                                if (submitBean.getData() != null && submitBean.getData().size() == 0) {
                                    startActivity(new Intent(ConfirmorderActivity.this, MyOrderActivity.class));
                                } else {
                                    List<String> data = submitBean.getData();
                                    Intent intent = new Intent(ConfirmorderActivity.this, OrderPayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("dataList", (Serializable) data);
                                    intent.putExtras(bundle);
                                    intent.putExtra("huodongshangpin", huodongshangpin);
                                    startActivity(intent);
                                    // Result code 2 is set for the caller before the finish below.
                                    Intent intent_pay = new Intent();
                                    setResult(2, intent_pay);
                                }
                                ToastUtil.showToast("成功提交订单");
                                finish();
                                // Also closes the prescription screen when its static reference is
                                // set.
                                if (null != KaiJuChuFangDanActivity.this_kai) {
                                    KaiJuChuFangDanActivity.this_kai.finish();
                                }
                            } else {
                                ToastUtil.showToast(submitBean.getMessage());
                                // When the server says this consultation already has an order, the
                                // order list is opened.
                                if (submitBean.getMessage().equals("该问诊已经生成过订单")) {
                                    startActivity(new Intent(ConfirmorderActivity.this, MyOrderActivity.class));
                                }
                            }
                        } else {
                            // A response that cannot be parsed ends here.
                            ToastUtil.showToast("生成处方失败！");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The loading dialog covers the submit request and is dismissed in
                        // onAfter.
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Re-enables submit so the user can retry after a network error.
                        isResult = true;
                        ToastUtil.showToast(CommonUtil.getString(R.string.error));
                    }
                });
    }

    /**
     * Appends each shop id and its prescription id, as strings, to the two parallel lists. A shop
     * with no upload is sent with id 0.
     */
    private void getMap(HashMap<Integer, Integer> map) {
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            Integer selfShopId = entry.getKey();
            Integer selfPrescriptionId = entry.getValue();
            ordannance_pharmacy.add(selfShopId + "");
            ordannance_ids.add(selfPrescriptionId + "");
        }
    }

    private boolean isMchoose;
    private boolean isFrist;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下回退键
            setResult(2, new Intent());
            finish();
        }
        // After finishing, the key event is still passed to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the views first, then cancels requests tagged with this activity and stops
        // prescription events.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

}
