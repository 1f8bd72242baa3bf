/*
 * Binds the three views that CreditBranceAllFragment declares: inject finds each id in the source
 * through the ButterKnife Finder, casts it to the field's type and stores it on the target. reset
 * sets the same three fields back to null. The quoted field name is only the label the Finder
 * reports when a required view is absent.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.view.CustomRadarChart;

public class CreditBranceAllFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myfragment.CreditBranceAllFragment target, Object source) {
    View view;
    // The casts must match the field types declared in the fragment, since a view of another class
    // at that id would fail the cast.
    view = finder.findRequiredView(source, R.id.customRadarChart, "field 'customRadarChart'");
    target.customRadarChart = (CustomRadarChart) view;
    view = finder.findRequiredView(source, R.id.credit_health_brance_tab, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.credit_health_brance_viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
  }

  public static void reset(com.quaranix.sizu.xianglekang.myfragment.CreditBranceAllFragment target) {
    target.customRadarChart = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
