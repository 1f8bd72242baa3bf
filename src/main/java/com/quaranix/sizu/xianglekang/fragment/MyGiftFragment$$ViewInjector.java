/*
 * Binds a MyGiftFragment's grid, exchange text view and no-data panel through ButterKnife's
 * finder, and routes taps on the exchange view to the fragment's onClick. reset nulls the same
 * three fields. inject has to run before the fragment reads any of them.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyGiftFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyGiftFragment target, Object source) {
    // The quoted text names the field in the error ButterKnife raises when the id is missing from
    // the source.
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange' and method 'onClick'");
    target.mTvExchange = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
    target.mLinearNoData = (LinearLayout) finder.findRequiredView(source, R.id.linear_no_data, "field 'mLinearNoData'");
  }

  public static void reset(MyGiftFragment target) {
    target.mRecyclerView = null;
    target.mTvExchange = null;
    target.mLinearNoData = null;
  }
}
