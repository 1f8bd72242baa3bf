/*
 * Binds HomepageXunyiwenzhengHomeActivity's views from a finder source into fields of the
 * activity, and makes three of them call the activity's onClick. reset sets the same fields back
 * to null. inject has to run before the activity reads any bound field. Every lookup uses
 * findRequiredView, so if the layout lacks one of the listed ids, ButterKnife throws during
 * injection instead of leaving that field null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageXunyiwenzhengHomeActivity$$ViewInjector {
  /**
   * Each id is looked up in source through finder and cast to the field's declared type. The
   * description string names the field, and also the method where there is one, so a failed lookup
   * reports which member it was for. If the view in the layout has a different class, the cast
   * throws ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengHomeActivity target, Object source) {
    // Temporary holder, used only for the views that need a click listener as well as a field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The listener passes the clicked view on to target.onClick. That method switches on the view
    // id, so mTvReturn, mIvQiehuanchengshiSearch and llSearch all go through one handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // Views that are only read or filled by the activity are cast straight into their fields, with
    // no listener.
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mEdTitlesearch = (EditText) finder.findRequiredView(source, R.id.ed_titlesearch, "field 'mEdTitlesearch'");
    // Same pattern as mTvReturn: assign to view, cast into the field, then forward clicks to
    // target.onClick.
    view = finder.findRequiredView(source, R.id.iv_qiehuanchengshi_search, "field 'mIvQiehuanchengshiSearch' and method 'onClick'");
    target.mIvQiehuanchengshiSearch = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // Each of the three RecyclerViews gets its layout manager and adapter later, in the activity's
    // initView. Until then they are only bound here.
    target.mRecyclerViewClassification = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_classification, "field 'mRecyclerViewClassification'");
    target.mLlHomepageKeshifenlei = (LinearLayout) finder.findRequiredView(source, R.id.ll_homepage_keshifenlei, "field 'mLlHomepageKeshifenlei'");
    target.mRvXunyiwenzhengKeshi = (RecyclerView) finder.findRequiredView(source, R.id.rv_xunyiwenzheng_keshi, "field 'mRvXunyiwenzhengKeshi'");
    // llSearch is the third clickable view. Its clicks go to the same onClick, which opens the
    // search screen for this id.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mRvIns = (RecyclerView) finder.findRequiredView(source, R.id.rvIns, "field 'mRvIns'");
    target.mVgIns = (LinearLayout) finder.findRequiredView(source, R.id.vgIns, "field 'mVgIns'");
  }

  /**
   * Clears all 14 fields that inject assigned, so the activity holds no views after destruction.
   * The click listeners attached in inject are not removed from the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengHomeActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mEdTitlesearch = null;
    target.mIvQiehuanchengshiSearch = null;
    target.mRecyclerViewClassification = null;
    target.mLlHomepageKeshifenlei = null;
    target.mRvXunyiwenzhengKeshi = null;
    target.llSearch = null;
    target.mRvIns = null;
    target.mVgIns = null;
  }
}
