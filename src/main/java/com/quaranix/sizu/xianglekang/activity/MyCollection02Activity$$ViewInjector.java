/*
 * Binds the views of MyCollection02Activity by id into its package-visible fields and hooks the
 * return, info and complete views to the activity's single onClick(View). inject must run after
 * the content view is set, because every lookup searches the inflated layout, and reset later
 * clears the same seven fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyCollection02Activity$$ViewInjector {
  /**
   * Each findRequiredView call fails for an id missing from the layout, and its description string
   * names the field and method, so the error points at the binding. target is final because the
   * anonymous listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final MyCollection02Activity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // All three click listeners forward the clicked view, so the one onClick can tell the buttons
    // apart by id.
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
    view = finder.findRequiredView(source, R.id.view_style, "field 'mViewStyle'");
    target.mViewStyle = (View) view;
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views and still hold
   * target.
   */
  public static void reset(MyCollection02Activity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mTvComplete = null;
    target.mViewStyle = null;
  }
}
