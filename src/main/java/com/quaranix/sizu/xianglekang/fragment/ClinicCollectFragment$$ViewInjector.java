/*
 * Binds the fragment's RecyclerView and TwinklingRefreshLayout from the inflated view by resource
 * id through ButterKnife's findRequiredView, which fails if either view is absent, and reset sets
 * both fields back to null.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ClinicCollectFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ClinicCollectFragment target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
  }

  public static void reset(ClinicCollectFragment target) {
    target.mRecyclerView = null;
    target.mTwinklingRefreshLayout = null;
  }
}
