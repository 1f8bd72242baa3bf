/*
 * Drives the health store screen: it fetches one JSON payload from the shop server, keeps the
 * parsed result in bean, and renders it into a banner, a horizontal promotion list, a scrolling
 * notice line and two sections of six product slots each. initView prepares the slot lists, the
 * RecyclerView and the loading dialog, and loadData starts the request and installs
 * pull-to-refresh, which repeats it. A usable response flows through setDataBean, setNoticeData,
 * addData and bindData in that order. Taps reach onClick, which maps each view id to a screen,
 * checking the stored token or reading bean as needed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.CommodityGetListByMenuActivity;
import com.quaranix.sizu.xianglekang.activity.CommodityPromotionActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreSearchActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreYaopinfenleiActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.SearchhistoryActivity;
import com.quaranix.sizu.xianglekang.activity.ShoppingActivity02;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.CommodityJianKangShangChengBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.view.marqueview.MarqueeView;
import com.quaranix.sizu.xianglekang.widget.BannerUtils;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

//健康商城的Fragment
public class FragmentHealthstore extends BaseFragment implements TextView.OnEditorActionListener {

    @InjectView(R.id.tv_more)
    TextView tv_more;
    @InjectView(R.id.tv_flag_name_1)
    TextView tvFlagName1;
    @InjectView(R.id.tv_flag_name_2)
    TextView tvFlagName2;
    @InjectView(R.id.iv_flags_0_commodityList_imgUrl_1)
    ImageView ivFlags0CommodityListImgUrl1;
    @InjectView(R.id.tv_flags_0_commodityList_title_1)
    TextView tvFlags0CommodityListTitle1;
    @InjectView(R.id.tv_flags_0_commodityList_betterPrice_1)
    TextView tvFlags0CommodityListBetterPrice1;
    @InjectView(R.id.tv_flags_0_commodityList_originalPrice_1)
    TextView tvFlags0CommodityListOriginalPrice1;
    @InjectView(R.id.ll_flags_0_commodityList_1)
    LinearLayout llFlags0CommodityList1;
    @InjectView(R.id.iv_flags_0_commodityList_imgUrl_2)
    ImageView ivFlags0CommodityListImgUrl2;
    @InjectView(R.id.tv_flags_0_commodityList_title_2)
    TextView tvFlags0CommodityListTitle2;
    @InjectView(R.id.tv_flags_0_commodityList_betterPrice_2)
    TextView tvFlags0CommodityListBetterPrice2;
    @InjectView(R.id.tv_flags_0_commodityList_originalPrice_2)
    TextView tvFlags0CommodityListOriginalPrice2;
    @InjectView(R.id.ll_flags_0_commodityList_2)
    LinearLayout llFlags0CommodityList2;
    @InjectView(R.id.iv_flags_0_commodityList_imgUrl_3)
    ImageView ivFlags0CommodityListImgUrl3;
    @InjectView(R.id.tv_flags_0_commodityList_title_3)
    TextView tvFlags0CommodityListTitle3;
    @InjectView(R.id.tv_flags_0_commodityList_betterPrice_3)
    TextView tvFlags0CommodityListBetterPrice3;
    @InjectView(R.id.tv_flags_0_commodityList_originalPrice_3)
    TextView tvFlags0CommodityListOriginalPrice3;
    @InjectView(R.id.ll_flags_0_commodityList_3)
    LinearLayout llFlags0CommodityList3;
    @InjectView(R.id.iv_flags_0_commodityList_imgUrl_4)
    ImageView ivFlags0CommodityListImgUrl4;
    @InjectView(R.id.tv_flags_0_commodityList_title_4)
    TextView tvFlags0CommodityListTitle4;
    @InjectView(R.id.tv_flags_0_commodityList_betterPrice_4)
    TextView tvFlags0CommodityListBetterPrice4;
    @InjectView(R.id.tv_flags_0_commodityList_originalPrice_4)
    TextView tvFlags0CommodityListOriginalPrice4;
    @InjectView(R.id.ll_flags_0_commodityList_4)
    LinearLayout llFlags0CommodityList4;
    @InjectView(R.id.iv_flags_0_commodityList_imgUrl_5)
    ImageView ivFlags0CommodityListImgUrl5;
    @InjectView(R.id.tv_flags_0_commodityList_title_5)
    TextView tvFlags0CommodityListTitle5;
    @InjectView(R.id.tv_flags_0_commodityList_betterPrice_5)
    TextView tvFlags0CommodityListBetterPrice5;
    @InjectView(R.id.tv_flags_0_commodityList_originalPrice_5)
    TextView tvFlags0CommodityListOriginalPrice5;
    @InjectView(R.id.ll_flags_0_commodityList_5)
    LinearLayout llFlags0CommodityList5;
    @InjectView(R.id.iv_flags_0_commodityList_imgUrl_6)
    ImageView ivFlags0CommodityListImgUrl6;
    @InjectView(R.id.tv_flags_0_commodityList_title_6)
    TextView tvFlags0CommodityListTitle6;
    @InjectView(R.id.tv_flags_0_commodityList_betterPrice_6)
    TextView tvFlags0CommodityListBetterPrice6;
    @InjectView(R.id.tv_flags_0_commodityList_originalPrice_6)
    TextView tvFlags0CommodityListOriginalPrice6;
    @InjectView(R.id.ll_flags_0_commodityList_6)
    LinearLayout llFlags0CommodityList6;
    @InjectView(R.id.ll_flags_0)
    LinearLayout llFlags0;
    @InjectView(R.id.ll_healthstore_zibubaojian_2)
    LinearLayout llHealthstoreZibubaojian2;
    @InjectView(R.id.tv_flags_1_commodityList_title_1)
    TextView tvFlags1CommodityListTitle1;
    @InjectView(R.id.tv_flags_1_commodityList_betterPrice_1)
    TextView tvFlags1CommodityListBetterPrice1;
    @InjectView(R.id.tv_flags_1_commodityList_originalPrice_1)
    TextView tvFlags1CommodityListOriginalPrice1;
    @InjectView(R.id.ll_flags_1_commodityList_1)
    LinearLayout llFlags1CommodityList1;
    @InjectView(R.id.ll_flags_1_commodityList_2)
    LinearLayout llFlags1CommodityList2;
    @InjectView(R.id.ll_flags_1_commodityList_3)
    LinearLayout llFlags1CommodityList3;
    @InjectView(R.id.ll_flags_1_commodityList_4)
    LinearLayout llFlags1CommodityList4;
    @InjectView(R.id.ll_flags_1_commodityList_5)
    LinearLayout llFlags1CommodityList5;
    @InjectView(R.id.ll_flags_1_commodityList_6)
    LinearLayout llFlags1CommodityList6;

    /**
     * The latest parsed server response; it stays null until the first onSuccess. The click
     * helpers test it before reading product ids, and the notice and banner listeners read it at
     * tap time, so a refresh changes what they open.
     */
    private CommodityJianKangShangChengBean bean;
    @InjectView(R.id.iv_flags_1_commodityList_imgUrl_1)
    ImageView ivFlags1CommodityListImgUrl1;
    @InjectView(R.id.iv_flags_1_commodityList_imgUrl_2)
    ImageView ivFlags1CommodityListImgUrl2;
    @InjectView(R.id.iv_flags_1_commodityList_imgUrl_3)
    ImageView ivFlags1CommodityListImgUrl3;
    @InjectView(R.id.iv_flags_1_commodityList_imgUrl_4)
    ImageView ivFlags1CommodityListImgUrl4;
    @InjectView(R.id.iv_flags_1_commodityList_imgUrl_5)
    ImageView ivFlags1CommodityListImgUrl5;
    @InjectView(R.id.iv_flags_1_commodityList_imgUrl_6)
    ImageView ivFlags1CommodityListImgUrl6;
    @InjectView(R.id.tv_flags_1_commodityList_title_2)
    TextView tvFlags1CommodityListTitle2;
    @InjectView(R.id.tv_flags_1_commodityList_title_3)
    TextView tvFlags1CommodityListTitle3;
    @InjectView(R.id.tv_flags_1_commodityList_title_4)
    TextView tvFlags1CommodityListTitle4;
    @InjectView(R.id.tv_flags_1_commodityList_title_5)
    TextView tvFlags1CommodityListTitle5;
    @InjectView(R.id.tv_flags_1_commodityList_title_6)
    TextView tvFlags1CommodityListTitle6;
    @InjectView(R.id.tv_flags_1_commodityList_betterPrice_2)
    TextView tvFlags1CommodityListBetterPrice2;
    @InjectView(R.id.tv_flags_1_commodityList_betterPrice_3)
    TextView tvFlags1CommodityListBetterPrice3;
    @InjectView(R.id.tv_flags_1_commodityList_betterPrice_4)
    TextView tvFlags1CommodityListBetterPrice4;
    @InjectView(R.id.tv_flags_1_commodityList_betterPrice_5)
    TextView tvFlags1CommodityListBetterPrice5;
    @InjectView(R.id.tv_flags_1_commodityList_betterPrice_6)
    TextView tvFlags1CommodityListBetterPrice6;
    @InjectView(R.id.tv_flags_1_commodityList_originalPrice_2)
    TextView tvFlags1CommodityListOriginalPrice2;
    @InjectView(R.id.tv_flags_1_commodityList_originalPrice_3)
    TextView tvFlags1CommodityListOriginalPrice3;
    @InjectView(R.id.tv_flags_1_commodityList_originalPrice_4)
    TextView tvFlags1CommodityListOriginalPrice4;
    @InjectView(R.id.tv_flags_1_commodityList_originalPrice_5)
    TextView tvFlags1CommodityListOriginalPrice5;
    @InjectView(R.id.tv_flags_1_commodityList_originalPrice_6)
    TextView tvFlags1CommodityListOriginalPrice6;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_commodityGetListByMenu_more_1)
    TextView tvCommodityGetListByMenuMore1;
    @InjectView(R.id.tv_commodityGetListByMenu_more_2)
    TextView tvCommodityGetListByMenuMore2;
    @InjectView(R.id.ll_fragment_healthstore)
    NestedScrollView mLlFragmentHealthstore;
    @InjectView(R.id.tv_MarqueeTextView)
    MarqueeView tv_MarqueeTextView;

    /**
     * Makes sure a cached response is rendered at most once. It is set to true after the first
     * cache delivery and also on any network error, so a cache callback that comes later does not
     * overwrite the screen.
     */
    private Boolean isInitCache = false;
    private ArrayList<TextView> flags_1_commoditylist_id;
    private ArrayList<ImageView> flags_1_commoditylist_imgurl;
    private ArrayList<TextView> flags_1_commoditylist_betterprice;
    private ArrayList<TextView> flags_1_commoditylist_originalprice;
    private ArrayList<TextView> flags_1_commoditylist_format;
    private ArrayList<TextView> flags_1_commoditylist_brand;
    private ArrayList<TextView> flags_1_commoditylist_title;
    private ArrayList<TextView> flags_1_commoditylist_flag;
    /**
     * Slot views of the first section: index i of each list is the view numbered i plus 1, filled
     * by addData and read by bindData with the server list's index.
     */
    private ArrayList<ImageView> flags_0_commoditylist_imgurl;
    private ArrayList<TextView> flags_0_commoditylist_betterprice;
    private ArrayList<TextView> flags_0_commoditylist_originalprice;
    private ArrayList<TextView> flags_0_commoditylist_title;
    private String TAG = "FragmentHealthstore";
    /**
     * Replaced by the server's cut list in setDataBean; the ArrayList created in initView is only
     * a placeholder until then.
     */
    private List<CommodityJianKangShangChengBean.DataBean.CutListBean> mCutList;
    /**
     * Starts at 0 and is set to 1 when the flags_0 name equals a fixed string, then sent as an
     * extra by the flags_0 launch helpers.
     */
    private int huodongshangpin;
    private String flags1_name;
    private String flags1_id;
    @InjectView(R.id.ll_healthstore_dingwei)
    LinearLayout llHealthstoreDingwei;
    @InjectView(R.id.ll_healthstore_messagepage)
    LinearLayout llHealthstoreMessagepage;
    @InjectView(R.id.ll_healthstore_yaopinfenlei)
    LinearLayout llHealthstoreYaopinfenlei;
    @InjectView(R.id.ll_healthstore_yongyaozixun)
    LinearLayout llHealthstoreYongyaozixun;
    @InjectView(R.id.ll_healthstore_gouwuche)
    LinearLayout llHealthstoreGouwuche;
    @InjectView(R.id.ll_healthstore_wodedingdan)
    LinearLayout llHealthstoreWodedingdan;
    /**
     * Read fresh from SPUtils on every tap in onClick; an empty string is treated as not logged in
     * and sends the user to LandActivity.
     */
    private String token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @InjectView(R.id.tv_address)
    TextView mTvAddress;
    @InjectView(R.id.edit_tv)
    EditText mEditTv;
    @InjectView(R.id.image_shousuo)
    ImageView mImageShousuo;
    @InjectView(R.id.image_saomiao)
    ImageButton mImageSaomiao;
    private String mProvince;

    @InjectView(R.id.twinkingRefresh02)
    TwinklingRefreshLayout mTwinkingRefresh02;

    /**
     * Inflates fragment_healthstore without a parent, so layout params from the container are not
     * applied to the root, then injects the views before returning it.
     */
    @Override
    public View setCountLayout(LayoutInflater inflater) {
        //布局--一个
        View view = inflater.inflate(R.layout.fragment_healthstore, null);
        //绑定黄油刀
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * Shown at the end of initView and dismissed by each request callback and by onDestroyView, so
     * the spinner cannot outlive the view.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;

    //格式化价格为BigDecimal类型
    private BigDecimal setBigDecimals(double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }

    //初始化控件
    @Override
    public void initView() {
        //状态栏变色
        initImmersion(false, (RelativeLayout) getActivity().findViewById(R.id.toptop));
        flags_0_commoditylist_imgurl = new ArrayList<ImageView>();
        flags_0_commoditylist_betterprice = new ArrayList<TextView>();
        flags_0_commoditylist_originalprice = new ArrayList<TextView>();
        flags_0_commoditylist_title = new ArrayList<TextView>();
        flags_1_commoditylist_id = new ArrayList<TextView>();
        flags_1_commoditylist_imgurl = new ArrayList<ImageView>();
        flags_1_commoditylist_betterprice = new ArrayList<TextView>();
        flags_1_commoditylist_originalprice = new ArrayList<TextView>();
        flags_1_commoditylist_format = new ArrayList<TextView>();
        flags_1_commoditylist_brand = new ArrayList<TextView>();
        flags_1_commoditylist_title = new ArrayList<TextView>();
        flags_1_commoditylist_flag = new ArrayList<TextView>();
        mCutList = new ArrayList<>();
        //设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the promotion cards out side by side in one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        //设置Item增加、移除动画
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        //设置地址
        mProvince = (String) SPUtils.get(getContext(), "CitysAddress", "");
        // The text is fixed here; mProvince is read above but not shown, and only onActivityResult
        // writes the stored address into this view.
        mTvAddress.setText("成都市");
        /**
         * EditText的监听搜索的点击键盘回车键
         */
        mEditTv.setOnEditorActionListener(this);

        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        // The dialog stays up until the first onSuccess, onCacheSuccess or onError.
        mShapeLoadingDialog.show();
    }


    //获取服务器网络数据
    @Override
    public void loadData() {
        initNetWork();
        setTwinklingRefreshLayout();
    }

    /**
     * Only onRefresh does work; onLoadMore only calls super, so pulling up loads nothing extra.
     */
    private void setTwinklingRefreshLayout() {
        mTwinkingRefresh02.setHeaderView(new SinaRefreshView(getContext()));
        mTwinkingRefresh02.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initNetWork();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

            }
        });
    }

    /**
     * Stops the refresh header; each callback path in initNetWork calls it, except the early
     * return for null data.
     */
    private void EndRefresh() {
        mTwinkingRefresh02.finishRefreshing();
    }

    //获取目录表_网络数据填充
    private void initNetWork() {
        OkGo.post("http://shop.example/api/commodity/JianKangShangCheng")
                .tag(this)
                .cacheKey("commodityJianKangShangChengCachekey")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismissed before parsing so the dialog closes even when the code check
                        // below rejects the response.
                        mShapeLoadingDialog.dismiss();
                        Log.i(TAG, s);
                        bean = JsonUtil.parseJsonToBean(s, CommodityJianKangShangChengBean.class);
                        // Only a code of 200 renders anything; other codes just end the refresh.
                        if (bean.getCode() == 200) {
                            //获取推荐商品列表
                            if (bean.getData() == null) {
                                return;
                            }
                            // setDataBean runs first because it rebuilds the adapter and banner
                            // from data. addData must precede bindData, since bindData reads slot
                            // views by index from the lists addData fills.
                            setDataBean(bean.getData());
                            tvFlagName1.setText(bean.getData().getFlags_0().getName());
                            // Both section headings come from the server names of flags_0 and
                            // flags_1.
                            tvFlagName2.setText(bean.getData().getFlags_1().getName());

                            //设置滚动公告
                            setNoticeData();
                            //添加数据
                            addData();
                            //数据绑定
                            bindData();
                        }
                        EndRefresh();
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        // Renders the cached response through onSuccess only if nothing has been
                        // rendered from the cache yet. The null Response is harmless because
                        // onSuccess never reads it.
                        if (!isInitCache) {
                            onSuccess(s, call, null);
                            isInitCache = true;
                        }
                        EndRefresh();
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Marks the cache as handled so a later cache delivery will not render
                        // stale data over the error state.
                        isInitCache = true;
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        EndRefresh();
                        mShapeLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Titles are added in the order of the notice list, so marquee position n refers to notice n
     * in the click handler.
     */
    private void setNoticeData() {

        List<CommodityJianKangShangChengBean.DataBean.NoticeBean> notice = bean.getData().getNotice();
        final List<String> info = new ArrayList<>();
        for (CommodityJianKangShangChengBean.DataBean.NoticeBean item : notice) {
            info.add(item.getTitle());
        }
        tv_MarqueeTextView.startWithList(info);
        tv_MarqueeTextView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The notice is looked up again in the current bean at tap time. After a refresh
                // the position indexes the new list, which must still match the titles the marquee
                // shows.
                String title = bean.getData().getNotice().get(position).getTitle();
                int id = bean.getData().getNotice().get(position).getId();
                String url = bean.getData().getNotice().get(position).getUrl();
                Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                // The notice url from the server is a path, turned into a full address by
                // prefixing the shop host.
                intent.putExtra("urls", "http://shop.example/" + url);
                intent.putExtra("name", "重要提醒");
                intent.putExtra("id", id);
                intent.putExtra("from", "health");
                startActivity(intent);
            }
        });

    }


    //设置Bean里的数据
    public void setDataBean(CommodityJianKangShangChengBean.DataBean data) {
        // clear empties the list the previous adapter was built on before the field is repointed
        // to the server's cut list.
        mCutList.clear();
        mCutList = data.getCutList();
        // The adapter binds each CutListBean to item_healthstore_cutlist using the application
        // context, not the activity.
        CommonAdapter checkTypeAdapter = new CommonAdapter<CommodityJianKangShangChengBean.DataBean.CutListBean>(App.context, R.layout.item_healthstore_cutlist,
                mCutList) {
            @Override
            protected void convert(ViewHolder holder, final CommodityJianKangShangChengBean.DataBean.CutListBean cutListBean, int position) {

                // The two tab characters indent the cut amount on the button, followed by the
                // amount and a currency unit.
                holder.setText(R.id.btn_cutlist_cut_1, "\t\t" + cutListBean.getCut() + "元");
                holder.setText(R.id.tv_cutlist_title_1, cutListBean.getTitle() + "");
                TextView feiyuan = (TextView) holder.getView(R.id.tv_cutlist_originalprice_1);
                TextView videocutlist = (TextView) holder.getView(R.id.tv_cutlist_betterprice_1);
                TextView tv_cutlist_cut = (TextView) holder.getView(R.id.tv_cutlist_cut);
                tv_cutlist_cut.setText("可使用消费金：" + cutListBean.getDeduction());
                // The promotional price goes through setBigDecimals, so it always shows two
                // decimals, for example 8 as 8.00.
                videocutlist.setText("促销价:\t¥" + setBigDecimals(cutListBean.getBetterPrice()));
                // Only 1 makes the reimbursable badge visible. Any other value hides it.
                if (cutListBean.getSupportReimburse()==1){
                  holder.getView(R.id.item_kebaoxiao).setVisibility(View.VISIBLE);
                } else {
                  holder.getView(R.id.item_kebaoxiao).setVisibility(View.GONE);
                }
                // setFlags replaces the paint flags instead of adding to them, so the result is
                // exactly strike-through plus anti-aliasing.
                feiyuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.setText(R.id.tv_cutlist_originalprice_1, "原价: ¥" + setBigDecimals(cutListBean.getOriginalPrice()));
                ImageView ivCutlistImgurl1 = (ImageView) holder.getView(R.id.iv_cutlist_imgurl_1);
                // The image path from the server is prefixed with the shop host and loaded into
                // the card's image view.
                ImageUtils.showImageOriginal(App.context, "http://shop.example/" + cutListBean.getImgUrl(), ivCutlistImgurl1);
                // Tapping a card opens HealthstoreFeishangjiaAtcivity with that cut item's id.
                holder.setOnClickListener(R.id.ll_healthstore_cutlist, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
                        intent.putExtra("id", cutListBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(checkTypeAdapter);
        //设置Banner
        final List<CommodityJianKangShangChengBean.DataBean.TopBannerBean> topBanner = data.getTopBanner();
        List<String> imageUrls = new ArrayList<>();
        // URLs are built in list order, so banner image k comes from topBanner entry k.
        for (int i = 0; i < topBanner.size(); i++) {
            imageUrls.add("http://shop.example/" + topBanner.get(i).getImageUrl());
        }
        //BannerUtils类
        BannerUtils bannerUtils = new BannerUtils();
        bannerUtils.setInfinite(banner, imageUrls);
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {
            @Override
            public void onItemOnClickList(int position) {
                // The listener's position is used minus one, so position 1 selects
                // topBanner.get(0); both the type read here and the id read next use that offset.
                int type = topBanner.get(position - 1).getType();
                int id = topBanner.get(position - 1).getId();
                // A banner whose id is 96 opens NearpharmacyShangjiadianpuHome with fixed
                // pharmacyId and type extras. Every other id opens the web view with the banner's
                // id and name.
                if (id == 96){
                    Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
                    intent.putExtra("pharmacyId", 151);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", topBanner.get(position - 1).getName());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Clears the bound views through ButterKnife.reset, cancels requests tagged with this
     * fragment, and dismisses the dialog if initView created it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }

    /**
     * One handler serves every id listed in the annotation and the injector's listeners; ids not
     * matched by a case below do nothing after the prologue.
     */
    @OnClick({R.id.tv_commodityGetListByMenu_more_1, R.id.tv_more, R.id.tv_state_1, R.id.edit_tv, R.id.image_shousuo, R.id.tv_commodityGetListByMenu_more_2, R.id.ll_healthstore_dingwei, R.id.ll_healthstore_messagepage, R.id.ll_healthstore_yaopinfenlei, R.id.ll_healthstore_yongyaozixun, R.id.ll_healthstore_gouwuche, R.id.ll_healthstore_wodedingdan, R.id.ll_flags_0_commodityList_1, R.id.ll_flags_0_commodityList_2, R.id.ll_flags_0_commodityList_3, R.id.ll_flags_0_commodityList_4, R.id.ll_flags_0_commodityList_5, R.id.ll_flags_0_commodityList_6, R.id.ll_flags_1_commodityList_1, R.id.ll_flags_1_commodityList_2, R.id.ll_flags_1_commodityList_3, R.id.ll_flags_1_commodityList_4, R.id.ll_flags_1_commodityList_5, R.id.ll_flags_1_commodityList_6, R.id.ll_healthstore_search})
    public void onClick(View view) {
        // Returns at once when NoDoubleClickUtils reports a repeated tap, so a fast double tap
        // does not start two activities.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The token is re-read on each tap so a login or logout made elsewhere takes effect
        // without recreating the fragment.
        token = (String) SPUtils.get(App.context, "token", "");
        Intent intent;
        switch (view.getId()) {
            // Login-gated: an empty token shows a toast and opens LandActivity; otherwise
            // MyOrderActivity starts.
            case R.id.ll_healthstore_wodedingdan:
                //我的订单
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    intent = new Intent(getContext(), MyOrderActivity.class);
                    startActivity(intent);
                }
                break;
            // Same login gate; a logged-in user reaches HomepageXunYiWenZhenNewActivity with from
            // set to consult.
            case R.id.ll_healthstore_yongyaozixun:
                //用药咨询
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    intent = new Intent(getContext(), HomepageXunYiWenZhenNewActivity.class);
                    intent.putExtra("from", "consult");
                    startActivity(intent);
                }
                break;
            case R.id.ll_healthstore_yaopinfenlei:
                //药品分类
                intent = new Intent(getContext(), HealthstoreYaopinfenleiActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_more:
                //促销商品
                intent = new Intent(getContext(), CommodityPromotionActivity.class);
                startActivity(intent);
                break;
            // Each container passes its zero-based index to flags_0_Intent. Example: container 3
            // passes 2 and opens flags_0 item 2 if it exists.
            case R.id.ll_flags_0_commodityList_1:
                flags_0_Intent(null, 0);
                break;
            case R.id.ll_flags_0_commodityList_2:
                flags_0_Intent(null, 1);

                break;
            case R.id.ll_flags_0_commodityList_3:
                flags_0_Intent(null, 2);
                break;
            case R.id.ll_flags_0_commodityList_4:
                flags_0_Intent(null, 3);
                break;
            case R.id.ll_flags_0_commodityList_5:
                flags_0_Intent(null, 4);
                break;
            case R.id.ll_flags_0_commodityList_6:
                flags_0_Intent(null, 5);
                break;

            // The flags_1 containers use the same zero-based mapping through flags_1_Intent.
            case R.id.ll_flags_1_commodityList_1:
                flags_1_Intent(null, 0);
                break;

            case R.id.ll_flags_1_commodityList_2:
                flags_1_Intent(null, 1);


                break;
            case R.id.ll_flags_1_commodityList_3:
                flags_1_Intent(null, 2);

                break;
            case R.id.ll_flags_1_commodityList_4:
                flags_1_Intent(null, 3);
                break;
            case R.id.ll_flags_1_commodityList_5:
                flags_1_Intent(null, 4);
                break;
            case R.id.ll_flags_1_commodityList_6:
                flags_1_Intent(null, 5);
                break;
            // Opens the full list for the flags_0 menu; the index argument does not select
            // anything in the helper.
            case R.id.tv_commodityGetListByMenu_more_1:
                flags_0_Liebiao_Intent(null, 0);
                break;
            case R.id.tv_commodityGetListByMenu_more_2:
                flags_1_Liebiao_Intent(null, 1);
                break;

            case R.id.ll_healthstore_search:
                //搜索栏
                startActivity(new Intent(App.context, SearchhistoryActivity.class));
                break;
            // Login-gated entry to MessagePageActivity.
            case R.id.tv_state_1:
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MessagePageActivity.class));
                }
                break;
            // Login-gated entry to ShoppingActivity02.
            case R.id.ll_healthstore_gouwuche:
                if (token.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ShoppingActivity02.class));
                }
                break;
            // The search icon uses the same path as the keyboard search action.
            case R.id.image_shousuo:
                searchCommodity();
                break;
        }
    }

    /**
     * Trims the typed text first, so input made only of spaces counts as empty and shows the error
     * dialog instead of opening a search.
     */
    private void searchCommodity() {
        String keywords = mEditTv.getText().toString().trim();
        if (keywords.isEmpty()) {
            FengSweetDialogUtils.showError(getContext(), "请输入需要搜索的商品");
        } else {
            Intent intent = new Intent(getContext(), HealthstoreSearchActivity.class);
            intent.putExtra("keywords", keywords);
            startActivity(intent);
        }
    }


    /**
     * Opens CommodityGetListByMenuActivity for the flags_0 menu id and passes huodongshangpin,
     * which becomes 1 when the flags_0 name equals the fixed string. Without a loaded bean it
     * shows a toast instead.
     */
    private void flags_0_Liebiao_Intent(Intent intent, int index) {
        if (bean!=null&&bean.getData().getFlags_0().getName().length() > 0 && bean.getData().getFlags_0().getName().equals("礼品兑换专区")) {
                huodongshangpin = 1;
        }
        Intent intent1 = new Intent(App.context, CommodityGetListByMenuActivity.class);
        if (bean!=null) {
            intent1.putExtra("menuId", bean.getData().getFlags_0().getId());
            intent1.putExtra("huodongshangpin", huodongshangpin);
            startActivity(intent1);
        }else {
            ToastUtil.showToast("请保持网络通畅！");
        }

    }

    /**
     * Same as the flags_0 version but keyed by the flags_1 id and without the huodongshangpin
     * extra.
     */
    private void flags_1_Liebiao_Intent(Intent intent, int index) {

        Intent intent1 = new Intent(App.context, CommodityGetListByMenuActivity.class);
        if (bean!=null) {
            intent1.putExtra("menuId", bean.getData().getFlags_1().getId());
            startActivity(intent1);
        }else {
            ToastUtil.showToast("请保持网络通畅！");
        }
    }

    /**
     * Does nothing until a response with data has been loaded. The index comes from onClick and is
     * checked against the real list size; example: with four flags_0 items, container 6 passes 5,
     * 5 < 4 fails and nothing opens.
     */
    private void flags_0_Intent(Intent intent, int index) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getData().getFlags_0().getName().equals("礼品兑换专区")){
            huodongshangpin = 1;
        }
        List<CommodityJianKangShangChengBean.DataBean.Flags0Bean.CommodityListBean> commodityList = bean.getData().getFlags_0().getCommodityList();
        if (index < commodityList.size()) {
            int id = commodityList.get(index).getId();
            Intent intent1 = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
            intent1.putExtra("id", id);
            intent1.putExtra("huodongshangpin",huodongshangpin);
            startActivity(intent1);
        }

    }


    /**
     * The flags_1 counterpart: same null and bounds checks, opening HealthstoreFeishangjiaAtcivity
     * with the chosen item's id only.
     */
    private void flags_1_Intent(Intent intent, int index) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        List<CommodityJianKangShangChengBean.DataBean.Flags1Bean.CommodityListBeanX> commodityList1 = bean.getData().getFlags_1().getCommodityList();
        if (index < commodityList1.size()) {
            int id = commodityList1.get(index).getId();
            Intent intent1 = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
            intent1.putExtra("id", id);
            startActivity(intent1);
        }

    }

    private void jinricuxiaoIntent(Intent intent, int index) {
        List<CommodityJianKangShangChengBean.DataBean.CutListBean> cutList = bean.getData().getCutList();
        if (index < cutList.size()) {
            intent.putExtra("id", cutList.get(index).getId());

            startActivity(intent);
        }
    }

    /**
     * Appends the numbered slot views to the lists in slot order, which is the index scheme
     * bindData and the click helpers rely on.
     */
    public void addData() {
        //将热门扫描商品加入容器
        {
            flags_0_commoditylist_imgurl.add(ivFlags0CommodityListImgUrl1);
            flags_0_commoditylist_imgurl.add(ivFlags0CommodityListImgUrl2);
            flags_0_commoditylist_imgurl.add(ivFlags0CommodityListImgUrl3);
            flags_0_commoditylist_imgurl.add(ivFlags0CommodityListImgUrl4);
            flags_0_commoditylist_imgurl.add(ivFlags0CommodityListImgUrl5);
            flags_0_commoditylist_imgurl.add(ivFlags0CommodityListImgUrl6);

            flags_0_commoditylist_betterprice.add(tvFlags0CommodityListBetterPrice1);
            flags_0_commoditylist_betterprice.add(tvFlags0CommodityListBetterPrice2);
            flags_0_commoditylist_betterprice.add(tvFlags0CommodityListBetterPrice3);
            flags_0_commoditylist_betterprice.add(tvFlags0CommodityListBetterPrice4);
            flags_0_commoditylist_betterprice.add(tvFlags0CommodityListBetterPrice5);
            flags_0_commoditylist_betterprice.add(tvFlags0CommodityListBetterPrice6);

            flags_0_commoditylist_originalprice.add(tvFlags0CommodityListOriginalPrice1);
            flags_0_commoditylist_originalprice.add(tvFlags0CommodityListOriginalPrice2);
            flags_0_commoditylist_originalprice.add(tvFlags0CommodityListOriginalPrice3);
            flags_0_commoditylist_originalprice.add(tvFlags0CommodityListOriginalPrice4);
            flags_0_commoditylist_originalprice.add(tvFlags0CommodityListOriginalPrice5);
            flags_0_commoditylist_originalprice.add(tvFlags0CommodityListOriginalPrice6);

            flags_0_commoditylist_title.add(tvFlags0CommodityListTitle1);
            flags_0_commoditylist_title.add(tvFlags0CommodityListTitle2);
            flags_0_commoditylist_title.add(tvFlags0CommodityListTitle3);
            flags_0_commoditylist_title.add(tvFlags0CommodityListTitle4);
            flags_0_commoditylist_title.add(tvFlags0CommodityListTitle5);
            flags_0_commoditylist_title.add(tvFlags0CommodityListTitle6);
        }
        //将优质推荐商品加入容器
        {
            flags_1_commoditylist_imgurl.add(ivFlags1CommodityListImgUrl1);
            flags_1_commoditylist_imgurl.add(ivFlags1CommodityListImgUrl2);
            flags_1_commoditylist_imgurl.add(ivFlags1CommodityListImgUrl3);
            flags_1_commoditylist_imgurl.add(ivFlags1CommodityListImgUrl4);
            flags_1_commoditylist_imgurl.add(ivFlags1CommodityListImgUrl5);
            flags_1_commoditylist_imgurl.add(ivFlags1CommodityListImgUrl6);

            flags_1_commoditylist_betterprice.add(tvFlags1CommodityListBetterPrice1);
            flags_1_commoditylist_betterprice.add(tvFlags1CommodityListBetterPrice2);
            flags_1_commoditylist_betterprice.add(tvFlags1CommodityListBetterPrice3);
            flags_1_commoditylist_betterprice.add(tvFlags1CommodityListBetterPrice4);
            flags_1_commoditylist_betterprice.add(tvFlags1CommodityListBetterPrice5);
            flags_1_commoditylist_betterprice.add(tvFlags1CommodityListBetterPrice6);

            flags_1_commoditylist_originalprice.add(tvFlags1CommodityListOriginalPrice1);
            flags_1_commoditylist_originalprice.add(tvFlags1CommodityListOriginalPrice2);
            flags_1_commoditylist_originalprice.add(tvFlags1CommodityListOriginalPrice3);
            flags_1_commoditylist_originalprice.add(tvFlags1CommodityListOriginalPrice4);
            flags_1_commoditylist_originalprice.add(tvFlags1CommodityListOriginalPrice5);
            flags_1_commoditylist_originalprice.add(tvFlags1CommodityListOriginalPrice6);

            flags_1_commoditylist_title.add(tvFlags1CommodityListTitle1);
            flags_1_commoditylist_title.add(tvFlags1CommodityListTitle2);
            flags_1_commoditylist_title.add(tvFlags1CommodityListTitle3);
            flags_1_commoditylist_title.add(tvFlags1CommodityListTitle4);
            flags_1_commoditylist_title.add(tvFlags1CommodityListTitle5);
            flags_1_commoditylist_title.add(tvFlags1CommodityListTitle6);
        }
    }

    //数据绑定
    public void bindData() {
        {
            List<CommodityJianKangShangChengBean.DataBean.Flags0Bean.CommodityListBean> hotSweepCommodityList = bean.getData().getFlags_0().getCommodityList();
            //绑定热门扫描商品信息
            for (int i = 0; i < hotSweepCommodityList.size(); i++) {
                flags_0_commoditylist_betterprice.get(i).setText("促销价: ¥" + setBigDecimals(hotSweepCommodityList.get(i).getBetterPrice()));
                flags_0_commoditylist_originalprice.get(i).setText("原价: ¥" + setBigDecimals(hotSweepCommodityList.get(i).getOriginalPrice()));
                // Strikes through the original price so it reads as superseded by the promotional
                // price above it.
                flags_0_commoditylist_originalprice.get(i).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                flags_0_commoditylist_title.get(i).setText(hotSweepCommodityList.get(i).getTitle() + "");
                // Each product image path is prefixed with the shop host before loading.
                ImageUtils.showImageOriginal(App.context, "http://shop.example/" + hotSweepCommodityList.get(i).getImgUrl(), flags_0_commoditylist_imgurl.get(i));
            }
        }
        {
            //绑定优质推荐商品信息
            List<CommodityJianKangShangChengBean.DataBean.Flags1Bean.CommodityListBeanX> flags = bean.getData().getFlags_1().getCommodityList();
            for (int i = 0; i < flags.size(); i++) {
                flags_1_commoditylist_betterprice.get(i).setText("促销价: ¥" + setBigDecimals(flags.get(i).getBetterPrice()));
                flags_1_commoditylist_originalprice.get(i).setText("原价: ¥" + setBigDecimals(flags.get(i).getOriginalPrice()));
                flags_1_commoditylist_originalprice.get(i).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                flags_1_commoditylist_title.get(i).setText(flags.get(i).getTitle() + "");
                ImageUtils.showImageOriginal(App.context, "http://shop.example/" + flags.get(i).getImgUrl(), flags_1_commoditylist_imgurl.get(i));
            }
        }
    }


    /**
     * Resumes banner autoplay and refreshes the unread badge each time the fragment becomes
     * visible; onStop pauses the banner again.
     */
    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();

        getMessageCount();

    }

    /**
     * 收到消息数量更新
     * MAIN:UI主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount01() {
        int messageCont = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (messageCont > 0) {
            mTvState0.setText("" + messageCont);
            mTvState0.setVisibility(View.VISIBLE);
        } else {
            mTvState0.setVisibility(View.GONE);
        }

    }


    /**
     * The same count-and-toggle logic as the subscriber above, called directly from onStart.
     */
    private void getMessageCount() {
        int messageCont = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (messageCont > 0) {
            mTvState0.setText("" + messageCont);
            mTvState0.setVisibility(View.VISIBLE);
        } else {
            mTvState0.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @InjectView(R.id.tv_state_0)
    TextView mTvState0;
    @InjectView(R.id.tv_state_1)
    RelativeLayout mTvState1;
    @InjectView(R.id.ll_healthstore_search)
    LinearLayout llHealthstoreSearch;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for request code 10 replaces the address text, using the CitysAddress
        // value stored in SPUtils.
        if (resultCode == 2 && requestCode == 10) {
            String address = (String) SPUtils.get(getContext(), "CitysAddress", "");
            mTvAddress.setText(address);
        }
    }

    /**
     * 点击软键盘的搜索键
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for the search action marks the key as handled; other actions return
        // false and keep their default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchCommodity();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views on the view returned by BaseFragment so the @InjectView fields point
        // into the view that is actually shown.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        return view;
    }
}
