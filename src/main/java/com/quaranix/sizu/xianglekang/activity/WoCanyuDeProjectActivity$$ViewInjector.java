/*
 * Binds the back button, title, tab strip and pager of WoCanyuDeProjectActivity to its fields, and
 * sends back-button clicks to the activity's onClick. reset sets the same four fields back to
 * null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WoCanyuDeProjectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.WoCanyuDeProjectActivity target, Object source) {
    View view;
    // The looked-up view is held in a local so the same object can be cast into mBack and also
    // given the click listener.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTab = (TabLayout) finder.findRequiredView(source, R.id.Tab, "field 'mTab'");
    target.mPager = (ViewPager) finder.findRequiredView(source, R.id.Pager, "field 'mPager'");
  }

  /**
   * Clears only the four fields that inject assigned.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.WoCanyuDeProjectActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTab = null;
    target.mPager = null;
  }
}
