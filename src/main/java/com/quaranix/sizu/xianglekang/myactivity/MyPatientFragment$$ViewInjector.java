/*
 * Binds the two views MyPatientFragment uses, finding each by resource id in the source view and
 * storing it directly in the fragment; reset sets both fields back to null.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyPatientFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.MyPatientFragment target, Object source) {
    // findRequiredView throws rather than returning null for a missing id, and the quoted field
    // name appears in the error.
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
  }

  public static void reset(com.quaranix.sizu.xianglekang.myactivity.MyPatientFragment target) {
    target.mRecyclerView = null;
    target.mTwinklingRefreshLayout = null;
  }
}
