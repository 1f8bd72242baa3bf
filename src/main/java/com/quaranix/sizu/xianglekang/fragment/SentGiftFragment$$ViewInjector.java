/*
 * Binds the fragment's recycler view and refresh layout from a source object into its fields, and
 * nulls them again in reset; inject throws if either view id is absent.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class SentGiftFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SentGiftFragment target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Drops both view references so the fragment does not keep them after its view is destroyed.
   */
  public static void reset(SentGiftFragment target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
