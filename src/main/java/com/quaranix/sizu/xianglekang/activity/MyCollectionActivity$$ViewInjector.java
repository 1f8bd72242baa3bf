/*
 * Binds MyCollectionActivity's header, tab and pager views by id into its fields and routes the
 * return, info and complete views to its onClick(View); reset nulls the same six fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyCollectionActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from the inflated layout and uses the description
   * string to name the field and method, so inject must run after setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final MyCollectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The clicked view is passed on so that the one onClick can branch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kanglecirec_tab, "field 'mTab'");
    target.mTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onClick'");
    target.mTvComplete = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners set in inject are not removed; only the field references are cleared.
   */
  public static void reset(MyCollectionActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mTvComplete = null;
  }
}
