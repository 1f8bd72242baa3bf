/*
 * Binds a ShelvesFragment's views to its fields through ButterKnife's Finder. inject looks up five
 * views by id and routes clicks on both buttons to the fragment's one onClick method. reset sets
 * the same five fields back to null.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ShelvesFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShelvesFragment target, Object source) {
    // The description string names the field for the error findRequiredView raises when the id is
    // not in the layout.
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mShelvesCheckBtn = (CheckBox) finder.findRequiredView(source, R.id.shelves_check_btn, "field 'mShelvesCheckBtn'");
    View view;
    // Both buttons share one click target, and the fragment's onClick tells them apart by view id,
    // so these ids must match the cases of its switch.
    view = finder.findRequiredView(source, R.id.bt_shelves, "field 'mBtShelves' and method 'onClick'");
    target.mBtShelves = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onClick'");
    target.mBtDelete = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the five fields that inject sets, so the fragment keeps no references to views
   * it no longer shows.
   */
  public static void reset(ShelvesFragment target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mShelvesCheckBtn = null;
    target.mBtShelves = null;
    target.mBtDelete = null;
  }
}
