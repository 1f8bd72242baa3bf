/*
 * Assigns the fragment's list and refresh-layout fields from required views found by id. reset
 * nulls both fields so the fragment keeps no view references after its view is destroyed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MainSearchDianpuFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainSearchDianpuFragment target, Object source) {
    View view;
    // The layout id recyclerview03 feeds the field mRecyclerview.
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
  }

  public static void reset(MainSearchDianpuFragment target) {
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
  }
}
