/*
 * Shows one commodity supplied by the hosting HealthstoreFeishangjiaAtcivity. The screen has an
 * image banner, the name and description, the first format's prices and deduction, a discount list
 * and a horizontal row of recommended items. onCreateView inflates the layout, binds the fields
 * and calls initView, which fills the views through initData and setInfinite and then configures
 * both lists. The banner plays only between onStart and onStop. onDestroyView unbinds the views
 * and cancels OkGo requests tagged with this fragment.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.adapter.DiscountAdapter;
import com.quaranix.sizu.xianglekang.bean.CommodityGetBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.BannerUtils;
import com.quaranix.sizu.xianglekang.widget.verticalslide.CustScrollView;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VerticalFragment04 extends Fragment {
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
    @InjectView(R.id.Discount_Recycler)
    RecyclerView mDiscountRecycler;
    @InjectView(R.id.textView5)
    TextView mTextView5;
    @InjectView(R.id.rv_phone)
    RecyclerView mRecyclerView;
    @InjectView(R.id.custScrollView)
    CustScrollView mCustScrollView;
    @InjectView(R.id.tv_yinlebi)
    TextView tvYinlebi;
    @InjectView(R.id.tv_tonglebidikou)
    TextView tvTonglebidikou;
    @InjectView(R.id.ll_tonglebidikou)
    LinearLayout llTonglebidikou;
    @InjectView(R.id.btn_baoxiao)
    Button button;
    /**
     * Kept as a field because the same list feeds the recommendation adapter and the click
     * listener; a clicked position is an index into it.
     */
    private List<CommodityGetBean.DataBean.GuessYouLikeBean> mGuessYouLike;
    private List<CommodityGetBean.DataBean.FormatBean> mFormat;
    private boolean isSee =true ;

    private CommodityGetBean.DataBean mResponseData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verticalfra04, null);
        // Binding must come before initView, because initView and initData write to the injected
        // fields.
        ButterKnife.inject(this, view);

        initView();
        return view;
    }

    /**
     * 设置精度：保留两位小数，四舍五入
     */
    private BigDecimal setBigDecimals(double foint) {
        // new BigDecimal(double) uses the exact binary value of the double. For example, 12.5
        // becomes 12.50, but 2.675 is stored just below 2.675 and therefore rounds to 2.67.
        return new BigDecimal(foint).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private void initView() {
        //点击数据的信息
        mResponseData = ((HealthstoreFeishangjiaAtcivity)getActivity()).getResponseData();
        // When there is no data, the banner and texts stay empty and only a toast appears; the
        // list setup below still runs but no adapters are attached.
        if (mResponseData != null) {
            setInfinite(mResponseData);
              initData();
        } else {
            ToastUtil.showToast("暂无数据");
        }


        //相关推荐
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        // Turning off nested scrolling keeps this horizontal list from passing nested scroll
        // events to the enclosing CustScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        //优惠信息
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(getContext());
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager2.setAutoMeasureEnabled(true);
        mDiscountRecycler.setNestedScrollingEnabled(false);
        mDiscountRecycler.setLayoutManager(mLinearLayoutManager2);
        mDiscountRecycler.setItemAnimator(new DefaultItemAnimator());
        mDiscountRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));


    }


    private void initData() {
        mTvWaresgetWareNames.setText(mResponseData.getName());
        mTvSummary.setText(mResponseData.getDescribes());

        //设置价格
        mFormat = mResponseData.getFormat();
        // Only the first format is shown; an empty format list throws IndexOutOfBoundsException
        // here.
        CommodityGetBean.DataBean.FormatBean formatBean = mFormat.get(0);
        // The rounded BigDecimal is concatenated, so a price of 12.5 shows as "¥12.50".
        mTvBetterPrice.setText("¥" + setBigDecimals(formatBean.getBetterPrice()));

        mTvOriginalPrice.setText("¥" + setBigDecimals(formatBean.getOriginalPrice()));

        //添加中划线
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //优惠银乐币金额
        tvYinlebi.setText("" + formatBean.getBetterPrice());
        // The deduction row is always shown when data exists. The amount above is written
        // unrounded (12.5 shows as "12.5"), and the deduction is divided by 100.0, so 250 shows as
        // "2.5".
        llTonglebidikou.setVisibility(View.VISIBLE);
        //换算同乐币
        double divide = Double.valueOf(formatBean.getDeduction()) / 100.0;
        //可使用同乐币抵扣
        tvTonglebidikou.setText("" + divide);

        // The button is only ever made visible here, never hidden, so when reimbursement is not
        // allowed its visibility is whatever the layout declares.
        if (mResponseData.isCouldReimburse()) {
            button.setVisibility(View.VISIBLE);
        }

        mTvFormat.setText(formatBean.getFormat());
        //优惠信息显示
        List<CommodityGetBean.DataBean.PreferentialBean> preferential = mResponseData.getPreferential();
        DiscountAdapter discountAdapter = new DiscountAdapter(preferential);
        mDiscountRecycler.setAdapter(discountAdapter);

        //相关推荐
        mGuessYouLike = mResponseData.getGuessYouLike();
        // Each recommended row reuses setBigDecimals for both prices and strikes through the
        // original price.
        CommonAdapter<CommodityGetBean.DataBean.GuessYouLikeBean> adapter = new CommonAdapter<CommodityGetBean.DataBean.GuessYouLikeBean>(getContext(), R.layout.item_commoditys, mGuessYouLike) {
            @Override
            protected void convert(ViewHolder holder, CommodityGetBean.DataBean.GuessYouLikeBean guessYouLikeBean, int position) {

                ImageView imageView = holder.getView(R.id.image_details);
                String imgUrlOriginal = "http://shop-images.example/" + guessYouLikeBean.getCover();
                // Uses the application context instead of the fragment's, so image loading does
                // not depend on the fragment still being attached.
                ImageUtils.showImageOriginal(App.context, imgUrlOriginal, imageView);

                holder.setText(R.id.tv_commodity_name, guessYouLikeBean.getTitle());
                //设置价格
                holder.setText(R.id.tv_commodity_Price, "¥" + String.valueOf(setBigDecimals(guessYouLikeBean.getBetterPrice())));
                TextView view = holder.getView(R.id.tv_commodity_original);
                //添加中划线
                view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                view.setText("¥" + String.valueOf(setBigDecimals(guessYouLikeBean.getOriginalPrice())));
                View baoxiao = holder.getView(R.id.btn_baoxiao);
                // Both branches set visibility because rows are recycled; without the GONE branch,
                // a reused row would keep a badge from an earlier item. Only the value 1 shows the
                // badge.
                if (guessYouLikeBean.getSupportReimburse() == 1) {
                    baoxiao.setVisibility(View.VISIBLE);
                } else {
                    baoxiao.setVisibility(View.GONE);
                }
            }
        };
        //条目点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens a new instance of the same detail activity with the clicked item's id, so
                // a recommendation opens as its own detail screen on top of this one.
                int id = mGuessYouLike.get(position).getId();
                Intent intent = new Intent(getContext(), HealthstoreFeishangjiaAtcivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Prefixes every image path with the fixed host; an empty image list gives the banner an empty
     * list.
     */
    private void setInfinite(CommodityGetBean.DataBean responseData) {
        List<String> images = responseData.getImages();
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list.add("http://shop-images.example/" + images.get(i));
        }
        BannerUtils bannerUtils = new BannerUtils();
        bannerUtils.setInfinite(mBanner02, list);
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {
            @Override
            public void onItemOnClickList(int position) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancels any OkGo requests registered with this fragment as their tag, so their callbacks
        // do not touch views that are now null.
        OkGo.getInstance().cancelTag(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play starts each time the fragment becomes visible and is stopped in onStop, so the
        // banner does not cycle while hidden.
        mBanner02.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner02.stopAutoPlay();
    }
}
