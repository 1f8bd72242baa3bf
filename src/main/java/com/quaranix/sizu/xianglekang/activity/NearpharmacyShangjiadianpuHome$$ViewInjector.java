/*
 * Binds the views of NearpharmacyShangjiadianpuHome to its fields, attaches click listeners, and
 * clears those fields again. inject looks up each required view by resource id in source through
 * the ButterKnife finder, casts it to the field's widget type and stores it on target. Five
 * clickable views forward their clicks to target.onClick, so a single switch in the activity
 * handles every tap. reset nulls the same fields afterwards so the activity stops holding its
 * views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class NearpharmacyShangjiadianpuHome$$ViewInjector {
  /**
   * The quoted text names the field or method being bound, for the error findRequiredView raises
   * when source has no view with that id. Each cast assumes the layout declares that id with the
   * matching widget type; otherwise a ClassCastException is thrown here.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome target, Object source) {
    target.mImageGrade01 = (ImageView) finder.findRequiredView(source, R.id.image_Grade01, "field 'mImageGrade01'");
    target.mImageGrade02 = (ImageView) finder.findRequiredView(source, R.id.image_Grade02, "field 'mImageGrade02'");
    target.mImageGrade03 = (ImageView) finder.findRequiredView(source, R.id.image_Grade03, "field 'mImageGrade03'");
    target.mImageGrade04 = (ImageView) finder.findRequiredView(source, R.id.image_Grade04, "field 'mImageGrade04'");
    target.mImageGrade05 = (ImageView) finder.findRequiredView(source, R.id.image_Grade05, "field 'mImageGrade05'");
    // The local view is reused for each clickable view: it is stored in its field and then given a
    // listener that passes the tapped view on, so the activity's onClick can branch on
    // view.getId().
    View view = finder.findRequiredView(source, R.id.linaer_bookmark, "field 'mLinaerBookmark' and method 'onClick'");
    target.mLinaerBookmark = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvBookmark = (TextView) finder.findRequiredView(source, R.id.tv_bookmark, "field 'mTvBookmark'");
    // Same pattern as the bookmark row: store the view, then route its clicks to target.onClick.
    view = finder.findRequiredView(source, R.id.ll_shangdianjiapu_return, "field 'llShangdianjiapuReturn' and method 'onClick'");
    target.llShangdianjiapuReturn = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The share row is both a field and a click source routed to target.onClick.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.ivPharmacygetMainLogo = (ImageView) finder.findRequiredView(source, R.id.iv_pharmacygetMain_logo, "field 'ivPharmacygetMainLogo'");
    target.tvPharmacygetMainName = (TextView) finder.findRequiredView(source, R.id.tv_pharmacygetMain_name, "field 'tvPharmacygetMainName'");
    target.tvPharmacygetMainStars = (TextView) finder.findRequiredView(source, R.id.tv_pharmacygetMain_stars, "field 'tvPharmacygetMainStars'");
    target.tvPharmacygetMainPosition = (TextView) finder.findRequiredView(source, R.id.tv_pharmacygetMain_position, "field 'tvPharmacygetMainPosition'");
    target.tlPharmacygetMain = (TabLayout) finder.findRequiredView(source, R.id.tl_pharmacygetMain, "field 'tlPharmacygetMain'");
    target.vpPharmacygetMain = (ViewPager) finder.findRequiredView(source, R.id.vp_pharmacygetMain, "field 'vpPharmacygetMain'");
    target.editText = (EditText) finder.findRequiredView(source, R.id.et_context, "field 'editText'");
    target.relativeLayout = (RelativeLayout) finder.findRequiredView(source, R.id.search_rl, "field 'relativeLayout'");
    // The deduction icon is stored as an ImageView, and its clicks reach the apply_deduction
    // branch of target.onClick.
    view = finder.findRequiredView(source, R.id.apply_deduction, "field 'applyDeduction' and method 'onClick'");
    target.applyDeduction = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This search icon is bound only for its click and has no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.myfans_imge_shousuo, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned. Listeners already set on the views are not removed
   * here.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome target) {
    target.mImageGrade01 = null;
    target.mImageGrade02 = null;
    target.mImageGrade03 = null;
    target.mImageGrade04 = null;
    target.mImageGrade05 = null;
    target.mLinaerBookmark = null;
    target.mTvBookmark = null;
    target.llShangdianjiapuReturn = null;
    target.llShare = null;
    target.ivPharmacygetMainLogo = null;
    target.tvPharmacygetMainName = null;
    target.tvPharmacygetMainStars = null;
    target.tvPharmacygetMainPosition = null;
    target.tlPharmacygetMain = null;
    target.vpPharmacygetMain = null;
    target.editText = null;
    target.relativeLayout = null;
    target.applyDeduction = null;
  }
}
