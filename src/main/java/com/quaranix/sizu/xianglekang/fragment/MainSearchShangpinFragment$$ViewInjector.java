/*
 * Binds the fragment's RecyclerView and TwinklingRefreshLayout fields to views found by id in the
 * inflated layout, and clears them again on reset.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MainSearchShangpinFragment$$ViewInjector
{
  /**
   * findRequiredView fails, naming the quoted field, when either id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final MainSearchShangpinFragment target, Object source) {
    target.mRecyclerview = ((RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'"));
    target.mTwinklingRefreshLayout = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'"));
  }

  public static void reset(MainSearchShangpinFragment target)
  {
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
  }
}
