/*
 * Binds the tab strip and view pager of VerticalFragment3's layout into its fields and nulls them
 * again on reset. Each lookup throws if the id is absent, and each view is cast to its field's
 * type.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class VerticalFragment3$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VerticalFragment3 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_shangjiashangpinxiangqing, "field 'mTab'");
    target.mTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_shangjiashangpinxiangqing, "field 'mViewpager'");
    target.mViewpager = (ViewPager) view;
  }

  public static void reset(VerticalFragment3 target) {
    target.mTab = null;
    target.mViewpager = null;
  }
}
