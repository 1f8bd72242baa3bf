/*
 * Binds the hot-activity screen's views to the activity's fields and sends clicks on two of them
 * to its onClick. inject looks up each id in source, casts the view to the field's type, and adds
 * a listener for Back and MyJoin. reset clears the same five fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReMenHuoDongActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReMenHuoDongActivity target, Object source) {
    View view;
    // The description string names the field and method this lookup serves.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Both listeners forward to the same target.onClick, which tells the two views apart by
          // id.
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.MyJoin, "field 'mMyJoin' and method 'onClick'");
    target.mMyJoin = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
  }

  /**
   * Nulls exactly the fields inject set, so the activity stops holding those views.
   */
  public static void reset(ReMenHuoDongActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mMyJoin = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
