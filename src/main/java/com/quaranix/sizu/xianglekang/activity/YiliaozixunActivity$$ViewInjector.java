/*
 * Looks up the Back, Title, Rv and SmartRefresh views in source by id, assigns them to the
 * matching fields of a YiliaozixunActivity, and routes clicks on Back to the activity's onClick;
 * reset sets the same four fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YiliaozixunActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final YiliaozixunActivity target, Object source) {
    View view;
    // Each lookup carries a description naming the field and method that need the view, which
    // appears in the error raised if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) view;
  }

  /**
   * Clears every field that inject set; the click listener stays on the Back view itself.
   */
  public static void reset(YiliaozixunActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
