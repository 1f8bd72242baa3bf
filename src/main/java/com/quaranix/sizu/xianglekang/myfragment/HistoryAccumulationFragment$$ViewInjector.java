/*
 * Binds the dashboard view and the record list of HistoryAccumulationFragment by id, casting each
 * to its field type. reset sets both fields back to null.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.view.MyDashBoardView;

public class HistoryAccumulationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myfragment.HistoryAccumulationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dashview, "field 'dashView'");
    target.dashView = (MyDashBoardView) view;
    view = finder.findRequiredView(source, R.id.history_accumulation_rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(com.quaranix.sizu.xianglekang.myfragment.HistoryAccumulationFragment target) {
    target.dashView = null;
    target.recyclerView = null;
  }
}
