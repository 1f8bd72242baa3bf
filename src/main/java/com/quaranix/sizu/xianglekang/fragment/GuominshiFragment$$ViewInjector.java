/*
 * Copies three required views out of the inflated layout into the fragment's package-visible
 * fields by id, casting each to its field type. reset nulls the same three fields so the fragment
 * drops its view references once its view is destroyed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class GuominshiFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuominshiFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'recyclerview03'");
    target.recyclerview03 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_No, "field 'tvNo'");
    target.tvNo = (ImageView) view;
  }

  public static void reset(GuominshiFragment target) {
    target.recyclerview03 = null;
    target.refreshLayout = null;
    target.tvNo = null;
  }
}
