/*
 * Binds three views of DaiFuFragment's layout to its fields and clears them again. inject looks
 * each id up with findRequiredView, whose description string names the field in the error raised
 * when the view is absent, then casts the view to the field's type.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class DaiFuFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DaiFuFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_myorder, "field 'mLvMyorder'");
    target.mLvMyorder = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mTvNo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (TwinklingRefreshLayout) view;
  }

  /**
   * Nulls the same three fields that inject set, so the fragment drops its view references after
   * teardown.
   */
  public static void reset(DaiFuFragment target) {
    target.mLvMyorder = null;
    target.mTvNo = null;
    target.mRefreshLayout = null;
  }
}
