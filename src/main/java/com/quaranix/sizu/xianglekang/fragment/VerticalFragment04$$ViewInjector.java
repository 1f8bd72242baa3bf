/*
 * Connects the view fields of VerticalFragment04 to views in its inflated layout, and later clears
 * them again. inject must run before anything reads those fields; VerticalFragment04 calls it in
 * onCreateView ahead of initView. reset runs from onDestroyView. Both methods cover the same
 * fourteen fields, so a field added to one must be added to the other.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.widget.verticalslide.CustScrollView;
import com.youth.banner.Banner;

public class VerticalFragment04$$ViewInjector {
  /**
   * Each lookup finds the view by id under source and casts it to the field's type. With
   * findRequiredView, a missing id fails at once and the quoted field description names the field
   * that failed, instead of leaving a null that breaks later.
   */
  public static void inject(ButterKnife.Finder finder, final VerticalFragment04 target, Object source) {
    target.mBanner02 = (Banner) finder.findRequiredView(source, R.id.banner_02, "field 'mBanner02'");
    target.mTvWaresgetWareNames = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_names, "field 'mTvWaresgetWareNames'");
    target.mTvFormat = (TextView) finder.findRequiredView(source, R.id.tv_format, "field 'mTvFormat'");
    target.mTvBetterPrice = (TextView) finder.findRequiredView(source, R.id.tv_betterPrice, "field 'mTvBetterPrice'");
    target.mTvOriginalPrice = (TextView) finder.findRequiredView(source, R.id.tv_originalPrice, "field 'mTvOriginalPrice'");
    target.mTvSummary = (TextView) finder.findRequiredView(source, R.id.tv_summary, "field 'mTvSummary'");
    target.mDiscountRecycler = (RecyclerView) finder.findRequiredView(source, R.id.Discount_Recycler, "field 'mDiscountRecycler'");
    target.mTextView5 = (TextView) finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_phone, "field 'mRecyclerView'");
    target.mCustScrollView = (CustScrollView) finder.findRequiredView(source, R.id.custScrollView, "field 'mCustScrollView'");
    target.tvYinlebi = (TextView) finder.findRequiredView(source, R.id.tv_yinlebi, "field 'tvYinlebi'");
    target.tvTonglebidikou = (TextView) finder.findRequiredView(source, R.id.tv_tonglebidikou, "field 'tvTonglebidikou'");
    target.llTonglebidikou = (LinearLayout) finder.findRequiredView(source, R.id.ll_tonglebidikou, "field 'llTonglebidikou'");
    target.button = (Button) finder.findRequiredView(source, R.id.btn_baoxiao, "field 'button'");
  }

  /**
   * Nulling every field drops the fragment's references to the destroyed view tree. After this,
   * any view field touched before the next inject is null.
   */
  public static void reset(VerticalFragment04 target) {
    target.mBanner02 = null;
    target.mTvWaresgetWareNames = null;
    target.mTvFormat = null;
    target.mTvBetterPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvSummary = null;
    target.mDiscountRecycler = null;
    target.mTextView5 = null;
    target.mRecyclerView = null;
    target.mCustScrollView = null;
    target.tvYinlebi = null;
    target.tvTonglebidikou = null;
    target.llTonglebidikou = null;
    target.button = null;
  }
}
