/*
 * Copies the invoice screen's title, back button, refresh layout and list out of the view source
 * into the activity's fields, and routes back-button clicks to the activity's onClick; reset sets
 * those four fields to null again.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InvoiceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    // The back view is both stored and given a listener, so its description names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
  }

  public static void reset(InvoiceActivity target) {
    target.mTitle = null;
    target.mBack = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
