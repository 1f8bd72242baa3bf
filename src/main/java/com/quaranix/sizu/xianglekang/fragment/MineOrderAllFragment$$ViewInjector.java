/*
 * Binds MineOrderAllFragment's list, refresh layout and empty-state image fields to views found by
 * id in its inflated layout, and nulls them on reset.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MineOrderAllFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final MineOrderAllFragment target, Object source) {
    target.mRecyclerview03 = ((RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'"));
    target.mRefreshLayout = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"));
    target.mTvNo = ((ImageView)finder.findRequiredView(source, 2131365090, "field 'mTvNo'"));
  }

  /**
   * Nulls all three bound fields so the fragment keeps no reference to the old view hierarchy.
   */
  public static void reset(MineOrderAllFragment target)
  {
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
