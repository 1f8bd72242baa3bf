/*
 * Shows one commodity's detail page. initView reads the commodity id and token and opens a loading
 * dialog. AfterViewLogic posts the id to the server, and setResponseData fills the banner, prices,
 * offers, a horizontal guess-you-like list and three tabbed fragments. Taps on the page's action
 * rows and on the popup's buttons go through one onClick switch keyed by view id. The popup built
 * in setDiaLog records the chosen format's specification id and a quantity that onClick keeps
 * between 1 and 20, and setAddChart posts both to the cart endpoint. Shared fields such as
 * mFormat, mToken, isNetwork and the popup views are filled in that order and read by the later
 * steps.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.CommodityGetAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.CommodityGetBean;
import com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu.CommodityAttribute;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingJingyingzizhi;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingShuomingshu;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * Desc： 商品详情页
 */
public class HealthstoreFeishangjiaShangpinxiangqingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private so the ViewInjector can assign it directly. All these view fields stay null
     * until ButterKnife.inject runs in setCountlayout.
     */
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    LinearLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.iv_right)
    ImageView mIvRight;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.rl_right)
    LinearLayout mRlRight;
    @InjectView(R.id.banner_02)
    Banner mBanner02;
    @InjectView(R.id.tv_waresgetWare_names)
    TextView mTvWaresgetWareNames;
    @InjectView(R.id.tv_format)
    TextView mTvFormat;
    @InjectView(R.id.tv_betterPrice)
    TextView mTvBetterPrice;
    @InjectView(R.id.tv_originalPrice)
    TextView mTvOriginalPrice;
    @InjectView(R.id.tv_summary)
    TextView mTvSummary;
    @InjectView(R.id.bt_prices)
    Button mBtPrices;
    @InjectView(R.id.bt_price02)
    Button mBt_price02;
    @InjectView(R.id.tv_preferential_names)
    TextView mTvPreferentialNames;
    @InjectView(R.id.imag_chakan02)
    ImageView mImagChakan02;
    @InjectView(R.id.linear_chakan)
    LinearLayout mLinearChakan;
    @InjectView(R.id.tv_preferential)
    TextView mTvPreferential;
    @InjectView(R.id.li_Allyouhui)
    LinearLayout mLiAllyouhui;
    @InjectView(R.id.textView5)
    TextView mTextView5;
    @InjectView(R.id.rv_phone)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tab)
    TabLayout mTab;
    @InjectView(R.id.Viewpager)
    ViewPager mViewpager;

    @InjectView(R.id.image_shoucang)
    ImageView mImageShoucang;
    @InjectView(R.id.tv_shoucang)
    TextView mTvShoucang;
    @InjectView(R.id.linear_shoucangs)
    LinearLayout mLinearShoucangs;
    @InjectView(R.id.Linear_add_commoditys)
    LinearLayout mLinearAddCommoditys;
    @InjectView(R.id.relative_purchase)
    RelativeLayout mRelativePurchase;
    @InjectView(R.id.Linear_informations)
    LinearLayout mLinearInformations;

    /**
     * Ensures cached data is applied at most once; set to true after the first onCacheSuccess
     * replay.
     */
    private Boolean isInitCache = false;    //判断是否已经初始化过一次缓存数据了。

    private CommodityAttribute mCommodityAttribute;

    /**
     * Becomes true only when a commodity response with code 200 is applied, whether it came from
     * the network or from the cache. setShouCang refuses to run while it is false.
     */
    private boolean isNetwork = false;

    /**
     * Says whether the next tap on linear_chakan should show (true) or hide (false) the offers
     * list. It starts true, so the first tap shows the list.
     */
    private boolean isSee = true;
    private boolean isState = true;     //已收藏？    未收藏?
    private ShapeLoadingDialog mShapeLoadingDialog;
    private ArrayList<String> titleList;
    private ArrayList<Fragment> fragmentList;
    private CommodityGetBean bean;
    /**
     * Passed to setAddChart by the purchase row and by the popup's add button. This class only
     * ever assigns it false, so those paths add to the cart without opening the cart screen.
     */
    boolean isAdd = false;
    private TextView wandian_price_range;
    private TextView wandian_store_count;
    private TextView tv_better_price;
    private Button bt_add_cart_btn;
    private Button bt_pay_btn;
    private ImageButton imag_bt_delete;
    /**
     * Commodity id from the launching intent, or 0 when the extra is missing. It is sent as id in
     * the detail request and as byId in the cart request.
     */
    private int id;
    private TextView tv_numbers;
    private TagFlowLayout mFlowLayout;
    private CommodityGetBean.DataBean.DownBean mDown;
    private List<CommodityGetBean.DataBean.FormatBean> mFormat;
    private List<CommodityGetBean.DataBean.GuessYouLikeBean> mGuessYouLike;
    private TextView tv_item_number;
    private TextView tv_item_count_sub;
    private TextView tv_item_count_add;
    private int mInventory;//选择的 商品的 库存
    private String mToken;
    private int mByType;
    private int mCommodityId;
    /**
     * Set by setPopupClick from the selected format. It stays 0 until the popup has been opened
     * once, so a cart request made before that sends specificationId 0.
     */
    private int mSpecificationId;
    private TextView mTvOk;


    @Override
    public void setCountlayout() {
        // setContentView must come before ButterKnife.inject, because inject looks up the
        // annotated views in the layout just set and fails on any missing one.
        setContentView(R.layout.activity_healthstore_feishangjiashangpinxiangqing);
        ButterKnife.inject(this);
    }

    /**
     * Index of the format preselected in the popup. It is never reassigned here, so every popup
     * opens on the first format even if another one was chosen earlier.
     */
    private int itemposition = 0;

    @Override
    public void initView() {

        mRlRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        SPUtils.put(this, "web_view", 0);


        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off so this horizontal list does not take part in nested
        // scrolling with a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The token defaults to an empty string, which onClick checks in order to skip the
        // collection request.
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中...");
        // The loading dialog stays up until the commodity request ends, in onSuccess or in
        // onError.
        mShapeLoadingDialog.show();
    }

    @Override
    public void AfterViewLogic() {
        String url = "https://shop.example/api/commodity/get";
        // Reads the id and mToken set in initView, so initView has to run first. The request is
        // tagged with this activity so onDestroy can cancel it. Its cache key includes the id, so
        // each commodity keeps its own cached body. With REQUEST_FAILED_READ_CACHE the network is
        // tried first, and the cached body arrives through onCacheSuccess only if that request
        // fails.
        OkGo.post(url)//
                .params("id", id)
                .params("token", mToken)
                .tag(this)
                .cacheKey("commodityGetCachekey" + id)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("数据", s);
                        bean = JsonUtil.parseJsonToBean(s, CommodityGetBean.class);
                        // Only code 200 fills the page. Any other code goes to ResponseCode, the
                        // views stay empty and isNetwork stays false.
                        if (bean.getCode() == 200) {
                            isNetwork = true;
                            setResponseData(bean.getData());

                        } else {
                            new ResponseCode(bean.getCode());
                        }
                        // The dialog is dismissed on both branches, so a non-200 response still
                        // clears the loading dialog.
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        // A cached body is replayed through onSuccess at most once. Passing a null
                        // Response works because onSuccess never reads its response argument.
                        if (!isInitCache) {
                            onSuccess(s, call, null);
                            isInitCache = true;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mShapeLoadingDialog.dismiss();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request if it is still in flight, so its callback does not touch the
        // views of a destroyed activity. The collection and cart requests carry no tag and are not
        // cancelled here.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Fills every page section from one response. It reads format index 0 and preferential indexes
     * 0 and 1 without checks, so it expects a non-empty format list and at least two offers; a
     * shorter list throws IndexOutOfBoundsException.
     */
    public void setResponseData(CommodityGetBean.DataBean data) {
        //商品滚动栏
        setInfinite(data);

        mByType = data.getByType();
        mCommodityId = data.getCommodityId();

        //商品名称
        mTvWaresgetWareNames.setText(data.getName());
        //描述
        mTvSummary.setText(data.getDescribes());

        //首页默认显示
        mFormat = data.getFormat();


        // The first format is what the page shows by default, and it matches the popup's
        // preselected index 0.
        CommodityGetBean.DataBean.FormatBean formatBean = mFormat.get(0);
        // 用户实 时价
        mTvBetterPrice.setText("¥" + formatBean.getBetterPrice());
        //用户原 时价
        mTvOriginalPrice.setText("¥" + formatBean.getOriginalPrice());
        // 原价加删除线
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //默认格式
        mTvFormat.setText(formatBean.getFormat());

        //优 惠
        List<CommodityGetBean.DataBean.PreferentialBean> preferential = data.getPreferential();

        // The two offer rows are fixed: entry 0 fills mBtPrices and mTvPreferentialNames, and
        // entry 1 fills mBt_price02 and mTvPreferential.
        mBtPrices.setText(preferential.get(0).getName());
        mTvPreferentialNames.setText(preferential.get(0).getVal());
        mBt_price02.setText(preferential.get(1).getName());
        mTvPreferential.setText(preferential.get(1).getVal());

        //猜你喜欢
        mGuessYouLike = data.getGuessYouLike();

        // Each item's cover is loaded from the shop host joined with the item's relative cover
        // path. Prices are joined with an empty string so setText receives text.
        CommonAdapter<CommodityGetBean.DataBean.GuessYouLikeBean> commonAdapter =
                new CommonAdapter<CommodityGetBean.DataBean.GuessYouLikeBean>(HealthstoreFeishangjiaShangpinxiangqingActivity.this, R.layout.item_commoditys, mGuessYouLike) {
                    @Override
                    protected void convert(ViewHolder holder, CommodityGetBean.DataBean.GuessYouLikeBean s, int position) {
                        ImageView imageView = holder.getView(R.id.image_details);
                        ImageUtils.showImageOriginal(App.context, "http://shop.example/" + s.getCover(), imageView);
                        holder.setText(R.id.tv_commodity_name, s.getTitle());
                        holder.setText(R.id.tv_commodity_Price, s.getBetterPrice() + "");
                        TextView textView = holder.getView(R.id.tv_commodity_original);
                        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textView.setText(s.getOriginalPrice() + "");
                    }
                };
        //设置点击事件
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Looks up the id in mGuessYouLike at the clicked position and opens another
                // instance of this same activity for it. The current detail page stays underneath.
                int id = mGuessYouLike.get(position).getId();
                Intent intent = new Intent(HealthstoreFeishangjiaShangpinxiangqingActivity.this, HealthstoreFeishangjiaShangpinxiangqingActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(commonAdapter);

        // Keeps the response's down section so getDown can return it.
        mDown = data.getDown();

        setDown(mDown);

        // The titles and fragments are built in the same order, three each, so index 0 to 2 of
        // each list belong together in the pager.
        titleList = new ArrayList<String>() {
            {
                add("图文信息");
                add("说明书");
                add("经营资质");
            }
        };

        fragmentList = new ArrayList<Fragment>() {
            {
                add(new FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi());
                add(new FragmentHealthstoreShangjiashangpinxiangqingShuomingshu());
                add(new FragmentHealthstoreShangjiashangpinxiangqingJingyingzizhi());
            }
        };

        CommodityGetAdapter commodityGetAdapter = new CommodityGetAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewpager.setAdapter(commodityGetAdapter);
        // Links the tab strip to the pager: selecting a tab switches the page, and swiping updates
        // the selected tab.
        mTab.setupWithViewPager(mViewpager, true);
        mTab.setTabsFromPagerAdapter(commodityGetAdapter);
    }

    /**
     * 无限轮播
     *
     * @param data
     */
    private void setInfinite(CommodityGetBean.DataBean data) {
        //快进滚动图片
        final List<String> imags = data.getImages();

        // Each relative image path is prefixed with the shop host, so a list of three paths gives
        // three full URLs. An empty image list leaves infinite empty.
        List<String> infinite = new ArrayList<String>();
        for (int i = 0; i < imags.size(); i++) {
            infinite.add("http://shop.example/" + imags.get(i));
        }
        mBanner02.setImageLoader(new GlideImageLoader());
        mBanner02.setImages(infinite);
        // The loader and the image list are set before start() so the banner has both when it
        // builds its pages.
        mBanner02.start();
        mBanner02.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping a banner page only shows a toast; the position is not used.
                ToastUtil.showToast("点击了");
            }
        });
    }

    public void setDown(CommodityGetBean.DataBean.DownBean down) {
        mDown = down;

    }

    /**
     * Returns the down section saved by setResponseData, or null before any response has been
     * applied.
     */
    public CommodityGetBean.DataBean.DownBean getDown() {
        return mDown;
    }


    /**
     * The annotation names only the seven page views. The popup's four views (bt_pay_btn,
     * bt_add_cart_btn, tv_item_count_sub and tv_item_count_add) reach this method through
     * setOnClickListener(this) in setDiaLog.
     */
    @OnClick({R.id.iv_return, R.id.tv_return, R.id.linear_chakan, R.id.linear_shoucangs, R.id.Linear_add_commoditys, R.id.relative_purchase, R.id.Linear_informations})
    @Override
    public void onClick(View v) {

        // A click that NoDoubleClickUtils reports as a repeat is dropped before any branch runs,
        // including the quantity buttons.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.iv_return:
            case R.id.tv_return:
                finish();
                break;
            //展开/收起优惠
            case R.id.linear_chakan:

                // Toggles the offers list. When isSee is true the list is shown and isSee flips to
                // false, so taps alternate show, hide, show.
                if (isSee == true) {
                    isSee = !isSee;
                    mLiAllyouhui.setVisibility(View.VISIBLE);
                } else {

                    isSee = !isSee;
                    mLiAllyouhui.setVisibility(View.GONE);
                }

                break;
            //收藏
            case R.id.linear_shoucangs:
                // The collection request is sent only when a token was stored; with an empty token
                // the tap does nothing.
                if (!mToken.equals("")) {
                    setShouCang();
                }
                break;
            //添加购物车和购买
            case R.id.Linear_add_commoditys:
                setDiaLog();
                break;
            //购买
            case R.id.relative_purchase:
                // Passes isAdd, which is only ever false, so this adds the current quantity to the
                // cart and stays on the page.
                setAddChart(isAdd);
                break;
            case R.id.Linear_informations:
                ToastUtil.showToast("暂未开通,敬请期待!");
                break;

            //默认都是去购物
            case R.id.bt_pay_btn:
                // Always true here, so on success the popup is dismissed and ShoppingActivity
                // opens.
                setAddChart(true);
                break;

            case R.id.bt_add_cart_btn:
                //添加到购物车
                setAddChart(isAdd);
                break;

            // The quantity floor is 1: at 1 the minus button only shows a toast.
            case R.id.tv_item_count_sub:
                //     减
                if (number > 1) {
                    number--;
                    tv_item_number.setText(number + "");
                } else {
                    ToastUtil.showToast("无法再减少了");
                }
                break;
            //购物车里面数量增加
            case R.id.tv_item_count_add:

                // The quantity ceiling is 20: from 19 a tap gives 20, and at 20 further taps only
                // show a toast.
                if (number < 20) {
                    number++;
                    tv_item_number.setText(number + "");
                } else {
                    ToastUtil.showToast("你购物车添加够多了,请去结算!");
                }
                break;
        }
    }

    private void setShouCang() {
        // isNetwork is false until a code-200 detail response is applied. That same step sets
        // mByType and mCommodityId, which are sent below.
        if (!isNetwork) {
            ToastUtil.showToast("网络连接失败");
            return;
        }
        String url = "http://shop.example/api/collection/add";
        OkGo.post(url)
                .params("token", mToken)
                .params("toType", mByType)
                .params("toId", mCommodityId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e(HealthstoreFeishangjiaShangpinxiangqingActivity.this.getClass().getName(), s);
                        CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        // The code arrives as a String and is parsed with Integer.parseInt, which
                        // throws NumberFormatException for non-numeric text.
                        int code = Integer.parseInt(bean.getCode());
                        // Code 202 shows the collected icon and text, and 204 shows the
                        // uncollected ones. The reply therefore decides which way the toggle went.
                        if (code == 202) {
                            mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang01);
                            isState = false;
                            mTvShoucang.setText("已收藏");
                            ToastUtil.showToast("收藏成功");
                        } else if (code == 204) {
                            mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang);
                            isState = false;
                            mTvShoucang.setText("收藏");
                            ToastUtil.showToast("取消收藏");
                        } else {
                            // Any other code goes to ResponseCode, and the icon and text stay as
                            // they were.
                            new ResponseCode(code);
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.internet_error));
                    }
                });
    }

    /*
    *
    *
    * 加入购物车
    *
    * */
    private void setAddChart(final boolean isAdds) {
        // Once the popup has been built, the quantity comes from its number view; before that it
        // comes from the number field. For example, tapping the purchase row before ever opening
        // the popup sends "1".
        String quantity = tv_item_number != null ? tv_item_number.getText().toString().trim() : String.valueOf(number);
        String url = "http://shop.example/api/chart/add";
        // byType is always sent as 0 here, while the collection request sends the type taken from
        // the response.
        OkGo.post(url)
                .params("token", mToken)
                .params("byType", 0)
                .params("specificationId", mSpecificationId)
                .params("number", quantity)
                .params("byId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        Log.e(HealthstoreFeishangjiaShangpinxiangqingActivity.this.getClass().getName(), s);
                        CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        int code = Integer.parseInt(codeBean.getCode());

                        // Only code 202 counts as added; any other code goes to ResponseCode.
                        if (code == 202) {
                            ToastUtil.showToast("成功添加购物车");
                            //添加购物车
                            if (isAdds) {
                                // isAdds is true only when the popup's pay button made this call,
                                // so mCommodityAttribute has already been built when dismiss runs
                                // here.
                                isAdd = false;
                                mCommodityAttribute.dismiss();
                                Intent intent = new Intent(HealthstoreFeishangjiaShangpinxiangqingActivity.this, ShoppingActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            new ResponseCode(code);
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.error));
                    }
                });
    }


    private void setDiaLog() {
        // Without a loaded format list there is nothing to select, so the popup is not built.
        if (mFormat == null || mFormat.isEmpty()) {
            ToastUtil.showToast("网络连接失败");
            return;
        }

        // getContentViews assigns the popup views into this activity's fields. setPopupClick and
        // setAddChart therefore read whichever popup was built last.
        mCommodityAttribute = new CommodityAttribute(this, R.layout.dialog_gouwu) {
            @Override
            public void getContentViews(View view) {

                mFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
                wandian_price_range = (TextView) view.findViewById(R.id.wandian_price_range);
                wandian_store_count = (TextView) view.findViewById(R.id.wandian_store_count);
                tv_numbers = (TextView) view.findViewById(R.id.tv_numbers);
                tv_item_count_sub = (TextView) view.findViewById(R.id.tv_item_count_sub);
                tv_item_number = (TextView) view.findViewById(R.id.tv_item_number);
                tv_item_count_add = (TextView) view.findViewById(R.id.tv_item_count_add);
                tv_better_price = (TextView) view.findViewById(R.id.tv_better_price);

                imag_bt_delete = (ImageButton) view.findViewById(R.id.imag_bt_delete);
                bt_add_cart_btn = (Button) view.findViewById(R.id.bt_add_cart_btn);
                bt_pay_btn = (Button) view.findViewById(R.id.bt_pay_btn);
                if (mFormat == null) {
                    mFormat = new ArrayList<CommodityGetBean.DataBean.FormatBean>();
                }

                imag_bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dismiss();
                    }
                });

                // Fills the price, inventory and selection text for the preselected format before
                // the tags are shown.
                setPopupClick(itemposition);

                final TagAdapter adapter = new TagAdapter<CommodityGetBean.DataBean.FormatBean>(mFormat) {
                    @Override
                    public View getView(FlowLayout parent, int position, CommodityGetBean.DataBean.FormatBean o) {
                        TextView itemView = (TextView) LayoutInflater.from(HealthstoreFeishangjiaShangpinxiangqingActivity.this)
                                .inflate(R.layout.tv,
                                        mFlowLayout, false);
                        itemView.setText(o.getFormat());

                        return itemView;
                    }
                };
                // At most one format tag can be selected. Index itemposition is preselected to
                // match the values setPopupClick has just shown.
                mFlowLayout.setMaxSelectCount(1);
                mFlowLayout.setAdapter(adapter);
                //默认选中
                adapter.setSelectedList(new int[]{itemposition});

                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // A tag tap reloads the popup's prices and sets mSpecificationId and
                        // mInventory for the tapped format.
                        setPopupClick(position);// 标签点击切换对应格式的内容
                        return true;
                    }
                });
            }

        };
        mCommodityAttribute.showAtLocation(mLinearAddCommoditys, Gravity.BOTTOM, 0, 0);
        // These calls use the views that getContentViews assigned, so that callback must have run
        // by this point. Clicks on them then reach this activity's onClick.
        bt_pay_btn.setOnClickListener(this);
        bt_add_cart_btn.setOnClickListener(this);
        tv_item_count_sub.setOnClickListener(this);
        tv_item_count_add.setOnClickListener(this);
    }

    /**
     * Quantity used when no popup number view exists. onClick keeps it between 1 and 20, and
     * building a new popup does not reset it.
     */
    private int number = 1;

    private void setPopupClick(int position) {
        // position must be inside mFormat, and the popup's TextViews must already be assigned,
        // because each one is written without a null check.
        CommodityGetBean.DataBean.FormatBean formatBean = mFormat.get(position);
        //实际价格
        wandian_price_range.setText("¥" + formatBean.getBetterPrice());
        //原始价格
        tv_better_price.setText("¥" + formatBean.getOriginalPrice());
        tv_better_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tv_numbers.setText("库存:" + formatBean.getInventory());
        //格式
        wandian_store_count.setText("已选择:" + formatBean.getFormat());
        // This specification id is what setAddChart sends, so the last format shown or tapped
        // decides which variant goes into the cart.
        mSpecificationId = formatBean.getSpecificationId();
        mInventory = formatBean.getInventory();
    }
}
