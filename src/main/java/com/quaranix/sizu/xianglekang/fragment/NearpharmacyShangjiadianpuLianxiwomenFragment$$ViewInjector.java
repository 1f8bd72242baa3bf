/*
 * Binds the goods grid, the TwinklingRefreshLayout and the no-result image of
 * NearpharmacyShangjiadianpuLianxiwomenFragment. reset clears all three so the fragment holds no
 * destroyed views.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class NearpharmacyShangjiadianpuLianxiwomenFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NearpharmacyShangjiadianpuLianxiwomenFragment target, Object source) {
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    // The field name fengRefresh differs from its layout id refreshLayout, so the id given here is
    // what decides which view is bound.
    target.fengRefresh = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'fengRefresh'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
  }

  public static void reset(NearpharmacyShangjiadianpuLianxiwomenFragment target) {
    target.mRecyclerview03 = null;
    target.fengRefresh = null;
    target.mTvNo = null;
  }
}
