/*
 * Builds and runs the app's home screen: it binds many views, gives each home list a RecyclerView
 * whose own scrolling is switched off, and backs each adapter with a member list. Data comes from
 * a main-view POST, which tries the network first and falls back to cache, and from a promotion
 * GET that sends the current coordinates. responseData refills the shared lists in place, notifies
 * every adapter, and fills the banners, the two marquees and five fixed mall slots. Location
 * callbacks update the city label, the stored preferences and PublicInfo coordinates, and start an
 * open-city check. Clicks open other screens, often only after a login check on the stored token.
 * EventBus messages and activity results then patch single rows.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.hyphenate.chat.EMClient;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.BrowserIncrementMessage;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.DrugsSelectionActivity;
import com.quaranix.sizu.xianglekang.activity.GonggaoListActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreYaopinfenleiActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageFuJinYiYuanActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageGonggaoActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageJiankangpinceLiebiaoActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglejihualiebiaoActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKangleshequMeiriqiandaoActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunLiebiaoActivity;
import com.quaranix.sizu.xianglekang.activity.HomepagePositionActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageShangjiaruzhu02Activity;
import com.quaranix.sizu.xianglekang.activity.HomepageYaodiantuijian;
import com.quaranix.sizu.xianglekang.activity.HomepageYuyueguahaoYiyuanActivity;
import com.quaranix.sizu.xianglekang.activity.KanglecircleActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MainMainSearchActivity;
import com.quaranix.sizu.xianglekang.activity.MainTwoSearchActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.activity.StoreSelectionActivity;
import com.quaranix.sizu.xianglekang.activity.ToutiaoActivity;
import com.quaranix.sizu.xianglekang.activity.ToutiaoListActivity;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.activity.YiHuZhuJiHuaActivity;
import com.quaranix.sizu.xianglekang.adapter.DynamicAdapter;
import com.quaranix.sizu.xianglekang.adapter.FragmentHomeAdapter;
import com.quaranix.sizu.xianglekang.adapter.HealthInfoAdapter;
import com.quaranix.sizu.xianglekang.adapter.HealthPlanAdapter;
import com.quaranix.sizu.xianglekang.adapter.HealthTestAdapter;
import com.quaranix.sizu.xianglekang.adapter.waresClassAdapter;
import com.quaranix.sizu.xianglekang.baidu.MyLocationListenner;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.BannerPromotionBean;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.gaodemap.LocationModeSourceActivity_Old;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.im.DemoHelper;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.view.marqueview.MarqueeView;
import com.quaranix.sizu.xianglekang.widget.BannerUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;
import org.springframework.util.StringUtils;

/**
 * Home tab fragment; it also listens for editor actions so the soft keyboard's search key can
 * start a keyword search from the search field.
 */
public class FragmentHome02 extends BaseFragment implements TextView.OnEditorActionListener {

    public static final int REQ = 0x5A;
    /**
     * Backing lists handed to the adapters in setAdapterData. responseData clears and refills
     * these same instances rather than replacing them, so each adapter keeps pointing at live data
     * and only needs a notify call.
     */
    private List<BasicDataHomeBean.DataBean.DynamicBean> mDynamic;
    private List<BasicDataHomeBean.DataBean.HealthInfoBean> mHealthInfo;
    private List<BasicDataHomeBean.DataBean.HealthPlanBean> mHealthPlan;
    private List<BasicDataHomeBean.DataBean.HealthTestBean> mHealthTest;
    private List<BasicDataHomeBean.DataBean.KangLeShopBean> mKangLeShop;
    private List<BasicDataHomeBean.DataBean.PharmacyBean> mPharmacy;
    private List<BasicDataHomeBean.DataBean.WaresClassBean> mWaresClass;
    /**
     * Adapters over the member lists above. They are created once in setAdapterData and notified
     * after every successful main-view response.
     */
    private DynamicAdapter mDynamicAdapter;
    private HealthPlanAdapter mHealthPlanAdapter;
    private HealthInfoAdapter mHealthInfoAdapter;
    private HealthTestAdapter mHealthTestAdapter;
    private waresClassAdapter mWaresClassAdapter;
    private FragmentHomeAdapter mHomeAdapter;


    /**
     * Every field annotated with InjectView is bound by ButterKnife when the layout is inflated in
     * setCountLayout and again in onCreateView, so none of them may be touched before a view
     * exists.
     */
    @InjectView(R.id.relat_shequ)
    RelativeLayout mRelatShequ;
    @InjectView(R.id.tv_kuaisuzhaoyao)
    TextView mTvKuaisuzhaoyao;
    @InjectView(R.id.classification_RecyclerView)
    RecyclerView mClassificationRecyclerView;
    @InjectView(R.id.dynamic_RecyclerView)
    RecyclerView mDynamicRecyclerView;
    @InjectView(R.id.banner)
    Banner mBanner;
    @InjectView(R.id.banner_bottom)
    Banner mBannerBottom;
    @InjectView(R.id.iv_xunyiwenzheng_1)
    ImageView mIvXunyiwenzheng1;
    @InjectView(R.id.iv_xunyiwenzheng_2)
    ImageView mIvXunyiwenzheng2;
    @InjectView(R.id.tv_plan)
    TextView mTvPlan;
    @InjectView(R.id.RecyclerView_plan)
    RecyclerView mRecyclerViewPlan;
    @InjectView(R.id.RecyclerView_evaluate)
    RecyclerView mRecyclerViewEvaluate;
    @InjectView(R.id.RecyclerView_information)
    RecyclerView mRecyclerViewInformation;
    @InjectView(R.id.iv_kenagleshangcheng_imgurl_1)
    ImageView mIvKenagleshangchengImgurl1;
    @InjectView(R.id.tv_kangleshangcheng_price_1)
    TextView mTvKangleshangchengPrice1;
    @InjectView(R.id.tv_kangleshangcheng_menuname_1)
    TextView mTvKangleshangchengMenuname1;
    @InjectView(R.id.tv_kangleshangcheng_title_1
    )
    TextView mTvKangleshangchengTitle1;
    @InjectView(R.id.iv_kenagleshangcheng_imgurl_2)
    ImageView mIvKenagleshangchengImgurl2;
    @InjectView(R.id.tv_kangleshangcheng_price_2)
    TextView mTvKangleshangchengPrice2;
    @InjectView(R.id.tv_kangleshangcheng_menuname_2)
    TextView mTvKangleshangchengMenuname2;
    @InjectView(R.id.tv_kangleshangcheng_title_2)
    TextView mTvKangleshangchengTitle2;
    @InjectView(R.id.iv_kenagleshangcheng_imgurl_3)
    ImageView mIvKenagleshangchengImgurl3;
    @InjectView(R.id.tv_kangleshangcheng_price_3)
    TextView mTvKangleshangchengPrice3;
    @InjectView(R.id.tv_kangleshangcheng_menuname_3)
    TextView mTvKangleshangchengMenuname3;
    @InjectView(R.id.tv_kangleshangcheng_title_3)
    TextView mTvKangleshangchengTitle3;
    @InjectView(R.id.iv_kenagleshangcheng_imgurl_4)
    ImageView mIvKenagleshangchengImgurl4;
    @InjectView(R.id.tv_kangleshangcheng_price_4)
    TextView mTvKangleshangchengPrice4;
    @InjectView(R.id.tv_kangleshangcheng_menuname_4)
    TextView mTvKangleshangchengMenuname4;
    @InjectView(R.id.tv_kangleshangcheng_title_4)
    TextView mTvKangleshangchengTitle4;
    @InjectView(R.id.iv_kenagleshangcheng_imgurl_5)
    ImageView mIvKenagleshangchengImgurl5;
    @InjectView(R.id.tv_kangleshangcheng_price_5)
    TextView mTvKangleshangchengPrice5;
    @InjectView(R.id.tv_kangleshangcheng_menuname_5)
    TextView mTvKangleshangchengMenuname5;
    @InjectView(R.id.tv_kangleshangcheng_title_5)
    TextView mTvKangleshangchengTitle5;
    @InjectView(R.id.iv_wares_images_1)
    ImageView mIvWaresImages1;
    @InjectView(R.id.tv_wares_originalPrice_1)
    TextView mTvWaresOriginalPrice1;
    @InjectView(R.id.tv_wares_betterPrice_1)
    TextView mTvWaresBetterPrice1;
    @InjectView(R.id.tv_wares_originalPrice_2)
    TextView mTvWaresOriginalPrice2;
    @InjectView(R.id.iv_wares_images_2)
    ImageView mIvWaresImages2;
    @InjectView(R.id.iv_wares_images_3)
    ImageView mIvWaresImages3;
    @InjectView(R.id.iv_wares_images_4)
    ImageView mIvWaresImages4;
    @InjectView(R.id.iv_wares_images_5)
    ImageView mIvWaresImages5;
    @InjectView(R.id.tv_wares_betterPrice_2)
    TextView mTvWaresBetterPrice2;
    @InjectView(R.id.tv_wares_betterPrice_3)
    TextView mTvWaresBetterPrice3;
    @InjectView(R.id.tv_wares_betterPrice_4)
    TextView mTvWaresBetterPrice4;
    @InjectView(R.id.tv_wares_betterPrice_5)
    TextView mTvWaresBetterPrice5;
    @InjectView(R.id.tv_wares_originalPrice_3)
    TextView mTvWaresOriginalPrice3;
    @InjectView(R.id.tv_wares_originalPrice_4)
    TextView mTvWaresOriginalPrice4;
    @InjectView(R.id.tv_wares_originalPrice_5)
    TextView mTvWaresOriginalPrice5;
    @InjectView(R.id.rv_phone)
    RecyclerView mRvPhone;
    @InjectView(R.id.twinkingRefresh)
    TwinklingRefreshLayout mTwinkingRefresh;
    @InjectView(R.id.tv_wares_menuName_1)
    TextView mTvWaresMenuName1;
    @InjectView(R.id.tv_wares_menuName_2)
    TextView mTvWaresMenuName2;
    @InjectView(R.id.tv_wares_menuName_3)
    TextView mTvWaresMenuName3;
    @InjectView(R.id.tv_wares_menuName_4)
    TextView mTvWaresMenuName4;
    @InjectView(R.id.tv_wares_menuName_5)
    TextView mTvWaresMenuName5;
    @InjectView(R.id.tv_wares_name_1)
    TextView mTvWaresName1;
    @InjectView(R.id.tv_wares_name_2)
    TextView mTvWaresName2;
    @InjectView(R.id.tv_wares_name_3)
    TextView mTvWaresName3;
    @InjectView(R.id.tv_wares_name_4)
    TextView mTvWaresName4;
    @InjectView(R.id.tv_wares_name_5)
    TextView mTvWaresName5;
    @InjectView(R.id.home_city)
    TextView HomeCity;
    @InjectView(R.id.textView4)
    TextView mTextView4;
    @InjectView(R.id.ll_wares_1)
    LinearLayout mLlWares1;
    @InjectView(R.id.tv_wares_leCoin_1)
    TextView mTvWaresLeCoin1;
    @InjectView(R.id.ll_wares_2)
    LinearLayout mLlWares2;
    @InjectView(R.id.ll_wares_3)
    LinearLayout mLlWares3;
    @InjectView(R.id.tv_wares_leCoin_2)
    TextView mTvWaresLeCoin2;
    @InjectView(R.id.tv_wares_leCoin_3)
    TextView mTvWaresLeCoin3;
    @InjectView(R.id.ll_wares_4)
    LinearLayout mLlWares4;
    @InjectView(R.id.ll_wares_5)
    LinearLayout mLlWares5;
    @InjectView(R.id.tv_wares_leCoin_4)
    TextView mTvWaresLeCoin4;
    @InjectView(R.id.tv_wares_leCoin_5)
    TextView mTvWaresLeCoin5;
    @InjectView(R.id.tv_boutique)
    TextView mTvBoutique;
    @InjectView(R.id.tv_kangleshangcheng_lecoin_1)
    TextView mTvKangleshangchengLecoin1;
    @InjectView(R.id.ll_commodityget_1)
    LinearLayout mLlCommodityget1;
    @InjectView(R.id.tv_kangleshangcheng_lecoin_2)
    TextView mTvKangleshangchengLecoin2;
    @InjectView(R.id.tv_kangleshangcheng_lecoin_3)
    TextView mTvKangleshangchengLecoin3;
    @InjectView(R.id.ll_commodityget_2)
    LinearLayout mLlCommodityget2;
    @InjectView(R.id.ll_commodityget_3)
    LinearLayout mLlCommodityget3;
    @InjectView(R.id.tv_kangleshangcheng_lecoin_4)
    TextView mTvKangleshangchengLecoin4;
    @InjectView(R.id.tv_kangleshangcheng_lecoin_5)
    TextView mTvKangleshangchengLecoin5;
    @InjectView(R.id.ll_commodityget_4)
    LinearLayout mLlCommodityget4;
    @InjectView(R.id.ll_commodityget_5)
    LinearLayout mLlCommodityget5;
    @InjectView(R.id.rl_homepage_kanglejihua)
    RelativeLayout mRlHomepageKanglejihua;
    @InjectView(R.id.rl_homepage_yuyueguahao)
    RelativeLayout mRlHomepageYuyueguahao;
    @InjectView(R.id.rl_homepage_fujinyiyuan)
    RelativeLayout mRlHomepageYongyaozixun;
    @InjectView(R.id.rl_jiangkangpinceliebiao)
    RelativeLayout mRlJiangkangpinceliebiao;
    @InjectView(R.id.rl_kanglechangcheng)
    RelativeLayout mRlKanglechangcheng;
    @InjectView(R.id.rl_homepage_xunyiwenzheng)
    RelativeLayout mRlHomepageXunyiwenzheng;
    @InjectView(R.id.rl_dingwei)
    RelativeLayout mRlDingwei;
    @InjectView(R.id.rl_yaodianjingxuan)
    RelativeLayout mRlYaodianjingxuan;
    @InjectView(R.id.imageView6)
    ImageView mImageView6;
    @InjectView(R.id.ll_homepage_qiehuanchengshi)
    LinearLayout mLlHomepageQiehuanchengshi;
    @InjectView(R.id.ll_homepage_yaodiantuijian)
    LinearLayout mLlHomepageYaodiantuijian;
    @InjectView(R.id.ll_homepage_search)
    ImageView mLlHomepageSearch;
    @InjectView(R.id.btn_shangjiaruzhu_start)
    Button mBtnShangjiaruzhuStart;
    @InjectView(R.id.image_saomiao)
    ImageButton mImageSaomiao;
    @InjectView(R.id.ll_homepage_kanglezixunliebiao)
    LinearLayout mLlHomepageKanglezixunliebiao;
    @InjectView(R.id.ll_homepage_kangleshequ_kanglejihua)
    LinearLayout mLlHomepageKangleshequKanglejihua;
    @InjectView(R.id.ll_homepage_kangleshequ_meiriqiandao)
    LinearLayout mLlHomepageKangleshequMeiriqiandao;
    @InjectView(R.id.ll_homepage_kangleshequ_zhibojiangtang)
    LinearLayout mLlHomepageKangleshequZhibojiangtang;
    @InjectView(R.id.ll_homepage_kangleshequ_kanglequan)
    LinearLayout mLlHomepageKangleshequKanglequan;
    @InjectView(R.id.tv_MarqueeTextView_01)
    MarqueeView mTvMarqueeTextView01;
    @InjectView(R.id.ll_homepage_gonggao)
    LinearLayout mLlHomepageGonggao;
    @InjectView(R.id.address_text)
    TextView mAddressText;
    @InjectView(R.id.tv_address_text)
    TextView mTvAddressText;
    @InjectView(R.id.relatve_title_names)
    RelativeLayout mRelatveTitleNames;
    @InjectView(R.id.tv_title_names)
    TextView mTvTitleNames;
    @InjectView(R.id.line_top)
    TextView mLineTop;
    @InjectView(R.id.banner_promotion)
    Banner mBannerPromotion;
    @InjectView(R.id.banner_jigou)
    Banner mBannerJiGou;
    @InjectView(R.id.edit_tv_search)
    TextView mEditTvSearch;
    @InjectView(R.id.layout_dynamic)
    LinearLayout mLayoutDynamic;
    @InjectView(R.id.btn_gonggao)
    ImageView btnGonggao;
    @InjectView(R.id.btn_toutiao)
    Button btnToutiao;
    @InjectView(R.id.mv_shouyetoutiao)
    MarqueeView mvShouyetoutiao;
    @InjectView(R.id.tv_state)
    TextView mTvState0;
    @InjectView(R.id.tv_state_1)
    RelativeLayout mTvState1;
    /**
     * Created in loadData and used by setHasPharmacyUser; it stays null if loadData has not run.
     */
    private FengSweetDialogUtils mFengSweetDialogUtils;
    /**
     * Loading dialog shown in onBefore and dismissed in onAfter of the main-view request; loadData
     * and loadDataForce create it before calling initNetWork.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Mirror of the isFirstAdd preference, which records whether the service phone numbers were
     * already written to the contacts.
     */
    private boolean isFirstAdd;
    /**
     * Token re-read from preferences at the start of every onClick; NetWork sends this value with
     * the scanned QR string.
     */
    private String token;
    private String mToken;//个人信息的唯一识别标识
    /**
     * City name last chosen or stored. setBaiDuLoation reads the CitysAddress preference only
     * while this is null, and setCity overwrites it.
     */
    private String mLocations;//获取的地址
    /**
     * The kangLeShop_ lists hold the five mall slot views in display order, so index i in each
     * list is the slot that shows mKangLeShop item i in setMallSelect.
     */
    private ArrayList<TextView> kangLeShop_leCoin;
    private ArrayList<ImageView> kangLeShop_imgurl;
    private ArrayList<TextView> kangLeShop_price;
    private ArrayList<TextView> kangLeShop_menuName;
    private ArrayList<TextView> kangLeShop_title;
    private ArrayList<TextView> wares_betterPrice;
    private ArrayList<TextView> wares_originalPrice;
    private ArrayList<ImageView> wares_images;
    private ArrayList<TextView> wares_name;
    private ArrayList<TextView> wares_goodType;
    private ArrayList<TextView> wares_menuName;
    private ArrayList<TextView> wares_leCoin;
    private ArrayList<TextView> kangLeShop_id;
    /**
     * Last main-view response that reached responseData; refreshBrowser edits its health info
     * items in place and returns early while it is null.
     */
    BasicDataHomeBean bean;//首页全部数据
    private ArrayList<TextView> wares_id;
    private HomepagePositionActivity homepagePositionActivity;

    private MapView mMapView;
    private MyLocationListenner myListener;
    /**
     * Makes sure a cached main-view body goes through onSuccess at most once for this fragment
     * instance, even across many refreshes.
     */
    private Boolean isInitCache=false;//代表是否加载缓存数据
    /**
     * Headline items of the last response; the marquee click listener reads this field when a tap
     * happens, so it always uses the newest list.
     */
    private List<BasicDataHomeBean.DataBean.HeadlinesBean> headlines;
    private String TAG="FragmentHome02";
    public FragmentHome02() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes this fragment so refreshBrowser receives BrowserIncrementMessage events;
        // onDestroy unregisters it, and the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent and the ButterKnife fields are bound to it at
        // once, so initView can use them.
        View inflate = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.inject(this, inflate);
        return inflate;


    }

    /**
     * Re-runs the main-view and promotion requests with a fresh loading dialog. Unlike loadData it
     * does not touch the contact step or the refresh listener.
     */
    public void loadDataForce() {
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        initNetWork();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBrowser(BrowserIncrementMessage bean) {
        if (this.bean == null || bean.getPosition() <= -1) {
            return;
        }
        if (this.bean.getData().getHealthInfo().size() > bean.getPosition()) {
            int viewsCount = this.bean.getData().getHealthInfo().get(bean.getPosition()).getViewsCount();
            this.bean.getData().getHealthInfo().get(bean.getPosition()).setViewsCount(viewsCount + 1);
            mHealthInfoAdapter.notifyItemChanged(bean.getPosition());
        }
    }

    @Override
    public void initView() {
        // Token used for the main-view request and for the like check in the dynamic list; an
        // empty string means the user is not logged in.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        initImmersion(false, (RelativeLayout) getActivity().findViewById(R.id.toptop));
        String city = getActivity().getIntent().getStringExtra("city");
        // An empty city extra, or one longer than four characters, falls back to the default
        // label. This label is replaced at the end of initView when setBaiDuLoation writes the
        // stored city, even if that is empty.
        if (StringUtils.isEmpty(city)) {
            HomeCity.setText("成都");
        } else if (city.length() > 4) {
            HomeCity.setText("成都");
        } else {
            HomeCity.setText(city);
        }
        homepagePositionActivity = new HomepagePositionActivity();
        new ArrayList<>();
        new ArrayList<>();
        // The member lists must exist before setAdapterData hands them to the adapters, and they
        // must stay the same instances afterwards.
        mDynamic = new ArrayList<>();
        mHealthInfo = new ArrayList<>();
        mHealthPlan = new ArrayList<>();
        mHealthTest = new ArrayList<>();
        mKangLeShop = new ArrayList<>();
        mPharmacy = new ArrayList<>();
        mWaresClass = new ArrayList<>();
        kangLeShop_id = new ArrayList<>();
        kangLeShop_leCoin = new ArrayList<>();
        kangLeShop_imgurl = new ArrayList<>();
        kangLeShop_price = new ArrayList<>();
        kangLeShop_menuName = new ArrayList<>();
        kangLeShop_title = new ArrayList<>();
        wares_id = new ArrayList<>();
        wares_images = new ArrayList<>();
        wares_betterPrice = new ArrayList<>();
        wares_originalPrice = new ArrayList<>();
        wares_name = new ArrayList<>();
        wares_goodType = new ArrayList<>();
        wares_menuName = new ArrayList<>();
        wares_leCoin = new ArrayList<>();

        // The add order fixes slot positions: the first view added is slot index 0. setMallSelect
        // and the ll_commodityget clicks both rely on this order.
        kangLeShop_leCoin.add(mTvKangleshangchengLecoin1);
        kangLeShop_leCoin.add(mTvKangleshangchengLecoin2);
        kangLeShop_leCoin.add(mTvKangleshangchengLecoin3);
        kangLeShop_leCoin.add(mTvKangleshangchengLecoin4);
        kangLeShop_leCoin.add(mTvKangleshangchengLecoin5);
        kangLeShop_imgurl.add(mIvKenagleshangchengImgurl1);
        kangLeShop_imgurl.add(mIvKenagleshangchengImgurl2);
        kangLeShop_imgurl.add(mIvKenagleshangchengImgurl3);
        kangLeShop_imgurl.add(mIvKenagleshangchengImgurl4);
        kangLeShop_imgurl.add(mIvKenagleshangchengImgurl5);
        kangLeShop_price.add(mTvKangleshangchengPrice1);
        kangLeShop_price.add(mTvKangleshangchengPrice2);
        kangLeShop_price.add(mTvKangleshangchengPrice3);
        kangLeShop_price.add(mTvKangleshangchengPrice4);
        kangLeShop_price.add(mTvKangleshangchengPrice5);
        kangLeShop_menuName.add(mTvKangleshangchengMenuname1);
        kangLeShop_menuName.add(mTvKangleshangchengMenuname2);
        kangLeShop_menuName.add(mTvKangleshangchengMenuname3);
        kangLeShop_menuName.add(mTvKangleshangchengMenuname4);
        kangLeShop_menuName.add(mTvKangleshangchengMenuname5);
        kangLeShop_title.add(mTvKangleshangchengTitle1);
        kangLeShop_title.add(mTvKangleshangchengTitle2);
        kangLeShop_title.add(mTvKangleshangchengTitle3);
        kangLeShop_title.add(mTvKangleshangchengTitle4);
        kangLeShop_title.add(mTvKangleshangchengTitle5);
        // The wares_ lists gather the five wares slot views in the same index order as the mall
        // slots.
        wares_images.add(mIvWaresImages1);
        wares_images.add(mIvWaresImages2);
        wares_images.add(mIvWaresImages3);
        wares_images.add(mIvWaresImages4);
        wares_images.add(mIvWaresImages5);
        wares_betterPrice.add(mTvWaresBetterPrice1);
        wares_betterPrice.add(mTvWaresBetterPrice2);
        wares_betterPrice.add(mTvWaresBetterPrice3);
        wares_betterPrice.add(mTvWaresBetterPrice4);
        wares_betterPrice.add(mTvWaresBetterPrice5);
        wares_originalPrice.add(mTvWaresOriginalPrice1);
        wares_originalPrice.add(mTvWaresOriginalPrice2);
        wares_originalPrice.add(mTvWaresOriginalPrice3);
        wares_originalPrice.add(mTvWaresOriginalPrice4);
        wares_originalPrice.add(mTvWaresOriginalPrice5);
        wares_name.add(mTvWaresName1);
        wares_name.add(mTvWaresName2);
        wares_name.add(mTvWaresName3);
        wares_name.add(mTvWaresName4);
        wares_name.add(mTvWaresName5);
        wares_menuName.add(mTvWaresMenuName1);
        wares_menuName.add(mTvWaresMenuName2);
        wares_menuName.add(mTvWaresMenuName3);
        wares_menuName.add(mTvWaresMenuName4);
        wares_menuName.add(mTvWaresMenuName5);
        wares_leCoin.add(mTvWaresLeCoin1);
        wares_leCoin.add(mTvWaresLeCoin2);
        wares_leCoin.add(mTvWaresLeCoin3);
        wares_leCoin.add(mTvWaresLeCoin4);
        wares_leCoin.add(mTvWaresLeCoin5);

        //类别
        GridLayoutManager mProductLayoutmanger = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mProductLayoutmanger.setOrientation(GridLayoutManager.VERTICAL);
        mProductLayoutmanger.setAutoMeasureEnabled(true);
        mClassificationRecyclerView.setNestedScrollingEnabled(false);
        mClassificationRecyclerView.setLayoutManager(mProductLayoutmanger);

        //获取附近的药店
        GridLayoutManager mGridLayoutManger = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mGridLayoutManger.setOrientation(GridLayoutManager.VERTICAL);
        mGridLayoutManger.setAutoMeasureEnabled(true);
        mRvPhone.setNestedScrollingEnabled(false);
        mRvPhone.setLayoutManager(mGridLayoutManger);

        //动态列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mDynamicRecyclerView.setNestedScrollingEnabled(false);
        mDynamicRecyclerView.setLayoutManager(linearLayoutManager);
        //自测药检测
        GridLayoutManager mGridLayoutManger1 = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mGridLayoutManger1.setOrientation(GridLayoutManager.VERTICAL);
        mGridLayoutManger1.setAutoMeasureEnabled(true);
        mRecyclerViewEvaluate.setNestedScrollingEnabled(false);
        mRecyclerViewEvaluate.setLayoutManager(mGridLayoutManger1);
        //健康计划
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerViewPlan.setNestedScrollingEnabled(false);
        mRecyclerViewPlan.setLayoutManager(mLayoutManager);
        //健康资讯
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        mRecyclerViewInformation.setNestedScrollingEnabled(false);
        mRecyclerViewInformation.setLayoutManager(linearLayoutManager1);

        //赋值
        setAdapterData();
        //定位
        setBaiDuLoation();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String trim = mEditTvSearch.getText().toString().trim();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            if (trim.isEmpty()) {
                FengSweetDialogUtils.showError(App.context, "请输入需要搜索的商品");
            } else {
                Intent intent = new Intent(App.context, MainMainSearchActivity.class);
                intent.putExtra("keyWord", trim);
                App.context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    private void setAdapterData() {
        // Creates each adapter over its member list and wires item click handling for the
        // pharmacy, dynamic and health info lists.
        mWaresClassAdapter = new waresClassAdapter(getContext(), mWaresClass);
        mClassificationRecyclerView.setAdapter(mWaresClassAdapter);

        /*附近的药店*/
        mHomeAdapter = new FragmentHomeAdapter(mPharmacy);
        mRvPhone.setAdapter(mHomeAdapter);

        // Only a tap on the child view imag_view opens the pharmacy recommendation screen, passing
        // the item id as brandId and a fixed city name. Taps on other children do nothing.
        mRvPhone.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BasicDataHomeBean.DataBean.PharmacyBean item = (BasicDataHomeBean.DataBean.PharmacyBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.imag_view:
                        int id = item.getId();
                        Intent intent = new Intent(App.context, HomepageYaodiantuijian.class);
                        intent.putExtra("brandId", id);
                        intent.putExtra("cityName", "成都");
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
        /*动态*/
        mDynamicAdapter = new DynamicAdapter(getContext(), mDynamic);
        mDynamicRecyclerView.setAdapter(mDynamicAdapter);
        // Dynamic list handling: a child tap on the like area toggles the like, and a tap on the
        // whole item opens the post details.
        mDynamicRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BasicDataHomeBean.DataBean.DynamicBean item = (BasicDataHomeBean.DataBean.DynamicBean) adapter.getItem(position);
                int dynamicId = item.getDynamicId();
                switch (view.getId()) {
                    case R.id.item_linear_dianzan:
                        ImageView imag_like = (ImageView) view.findViewById(R.id.imag_like);
                        TextView item_tv_dianzang = (TextView) view.findViewById(R.id.tv_dynamic_commentcount);
                        // The token is re-read from preferences before liking, so a login made
                        // elsewhere counts here. An empty token sends the user to the login screen
                        // instead of calling the server.
                        mToken = (String) SPUtils.get(getContext(), "token", "");
                        if (mToken.equals("")) {
                            startActivity(new Intent(getContext(), LandActivity.class));
                        } else {
                            setDianZanNetwork(item, item_tv_dianzang, imag_like);
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BasicDataHomeBean.DataBean.DynamicBean item = (BasicDataHomeBean.DataBean.DynamicBean) adapter.getItem(position);
                int dynamicId = item.getDynamicId();
                int likedornot = -1;
                if (mToken.equals("")) {
                    likedornot = -1;
                } else {
                    likedornot = 2;
                }
                Log.e("全部动态的position", dynamicId + ",");
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtra("dynamicHealthId", dynamicId);
                intent.putExtra("focusFlag", likedornot);
                intent.putExtra("isHomePage", true);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1001);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
       /*自测药检测*/
        mHealthTestAdapter = new HealthTestAdapter(getContext(), mHealthTest);
        mRecyclerViewEvaluate.setAdapter(mHealthTestAdapter);
        /*健康计划*/
        mHealthPlanAdapter = new HealthPlanAdapter(getContext(), mHealthPlan);
        mRecyclerViewPlan.setAdapter(mHealthPlanAdapter);
        /*健康资讯*/
        mHealthInfoAdapter = new HealthInfoAdapter(getContext(), mHealthInfo);
        mRecyclerViewInformation.setAdapter(mHealthInfoAdapter);
        // Opens the health info article for the tapped item, passing its id and list position.
        mRecyclerViewInformation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BasicDataHomeBean.DataBean.HealthInfoBean item = (BasicDataHomeBean.DataBean.HealthInfoBean) adapter.getItem(position);
                Intent intent = new Intent(App.context, HomepageKanglezixunActivity.class);
                intent.putExtra("healthInformationId", item.getId());
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });


    }

    /**
     * Asks the server to set the like state to the opposite of the item's current flag. Code 202
     * means the like was added: likes go up by one, the flag becomes true and the icon switches.
     * Code 204 removes it the same way. Example: 7 likes, not liked, sends true, gets 202, shows
     * 8. Any other code leaves the row unchanged.
     */
    private void setDianZanNetwork(BasicDataHomeBean.DataBean.DynamicBean listBean, TextView item_tv_dianzang, ImageView imag_like) {
        int dynamicId = listBean.getDynamicId();
        boolean likeOrNot = listBean.isLikeOrNot();
        OkGO_Group.dynamicHealthgetlikeTheDynamic(getContext(), mToken, dynamicId, !likeOrNot, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("点赞=", s);
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code = bean.getCode();
                if (code == 202) {
                    int i = listBean.getLikes() + 1;
                    listBean.setLikes(i);
                    item_tv_dianzang.setText(i + "");
                    listBean.setLikeOrNot(true);
                    setBrowseBackground(true, imag_like);
                } else if (code == 204) {
                    int i = listBean.getLikes() - 1;
                    listBean.setLikes(i);
                    item_tv_dianzang.setText(i + "");
                    listBean.setLikeOrNot(false);
                    setBrowseBackground(false, imag_like);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed like request only shows a toast; the item's count and flag keep their
                // old values.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * Filled icon for liked, outline icon for not liked; the drawable names are the only
     * difference.
     */
    private void setBrowseBackground(boolean likeOrNot, ImageView imag_like) {
        if (likeOrNot) {
            imag_like.setBackgroundResource(R.drawable.item_dianzhang_01);
        } else {
            imag_like.setBackgroundResource(R.drawable.item_dianzhang);
        }
    }

    @Override
    public void loadData() {
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        mFengSweetDialogUtils = new FengSweetDialogUtils(getContext());
        initNetWork();
        isFirstAdd = (boolean) SPUtils.get(getContext(), "isFirstAdd", false);
        if (!isFirstAdd) {
            try {
                addPhone();
            } catch (Exception e) {
            }
        }
        setTwinklingRefreshLayout();
    }

    /**
     * Fetches the service phone numbers and turns each element of the data array into a string.
     * When WRITE_CONTACTS is held, the isFirstAdd flag is stored as true first and then one
     * contact holding every number is written, so later loads skip this step. Without the
     * permission only a toast appears and the flag stays false, so the next load or refresh tries
     * again. A JSON error is only printed.
     */
    public void addPhone() {
        PostRequest request = (PostRequest) OkGo.post("https://www.healthapp.example/api/system/selectImplantationOfTelephone").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray data = jsonObject.getJSONArray("data");
                    List<String> listPhone = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        listPhone.add(data.get(i).toString());
                    }
                    //将客服电话写入通讯录
                    if (!checkPermissions(new String[]{Manifest.permission.WRITE_CONTACTS})) {
                        ToastUtil.showToast("请授予访问通讯录权限!");
                    } else {
                        SPUtils.put(getContext(), "isFirstAdd", true);
                        AddContact("健康服务客服电话", listPhone);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns true at once below API 23, where permissions are granted at install time. Otherwise
     * it returns false at the first permission that is not granted. An empty array returns true.
     */
    public boolean checkPermissions(String[] permissions) {
        // Android 6.0 以前，全部默认授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Writes one contact through the contacts provider. An empty insert into RawContacts returns
     * the new row's URI, and its id links every data row that follows. If that insert returns
     * null, nothing more is written.
     */
    public void AddContact(String name, List<String> phone) {
        ContentValues values = new ContentValues();
        //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
        Uri rawContactUri = getContext().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        if (rawContactUri == null) return;

        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();

        // values is cleared and refilled before each insert because the same ContentValues object
        // is reused; stale keys from the previous row would otherwise go into the next insert.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        // 内容类型
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);

        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        // 向联系人URI添加联系人姓名
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        //添加电话号码
        if (phone != null && phone.size() > 0) {
            for (int i = 0; i < phone.size(); i++) {
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);

                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.get(i));
                //手机类型
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            }
        }
    }

    /**
     * Each call replaces the header view and the refresh listener, so calling it again never
     * stacks listeners. A pull-down repeats the main-view and promotion requests, retries the
     * contact step while the flag is false, and restarts location. Load-more only calls the base
     * class.
     */
    public void setTwinklingRefreshLayout() {
        mTwinkingRefresh.setHeaderView(new SinaRefreshView(getContext()));
        mTwinkingRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initNetWork();
                isFirstAdd = (boolean) SPUtils.get(getContext(), "isFirstAdd", false);
                if (!isFirstAdd) {
                    try {
                        addPhone();
                    } catch (Exception e) {
                    }
                }
                locate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }

        });
    }

    /**
     * Stops the refresh spinner. It is called from onAfter of the main request, so the spinner
     * ends on success and on failure alike.
     */
    private void EndRefresh() {
        mTwinkingRefresh.finishRefreshing();
    }

    /*全部数据*/
    public void initNetWork() {
        // Main home request: it posts the token, tags the call with this fragment so onDestroyView
        // can cancel it, and caches under a fixed key. A body that fails to parse is ignored. Code
        // 200 goes to responseData, and any other code shows the server message as a toast.
        PostRequest params = (PostRequest) OkGo.post("https://www.healthapp.example/api/main/mainView")
                .params("token", mToken)
                .tag(this);
        params.cacheKey("mainMainViewCachekey");
        //DEFAULT：按照 HTTP 协议的默认缓存规则，例如有 304 响应头时缓存
        //REQUEST_FAILED_READ_CACHE：先请求网络，如果请求网络失败，则读取缓存，如果读取缓存失败，本次请求失败
        //IF_NONE_CACHE_REQUEST：如果缓存不存在才请求网络，否则使用缓存
        //FIRST_CACHE_THEN_REQUEST：先使用缓存，不管是否存在，仍然请求网络
        params.cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean", s);
                BasicDataHomeBean bean = JsonUtil.parseJsonToBean(s, BasicDataHomeBean.class);
                if (bean == null) {
                    return;
                }
                int code = bean.getCode();
                if (code == 200) {
                    responseData(bean);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onCacheSuccess(String s, Call call) {
                if (!isInitCache) {
                    onSuccess(s, call, null);
                    isInitCache = true;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Shows the loading dialog before the request starts; mShapeLoadingDialog must
                // already exist, which is why both load methods create it before initNetWork.
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after both success and error, so the dialog is dismissed and the
                // refresh spinner stopped in either case.
                mShapeLoadingDialog.dismiss();
                EndRefresh();
            }

        });
        // Promotion request that sends the coordinates PublicInfo holds at call time, so a call
        // made before the first location fix sends whatever those fields held then. Each non-empty
        // list fills its banner and makes it visible. An empty list leaves that banner's
        // visibility as it was, and a non-200 code shows the server message.
        GetRequest request = (GetRequest) OkGo.get("https://www.healthapp.example/api/promotion/getPromotion").tag(this)
                .params("longitude", PublicInfo.LONGITUDE)
                .params("latitude", PublicInfo.LATITUDE);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                BannerPromotionBean bean = JsonUtil.parseJsonToBean(s, BannerPromotionBean.class);
                if (bean == null) {
                    return;
                }
                int code = bean.getCode();
                if (code == 200) {
                    List<BannerPromotionBean.DataBean.PharmacyPromotionListBean> pharmacyPromotionList = bean.getData().getPharmacyPromotionList();
                    List<BannerPromotionBean.DataBean.MedicalOrganizationPromotionListBean> medicalOrganizationPromotionList = bean.getData().getMedicalOrganizationPromotionList();
                    if (pharmacyPromotionList.size()>0){
                        showBannerDianPu(pharmacyPromotionList,mBannerPromotion);
                        mBannerPromotion.setVisibility(View.VISIBLE);
                    }
                    if (medicalOrganizationPromotionList.size()>0){
                        showBannerJiGou(medicalOrganizationPromotionList,mBannerJiGou);
                        mBannerJiGou.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Prefixes each image path with the server base and starts infinite scrolling. The click
     * handler uses position - 1, so it treats the banner position as one-based: position 1 opens
     * the first pharmacy promotion, passing its pharmacy id, type and promotion code, with
     * tuiguang set to true.
     */
    private void showBannerDianPu(List<BannerPromotionBean.DataBean.PharmacyPromotionListBean> pharmacyPromotionList, Banner promotion) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < pharmacyPromotionList.size(); i++) {
            imageUrls.add("https://www.healthapp.example/" + pharmacyPromotionList.get(i).getImg());
        }
        BannerUtils bannerUtils = new BannerUtils();
        //无限轮播
        bannerUtils.setInfinite(promotion, imageUrls);
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {

            @Override
            public void onItemOnClickList(int position) {
                Intent intent = new Intent(getActivity(),NearpharmacyShangjiadianpuHome.class);
                intent.putExtra("pharmacyId",pharmacyPromotionList.get(position-1).getPharmacyId());
                intent.putExtra("type",pharmacyPromotionList.get(position-1).getType());
                intent.putExtra("promotionCode",pharmacyPromotionList.get(position-1).getCode());
                intent.putExtra("tuiguang",true);
                startActivity(intent);

            }
        });
    }

    /**
     * Same pattern as showBannerDianPu for medical organizations: a one-based click position,
     * where position 1 maps to list index 0, opens the non-shop institution screen with the item's
     * pharmacy id as id, its type and tuiguang set to true.
     */
    private void showBannerJiGou(List<BannerPromotionBean.DataBean.MedicalOrganizationPromotionListBean> medicalOrganizationPromotionList, Banner promotion) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < medicalOrganizationPromotionList.size(); i++) {
            imageUrls.add("https://www.healthapp.example/" + medicalOrganizationPromotionList.get(i).getImg());
        }
        BannerUtils bannerUtils = new BannerUtils();
        //无限轮播
        bannerUtils.setInfinite(promotion, imageUrls);
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {

            @Override
            public void onItemOnClickList(int position) {
                Intent intent = new Intent(getActivity(),NonShopInstitutionActivity.class);
                intent.putExtra("id",medicalOrganizationPromotionList.get(position-1).getPharmacyId());
                intent.putExtra("type",medicalOrganizationPromotionList.get(position-1).getType());
                intent.putExtra("tuiguang",true);
                startActivity(intent);

            }
        });
    }

    private void responseData(BasicDataHomeBean bean) {
        // Keeps this response for refreshBrowser, then fills notices, headlines, banners, all
        // lists and the mall slots from its data.
        this.bean = bean;
        BasicDataHomeBean.DataBean data = bean.getData();
        //轮播上方一条
        List<BasicDataHomeBean.DataBean.TopBannerBean> topBanner = data.getTopBanner();
        //轮播下面一条
        List<BasicDataHomeBean.DataBean.DownBannerBean> downBanner = data.getDownBanner();
        //动态
        List<BasicDataHomeBean.DataBean.DynamicBean> dynamic = data.getDynamic();
        //健康资讯
        List<BasicDataHomeBean.DataBean.HealthInfoBean> healthInfo = data.getHealthInfo();
        //自助健康计算器
        List<BasicDataHomeBean.DataBean.HealthPlanBean> healthPlan = data.getHealthPlan();
        //自测药检测
        List<BasicDataHomeBean.DataBean.HealthTestBean> healthTest = data.getHealthTest();
        //精品推荐
        List<BasicDataHomeBean.DataBean.KangLeShopBean> kangLeShop = data.getKangLeShop();
        //药房
        List<BasicDataHomeBean.DataBean.PharmacyBean> pharmacy = data.getPharmacy();
        //商品类型
        List<BasicDataHomeBean.DataBean.WaresClassBean> waresClass = data.getWaresClass();


        final List<BasicDataHomeBean.DataBean.NoticeBean> notices = bean.getData().getNotice();
        List<String> info = new ArrayList<>();
        // Titles are added in list order, so a marquee click position is also the index into
        // notices for the matching URL and title.
        for (BasicDataHomeBean.DataBean.NoticeBean notice : notices) {
            String title = notice.getTitle();
            info.add(title);
        }
        mTvMarqueeTextView01.startWithList(info);

        mTvMarqueeTextView01.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                String url = notices.get(position).getUrl();
                String title =  notices.get(position).getTitle();
                Intent intent = new Intent(getContext(), ToutiaoActivity.class);
                intent.putExtra("urls", url);
                intent.putExtra("name", title);
                startActivity(intent);

            }
        });

        // Stored in the field so the headline click listener always looks up titles and URLs in
        // the newest response.
        headlines = bean.getData().getHeadlines();

        final List<String> labelStr = new ArrayList<>();
        for (BasicDataHomeBean.DataBean.HeadlinesBean headline : headlines) {
            String title = headline.getTitle();
            labelStr.add(title);
        }
        mvShouyetoutiao.startWithList(labelStr);

        mvShouyetoutiao.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                String url = headlines.get(position).getUrl();
                String title =  headlines.get(position).getTitle();
                Intent intent = new Intent(getContext(), ToutiaoActivity.class);
                intent.putExtra("urls", url);
                intent.putExtra("name", title);
                startActivity(intent);

            }
        });
        //轮播
        setBannerNumber(topBanner, mBanner);
        setBottomBannerNumber(downBanner, mBannerBottom);
        //动态
        if (dynamic != null) {
            mDynamic.clear();
            mDynamic.addAll(dynamic);
        }
        //健康资讯
        if (healthInfo != null) {
            mHealthInfo.clear();
            mHealthInfo.addAll(healthInfo);
        }
        //自助健康计算器
        if (healthPlan != null) {
            mHealthPlan.clear();
            mHealthPlan.addAll(healthPlan);
        }
        //自测药检测
        if (healthTest != null) {
            mHealthTest.clear();
            mHealthTest.addAll(healthTest);
        }
        //精品推荐
        if (kangLeShop != null) {
            mKangLeShop.clear();
            mKangLeShop.addAll(kangLeShop);
        }
        //附近的药店
        if (pharmacy != null) {
            mPharmacy.clear();
            mPharmacy.addAll(pharmacy);
        }
        //商品的分类
        if (waresClass != null) {
            mWaresClass.clear();
            mWaresClass.addAll(waresClass);
        }

        // Every adapter is notified after all lists are refilled, so each RecyclerView redraws
        // from the new data in one pass.
        mHomeAdapter.notifyDataSetChanged();
        mWaresClassAdapter.notifyDataSetChanged();
        mDynamicAdapter.notifyDataSetChanged();
        mHealthTestAdapter.notifyDataSetChanged();
        mHealthPlanAdapter.notifyDataSetChanged();
        mHealthInfoAdapter.notifyDataSetChanged();

        // The mall slots are filled last, after mKangLeShop has been refilled above.
        setMallSelect();
    }

    private void setMallSelect() {
        // Fills slot i from item i. The coin value is cast to int, so 12.9 shows as 12. The price
        // is rounded to two decimals, and the image is loaded from the server base plus the item's
        // path. Slots past the list size keep their earlier contents. More than five items would
        // index past the five slot views, so the response is expected to hold at most five.
        for (int i = 0; i < mKangLeShop.size(); i++) {
            kangLeShop_leCoin.get(i).setText((int) (mKangLeShop.get(i).getLeCoin()) + "乐币");
            kangLeShop_price.get(i).setText("¥" + setBigDecimals(mKangLeShop.get(i).getPrice()));
            kangLeShop_menuName.get(i).setText("" + mKangLeShop.get(i).getMenuName());
            kangLeShop_title.get(i).setText("" + mKangLeShop.get(i).getTitle());
            ImageUtils.showImageOriginal(App.context, "https://www.healthapp.example/" + mKangLeShop.get(i).getImgurl(), kangLeShop_imgurl.get(i));

        }
    }

    /**
     * Turns each top banner image path into a full URL, keeping list order so banner positions
     * line up with topBanner.
     */
    private void setBannerNumber(List<BasicDataHomeBean.DataBean.TopBannerBean> topBanner, Banner banner) {
        ArrayList<String> bannerID = new ArrayList<>();
        bannerID.clear();
        for (int i = 0; i < topBanner.size(); i++) {
            bannerID.add("https://www.healthapp.example/" + topBanner.get(i).getImageUrl());
            Log.i(TAG, "topBanner: ="+i+"=topBanner222="+topBanner.size());
        }
        setBannerData(topBanner, banner, bannerID);

    }

    /**
     * Click handling treats the position as one-based: position 1 reads topBanner index 0. It
     * opens the web view with the item id, the full URL, type 1 and the item name, and the banner
     * then starts looping over bannerID.
     */
    private void setBannerData(final List<BasicDataHomeBean.DataBean.TopBannerBean> topBanner, Banner banner, ArrayList<String> bannerID) {
        BannerUtils bannerUtils = new BannerUtils();
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {

            @Override
            public void onItemOnClickList(int position) {
                int commodityId = topBanner.get(position-1).getCommodityId();
                int bean_type = topBanner.get(position-1).getType();
                String urls =  topBanner.get(position-1).getURL();
                int id = topBanner.get(position-1).getId();
                Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                intent.putExtra("id", id);
                intent.putExtra("urls", "https://www.healthapp.example/" + urls);
                intent.putExtra("type", 1);
                intent.putExtra("name" ,topBanner.get(position-1).getName());
                startActivity(intent);

            }
        });

        //无限轮播
        bannerUtils.setInfinite(banner, bannerID);
    }

    /**
     * Builds the bottom banner in the same way as the top one. Its click handler also maps
     * position 1 to list index 0, but it sends no type extra to the web view.
     */
    private void setBottomBannerNumber(List<BasicDataHomeBean.DataBean.DownBannerBean> downBanner, Banner bannerBottom) {
        final ArrayList<String> bannerID = new ArrayList<>();
        bannerID.clear();
        for (int i = 0; i < downBanner.size(); i++) {
            bannerID.add("https://www.healthapp.example/" + downBanner.get(i).getImageUrl());
            Log.i(TAG, "setBottomBannerNumber: ="+i+"=setBottomBannerNumber3333="+downBanner.size());
        }
        BannerUtils bannerUtils = new BannerUtils();
        //无限轮播
        bannerUtils.setInfinite(bannerBottom, bannerID);

        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {

            @Override
            public void onItemOnClickList(int position) {
                int bean_type = downBanner.get(position-1).getType();
                int commodityId = downBanner.get(position-1).getCommodityId();
                Log.i(TAG, "onItemOnClickList: =="+commodityId);
                String urls =  downBanner.get(position-1).getURL();
                int id = downBanner.get(position-1).getId();
                Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                intent.putExtra("id", id);
                intent.putExtra("urls", "https://www.healthapp.example/" + urls);
                intent.putExtra("name" ,downBanner.get(position-1).getName());
                startActivity(intent);

            }
        });
    }

    /**
     * mLocations is read from the CitysAddress preference only while it is still null, with an
     * empty default. The stored city is shown and checked before a fresh location fix is
     * requested.
     */
    private void setBaiDuLoation() {
        if (mLocations == null) {
            mLocations = (String) SPUtils.get(getContext(), "CitysAddress", "");
        }
        HomeCity.setText(mLocations);
        GetCityCheck(mLocations);
        locate();
    }

    /**
     * Reuses one MapView but builds a new listener on each call, replacing myListener. Every
     * non-null fix updates PublicInfo latitude and longitude. Only when province and address are
     * both present are the city label, the open-city check and the stored city, address and
     * combined province, city and district strings updated.
     */
    private void locate() {
        if (mMapView == null) {
            mMapView = new MapView(getContext());
        }

        myListener = new MyLocationListenner(getContext(), mMapView, true, true, new MyLocationListenner.LocationListener() {
            @Override
            public void setLocations(BDLocation location, int errorcode) {
                if (location != null) {
                    String addrStr = location.getAddrStr();
                    String province = location.getProvince();
                    String city = location.getCity();
                    String district = location.getDistrict();
                    PublicInfo.LATITUDE = location.getLatitude();
                    PublicInfo.LONGITUDE = location.getLongitude();
                    if (province != null && addrStr != null) {
                        HomeCity.setText(location.getCity());
                        GetCityCheck(location.getCity());
                        SPUtils.put(getContext(), "CitysAddress", city);
                        SPUtils.put(getContext(), "addrStr", addrStr);
                        SPUtils.put(getContext(), "Locations", province + city + district);

                    }
                     Log.i(TAG, "setLocations: " + addrStr);
                }
            }
        });
        // 5 * 60 * 1000 = 300000 ms, so location is refreshed every five minutes.
        myListener.setLocationClient(5 * 60 * 1000);//百度地图刷新地址的时间
    }

    /**
     * Shows a chosen city, checks whether it is open, and stores it in both the field and the
     * preference, so later calls to setBaiDuLoation show it too.
     */
    public void setCity(String citys) {
        HomeCity.setText(citys);
        GetCityCheck(citys);
        mLocations = citys;
        SPUtils.put(getContext(), "CitysAddress", citys);
    }


    /**
     * new BigDecimal(double) keeps the exact binary value and then rounds half up to two places:
     * 3.14159 becomes 3.14 and 12.5 becomes 12.50.
     */
    private BigDecimal setBigDecimals(double mPrice) {
        BigDecimal b = new BigDecimal(mPrice);
        b = b.setScale(2, BigDecimal.ROUND_HALF_UP);//设置保留位数
        return b;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2000 is the QR scanner started from onClick. A result_type of 1 asks for
        // confirmation and sends the scanned string through NetWork, 2 reports a decode failure,
        // and a missing bundle or any other type does nothing.
        if (requestCode == 2000) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    final String result = bundle.getString("result_string");
                    FengSweetDialogUtils.showSelected(getContext(), "温馨提示!", "是否关联对方用户", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            NetWork(result);
                            sweetAlertDialog.dismiss();
                        }
                    });
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showToast("解析二维码失败");
                }
            }
        } else if (requestCode == 3) {
            String mAddrStrSp = (String) SPUtils.get(getContext(), "addrStr", "");
            if (resultCode == 2) {
                HomeCity.setText(mAddrStrSp);
                GetCityCheck(mAddrStrSp);
            } else if (resultCode == 3) {
                HomeCity.setText(mAddrStrSp);
                GetCityCheck(mAddrStrSp);
            }
        } else if (requestCode == 1001 && resultCode == 1002) {
            int likes = data.getIntExtra("likes", -1);
            int position = data.getIntExtra("position", 0);
            boolean isLikeOrNot = data.getBooleanExtra("isLikeOrNot", false);
            if (position > -1) {
                int mCommentCount = data.getIntExtra("mCommentCount", 0);
                int mFocusFlag = data.getIntExtra("mFocusFlag", 0);
                try {
                    mDynamic.get(position).setLikes(likes);
                    mDynamic.get(position).setLikeOrNot(isLikeOrNot);
                    mDynamic.get(position).setCommentCount(mCommentCount);
                    mDynamicAdapter.notifyItemChanged(position);
                } catch (IndexOutOfBoundsException e) {
                }

            }
        }
    }

    /**
     * Sends the scanned string with the token read in onClick. Code 203 shows a linked message and
     * 302 shows an already-linked message; any other code shows nothing.
     */
    private void NetWork(String result) {
        OkGO_Group.afterQrScanned(getContext(), token, result, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);

                if (bean.getCode() == 203) {
                    FengSweetDialogUtils.showSuccess(getContext(), "关联成功,成为Ta的粉丝");
                } else if (bean.getCode() == 302) {
                    FengSweetDialogUtils.showError(getContext(), "您已经关联过用户了！");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }


    /**
     * Banner autoplay, marquee flipping and the unread badge refresh start here and stop in
     * onStop, so they run only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG,"首页onStart");
        mBanner.startAutoPlay();
        mBannerBottom.startAutoPlay();
        mTvMarqueeTextView01.startFlipping();
        mvShouyetoutiao.startFlipping();
        getMessageCount();
    }

    /**
     * Reads the unread count from the chat SDK. A count of 1 or more is shown as a number on the
     * badge, zero hides it, and the null check skips both when the badge view is not bound.
     */
    private void getMessageCount() {
        int unreadMessageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unreadMessageCount > 0) {
            if (mTvState0 != null) {
                mTvState0.setText(unreadMessageCount + "");
                mTvState0.setVisibility(View.VISIBLE);
            }
        } else {
            if (mTvState0 != null) {
                mTvState0.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG,"首页onStop");
        // Stops the animations started in onStart.
        mBanner.stopAutoPlay();
        mBannerBottom.stopAutoPlay();
        mTvMarqueeTextView01.stopFlipping();
        mvShouyetoutiao.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.reset(getContext());
        // Cancels every request tagged with this fragment (main view, promotion, contact numbers
        // and city check) so their callbacks do not reach views that are being unbound.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        ButterKnife.reset(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }


    @OnClick({R.id.edit_tv_search, R.id.ll_homepage_search, R.id.rl_homepage_kanglejihua,
            R.id.ll_commodityget_1, R.id.ll_commodityget_2, R.id.rl_homepage_yuyueguahao, R.id.rl_kanglechangcheng, R.id.ll_commodityget_3, R.id.rl_jiangkangpinceliebiao, R.id.rl_yaodianjingxuan, R.id.tv_state_1,
            R.id.ll_commodityget_4, R.id.rl_homepage_xunyiwenzheng, R.id.ll_commodityget_5,
            R.id.relat_shequ, R.id.ll_homepage_kangleshequ_kanglejihua, R.id.ll_homepage_kangleshequ_zhibojiangtang, R.id.ll_homepage_kanglezixunliebiao,
            R.id.ll_homepage_kangleshequ_meiriqiandao, R.id.ll_homepage_kangleshequ_kanglequan, R.id.ll_homepage_gonggao, R.id.btn_gonggao, R.id.btn_toutiao,R.id.ll_homepage_yaodiantuijian,
            R.id.tv_kuaisuzhaoyao, R.id.home_baoxiao, R.id.home_xunyi, R.id.home_yaodian, R.id.home_yiyuan, R.id.btn_shangjiaruzhu_start, R.id.image_saomiao, R.id.layout_dynamic})

    public void onClick(View view) {
        // Rapid repeated taps return early, so one tap cannot open the same screen twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        MainActivity activityPage = (MainActivity) getActivity();
        // The token is re-read on every click; an empty string is the logged-out case that the
        // gated entries send to the login screen.
        token = (String) SPUtils.get(App.context, "token", "");
        switch (view.getId()) {
            case R.id.layout_dynamic:
                startActivity(new Intent(getContext(), KanglecircleActivity.class));   //动态列表
                break;
            case R.id.image_saomiao:
                if (this.token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {

                    Intent intent2 = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent2, 2000);//关联扫一扫
                }
                break;
            case R.id.ll_homepage_search: //搜索药品
            case R.id.edit_tv_search: //搜索药品
                startActivity(new Intent(App.context, MainTwoSearchActivity.class));
                break;
            // Merchant entry: a logged-out user goes to login, otherwise the server decides
            // between the application form and a status message.
            case R.id.btn_shangjiaruzhu_start: {//商家入驻
                String userToken = (String) SPUtils.get(getContext(), "token", "");
                if (userToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));//登陆页
                } else {
                    setHasPharmacyUser(userToken);
                }
                break;
            }
            case R.id.btn_gonggao: //公告列表
            startActivity(new Intent(getContext(), GonggaoListActivity.class));
            break;
            case R.id.btn_toutiao: //头条列表
            startActivity(new Intent(getContext(), ToutiaoListActivity.class));
            break;
            case R.id.tv_kuaisuzhaoyao: //快速找药
                startActivity(new Intent(getContext(), HealthstoreYaopinfenleiActivity.class));
                break;
            case R.id.home_yiyuan://附近医院
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), HomepageFuJinYiYuanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.home_yaodian://药店
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), LocationModeSourceActivity_Old.class);
                    startActivity(intent);
                }
                break;
            case R.id.home_baoxiao:
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), YiHuZhuJiHuaActivity.class);
                    intent.putExtra("from","consult");
                    startActivity(intent);
                }
                break;
            case R.id.home_xunyi://寻医问诊
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), HomepageXunYiWenZhenNewActivity.class);
                    intent.putExtra("from","doctor");
                    startActivity(intent);
                }
                break;
            case R.id.rl_homepage_yuyueguahao://预约挂号
                startActivity(new Intent(getContext(), HomepageYuyueguahaoYiyuanActivity.class));
                break;
            case R.id.ll_homepage_kangleshequ_kanglejihua://康乐计划列表
            case R.id.rl_homepage_kanglejihua://康乐计划列表
                startActivity(new Intent(getContext(), HomepageKanglejihualiebiaoActivity.class));
                break;
            case R.id.rl_jiangkangpinceliebiao://健康评测列表
                startActivity(new Intent(getContext(), HomepageJiankangpinceLiebiaoActivity.class));
                break;

            case R.id.rl_kanglechangcheng://康乐商城
                // Switches the hosting MainActivity to tab 1; the cast assumes the fragment sits
                // inside MainActivity.
                activityPage.setTabSelection(1);
                break;
            case R.id.rl_yaodianjingxuan://药店精选
                startActivity(new Intent(getContext(), DrugsSelectionActivity.class));
                break;
            case R.id.relat_shequ:
                // Switches MainActivity to tab 3.
                activityPage.setTabSelection(3);     //动态列表
                break;
            case R.id.ll_homepage_yaodiantuijian://药店推荐
                startActivity(new Intent(getContext(), StoreSelectionActivity.class));
                break;
            case R.id.ll_homepage_kangleshequ_meiriqiandao:
                mToken = (String) SPUtils.get(getContext(), "token", "");
                if (mToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivity(new Intent(getContext(), HomepageKangleshequMeiriqiandaoActivity.class));  //每日签到
                }
                break;
            case R.id.ll_homepage_kangleshequ_zhibojiangtang:
                ToastUtil.showToast("敬请期待");
                break;
            case R.id.ll_homepage_kangleshequ_kanglequan:
                startActivity(new Intent(getContext(), KanglecircleActivity.class));  //动态列表
                break;
            case R.id.ll_homepage_gonggao:
                startActivity(new Intent(getContext(), HomepageGonggaoActivity.class));  //公告
                break;
            case R.id.tv_state_1:                                     //消息
                startActivity(new Intent(getContext(), MessagePageActivity.class));
                break;
            case R.id.ll_homepage_kanglezixunliebiao:                 //康乐资讯列表
                startActivity(new Intent(getContext(), HomepageKanglezixunLiebiaoActivity.class));
                break;
            // Slot views map to zero-based indexes: ll_commodityget_1 is index 0, matching the
            // slot order set in initView.
            case R.id.ll_commodityget_1:
                CommodityGetIntent(null, 0);
                break;
            case R.id.ll_commodityget_2:
                CommodityGetIntent(null, 1);
                break;
            case R.id.ll_commodityget_3:
                CommodityGetIntent(null, 2);
                break;
            case R.id.ll_commodityget_4:
                CommodityGetIntent(null, 3);
                break;
            case R.id.ll_commodityget_5:
                CommodityGetIntent(null, 4);
                break;
        }
    }

    //商家是否提交入驻申请
    private void setHasPharmacyUser(String mToken) {
        // Uses the token passed in, not the field. Code 200 opens the merchant application screen,
        // 302 and 300 show status dialogs through the helper made in loadData, and any other code
        // shows nothing.
        OkGO_Group.HasPharmacyUsers(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (bean.getCode() == 200) {
                    startActivity(new Intent(getContext(), HomepageShangjiaruzhu02Activity.class));
                } else if (bean.getCode() == 302) {
                    mFengSweetDialogUtils.showSuccess(getContext(), "亲!您已经是商家了");
                } else if (bean.getCode() == 300) {
                    mFengSweetDialogUtils.showSuccess(getContext(), "亲!您已申请请耐心等待审核");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 跳转到商品详情
     */
    private void CommodityGetIntent(Intent edit, int index) {
        // The edit argument is not read. An index at or past the number of loaded mall items does
        // nothing, so tapping slot 4 when only three items loaded is ignored. Otherwise the
        // product screen opens with the item's id.
        if (index>=mKangLeShop.size()){
            return;
        }
        int id = mKangLeShop.get(index).getId();
        Intent intent = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    public void ScrollToTop() {
        // Only re-installs the refresh header and listener through setTwinklingRefreshLayout;
        // nothing here changes the scroll position.
        setTwinklingRefreshLayout();
    }

    @Override
    public void onPause() {
        Log.e(TAG,"首页onPause");
        super.onPause();

    }

    @Override
    public void onResume() {
        Log.e(TAG, "首页onResume");
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the base class build the view, then binds the injected fields to the view it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match onCreate, stops location updates if they were
        // started, and cancels any tagged requests still running.
        EventBus.getDefault().unregister(this);
        if (myListener != null)
            myListener.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    //校验城市是否开放
    private void GetCityCheck(final String name) {
        // Nothing is sent once the stored check_city_show flag has been set, and nothing is sent
        // for an empty name.
        final int check_city_show = (int) SPUtils.get(getActivity(), "check_city_show", 0);
        if (check_city_show != 0) {
            return;
        }

        // An empty name sends nothing. The city is reported as not open when the response data,
        // turned into a string, equals "0"; a null data value becomes "null" and shows nothing. On
        // that first not-open answer the flag is stored as 1 and the server message appears in a
        // warning dialog.
        if (!StringUtils.isEmpty(name)) {
            PostRequest request = (PostRequest) OkGo.post("https://www.healthapp.example/api/misc/opencheck").tag(this)
                    .params("cityName", name);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    ResultBean bean = JsonUtil.parseJsonToBean(s, ResultBean.class);
                    if ((bean.getData() + "").equals("0")) {
                        if (check_city_show == 0) {
                            SPUtils.put(getActivity(), "check_city_show", 1);
                            FengSweetDialogUtils.showWarning(getContext(), "温馨提示", bean.getMessage(),
                                    "确认", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                        }
                                    });
                        }
                    }
                }
            });
        }
    }

    private void showExceptionDialog() {
        // Logs out through DemoHelper with false and null; no dialog is shown here.
        DemoHelper.getInstance().logout(false, null);
    }

}
