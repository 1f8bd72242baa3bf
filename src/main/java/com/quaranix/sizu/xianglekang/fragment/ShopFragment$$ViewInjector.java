/*
 * Binds ShopFragment's two view fields. inject finds the RecyclerView and the
 * TwinklingRefreshLayout in source by id through the finder's required lookup, so a missing id
 * fails the binding, and casts each into its field. reset sets both fields back to null.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ShopFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
  }

  public static void reset(ShopFragment target) {
    target.mRecyclerView = null;
    target.mTwinklingRefreshLayout = null;
  }
}
