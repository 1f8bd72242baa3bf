/*
 * Binds HuiYuanZhuanQuActivity's back view, title and four tab layouts into fields of the
 * activity. The back view and the four tabs forward their clicks to the activity's onClick. reset
 * clears all six fields again. inject has to run before the activity uses any of them, and any id
 * missing from the layout fails the injection.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HuiYuanZhuanQuActivity$$ViewInjector {
  /**
   * Each view is looked up as required and cast to the field's type. The description string names
   * the field and method, so a failed lookup or a wrong view type points at that member.
   */
  public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HuiYuanZhuanQuActivity target, Object source) {
    View view;
    // Clickable views follow one pattern: look up into view, cast into the field, then attach a
    // listener that forwards to target.onClick.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The title has no listener. The activity only sets its text.
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.TabYiHuzhuRiji, "field 'mTabYiHuzhuRiji' and method 'onClick'");
    target.mTabYiHuzhuRiji = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabYihuBaoxiaoGongshi, "field 'mTabYihuBaoxiaoGongshi' and method 'onClick'");
    target.mTabYihuBaoxiaoGongshi = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // Like the other tabs, these two send clicks to target.onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.TabFaqiYiHuzhu, "field 'mTabFaqiYiHuzhu' and method 'onClick'");
    target.mTabFaqiYiHuzhu = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabKangleHuzhuJinji, "field 'mTabKangleHuzhuJinji' and method 'onClick'");
    target.mTabKangleHuzhuJinji = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets all six fields set by inject back to null. The listeners attached to the views are left
   * in place.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HuiYuanZhuanQuActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTabYiHuzhuRiji = null;
    target.mTabYihuBaoxiaoGongshi = null;
    target.mTabFaqiYiHuzhu = null;
    target.mTabKangleHuzhuJinji = null;
  }
}
