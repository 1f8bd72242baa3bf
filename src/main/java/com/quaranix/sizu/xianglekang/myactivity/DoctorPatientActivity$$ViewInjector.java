/*
 * Fills DoctorPatientActivity's title, tab and pager fields and sends clicks on the return view to
 * its onClick.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DoctorPatientActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorPatientActivity target, Object source) {
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.main_title, "field 'mTextViewName'");
    target.mTab = (TabLayout) finder.findRequiredView(source, R.id.kanglecirec_tab, "field 'mTab'");
    target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    // The return view is needed only for its click listener, so no field holds it and reset leaves
    // it as it is.
    finder.findRequiredView(source, R.id.title_return, "method 'onClick'")
        .setOnClickListener(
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
   * Clears the three fields set in inject.
   */
  public static void reset(DoctorPatientActivity target) {
    target.mTextViewName = null;
    target.mTab = null;
    target.mViewPager = null;
  }
}
