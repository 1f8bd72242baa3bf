/*
 * Binds a detail-screen activity to its layout. inject looks up each view by its resource id in
 * source, casts it to the field's type and stores it on target. For seven of those views it also
 * installs a listener that forwards the click to target.onClick. reset nulls the same thirty
 * fields so the activity no longer holds its views. inject must run after the layout exists,
 * because every lookup is required.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.youth.banner.Banner;

public class HealthstoreFeishangjiaShangpinxiangqingActivity$$ViewInjector {
  /**
   * finder decides how source is searched, so the same routine can bind from an activity or from a
   * view. Each findRequiredView call throws if the id is absent, and the quoted text names the
   * field and method in that error message.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaShangpinxiangqingActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each listener has to be attached before
    // the next lookup reassigns view.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onClick'");
    target.mIvReturn = (ImageView) view;
    // The anonymous listener captures the final target rather than view, so every forwarded click
    // reaches the same activity method, which then tells the views apart by v.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // Views without a listener are only stored. Casts such as LinearLayout here throw
    // ClassCastException if the layout declares a different widget type for that id.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn'");
    target.mRlReturn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight'");
    target.mRlRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.banner_02, "field 'mBanner02'");
    target.mBanner02 = (Banner) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_names, "field 'mTvWaresgetWareNames'");
    target.mTvWaresgetWareNames = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_format, "field 'mTvFormat'");
    target.mTvFormat = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_betterPrice, "field 'mTvBetterPrice'");
    target.mTvBetterPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_originalPrice, "field 'mTvOriginalPrice'");
    target.mTvOriginalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_summary, "field 'mTvSummary'");
    target.mTvSummary = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_prices, "field 'mBtPrices'");
    target.mBtPrices = (Button) view;
    view = finder.findRequiredView(source, R.id.bt_price02, "field 'mBt_price02'");
    target.mBt_price02 = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_preferential_names, "field 'mTvPreferentialNames'");
    target.mTvPreferentialNames = (TextView) view;
    view = finder.findRequiredView(source, R.id.imag_chakan02, "field 'mImagChakan02'");
    target.mImagChakan02 = (ImageView) view;
    // This row is forwarded to the same onClick as the return views; what happens for each id is
    // decided by the activity's switch, not here.
    view = finder.findRequiredView(source, R.id.linear_chakan, "field 'mLinearChakan' and method 'onClick'");
    target.mLinearChakan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_preferential, "field 'mTvPreferential'");
    target.mTvPreferential = (TextView) view;
    view = finder.findRequiredView(source, R.id.li_Allyouhui, "field 'mLiAllyouhui'");
    target.mLiAllyouhui = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mTextView5 = (TextView) view;
    // The field name differs from the id name here: the rv_phone view lands in mRecyclerView.
    view = finder.findRequiredView(source, R.id.rv_phone, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tab, "field 'mTab'");
    target.mTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.Viewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.image_shoucang, "field 'mImageShoucang'");
    target.mImageShoucang = (ImageView) view;
    view = finder.findRequiredView(source, R.id.linear_shoucangs, "field 'mLinearShoucangs' and method 'onClick'");
    target.mLinearShoucangs = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.Linear_add_commoditys, "field 'mLinearAddCommoditys' and method 'onClick'");
    target.mLinearAddCommoditys = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_purchase, "field 'mRelativePurchase' and method 'onClick'");
    target.mRelativePurchase = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.Linear_informations, "field 'mLinearInformations' and method 'onClick'");
    target.mLinearInformations = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shoucang, "field 'mTvShoucang'");
    // mTvShoucang is bound last, after all listeners, so a missing tv_shoucang id fails only after
    // every earlier field has already been assigned.
    target.mTvShoucang = (TextView) view;
  }

  /**
   * Only clears the field references. Listeners set in inject stay on the views, and calling reset
   * twice simply writes null again.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaShangpinxiangqingActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlRight = null;
    target.mBanner02 = null;
    target.mTvWaresgetWareNames = null;
    target.mTvFormat = null;
    target.mTvBetterPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvSummary = null;
    target.mBtPrices = null;
    target.mBt_price02 = null;
    target.mTvPreferentialNames = null;
    target.mImagChakan02 = null;
    target.mLinearChakan = null;
    target.mTvPreferential = null;
    target.mLiAllyouhui = null;
    target.mTextView5 = null;
    target.mRecyclerView = null;
    target.mTab = null;
    target.mViewpager = null;
    target.mImageShoucang = null;
    target.mLinearShoucangs = null;
    target.mLinearAddCommoditys = null;
    target.mRelativePurchase = null;
    target.mLinearInformations = null;
    target.mTvShoucang = null;
  }
}
