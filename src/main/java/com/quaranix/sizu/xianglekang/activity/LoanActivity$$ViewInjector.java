/*
 * Binds LoanActivity's annotated fields to its layout. inject resolves twenty view ids in source,
 * casts each one to the field's type and stores it on the target. Four of the views get click
 * listeners that forward to target.onClick: the return text, the info button, the button and the
 * loan-rules text. reset sets the same twenty fields back to null, and ButterKnife.reset(this) in
 * LoanActivity.onDestroy reaches it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class LoanActivity$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first failure. findRequiredView throws, with the
   * description string in its message, when source lacks an id, so the later fields stay unset.
   * Each cast needs the layout to declare that id with a matching widget class; for example,
   * twinklings must be a TwinklingRefreshLayout.
   */
  public static void inject(ButterKnife.Finder finder, final LoanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The anonymous listener captures target, so the activity stays reachable from the view for as
    // long as the listener is attached.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    // LoanActivity hides im_info in initView, and a hidden view receives no taps, so this listener
    // only fires if the view is made visible again.
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // A tap on this button is what opens the withdrawal screen in LoanActivity.onClick.
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pharmacyOrdersproperty_logo, "field 'ivPharmacyOrderspropertyLogo'");
    target.ivPharmacyOrderspropertyLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_name, "field 'tvPharmacyOrderspropertyName'");
    target.tvPharmacyOrderspropertyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_score, "field 'tvPharmacyOrderspropertyScore'");
    target.tvPharmacyOrderspropertyScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_position, "field 'tvPharmacyOrderspropertyPosition'");
    target.tvPharmacyOrderspropertyPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_bid, "field 'tvPharmacyOrderspropertyBid'");
    target.tvPharmacyOrderspropertyBid = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_orders, "field 'tvPharmacyOrderspropertyOrders'");
    target.tvPharmacyOrderspropertyOrders = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_totleBid, "field 'tvPharmacyOrderspropertyTotleBid'");
    target.tvPharmacyOrderspropertyTotleBid = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_totleInManage, "field 'tvPharmacyOrderspropertyTotleInManage'");
    target.tvPharmacyOrderspropertyTotleInManage = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pharmacyOrdersproperty_totleArrive, "field 'tvPharmacyOrderspropertyTotleArrive'");
    target.tvPharmacyOrderspropertyTotleArrive = (TextView) view;
    view = finder.findRequiredView(source, R.id.twinklings, "field 'mTwinklings'");
    target.mTwinklings = (TwinklingRefreshLayout) view;
    // The five grade images are bound one by one here. LoanActivity then puts them into a list in
    // the order 01 to 05 and indexes that list by level.
    view = finder.findRequiredView(source, R.id.iamge_grade01, "field 'mIamgeGrade01'");
    target.mIamgeGrade01 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iamge_grade02, "field 'mIamgeGrade02'");
    target.mIamgeGrade02 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iamge_grade03, "field 'mIamgeGrade03'");
    target.mIamgeGrade03 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iamge_grade04, "field 'mIamgeGrade04'");
    target.mIamgeGrade04 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iamge_grade05, "field 'mIamgeGrade05'");
    target.mIamgeGrade05 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_loan_rules, "field 'tvLoanRules' and method 'onClick'");
    target.tvLoanRules = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Nulls the fields only; the listeners set in inject are not removed.
   */
  public static void reset(LoanActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mButton = null;
    target.ivPharmacyOrderspropertyLogo = null;
    target.tvPharmacyOrderspropertyName = null;
    target.tvPharmacyOrderspropertyScore = null;
    target.tvPharmacyOrderspropertyPosition = null;
    target.tvPharmacyOrderspropertyBid = null;
    target.tvPharmacyOrderspropertyOrders = null;
    target.tvPharmacyOrderspropertyTotleBid = null;
    target.tvPharmacyOrderspropertyTotleInManage = null;
    target.tvPharmacyOrderspropertyTotleArrive = null;
    target.mTwinklings = null;
    target.mIamgeGrade01 = null;
    target.mIamgeGrade02 = null;
    target.mIamgeGrade03 = null;
    target.mIamgeGrade04 = null;
    target.mIamgeGrade05 = null;
    target.tvLoanRules = null;
  }
}
