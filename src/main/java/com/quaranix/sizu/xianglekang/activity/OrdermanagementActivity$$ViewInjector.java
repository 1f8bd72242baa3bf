/*
 * Binds OrdermanagementActivity's header views, tab layout and view pager to the views with
 * matching ids in the source, and nulls those seven fields in reset. The return text view is the
 * only one given a click listener. It forwards to target.onClick(), which closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class OrdermanagementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrdermanagementActivity target, Object source) {
    View view;
    // Every lookup is required, so the layout in use must contain all seven ids. Each cast assumes
    // the type declared on the field, and a mismatched view type fails with a ClassCastException
    // at bind time.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Order_tab, "field 'myTabLayout'");
    target.myTabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.Order_viewpager, "field 'myViewPager'");
    target.myViewPager = (ViewPager) view;
  }

  public static void reset(OrdermanagementActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.myTabLayout = null;
    target.myViewPager = null;
  }
}
