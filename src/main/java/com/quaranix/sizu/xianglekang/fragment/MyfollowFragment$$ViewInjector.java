/*
 * Binds MyfollowFragment's RecyclerView and TwinklingRefreshLayout fields to the views with the
 * matching ids in the source, and reset nulls both once the view is torn down.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyfollowFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyfollowFragment target, Object source) {
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  public static void reset(MyfollowFragment target) {
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
  }
}
