/*
 * Binds the fragment's list, refresh layout and empty-state layout to their views by id, and nulls
 * the same three fields again when the fragment's views are released.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class TonglebiFragment$$ViewInjector {
  /**
   * Uses ButterKnife's findRequiredView, which fails at injection with the given field description
   * if an id is not in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myfragment.TonglebiFragment target, Object source) {
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.lv_myorder, "field 'recyclerView'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mTvNo = (LinearLayout) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
  }

  /**
   * Called through ButterKnife.reset from DetoryViewAndThing.
   */
  public static void reset(com.quaranix.sizu.xianglekang.myfragment.TonglebiFragment target) {
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
