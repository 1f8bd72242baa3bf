/*
 * Fills the three view fields of DaiShouHuoFragment from the views found by ID in the given
 * source, and sets them back to null on reset.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class DaiShouHuoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DaiShouHuoFragment target, Object source) {
    View view;
    // findRequiredView throws if the ID has no view, and the text names the field in that error.
    // Each view is cast to its field's type.
    view = finder.findRequiredView(source, R.id.lv_myorder, "field 'mLvMyorder'");
    target.mLvMyorder = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mTvNo = (LinearLayout) view;
  }

  public static void reset(DaiShouHuoFragment target) {
    target.mLvMyorder = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
