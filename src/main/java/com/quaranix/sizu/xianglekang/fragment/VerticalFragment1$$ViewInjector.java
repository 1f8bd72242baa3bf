/*
 * Copies views from an inflated layout into VerticalFragment1's package-visible fields, wires two
 * clickable views to its onClick, and clears those same fields on reset. inject does one lookup
 * per field. finder.findRequiredView searches under source for the id and, as ButterKnife does,
 * throws an exception quoting the description string if the view is absent. Each result is then
 * cast to the field's declared type. reset nulls every field that inject set, so the two methods
 * must stay in step whenever a field is added or removed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.widget.verticalslide.CustScrollView;
import com.youth.banner.Banner;

public class VerticalFragment1$$ViewInjector {
  /**
   * source is the root view the finder searches. VerticalFragment1 passes its freshly inflated
   * layout, so every id below must exist in that layout, or injection stops at the first missing
   * one.
   */
  public static void inject(ButterKnife.Finder finder, final VerticalFragment1 target, Object source) {
    // One local is reused for every lookup, since each value is needed only for its cast and, for
    // the clickable views, for attaching a listener.
    View view;
    view = finder.findRequiredView(source, R.id.banner_03, "field 'mBanner'");
    target.mBanner = (Banner) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_name_1, "field 'mTvWaresgetWareName1'");
    target.mTvWaresgetWareName1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_format, "field 'mTvWaresgetWareFormat'");
    target.mTvWaresgetWareFormat = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_baoxiao, "field 'baoxiao'");
    target.baoxiao = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_betterPrice, "field 'mTvWaresgetWareBetterPrice'");
    target.mTvWaresgetWareBetterPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_originalPrice, "field 'mTvWaresgetWareOriginalPrice'");
    target.mTvWaresgetWareOriginalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_summary, "field 'mTvWaresgetWareSummary'");
    target.mTvWaresgetWareSummary = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_preferential_name, "field 'mTvPreferentialName'");
    target.mTvPreferentialName = (TextView) view;
    view = finder.findRequiredView(source, R.id.imag_chakan, "field 'mImagChakan'");
    target.mImagChakan = (ImageView) view;
    // The description names both the field and onClick because this view plays both roles: it is
    // stored in mLinearChakan and it also routes clicks to the fragment.
    view = finder.findRequiredView(source, R.id.linear_chakan, "field 'mLinearChakan' and method 'onClick'");
    target.mLinearChakan = (LinearLayout) view;
    // The anonymous listener forwards the clicked view unchanged, so target.onClick tells the two
    // clickable views apart by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_preferential_val, "field 'mTvPreferentialVal'");
    target.mTvPreferentialVal = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_waresgetWare_pharmacyLogo, "field 'mIvWaresgetWarePharmacyLogo'");
    target.mIvWaresgetWarePharmacyLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_pharmacyName, "field 'mTvWaresgetWarePharmacyName'");
    target.mTvWaresgetWarePharmacyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_pharmacyPosition, "field 'mTvWaresgetWarePharmacyPosition'");
    // The cast follows the field's declared type, Button, whatever the field name suggests. The
    // view behind this id must be a Button or a subclass, or the cast throws ClassCastException.
    target.mTvWaresgetWarePharmacyPosition = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_waresgetWare_pharmacyScoreAVG, "field 'mTvWaresgetWarePharmacyScoreAVG'");
    target.mTvWaresgetWarePharmacyScoreAVG = (TextView) view;
    // This is the second clickable view; it shares the same onClick entry point as linear_chakan,
    // and its listener is attached the same way.
    view = finder.findRequiredView(source, R.id.btn_waresgetWare_pharmacygetMain, "field 'mBtnWaresgetWarePharmacygetMain' and method 'onClick'");
    target.mBtnWaresgetWarePharmacygetMain = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.custScrollView, "field 'mCustScrollView'");
    // CustScrollView is an app widget, and the layout must declare this id with that class for the
    // cast to succeed.
    target.mCustScrollView = (CustScrollView) view;
    view = finder.findRequiredView(source, R.id.li_youhui, "field 'mLiYouhui'");
    target.mLiYouhui = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.image_pharmacyStars_01, "field 'mImagePharmacyStars01'");
    target.mImagePharmacyStars01 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.image_pharmacyStars_02, "field 'mImagePharmacyStars02'");
    target.mImagePharmacyStars02 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.image_pharmacyStars_03, "field 'mImagePharmacyStars03'");
    target.mImagePharmacyStars03 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.image_pharmacyStars_04, "field 'mImagePharmacyStars04'");
    target.mImagePharmacyStars04 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.image_pharmacyStars_05, "field 'mImagePharmacyStars05'");
    target.mImagePharmacyStars05 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Recycler_Discount, "field 'mRecyclerDiscount'");
    // The list is only bound here; its layout manager, decoration and adapter are attached later
    // in the fragment's initView.
    target.mRecyclerDiscount = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_yinlebi, "field 'mTvYinlebi'");
    target.mTvYinlebi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tonglebidikou, "field 'mTvTonglebidikou'");
    target.mTvTonglebidikou = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_tonglebidikou, "field 'mLlTonglebidikou'");
    target.mLlTonglebidikou = (LinearLayout) view;
  }

  /**
   * Nulls each injected field so the fragment stops holding its views once they are destroyed. The
   * click listeners set in inject are not removed here and stay on the views themselves.
   */
  public static void reset(VerticalFragment1 target) {
    target.mBanner = null;
    target.mTvWaresgetWareName1 = null;
    target.mTvWaresgetWareFormat = null;
    target.baoxiao = null;
    target.mTvWaresgetWareBetterPrice = null;
    target.mTvWaresgetWareOriginalPrice = null;
    target.mTvWaresgetWareSummary = null;
    target.mTvPreferentialName = null;
    target.mImagChakan = null;
    target.mLinearChakan = null;
    target.mTvPreferentialVal = null;
    target.mIvWaresgetWarePharmacyLogo = null;
    target.mTvWaresgetWarePharmacyName = null;
    target.mTvWaresgetWarePharmacyPosition = null;
    target.mTvWaresgetWarePharmacyScoreAVG = null;
    target.mBtnWaresgetWarePharmacygetMain = null;
    target.mCustScrollView = null;
    target.mLiYouhui = null;
    target.mImagePharmacyStars01 = null;
    target.mImagePharmacyStars02 = null;
    target.mImagePharmacyStars03 = null;
    target.mImagePharmacyStars04 = null;
    target.mImagePharmacyStars05 = null;
    target.mRecyclerDiscount = null;
    target.mTvYinlebi = null;
    target.mTvTonglebidikou = null;
    target.mLlTonglebidikou = null;
  }
}
