/*
 * Binds the three view fields of PendingFragment from a layout source and clears them again:
 * inject looks up each id through the ButterKnife finder and casts it to the field's type, while
 * reset sets the same fields back to null.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class PendingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.PendingFragment target, Object source) {
    // The quoted field name is the description the finder reports if the required id is not found
    // in the source.
    target.mLvMyorder = (RecyclerView) finder.findRequiredView(source, R.id.lv_myorder, "field 'mLvMyorder'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mTvNo = (LinearLayout) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
  }

  public static void reset(com.quaranix.sizu.xianglekang.fragment.PendingFragment target) {
    target.mLvMyorder = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
