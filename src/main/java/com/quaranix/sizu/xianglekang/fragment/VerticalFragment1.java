/*
 * Shows one product's details inside the product-details screen. On view creation it binds its
 * views, sets up the discount list and reads the product data the host activity already holds. It
 * then fills a looping image banner, the name, format, prices, pharmacy info, star rating and
 * discount entries from that data. Two clicks are handled: one toggles the discount panel, and the
 * other opens the pharmacy's home screen with its id. The banner's autoplay follows onStart and
 * onStop, and the injected views are released in onDestroyView.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.adapter.MerchandiseDiscountAdapter;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.GlideImageLoader;
import com.quaranix.sizu.xianglekang.widget.verticalslide.CustScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VerticalFragment1 extends Fragment {

    private String TAG = "VerticalFragment1";
    @InjectView(R.id.banner_03)
    Banner mBanner;
    @InjectView(R.id.tv_waresgetWare_name_1)
    TextView mTvWaresgetWareName1;
    @InjectView(R.id.tv_waresgetWare_format)
    TextView mTvWaresgetWareFormat;
    @InjectView(R.id.btn_baoxiao)
    Button baoxiao;
    @InjectView(R.id.tv_waresgetWare_betterPrice)
    TextView mTvWaresgetWareBetterPrice;
    @InjectView(R.id.tv_waresgetWare_originalPrice)
    TextView mTvWaresgetWareOriginalPrice;
    @InjectView(R.id.tv_waresgetWare_summary)
    TextView mTvWaresgetWareSummary;
    @InjectView(R.id.tv_preferential_name)
    TextView mTvPreferentialName;
    @InjectView(R.id.imag_chakan)
    ImageView mImagChakan;
    @InjectView(R.id.linear_chakan)
    LinearLayout mLinearChakan;
    @InjectView(R.id.tv_preferential_val)
    TextView mTvPreferentialVal;
    @InjectView(R.id.iv_waresgetWare_pharmacyLogo)
    ImageView mIvWaresgetWarePharmacyLogo;
    @InjectView(R.id.tv_waresgetWare_pharmacyName)
    TextView mTvWaresgetWarePharmacyName;
    @InjectView(R.id.tv_waresgetWare_pharmacyPosition)
    Button mTvWaresgetWarePharmacyPosition;
    @InjectView(R.id.tv_waresgetWare_pharmacyScoreAVG)
    TextView mTvWaresgetWarePharmacyScoreAVG;
    @InjectView(R.id.btn_waresgetWare_pharmacygetMain)
    Button mBtnWaresgetWarePharmacygetMain;
    @InjectView(R.id.custScrollView)
    CustScrollView mCustScrollView;
    @InjectView(R.id.li_youhui)
    LinearLayout mLiYouhui;
    @InjectView(R.id.image_pharmacyStars_01)
    ImageView mImagePharmacyStars01;
    @InjectView(R.id.image_pharmacyStars_02)
    ImageView mImagePharmacyStars02;
    @InjectView(R.id.image_pharmacyStars_03)
    ImageView mImagePharmacyStars03;
    @InjectView(R.id.image_pharmacyStars_04)
    ImageView mImagePharmacyStars04;
    @InjectView(R.id.image_pharmacyStars_05)
    ImageView mImagePharmacyStars05;
    @InjectView(R.id.Recycler_Discount)
    RecyclerView mRecyclerDiscount;
    @InjectView(R.id.tv_yinlebi)
    TextView mTvYinlebi;
    @InjectView(R.id.tv_tonglebidikou)
    TextView mTvTonglebidikou;
    @InjectView(R.id.ll_tonglebidikou)
    LinearLayout mLlTonglebidikou;
    /**
     * This same list instance is handed to mDiscountAdapter, so the adapter sees entries only
     * after setDates appends to this list and notifies it.
     */
    private List<WaresGetWareBean.DataBean.PreferentialBean> mPreferential;
    private MerchandiseDiscountAdapter mDiscountAdapter;
    private WaresGetWareBean.DataBean mResponseData;
    /**
     * Holds the five star images in order, with index 0 as the first star; setDates selects the
     * first pharmacyStars of them.
     */
    private ArrayList<ImageView> mImageViews;
    /**
     * True means the discount panel mLiYouhui is currently hidden, so the next click on
     * linear_chakan shows it; each accepted click flips the flag.
     */
    private boolean isSee = true;
    boolean isAdd = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // container; the view is returned for the fragment manager to attach.
        View view = inflater.inflate(R.layout.vertical_fragment1, null);
        // Injection must come before initView, which reads the bound fields; running initView
        // first would hit null views.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Both lists are built fresh on every onCreateView, so a recreated view starts with no
        // stale star views or discount entries.
        mImageViews = new ArrayList<>();
        mPreferential = new ArrayList() ;
        mImageViews.add(mImagePharmacyStars01);
        mImageViews.add(mImagePharmacyStars02);
        mImageViews.add(mImagePharmacyStars03);
        mImageViews.add(mImagePharmacyStars04);
        mImageViews.add(mImagePharmacyStars05);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //自动测量高度
        manager.setAutoMeasureEnabled(true);
         //==========解决ScorllView 和 RecyclerView冲突的问题
        mRecyclerDiscount.setNestedScrollingEnabled(false);

        mRecyclerDiscount.setLayoutManager(manager);
        mRecyclerDiscount.setItemAnimator(new DefaultItemAnimator());
        mRecyclerDiscount.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDiscountAdapter = new MerchandiseDiscountAdapter(mPreferential);
        mRecyclerDiscount.setAdapter(mDiscountAdapter);
        // The host activity must be a Business_Product_DetailsActivity, or this cast throws
        // ClassCastException. The data is read once here and kept in mResponseData for setDates
        // and for the pharmacy button.
        mResponseData = ((Business_Product_DetailsActivity)getActivity()).getResponseData();
        // With no data, only a toast appears and the banner and texts keep their layout defaults;
        // the pharmacy button later shows its own toast.
        if (mResponseData != null) {
            setInfinite(mResponseData);
            setDates();
        } else {
            ToastUtil.showToast("数据为null");
        }

    }

    /**
     * Rounds half-up to 2 places from the decimal form of the double, so 3.5 shows as 3.50,
     * and 1.005 shows as 1.01.
     */
    private BigDecimal setBigDecimals(double original) {
        BigDecimal bigDecimal = BigDecimal.valueOf(original);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
       return bigDecimal ;
    }

    private void setDates() {
        // The format name and both prices are filled only when isUpAndDown is true, and then
        // format needs at least one entry because index 0 is read.
        if (mResponseData.isUpAndDown()) {
            List<WaresGetWareBean.DataBean.FormatBean> format = mResponseData.getFormat();
            format.get(0).getBetterPrice();
            mTvWaresgetWareFormat.setText(format.get(0).getFormat());
            // Prices get a currency sign and two decimals; for example, a betterPrice of 12.5
            // becomes "¥12.50".
            mTvWaresgetWareBetterPrice.setText("¥"+setBigDecimals(mResponseData.getFormat().get(0).getBetterPrice()));
            mTvWaresgetWareOriginalPrice.setText("¥"+setBigDecimals(mResponseData.getFormat().get(0).getOriginalPrice()));
            // setFlags replaces all paint flags with strike-through plus anti-alias, so the
            // original price is drawn crossed out.
            mTvWaresgetWareOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
        // This only ever makes the badge visible; when the flag is false, the button keeps
        // whatever visibility the layout gives it.
        if (mResponseData.isCouldReimburse()) {
            baoxiao.setVisibility(View.VISIBLE);
        }
        Log.d("msg","" + mResponseData.isCouldReimburse());
        // Concatenating with "" turns a null summary or name into the text "null" instead of
        // throwing.
        mTvWaresgetWareSummary.setText("" + mResponseData.getSummary());
        mTvWaresgetWareName1.setText("" + mResponseData.getName());
        WaresGetWareBean.DataBean.PharmacyBean pharmacy = mResponseData.getPharmacy();
        mTvWaresgetWarePharmacyName.setText("" + pharmacy.getPharmacyName());
        mTvWaresgetWarePharmacyPosition.setText("" + pharmacy.getPharmacyPosition());
        ImageUtils.showImageOriginal(App.context, "http://shop.example/" + pharmacy.getPharmacyLogo(), mIvWaresgetWarePharmacyLogo);
        List<WaresGetWareBean.DataBean.PreferentialBean> preferential = mResponseData.getPreferential();
        // Entries are appended rather than replaced; because initView builds a new list for each
        // view, they are added once per view.
        mPreferential.addAll(preferential);
        mDiscountAdapter.notifyDataSetChanged();
        // This reads format index 0 even when isUpAndDown is false, so format must be non-empty in
        // every case for setDates to finish.
        mTvYinlebi.setText("" + setBigDecimals(mResponseData.getFormat().get(0).getBetterPrice()));
        mLlTonglebidikou.setVisibility(View.VISIBLE);
        // The deduction is divided by 100 for display; for example, 250 becomes 2.5.
        double dikou = Double.valueOf(mResponseData.getFormat().get(0).getDeduction()) / 100;
        mTvTonglebidikou.setText("" +dikou);

        // Each pass overwrites the same two text views, so only the last discount entry stays
        // shown; an empty list leaves them at their layout text.
        for (int i = 0; i < preferential.size(); i++) {

            mTvPreferentialName.setText("" + preferential.get(i).getName());
            mTvPreferentialVal.setText("" + preferential.get(i).getVal());
        }
        int pharmacyStars = pharmacy.getPharmacyStars();
        // Selects stars starting from the first. The count must lie between 0 and 5, the size of
        // mImageViews, and stars already selected are never cleared.
        for (int i = 0; i < pharmacyStars; i++) {
            mImageViews.get(i).setSelected(true);
        }
    }

    //无限轮播
    private void setInfinite(WaresGetWareBean.DataBean mResponseData) {
        // Each image path is prefixed with a fixed base URL before the banner loads it, and an
        // empty list gives the banner no images.
        List<String> images = mResponseData.getImages();
        List<String> imagesURL = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String info = images.get(i);
            imagesURL.add("http://shop.example/" + info);
        }
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(imagesURL);
        //开始轮播
        mBanner.start();
        //设置点击事件
        mBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the generated injector so the fragment does not keep them
        // after its view is gone.
        ButterKnife.reset(this);
        // Cancels any OkGo requests registered with this fragment as their tag.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started and is stopped again in onStop, so the
        // banner does not cycle off screen.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @OnClick({R.id.linear_chakan, R.id.btn_waresgetWare_pharmacygetMain})
    public void onClick(View view) {
        // Clicks that NoDoubleClickUtils reports as repeats are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.linear_chakan:

                    if (isSee) {
                        isSee = !isSee;
                        mLiYouhui.setVisibility(View.VISIBLE);
                    } else {
                        isSee = !isSee;
                        mLiYouhui.setVisibility(View.GONE);
                    }
                    break;
                case R.id.btn_waresgetWare_pharmacygetMain:

                    WaresGetWareIntent();
                    break;
            }

        }
    }

    private void WaresGetWareIntent() {
        if (mResponseData != null) {
            // The pharmacy id is passed to the started screen as an int extra under the key
            // "pharmacyId".
            int pharmacyId = mResponseData.getPharmacy().getPharmacyId();
             Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
            intent.putExtra("pharmacyId", pharmacyId);
            startActivity(intent);
        } else {
            ToastUtil.showToast("没有数据");
        }
    }

}
