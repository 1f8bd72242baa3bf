/*
 * Binds three views for MineOrderWaitPayFragment. inject finds each required view by its layout id
 * in the source, then casts it and assigns it to the matching field. reset nulls those fields
 * again.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MineOrderWaitPayFragment$$ViewInjector {
  /**
   * A missing id or a widget of a different type fails here. The field name given to
   * findRequiredView identifies which binding failed.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.MineOrderWaitPayFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    target.mRecyclerview03 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mTvNo = (ImageView) view;
  }

  /**
   * This lets the fragment drop its view references when its layout goes away.
   */
  public static void reset(com.quaranix.sizu.xianglekang.fragment.MineOrderWaitPayFragment target) {
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
