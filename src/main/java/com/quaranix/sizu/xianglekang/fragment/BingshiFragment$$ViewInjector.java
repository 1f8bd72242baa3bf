/*
 * Binds BingshiFragment's RecyclerView, refresh layout and empty-state image to the views with
 * matching ids in the given source, and clears them again. findRequiredView gets a description
 * naming each field, for its error message; reset nulls the same three fields.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class BingshiFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.BingshiFragment target, Object source) {
    target.recyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'recyclerview03'");
    target.refreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.tvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
  }

  public static void reset(com.quaranix.sizu.xianglekang.fragment.BingshiFragment target) {
    target.recyclerview03 = null;
    target.refreshLayout = null;
    target.tvNo = null;
  }
}
