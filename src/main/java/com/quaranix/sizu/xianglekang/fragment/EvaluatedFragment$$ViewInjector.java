/*
 * Binds three views from the fragment's inflated layout onto its package-visible fields, and
 * clears them again. `inject` looks up each id through the Finder as a required view and casts it
 * to the field's declared type. `reset` nulls the same three fields so the fragment keeps no view
 * references after its views are torn down.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class EvaluatedFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.EvaluatedFragment target, Object source) {
    View view;
    // The description string names the target field and goes into the Finder's error if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.lv_myorder, "field 'mLvMyorder'");
    target.mLvMyorder = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mTvNo = (LinearLayout) view;
  }

  public static void reset(com.quaranix.sizu.xianglekang.fragment.EvaluatedFragment target) {
    target.mLvMyorder = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
