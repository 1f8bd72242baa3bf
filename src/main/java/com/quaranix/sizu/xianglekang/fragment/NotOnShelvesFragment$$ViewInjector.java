/*
 * Binds the views of NotOnShelvesFragment from its inflated layout, and later drops those
 * references. inject finds each view by id, casts it into the matching field, and sends clicks on
 * both buttons to the fragment's onClick.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class NotOnShelvesFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent, and the quoted text names the field in that
   * failure. Each cast must match the widget type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.NotOnShelvesFragment target, Object source) {
    target.mShelvesCheckBtn = (CheckBox) finder.findRequiredView(source, R.id.shelves_check_btn, "field 'mShelvesCheckBtn'");
    View view;
    view = finder.findRequiredView(source, R.id.bt_shelves, "field 'mBtShelves' and method 'onClick'");
    target.mBtShelves = (Button) view;
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onClick'");
    target.mBtDelete = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Nulls the same five fields that inject set.
   */
  public static void reset(com.quaranix.sizu.xianglekang.fragment.NotOnShelvesFragment target) {
    target.mShelvesCheckBtn = null;
    target.mBtShelves = null;
    target.mBtDelete = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
